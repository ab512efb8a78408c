/*
 * Sends a caller-built SOAP envelope to the package service with a SOAPAction chosen by the
 * caller, and returns the raw reply to the hosting activity through package_async_rep. The
 * activity must implement both package_interface and Application_Appcompat: onPreExecute starts
 * its loader and onPostExecute stops it.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.database.DatabaseHelper;
import com.selletix.Application_Appcompat;
import com.interfaces.package_interface;
import com.zenvatec.AppPreferences;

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

public class Logapackage_asynctask extends AsyncTask{
    Activity activity;
    package_interface package_interface;
    String SOAP_ACTION;
    DatabaseHelper db;
    AppPreferences appPreferences;

    /**
     * logapackageSoapAction becomes the SOAPAction header of the request, so this one task class
     * can call any operation on the same endpoint.
     */
    public Logapackage_asynctask(Activity activity, String logapackageSoapAction){
        this.activity = activity;
        this.package_interface = (com.interfaces.package_interface) activity;
        this.SOAP_ACTION = logapackageSoapAction;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpPost httppost = new HttpPost("https://parcel-service.example/services/PackageService.asmx");
            HttpParams httpParameters = httpclient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParameters, NETWORK_TIMEOUT);
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);
            // params[0] is sent unchanged as a chunked UTF-8 body, and both timeouts use
            // NETWORK_TIMEOUT.
            StringEntity se = new StringEntity(params[0].toString(), "UTF-8");
            se.setChunked(true);

            httppost.setEntity(se);
            httppost.setHeader("SOAPAction", SOAP_ACTION);
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

            HttpResponse response = httpclient.execute(httppost);

            HttpEntity entity = response.getEntity();

            if (entity != null) {
                return EntityUtils.toString(entity);
            }
            // A response with no entity, like any exception, yields an empty string.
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
        // res is the string that doInBackground returned.
        Log.e("res", res.toString()+"res");
        ((Application_Appcompat) activity).stopLoader();
        try {
            // The reply is forwarded even when it is empty, so the activity's callback decides how
            // to treat a failed call; any exception the callback throws is swallowed.
            package_interface.package_async_rep(res.toString());
            if (res.equals("")) {
                ((Application_Appcompat) activity).stopLoader();
            }
        } catch (Exception e) {

        }

    }
}
