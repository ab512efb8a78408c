/*
 * Posts an UpdateAddress SOAP request in the background and hands the raw reply to the activity
 * through package_interface.scanDetails_Resp. The constructor casts the activity to
 * package_interface. onPreExecute starts the loader, and onPostExecute stops it before making the
 * callback. doInBackground returns "" on any exception or missing entity, and that empty string is
 * passed on unchanged, so the callback has to handle the failure case itself.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;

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

public class UpdateAddressDetailsAsyncTask extends AsyncTask {
    Activity activity;
    package_interface package_interface;
    AppPreferences appPreferences;
    DatabaseHelper db;
    public UpdateAddressDetailsAsyncTask(Activity activity) {
        this.activity = activity;
        package_interface = (package_interface) activity;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ((Application_Appcompat)activity).startLoader();
    }

    @Override
    protected String doInBackground(Object... params) {
        HttpClient httpclient = new DefaultHttpClient();
        try {

            HttpPost httppost = new HttpPost("https://mailservice.example/services/xMailPackageService.asmx");
            HttpParams httpParameters = httpclient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters,
                    NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParameters, NETWORK_TIMEOUT);

            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(),
                    true);

            StringEntity se = new StringEntity(params[0].toString(), "UTF-8");

            se.setChunked(true);
            // Set HTTPPost Entity
            httppost.setEntity(se);
            httppost.setHeader("SOAPAction", "http://tempuri.org/UpdateAddress");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");
            HttpResponse httpResponse = httpclient.execute(httppost);
            HttpEntity resEntity = httpResponse.getEntity();
            if (resEntity != null) {
                return EntityUtils.toString(resEntity);
            }
        } catch (Exception e) {
        } finally {
            // Shutting down in finally releases the connection even when execute throws. On the
            // success path the body has already been read by this point.
            httpclient.getConnectionManager().shutdown();
        }
        return "";
    }

    @Override
    protected void onPostExecute(Object res) {
        super.onPostExecute(res);
        ((Application_Appcompat) activity).stopLoader();
        // No error alert is shown here, unlike the other service tasks, so an empty string reaches
        // the callback for every failure.
        package_interface.scanDetails_Resp(res.toString());
    }
}
