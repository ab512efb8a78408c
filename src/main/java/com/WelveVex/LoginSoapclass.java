/*
 * Logs a user in against the SOAP service and returns the raw reply text for the caller to parse.
 * Httprequest_Login stores its arguments in fields and calls post_request. post_request sends the
 * username as EmailAddress and the password as Password in a Login request. The call blocks on the
 * network, so it cannot run on the Android main thread.
 */
package com.WelveVex;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;

import com.selletix.GPSTracker;
import com.interfaces.Login_HTTP_interface;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/** Login Class Details
 * 
 * 
 */
public class LoginSoapclass implements  Login_HTTP_interface {
    Activity activity;
    GPSTracker gps;

    Object response = null;

    private String username;
    private String password;
    private String usertype;

    public LoginSoapclass(Activity activity) {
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
     * Builds the Login request from the fields set by Httprequest_Login, sends it and returns the
     * reply text. If no reply was recorded it returns "".
     */
    private String post_request() {

        SoapObject request = new SoapObject("http://tempuri.org/", "Login");

        /* 1st argument */
        PropertyInfo user_info = new PropertyInfo();
        user_info.setName("EmailAddress");
        user_info.setValue(username);
        user_info.setType(String.class);
        request.addProperty(user_info);

        PropertyInfo user_info1 = new PropertyInfo();
        user_info1.setName("Password");
        user_info1.setValue(password);
        user_info1.setType(String.class);
        request.addProperty(user_info1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(request);

        // dotNet selects the .NET ASMX style of parameter encoding.
        envelope.dotNet = true;

        HttpTransportSE androidHttpTransport = new HttpTransportSE("https://mailconfig.example/services/xMailConfigurationService.asmx",NETWORK_TIMEOUT);
        try {
            // responseDump is only populated by ksoap2 when debug is true; the method's result
            // depends on it.
            androidHttpTransport.debug = true;
            androidHttpTransport.call("http://tempuri.org/Login", envelope);
            response = androidHttpTransport.responseDump;

        } catch (Exception e) {
            // A timeout or network error is printed and swallowed rather than passed to the
            // caller.
            e.printStackTrace();

        }
        return response != null ? response.toString() : "";
    }

}
