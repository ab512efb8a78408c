/*
 * Sends a Forgotpwd request for one email address to the SOAP service and returns the reply as raw
 * XML text. Httprequest_ForgotAsync stores the address in a field and then calls post_request,
 * which blocks until the reply arrives or the timeout ends.
 */
package com.WelveVex;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;

import com.interfaces.ForgotInterface;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ForgotSoapClass implements ForgotInterface {

	 Activity activity;
	

	 private String email;

		Object response = null;
	public ForgotSoapClass(Activity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public String Httprequest_ForgotAsync(String email) {
			
			this.email=email;
			return post_request();
		}

		@Override
		public void Httprequest_Forgot(String email) {
			
		}
	/**
	 * Sends the single EmailAddress property. Any exception is printed and swallowed, so a failed
	 * first call returns "" instead of throwing.
	 */
	private String post_request() {


		SoapObject request = new SoapObject("http://tempuri.org/", "Forgotpwd");


		PropertyInfo user_info2 = new PropertyInfo();
		user_info2.setName("EmailAddress");
		user_info2.setValue(email);
		user_info2.setType(String.class);
		request.addProperty(user_info2);


		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);

		envelope.dotNet = true;

		HttpTransportSE androidHttpTransport = new HttpTransportSE("https://mailconfig.example/services/xMailConfigurationService.asmx",NETWORK_TIMEOUT);
		try {
			// ksoap2 records responseDump only in debug mode, which this method relies on for its
			// result.
			androidHttpTransport.debug = true;
			androidHttpTransport.call("http://tempuri.org/Forgotpwd", envelope);
			response = androidHttpTransport.responseDump;

		} catch (Exception e) {
			e.printStackTrace();

		}
		return response != null ? response.toString() : "";
	}

}
