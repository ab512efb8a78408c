/*
 * Contract taking email, old and new password; ChangepasswordAsyncTask implements it to store
 * them.
 */
package com.interfaces;

public interface ChangePasswordInterface 
{

	String changepassword_aynccall(String email, String oldpassword,
			String newpassword);

}
