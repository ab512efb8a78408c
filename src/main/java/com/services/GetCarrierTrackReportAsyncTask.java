/*
 * Requests carrier tracking images from the package service with the Getcarriertrackimage action
 * and shows them in ProfilePicActivity. doInBackground returns the reply body, or null when there
 * is no body or any exception occurs; null is the failure value here, not "". onPostExecute reads
 * CarrierImage1 to CarrierImage3 from the first Image element. It keeps values that are non-empty
 * and not "NULL" in any letter case, and starts ProfilePicActivity only when at least one remains.
 * A null reply shows the server-not-responding message. The loader stops after either branch.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.ProfilePicActivity;
import com.selletix.R;
import com.zenvatec.AppPreferences;
import com.zenvatec.XMLParser;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Element;

public class GetCarrierTrackReportAsyncTask extends AsyncTask {
    Activity activity;
    AppPreferences appPreferences;
    DatabaseHelper db;

    public GetCarrierTrackReportAsyncTask(Activity activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        ((Application_Appcompat) this.activity).startLoader();
    }

    /**
     * The String return type overrides the raw doInBackground, so onPostExecute receives either
     * this text or null.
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
            // The SOAPAction header selects the Getcarriertrackimage operation.
            httppost.setHeader("SOAPAction", "http://tempuri.org/Getcarriertrackimage");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");
            HttpEntity entity = httpclient.execute(httppost).getEntity();
            if (entity != null) {
                return EntityUtils.toString(entity);
            }
        } catch (Exception e) {
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        // Null, unlike the "" used by the other tasks, sends onPostExecute to its no-response
        // branch.
        return null;
    }

    protected void onPostExecute(Object res) {
        super.onPostExecute(res);
        // Any non-null body goes to parsing. A body without an Image element raises inside the
        // try, and the Servernotresponding alert is shown.
        if (res != null) {
            try {
                XMLParser parser = new XMLParser();
                // The reply is trimmed before parsing, and only the first Image element is used.
                Element e = (Element) parser.getDomElement(res.toString().trim()).getElementsByTagName("Image").item(0);
                Intent intent = new Intent(this.activity, ProfilePicActivity.class);
                String carrierImages1 = parser.getValue(e, "CarrierImage1");
                String carrierImages2 = parser.getValue(e, "CarrierImage2");
                String carrierImages3 = parser.getValue(e, "CarrierImage3");
                // Kept images stay in order 1, 2, 3, and that order is passed in the intent.
                ArrayList<String> carrierImagesList = new ArrayList();
                // "NULL" in any letter case counts as absent. For example, the values "a.jpg",
                // "null" and "" give a list holding only "a.jpg".
                if (carrierImages1.length() > 0 && !carrierImages1.equalsIgnoreCase("NULL")) {
                    carrierImagesList.add(carrierImages1);
                }
                if (carrierImages2.length() > 0 && !carrierImages2.equalsIgnoreCase("NULL")) {
                    carrierImagesList.add(carrierImages2);
                }
                if (carrierImages3.length() > 0 && !carrierImages3.equalsIgnoreCase("NULL")) {
                    carrierImagesList.add(carrierImages3);
                }
                intent.putExtra("title", "Image info");
                intent.putStringArrayListExtra("images_list", carrierImagesList);
                // If all three values are empty or "NULL", nothing is opened and no message is
                // shown; only the loader stops.
                if (carrierImagesList.size() > 0) {
                    this.activity.startActivity(intent);
                }
            } catch (Exception e2) {
                ((Application_Appcompat) this.activity).alert_validation_message(((Application_Appcompat) this.activity).getResources().getString(R.string.Servernotresponding));
            }
        } else {
            try {
                this.appPreferences = new AppPreferences(this.activity);
                this.db = new DatabaseHelper(this.activity);
                // Language "1" uses the stored translated message, one alert per stored row. Other
                // values use the string resource.
                if (this.appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (this.db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset multilanguageDataGetset_objects : this.db.getMultilanguageData()) {
                            ((Application_Appcompat) this.activity).alert_validation_message(multilanguageDataGetset_objects.getSERVER_NOT_RESPONDOING());
                        }
                    }
                } else {
                    ((Application_Appcompat) this.activity).alert_validation_message(((Application_Appcompat) this.activity).getResources().getString(R.string.Servernotresponding));
                }
            } catch (Exception e3) {
            }
        }
        ((Application_Appcompat) this.activity).stopLoader();
    }
}
