/*
 * Fetches additional information from the package service with the GetAddInfo SOAP action and
 * reports the outcome to the activity. The activity must implement GetAddInfoInterface and extend
 * Application_Appcompat, because the constructor and the callbacks cast it. doInBackground posts
 * the first execute argument and returns the reply, or "" when there is no body or any exception
 * occurs. onPostExecute SAX-parses a non-empty reply with GetAddInfo_handler, then calls
 * GetAddInfo_update with the handler's errormessage, or with "" when it is empty. A parse failure
 * passes the server-not-responding text instead, and an empty reply shows that message as an alert
 * without calling the interface.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;

import com.TalleVo.GetAddInfo_handler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.GetAddInfoInterface;
import com.interfaces.package_interface;
import com.zenvatec.AppPreferences;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Raw AsyncTask, so the SOAP envelope arrives as an Object and the reply reaches onPostExecute as
 * an Object.
 */
public class GetAddInfo_AsyncTask extends
        AsyncTask {

    Activity activity;
    AppPreferences appPreferences;
    DatabaseHelper db;
    package_interface package_interface;
    String SOAP_ACTION;
    /**
     * Receives the outcome. An empty string means success, and any other text is an error message.
     */
    GetAddInfoInterface get_add_info_interface;
    public  GetAddInfo_AsyncTask(Activity activity) {

        this.activity = activity;
        // The cast happens at construction, so an activity that does not implement
        // GetAddInfoInterface fails here rather than later.
        get_add_info_interface =(GetAddInfoInterface) activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        HttpClient httpclient = new DefaultHttpClient();
        try {
            final HttpPost httppost = new HttpPost("https://services.example/mailservices/xMailPackageService.asmx");
            HttpParams httpParameters = httpclient.getParams();
            // Set the timeout in milliseconds until a connection is established.
            HttpConnectionParams.setConnectionTimeout(httpParameters, NETWORK_TIMEOUT);
            // Set the default socket timeout (SO_TIMEOUT)
            // in milliseconds which is the timeout for waiting for data.
            HttpConnectionParams.setSoTimeout(httpParameters, NETWORK_TIMEOUT);

            // Expect: 100-continue lets the server respond before the chunked envelope is sent.
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);

            // The first argument's text is the request body. A missing argument throws inside the
            // try, and the task returns "".
            StringEntity stringentity =  new StringEntity(params[0].toString(), "UTF-8");

            stringentity.setChunked(true);

            // Set HTTPPost Entity
            httppost.setEntity(stringentity);
            // The SOAPAction header selects the GetAddInfo operation on the package service.
            httppost.setHeader("SOAPAction", "http://tempuri.org/GetAddInfo");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

            HttpResponse response = httpclient.execute(httppost);
            HttpEntity entity = response.getEntity();

            // A null entity, like a caught exception, falls through to return "".
            if (entity != null) {
                return EntityUtils.toString(entity);//GET XML RESPONSE
            }

        }
        // Some exception occurred!!!
        catch (Exception ex) {

        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return "";
    }
    @Override
    protected void onPreExecute() {

        super.onPreExecute();
        ((Application_Appcompat) activity).startLoader();
    }
    @Override
    protected void onPostExecute(Object res) {
        super.onPostExecute(res);

        // "" marks a failed request, and any other text is parsed.
        if(!res.toString().equals("")){

            GetAddInfo_handler handler = null;

            try {

                SAXParserFactory spf = SAXParserFactory.newInstance();

                SAXParser sp = spf.newSAXParser();

                XMLReader xr = sp.getXMLReader();

                 // The handler is assigned inside the try so that the catch can replace it with a
                 // fresh one.
                 handler = new GetAddInfo_handler();

                xr.setContentHandler(handler);
                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(
                        res.toString()));

                xr.parse(inStream);
            } catch (Exception e1) {
                 // If parsing fails, a fresh handler empties the shared ship-from and ship-to
                 // lists, the loader stops and the activity is given the server-not-responding
                 // message.
                 handler = new GetAddInfo_handler();
                 ((Application_Appcompat) activity).stopLoader();
                 get_add_info_interface.GetAddInfo_update(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
                 // Returning here keeps the code below from reading the errormessage of a handler
                 // whose parse did not finish.
                 return;
            }
            ((Application_Appcompat) activity).stopLoader();
            // The handler's errormessage decides the callback argument. For example, a parsed
            // errormessage of "Invalid id" gives GetAddInfo_update("Invalid id"), and an empty one
            // gives GetAddInfo_update("").
            if(!handler.errormessage.equals("")){
                get_add_info_interface.GetAddInfo_update(handler.errormessage);
            }else{
                get_add_info_interface.GetAddInfo_update("");
            }
        }else{
            ((Application_Appcompat) activity).stopLoader();

            try {

                appPreferences = new AppPreferences(activity);
                db = new DatabaseHelper(activity);
                // Language "1" uses the stored translated message and raises one alert per stored
                // row. Other values use the string resource. Any exception here is swallowed.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                    if(db.getMultilanguageData()!=null){
                        List<MultilanguageDataGetset> multilanguages = db.getMultilanguageData();
                        for(MultilanguageDataGetset multilanguageDataGetset_objects:multilanguages){
                            ((Application_Appcompat) activity).alert_validation_message(multilanguageDataGetset_objects.getSERVER_NOT_RESPONDOING());}
                    }
                } else {
                    ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
                }
            } catch (Exception e1) {
            }
        }

    }

}
