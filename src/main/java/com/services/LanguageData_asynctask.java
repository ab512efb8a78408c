/*
 * Posts a caller-built SOAP request for language data to the package service on a background
 * thread and hands the raw reply back to the hosting activity. The activity must implement both
 * Languages_interface and Application_Appcompat: onPreExecute starts its loader, doInBackground
 * returns the response body or an empty string, and onPostExecute either forwards a non-empty
 * reply through language_data_async_rep or, for an empty one, shows a server-not-responding alert.
 * Each branch of onPostExecute stops the loader.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.TalleVo.LanguageData_handler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.Languages_interface;
import com.zenvatec.AppPreferences;

import java.io.StringReader;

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

public class LanguageData_asynctask extends AsyncTask {
    Activity activity;
    AppPreferences appPreferences;
    DatabaseHelper db;
    String SOAP_ACTION;
    Languages_interface package_interface;

    /**
     * The cast throws ClassCastException at construction unless the activity implements
     * Languages_interface.
     */
    public LanguageData_asynctask(Activity activity) {
        this.activity = activity;
        this.package_interface = (Languages_interface) activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // A new client is made for each call, and its connection manager is shut down in the
        // finally block so no connection outlives the task.
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpPost httppost = new HttpPost("https://parcel-service.example/services/PackageService.asmx");
            HttpParams httpParameters = httpclient.getParams();
            // The connect and read timeouts both use the shared NETWORK_TIMEOUT value.
            HttpConnectionParams.setConnectionTimeout(httpParameters, NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParameters, NETWORK_TIMEOUT);
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);
            // params[0] must be the complete SOAP envelope; its toString() is sent as a chunked
            // UTF-8 body.
            StringEntity se = new StringEntity(params[0].toString(), "UTF-8");
            se.setChunked(true);

            httppost.setEntity(se);
            // The SOAPAction header is fixed to the GetLanguageDataByName operation, while the
            // package task takes it from its caller.
            httppost.setHeader("SOAPAction", "http://tempuri.org/GetLanguageDataByName");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

            HttpResponse response = httpclient.execute(httppost);

            HttpEntity entity = response.getEntity();

            // A response with no entity comes back as an empty string, the same value returned for
            // any exception, so onPostExecute cannot tell the two apart.
            if (entity != null) {
                return EntityUtils.toString(entity);
            }
            return "";
        } catch (Exception e) {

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
        Log.e("lan data", res + "lan data");
        // Only a non-null, non-empty reply is parsed; anything else counts as no response.
        if (res != null && !"".equals(res)) {
            try {
                SAXParserFactory spf = SAXParserFactory.newInstance();
                SAXParser sp = spf.newSAXParser();
                XMLReader xr = sp.getXMLReader();
                // The handler's parsed data is not read here; the callback receives the raw XML
                // string.
                LanguageData_handler language_handler = new LanguageData_handler();
                xr.setContentHandler(language_handler);

                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(res.toString()));
                xr.parse(inStream);

                package_interface.language_data_async_rep(res.toString());
                ((Application_Appcompat) activity).stopLoader();

            } catch (Exception e) {
                // When parsing fails, the raw reply is still delivered to the activity, so the
                // callback must cope with malformed XML.
                package_interface.language_data_async_rep(res.toString());
                ((Application_Appcompat) activity).stopLoader();

            }
        } else {

            ((Application_Appcompat) activity).stopLoader();
            try {
                appPreferences = new AppPreferences(activity);
                db = new DatabaseHelper(activity);
                // When the stored language choice is "1", the text comes from the database's
                // multilanguage rows, with one alert for each row returned; otherwise the app's
                // string resource is used.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset al : db.getMultilanguageData()) {
                            ((Application_Appcompat) activity).alert_validation_message(al.getSERVER_NOT_RESPONDOING());
                        }
                    }
                } else {
                    ((Application_Appcompat) activity).alert_validation_message(activity.getResources().getString(R.string.Servernotresponding));
                }

            } catch (Exception e) {
                ((Application_Appcompat) activity).stopLoader();

            }

        }
    }

}
