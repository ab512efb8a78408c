/*
 * Posts a caller-built SOAP request for the SaveNotes operation off the main thread and reacts to
 * the reply on the main thread. onPreExecute shows the activity's loader. doInBackground sends
 * params[0] as the body and returns the reply text, or "" on any failure. onPostExecute hides the
 * loader and then either calls the activity's saveNotes or shows a server-not-responding alert.
 * The activity must be an Application_Appcompat for the loader calls and a Notes for the success
 * path.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.Notes;
import com.selletix.R;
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

public class SavenotesAsyncTask extends AsyncTask {
    private String  email ;
    Activity activity;
    AppPreferences appPreferences;
    DatabaseHelper db;

    public SavenotesAsyncTask(Activity activity)
    {
        this.activity = activity;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ((Application_Appcompat)activity).startLoader();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // A new client is made for each run and the finally block shuts its connection manager
        // down, so the reply has to be read into a string before the method returns.
        HttpClient httpclient = new DefaultHttpClient();
        try {

            HttpPost httppost = new HttpPost("https://mailservice.example/services/xMailPackageService.asmx");
            HttpParams httpParameters = httpclient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters,
                    NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParameters, NETWORK_TIMEOUT);

            // With expect-continue on, the headers go first and the body follows once the server
            // accepts them or a wait runs out. The chunked entity below is sent without a
            // Content-Length.
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(),
                    true);

            StringEntity se = new StringEntity(params[0].toString(), "UTF-8");

            se.setChunked(true);
            // Set HTTPPost Entity
            httppost.setEntity(se);
            httppost.setHeader("SOAPAction", "http://tempuri.org/SaveNotes");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");
            HttpResponse httpResponse = httpclient.execute(httppost);
            HttpEntity resEntity = httpResponse.getEntity();
            if (resEntity != null)
            {
                return EntityUtils.toString(resEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return "";
    }

    @Override
    protected void onPostExecute(Object res) {
        super.onPostExecute(res);
        ((Application_Appcompat)activity).stopLoader();
        // Any non-empty reply counts as success without being parsed, so an error reply also
        // reaches saveNotes. The cast to Notes sits inside the try, so a non-Notes activity only
        // prints a stack trace.
        if(!res.toString().equals(""))
        {

                try {

                    ((Notes)activity).saveNotes();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        else {
            try {
                appPreferences = new AppPreferences(activity);
                db=new DatabaseHelper(activity);
                // Language "1" takes the alert text from the stored multilanguage rows, one alert
                // per row. When the lookup returns null nothing is shown, and any exception here
                // is swallowed.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {

                        for (MultilanguageDataGetset cn : db.getMultilanguageData()) {
                            ((Application_Appcompat)activity).alert_validation_message(cn.getSERVER_NOT_RESPONDOING());

                        }
                    }
                } else {

                    ((Application_Appcompat)activity).alert_validation_message(((Application_Appcompat)activity).getResources().getString(R.string.Servernotresponding));
                }
            } catch (Exception ex) {
            }

        }
    }
}
