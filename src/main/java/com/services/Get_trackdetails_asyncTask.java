/*
 * Loads one package's track report off the UI thread. onPreExecute shows the activity's loader.
 * doInBackground posts the GetTrackreportDetails envelope to PACKAGE_URL and returns the reply
 * text, or "" on any failure. onPostExecute parses a non-empty reply, which fills the static lists
 * of Standarduser_trackreport_handler, and then passes the handler's error text to
 * trackdetails_update; the activity reads the report from those lists. The activity must be both
 * an Application_Appcompat and a Standarduser_trackdetails_interface. An empty or unparsable reply
 * stops the loader and goes to showServerError instead of the callback.
 */
package com.services;

import static com.zenvatec.Application_holder.STANDARDUSER_TRACKREPORT_SOAP_ACTION;
import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;
import static com.zenvatec.Application_holder.PACKAGE_URL;

import android.app.Activity;
import android.os.AsyncTask;

import com.TalleVo.Standarduser_trackreport_handler;
import com.database.DatabaseHelper;
import com.interfaces.Standarduser_trackdetails_interface;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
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

/**
 * Posts the GetTrackreportDetails envelope in params[0] and parses the reply into
 * Standarduser_trackreport_handler's lists. The activity's Standarduser_trackdetails_interface gets
 * the reply's error text, "" when the report was found.
 */
public class Get_trackdetails_asyncTask extends AsyncTask {
    Activity activity;
    AppPreferences appPreferences;
    DatabaseHelper db;
    Standarduser_trackdetails_interface standarduser_trackdetails_interface;

    public Get_trackdetails_asyncTask(Activity activity) {
        this.activity = activity;
        // The cast runs here, so an activity without the interface fails with ClassCastException
        // as soon as the task is created.
        this.standarduser_trackdetails_interface = (Standarduser_trackdetails_interface) activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ((Application_Appcompat) activity).startLoader();
    }

    @Override
    protected String doInBackground(Object[] params) {
        // A new client for each call, shut down in finally on every path.
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpPost httppost = new HttpPost(PACKAGE_URL);
            HttpParams httpParameters = httpclient.getParams();
            // The connect and read timeouts both use NETWORK_TIMEOUT.
            HttpConnectionParams.setConnectionTimeout(httpParameters, NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParameters, NETWORK_TIMEOUT);
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);
            StringEntity se = new StringEntity(params[0].toString(), "UTF-8");
            // Chunked body, with Expect: 100-continue set just above.
            se.setChunked(true);
            httppost.setEntity(se);
            httppost.setHeader("SOAPAction", STANDARDUSER_TRACKREPORT_SOAP_ACTION);
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity hEntity = response.getEntity();
            if (hEntity != null) {
                // An HTTP error status still returns its body, which onPostExecute then tries to
                // parse.
                return EntityUtils.toString(hEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        // Reached after an exception or when the response has no entity; "" is the no-reply
        // marker.
        return "";
    }

    @Override
    protected void onPostExecute(Object res) {
        super.onPostExecute(res);
        // A null or empty result skips parsing and goes to showServerError.
        if (res != null && !res.toString().equals("")) {
            try {
                SAXParserFactory spf = SAXParserFactory.newInstance();
                SAXParser sp = spf.newSAXParser();
                XMLReader xr = sp.getXMLReader();
                // A new handler clears the report of any earlier request.
                Standarduser_trackreport_handler standarduser_trackreport_handler = new Standarduser_trackreport_handler();
                xr.setContentHandler(standarduser_trackreport_handler);
                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(res.toString()));
                xr.parse(inStream);

                // Some callbacks never stop the loader, so it is stopped before them (and not after,
                // since a callback may start another request).
                ((Application_Appcompat) activity).stopLoader();
                // Trackingdetails treats "" as found and shows any other text as an alert.
                standarduser_trackdetails_interface.trackdetails_update(standarduser_trackreport_handler.errormessage);
            } catch (Exception e) {
                e.printStackTrace();
                ((Application_Appcompat) activity).stopLoader();
                // A reply that is not well-formed XML ends here, with no callback.
                showServerError();
            }
        } else {
            ((Application_Appcompat) activity).stopLoader();
            showServerError();
        }
    }

    /**
     * Used by both failure paths. With the language preference "1" the text comes from the
     * multilanguage table, one alert per row returned, otherwise from
     * R.string.Servernotresponding. Any exception is swallowed, so no alert may appear.
     */
    private void showServerError() {
        try {
            appPreferences = new AppPreferences(activity);
            db = new DatabaseHelper(activity);
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                        ((Application_Appcompat) activity).alert_validation_message(getset.getSERVER_NOT_RESPONDOING());
                    }
                }
            } else {
                ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
            }
        } catch (Exception e) {
        }
    }
}
