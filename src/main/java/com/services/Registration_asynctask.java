/*
 * Submits a registration by posting a caller-built SOAP envelope with the Register action to the
 * configuration service, then parses the reply on the UI thread with Registration_handler. A
 * non-empty error message from the handler is shown as an alert. Otherwise a success dialog titled
 * with the handler's success message appears, and confirming it opens User_login through
 * intent_Call_cleartop. The Activity must extend Application_Appcompat, which supplies the loader
 * started in onPreExecute and stopped at the end of onPostExecute, and also the alert and
 * navigation helpers.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.Registration_handler;
import com.selletix.Application_Appcompat;
import com.selletix.User_login;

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
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class Registration_asynctask extends AsyncTask {

    Activity activity;

    /**
     * Only stores the Activity. The casts happen later in the UI callbacks, so an Activity of the
     * wrong type fails when the loader starts.
     */
    public Registration_asynctask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ((Application_Appcompat) activity).startLoader();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpParams httpParams;
            HttpResponse httpResponse;

            HttpPost httppost = new HttpPost("https://mailservice.example/services/xMailConfigurationService.asmx");

            httpParams = httpclient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, NETWORK_TIMEOUT);
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);


            StringEntity stringentity = new StringEntity(params[0].toString(), HTTP.UTF_8);
            stringentity.setChunked(true);

            httppost.setEntity(stringentity);
            httppost.setHeader("SOAPAction", "http://tempuri.org/Register");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

            httpResponse = httpclient.execute(httppost);

            HttpEntity httpEntity = httpResponse.getEntity();

            if (httpEntity != null) {
                // The reply is fully buffered before the connection manager is shut down in
                // finally.
                return EntityUtils.toString(httpEntity);
            }

        } catch (Exception e) {

        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return "";
    }

    @Override
    protected void onPostExecute(Object res) {
        super.onPostExecute(res);
        // There is no branch for an empty reply. Parsing "" throws and the catch shows a generic
        // failure message before the loader is stopped.
        try {

            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            XMLReader xr = sp.getXMLReader();
            // external entities resolve to nothing
            xr.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });

            Registration_handler registration_handler = new Registration_handler();
            xr.setContentHandler(registration_handler);

            InputSource inStream = new InputSource();
            inStream.setCharacterStream(new StringReader(res.toString()));

            xr.parse(inStream);
            // errorMessage decides the outcome: any non-empty text is an error shown as is, and
            // only "" counts as success.
            if (!(registration_handler.errorMessage.equals(""))) {
                ((Application_Appcompat) activity).alert_validation_message(registration_handler.errorMessage);
            } else {

                // Navigation to User_login happens only when the user confirms this dialog, not
                // when it is shown.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
                sweetAlertDialog
                        .setTitleText(registration_handler.success_message)
                        .setContentText("")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                ((Application_Appcompat) activity).intent_Call_cleartop(User_login.class);
                            }
                        })
                        .show();
            }
        } catch (Exception e) {
            ((Application_Appcompat) activity).alert_validation_message("Registration failed. Please try again.");
        }
        ((Application_Appcompat) activity).stopLoader();
    }

}
