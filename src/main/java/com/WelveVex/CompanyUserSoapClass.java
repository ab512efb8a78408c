/*
 * Fetches configuration data from the SOAP service through the login interface and returns the raw
 * reply text. Httprequest_Login saves its arguments in fields and calls post_request. post_request
 * maps those fields onto a GetConfigurationData request, together with a password read from the
 * activity's stored preferences. The activity passed to the constructor must be an
 * Application_Appcompat, because post_request casts it to read that stored value. The request runs
 * synchronously on the caller's thread.
 */
package com.WelveVex;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;

import com.selletix.Application_Appcompat;
import com.interfaces.Login_HTTP_interface;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CompanyUserSoapClass implements  Login_HTTP_interface {
 Activity activity;
 AppPreferences preferences;
	
	Object response = null;
	
	private String username;
	private String password, pass;
	private String usertype;

	
	public CompanyUserSoapClass(Activity activity) {
		super();
		this.activity = activity;
	}
	
	
	
	@Override
	public String Httprequest_Login(String username, String password,
			String usertype) {
		
		this.username=username;
		this.password=password;
		this.usertype=usertype;
		
		return post_request();
	
	}



	@Override
	public void Httprequest_AsyncLogin(String username, String password,
			String usertype) {
		
	}

	/**
	 * Builds and sends the GetConfigurationData request, then returns the reply text, or "" when
	 * no reply was recorded.
	 */
	private String post_request() {
		preferences=new AppPreferences(activity);
		if(preferences.getSelectlanguage().equalsIgnoreCase("1")){
			preferences.getSelectedlanguageName();
		}
		

		SoapObject request = new SoapObject("http://tempuri.org/", "GetConfigurationData");

		/* 1st argument */
		PropertyInfo user_info = new PropertyInfo();
		user_info.setName("CompanyId");
		// The username argument of Httprequest_Login is sent as CompanyId.
		user_info.setValue(username);
		user_info.setType(String.class);
		request.addProperty(user_info);

		PropertyInfo user_info1 = new PropertyInfo();
		user_info1.setName("Email");
		// The value Httprequest_Login received as password goes out as Email; the Password
		// property below takes its value from storage instead.
		user_info1.setValue(password);
		user_info1.setType(String.class);
		request.addProperty(user_info1);
		
		// The password comes from the stored shared preferences
		PropertyInfo user_info2 = new PropertyInfo();
		user_info2.setName("Password");
		// The cast throws ClassCastException if the activity is not an Application_Appcompat; the
		// preference key is Application_holder.password.
		user_info2.setValue(((Application_Appcompat)activity).getSharedPreferencesData(Application_holder.password));
		user_info2.setType(String.class);
		request.addProperty(user_info2);
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);

		// dotNet selects the parameter encoding that .NET ASMX services use.
		envelope.dotNet = true;

		HttpTransportSE androidHttpTransport = new HttpTransportSE("https://mailconfig.example/services/xMailConfigurationService.asmx",NETWORK_TIMEOUT);
		try {
			// responseDump is filled by ksoap2 only while debug is true, so turning it off would
			// make every call return "".
			androidHttpTransport.debug = true;
			androidHttpTransport.call("http://tempuri.org/GetConfigurationData", envelope);
			response = androidHttpTransport.responseDump;

		} catch (Exception e) {
			// Failures are printed and swallowed; the caller only sees the returned string.
			e.printStackTrace();

		}
		return response != null ? response.toString() : "";
	}

}
