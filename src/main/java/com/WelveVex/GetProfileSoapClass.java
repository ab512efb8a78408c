/*
 * Requests one employee's profile from the SOAP service and returns the raw reply text.
 * getProfile_aynccall stores the employee id and company id in fields and then calls post_request.
 * post_request sends them as AutoEmp_Id and CompanyId in a GetProfileData request and waits
 * synchronously for the answer.
 */
package com.WelveVex;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;

import com.interfaces.GetProfileInterface;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Profile Class Details
 * 
 * 
 */
public class GetProfileSoapClass implements GetProfileInterface {
	Activity activity;

	Object response = null;

	private String CompanyId;

	private String AutoEmp_Id;

	public GetProfileSoapClass(Activity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Adds AutoEmp_Id first and CompanyId second, sends the request and returns the reply text, or
	 * "" when none was recorded.
	 */
	private String post_request() {

		SoapObject request = new SoapObject("http://tempuri.org/",
				"GetProfileData");

		/* 1st argument */

		PropertyInfo user_info = new PropertyInfo();
		user_info.setName("AutoEmp_Id");
		user_info.setValue(AutoEmp_Id);
		user_info.setType(String.class);
		request.addProperty(user_info);

		PropertyInfo user_info2 = new PropertyInfo();
		user_info2.setName("CompanyId");
		user_info2.setValue(CompanyId);
		user_info2.setType(String.class);
		request.addProperty(user_info2);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);

		// dotNet gives the parameters the encoding .NET ASMX services read.
		envelope.dotNet = true;

		HttpTransportSE androidHttpTransport = new HttpTransportSE("https://mailconfig.example/services/xMailConfigurationService.asmx", NETWORK_TIMEOUT);
		try {
			// Needed because ksoap2 fills responseDump only when debug is on.
			androidHttpTransport.debug = true;
			androidHttpTransport.call("http://tempuri.org/GetProfileData",
					envelope);
			response = androidHttpTransport.responseDump;

		} catch (Exception e) {
			// Errors are printed, not rethrown, so the caller always receives a string.
			e.printStackTrace();

		}
		return response != null ? response.toString() : "";
	}

	@Override
	public String getProfile_aynccall(String autoemp_id, String companyid) {

		// post_request takes no parameters and reads these fields, so both must be assigned first.
		this.AutoEmp_Id = autoemp_id;
		this.CompanyId = companyid;

		return post_request();
	}

	@Override
	public String updateProfile_Asynccall(String autoemp_id, String firstname,
			String lastname, String add1, String add2, String mailstop,
			String building_no, String city, String state, String zipcode,
			String country, String phone, String emailid, String companyid,
			String roleid) {
		return null;
	}

	@Override
	public void updateprofilefromAsync(String result) {

	}

}
