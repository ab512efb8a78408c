/*
 * Requests a label reprint by posting a caller-built SOAP envelope with the ReprintLabel action to
 * the package service. On the UI thread a non-empty reply is passed, unparsed, to the Activity
 * through ReprintLabelInterface. An empty reply, which covers every network failure, stops the
 * loader and shows a server-not-responding alert. The Activity must implement
 * ReprintLabelInterface and extend Application_Appcompat, whose loader is started in onPreExecute.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.ReprintLabelInterface;
import com.zenvatec.AppPreferences;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class ReprintLabelAsyncTask extends AsyncTask {

    Activity activity;
    ReprintLabelInterface reprintInterface;
    DatabaseHelper db;
    AppPreferences appPreferences;

    /**
     * The ReprintLabelInterface cast happens here, so an Activity that does not implement it
     * throws at construction.
     */
    public ReprintLabelAsyncTask(Activity context) {
        this.activity = context;
        reprintInterface = (ReprintLabelInterface) activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpParams httpParams;
            HttpResponse httpResponse;

            HttpPost httppost = new HttpPost("https://mailservice.example/services/xMailPackageService.asmx");

            httpParams = httpclient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, NETWORK_TIMEOUT);
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);

            StringEntity stringentity = new StringEntity(params[0].toString(), HTTP.UTF_8);
            stringentity.setChunked(true);

            httppost.setEntity(stringentity);
            httppost.setHeader("SOAPAction", "http://tempuri.org/ReprintLabel");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

            httpResponse = httpclient.execute(httppost);

            HttpEntity httpEntity = httpResponse.getEntity();

            if (httpEntity != null) {
                // The body is read completely before the finally block shuts the connection
                // manager down.
                return EntityUtils.toString(httpEntity);
            }

        } catch (Exception e) {
            e.printStackTrace();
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
        // stopLoader is called only on the empty branch below, so on success the loader is still
        // running when reprintLabel receives the text.
        if (!res.toString().equals("")) {
            reprintInterface.reprintLabel(res.toString());
        } else {
            ((Application_Appcompat) activity).stopLoader();
            try {
                appPreferences = new AppPreferences(activity);
                db = new DatabaseHelper(activity);
                // With the language setting "1", the text comes from the local multilanguage
                // table, one alert for each stored row; any other value uses the app string
                // resource. Failures here are printed, and no alert appears.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if(db.getMultilanguageData() != null){
                        List<MultilanguageDataGetset> multilanguageDatas = db.getMultilanguageData();
                        for (MultilanguageDataGetset multilanguageData:multilanguageDatas){
                            ((Application_Appcompat) activity).alert_validation_message(multilanguageData.getSERVER_NOT_RESPONDOING());
                        }
                    }
                } else {
                    ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
