/*
 * Posts a GetAddress SOAP request to the package service on a background thread and hands the
 * trimmed reply to the activity through package_interface.package_async_rep. doInBackground
 * returns the reply body, or "" when there is no body or any exception occurs. onPostExecute
 * treats null or "" as no response and shows the server-not-responding text, from stored language
 * rows or from resources. The loader started in onPreExecute is stopped after either branch. The
 * activity must implement package_interface and extend Application_Appcompat.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.package_interface;
import com.zenvatec.AppPreferences;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class GetAddressDetailsAsyncTask extends AsyncTask {
    Activity activity;
    AppPreferences appPreferences;
    DatabaseHelper db;
    /**
     * The activity's callback, cast from the activity in the constructor.
     */
    package_interface package_interface;

    public GetAddressDetailsAsyncTask(Activity activity) {
        this.activity = activity;
        // The cast happens at construction, so an activity without package_interface fails
        // immediately.
        package_interface = (package_interface) activity;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        ((Application_Appcompat) this.activity).startLoader();
    }

    /**
     * The String return type still overrides the raw AsyncTask's doInBackground, so this value
     * reaches onPostExecute as an Object.
     */
    protected String doInBackground(Object... params) {
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpPost httppost = new HttpPost("https://services.example/mailservices/xMailPackageService.asmx");
            HttpParams httpParameters = httpclient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParameters, NETWORK_TIMEOUT);
            // Expect: 100-continue lets the server respond before the chunked envelope is sent.
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);
            StringEntity stringentity = new StringEntity(params[0].toString(), "UTF-8");
            stringentity.setChunked(true);
            httppost.setEntity(stringentity);
            // The SOAPAction header selects the GetAddress operation.
            httppost.setHeader("SOAPAction", "http://tempuri.org/GetAddress");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");
            HttpEntity entity = httpclient.execute(httppost).getEntity();
            if (entity != null) {
                return EntityUtils.toString(entity);
            }
        } catch (Exception e) {
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        // "" is the failure value that onPostExecute checks for.
        return "";
    }

    protected void onPostExecute(Object res) {
        super.onPostExecute(res);
        // Null and "" are both treated as no response, so either one shows the
        // server-not-responding message.
        if (res == null || res.toString().equals("")) {
            try {
                this.appPreferences = new AppPreferences(this.activity);
                this.db = new DatabaseHelper(this.activity);
                if (this.appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (this.db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset multilanguageDataGetset_objects : this.db.getMultilanguageData()) {
                            ((Application_Appcompat) this.activity).alert_validation_message(multilanguageDataGetset_objects.getSERVER_NOT_RESPONDOING());
                        }
                    }
                } else {
                    ((Application_Appcompat) this.activity).alert_validation_message(((Application_Appcompat) this.activity).getResources().getString(R.string.Servernotresponding));
                }
            } catch (Exception e) {
            }
        } else {
            try {
                // The reply is trimmed before it is handed over. Exceptions thrown by the callback
                // are logged here, so the loader below still stops.
                this.package_interface.package_async_rep(res.toString().trim());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        ((Application_Appcompat) this.activity).stopLoader();
    }
}
