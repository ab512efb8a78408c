/*
 * Sends a feedback SOAP request to the mail configuration service and reports the outcome to the
 * user. onPreExecute starts the host activity's loader. doInBackground posts the first execute
 * argument with the SendFeedback action and returns the reply body, or "" when there is no body or
 * any exception occurs. onPostExecute stops the loader and reads the Error value of the first
 * Result element. A non-empty value is shown in an error dialog; an empty value shows a success
 * dialog whose OK returns to MainActivity; an empty reply shows the server-not-responding text.
 * The activity passed in must be an Application_Appcompat, because each UI callback casts it.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.MainActivity;
import com.selletix.R;
import com.zenvatec.AppPreferences;
import com.zenvatec.XMLParser;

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
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Raw AsyncTask, so parameters arrive as Objects and the result reaches onPostExecute as an
 * Object. The caller must pass the SOAP envelope as the first execute argument.
 */
public class FeedbackAsyncTask extends
        AsyncTask {

    /**
     * Holds the reply text. It is written on the worker thread only when a body arrives, and stays
     * "" otherwise.
     */
    String _response = "";
    Activity activity;
    /**
     * appPreferences and db are created only in the empty-reply branch, where they pick the
     * language of the failure message.
     */
    AppPreferences appPreferences;
    DatabaseHelper db;

    /**
     * The activity is used for the loader, the dialogs and navigation, and every use casts it to
     * Application_Appcompat.
     */
    public FeedbackAsyncTask(Activity activity) {

        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        ((Application_Appcompat) activity).startLoader();
    }

    @Override
    protected String doInBackground(Object... params) {
        // Each run builds its own client, and the finally block shuts its connection manager down
        // whether the request succeeds or throws.
        HttpClient httpclient = new DefaultHttpClient();
        try {

            final HttpPost httppost = new HttpPost("https://services.example/mailservices/xMailConfigurationService.asmx");

            HttpParams httpParameters = httpclient.getParams();
            // Set the timeout in milliseconds until a connection is established.
            HttpConnectionParams.setConnectionTimeout(httpParameters, NETWORK_TIMEOUT);
            // Set the default socket timeout (SO_TIMEOUT)
            // in milliseconds which is the timeout for waiting for data.
            HttpConnectionParams.setSoTimeout(httpParameters, NETWORK_TIMEOUT);

            // Expect: 100-continue lets the server answer before the chunked body is sent.
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);

            // If no argument was passed, or it cannot be encoded, the exception is caught below
            // and the task yields "".
            StringEntity stringentity = new StringEntity(params[0].toString(), "UTF-8");

            // Chunked transfer means no Content-Length has to be computed for the envelope.
            stringentity.setChunked(true);

            // Set HTTPPost Entity
            httppost.setEntity(stringentity);

            // The SOAPAction header selects the SendFeedback operation on the asmx endpoint.
            httppost.setHeader("SOAPAction", "http://tempuri.org/SendFeedback");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

            HttpResponse response = httpclient.execute(httppost);
            HttpEntity entity = response.getEntity();

            // A null entity, like a caught exception, falls through to the final return of "".
            if (entity != null) {
                _response = EntityUtils.toString(entity);//GET XML RESPONSE
                return _response;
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
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);
        ((Application_Appcompat) activity).stopLoader();
        Log.e("feedback res", response.toString() + "res" );
        // "" is the failure marker set by doInBackground, so only a real reply body is parsed.
        if (!response.toString().equals("")) {

            try {
                XMLParser parser = new XMLParser();
                String xml = response.toString().trim();
                Document doc = parser.getDomElement(xml);

                // Only the first Result element is read. Any exception from parsing or from the
                // lookup ends in the catch, which shows Servernotresponding.
                NodeList nl = doc.getElementsByTagName("Result");
                Element e = (Element) nl.item(0);

                final String res_string;
                res_string = parser.getValue(e, "Error");

                // A non-empty Error value means the service reported a problem, and its text is
                // shown as is. An empty value counts as success.
                if (!res_string.equals("")) {
                    new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("MAILBOX")
                            .setContentText(res_string.toString())
                            .setConfirmText("OK")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismiss();
                                }
                            })
                            .show();
                }else{

                    new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("SUCCESS")
                            .setContentText("Thank you for your feedback")
                            .setConfirmText("OK")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {

                                    // Only the success dialog navigates. OK opens MainActivity and
                                    // finishes this activity, so it is removed from the back
                                    // stack.
                                    Intent i = new Intent(activity, MainActivity.class);
                                    activity.startActivity(i);
                                    activity.finish();
                                }
                            })
                            .show();
                }

            } catch (Exception e) {
                Log.e("feedback res", "Unreadable feedback reply", e);
                ((Application_Appcompat) activity).alert_validation_message(activity.getResources().getString(R.string.Servernotresponding));
            }

        } else {

            try {

                appPreferences = new AppPreferences(activity);
                db = new DatabaseHelper(activity);
                // Language setting "1" takes the message from the stored multilanguage rows, and
                // any other value uses the string resource. Each stored row raises its own alert,
                // so two rows give two alert calls. A null list shows nothing.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                    if (db.getMultilanguageData() != null) {
                        List<MultilanguageDataGetset> multilanguages = db.getMultilanguageData();
                        for (MultilanguageDataGetset multilanguageDataGetset_objects : multilanguages) {
                            ((Application_Appcompat) activity).alert_validation_message(multilanguageDataGetset_objects.getSERVER_NOT_RESPONDOING());
                        }
                    }
                } else {
                    ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
                }
            } catch (Exception e) {
            }

        }
    }
}
