/*
 * Sends a change-password request to the SOAP service and returns the server's reply as raw XML
 * text. changepassword_aynccall stores its three arguments in fields, and post_request then reads
 * those fields to build the ksoap2 request, so the fields must be set before post_request runs.
 * The call blocks on the network, so it cannot run on the Android main thread.
 */
package com.WelveVex;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;

import com.interfaces.ChangePasswordInterface;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ChangepasswordSoapclass implements
		ChangePasswordInterface {
 Activity activity;


	/**
	 * Stays null until a reply is recorded; post_request turns null into an empty string.
	 */
	Object response = null;
	 private String oldPassword;
     private String newPassword;

     private String email;

	public ChangepasswordSoapclass(Activity activity) {
		super();
		this.activity = activity;
	}


	/**
	 * Sends a ChangePassword request with four string properties in this order: EmailAddress,
	 * oldPassword, newPassword and confirmPassword. It waits for the reply and returns its text,
	 * or "" if nothing was recorded.
	 */
	private String post_request() {

		SoapObject request = new SoapObject("http://tempuri.org/", "ChangePassword");


		PropertyInfo user_info = new PropertyInfo();
		user_info.setName("EmailAddress");
		user_info.setValue(email);
		user_info.setType(String.class);
		request.addProperty(user_info);


		PropertyInfo user_info1 = new PropertyInfo();
		user_info1.setName("oldPassword");
		user_info1.setValue(oldPassword);
		user_info1.setType(String.class);
		request.addProperty(user_info1);

		PropertyInfo user_info2 = new PropertyInfo();
		user_info2.setName("newPassword");
		user_info2.setValue(newPassword);
		user_info2.setType(String.class);
		request.addProperty(user_info2);

		// The new password is also sent as its confirmation
		PropertyInfo user_info3 = new PropertyInfo();
		user_info3.setName("confirmPassword");
		user_info3.setValue(newPassword);
		user_info3.setType(String.class);
		request.addProperty(user_info3);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);

		// dotNet switches ksoap2 to the parameter encoding used by .NET ASMX services.
		envelope.dotNet = true;

		// NETWORK_TIMEOUT is in milliseconds, so the call gives up after 30 seconds.
		HttpTransportSE androidHttpTransport = new HttpTransportSE("https://mailconfig.example/services/xMailConfigurationService.asmx",NETWORK_TIMEOUT);
		try {
			// ksoap2 fills responseDump only when debug is true; without it response would stay
			// null and the method would return "".
			androidHttpTransport.debug = true;
			androidHttpTransport.call("http://tempuri.org/ChangePassword", envelope);
			// The raw reply XML is kept rather than the parsed body, so callers must read the SOAP
			// envelope themselves.
			response = androidHttpTransport.responseDump;

		} catch (Exception e) {
			// Exceptions, timeouts included, are only printed, so the caller gets a string and
			// never an exception.
			e.printStackTrace();

		}
		return response != null ? response.toString() : "";
	}

	@Override
	public String changepassword_aynccall(String email,
			String oldpassword, String newpassword) {
	 // post_request reads these fields rather than taking parameters.
	 this.email=email;
	 this.oldPassword=oldpassword;
	 this.newPassword=newpassword;
	 
	 return post_request();

	
	}


}
