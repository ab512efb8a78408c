/*
 * Declares profile calls keyed by AutoEmp_Id and CompanyId that return a String, plus a void
 * method that is handed a response String.
 */
package com.interfaces;

import java.io.IOException;

public interface GetProfileInterface
{
	String getProfile_aynccall(String AutoEmp_Id, String CompanyId);

	String updateProfile_Asynccall(String AutoEmp_Id, String FirstName, String LastName, String Address1,
			String Address2, String MailStop, String BuildingNo, String City, String State, String ZipCode,
			String Country, String Phone, String EmailID, String CompanyId, String RoleId) throws IOException;

	void updateprofilefromAsync(String response);
}
