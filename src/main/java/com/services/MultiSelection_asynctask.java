/*
 * Posts a caller-built SOAP envelope to the package service with the GetUndeliveredPackages action
 * on a background thread. Back on the UI thread it either shows a server-not-responding alert or
 * parses the XML reply and switches between the package list and the empty-state frame. The
 * hosting Activity is cast to Packagedetails_interface, which receives the final callback, and to
 * Application_Appcompat, whose loader is started in onPreExecute and stopped after both branches
 * of onPostExecute. The empty string is the only signal passed between the two threads for a
 * failed request.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.TalleVo.MultiSelection_handler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.Packagedetails_interface;
import com.zenvatec.AppPreferences;

import java.io.StringReader;
import java.util.List;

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

public class MultiSelection_asynctask extends AsyncTask {

    Packagedetails_interface packagedetails_interface;
    Activity activity;
    ListView list;
    FrameLayout nopackages_ll;
    DatabaseHelper db;
    AppPreferences appPreferences;

    /**
     * Handed back unchanged through packgedetails_response so the caller can tell which UI path
     * started the request.
     */
    private Boolean textupdate_if_from_popupwindow = false;
    /**
     * Nothing in this class assigns this field again, so the callback always receives -1.
     */
    private int selectedvalue = -1;


    /**
     * The Activity must implement Packagedetails_interface, and that cast happens here, so a
     * mismatched Activity throws ClassCastException at construction; the Application_Appcompat
     * cast fails later, in onPreExecute.
     */
    public MultiSelection_asynctask(Activity activity, ListView list, FrameLayout nopackages_ll, Boolean textupdate_if_from_popupwindow) {
        packagedetails_interface = (Packagedetails_interface) activity;
        this.activity = activity;
        this.list = list;
        this.textupdate_if_from_popupwindow = textupdate_if_from_popupwindow;
        this.nopackages_ll = nopackages_ll;

    }


    @Override
    protected Object doInBackground(Object[] params) {

        HttpClient httpclient = new DefaultHttpClient();
        try {

            HttpParams httpParams;

            HttpResponse httpResponse;

            HttpPost httppost = new HttpPost("https://mailservice.example/services/xMailPackageService.asmx");

            httpParams = httpclient.getParams();
            // Both the connect timeout and the per-read socket timeout use the same shared value,
            // in milliseconds.
            HttpConnectionParams.setConnectionTimeout(httpParams, NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, NETWORK_TIMEOUT);
            // With a chunked body the client sends the headers with Expect: 100-continue first and
            // holds the body until the server answers or the wait times out.
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);


            StringEntity stringentity = new StringEntity(params[0].toString(), HTTP.UTF_8);
            stringentity.setChunked(true);

            httppost.setEntity(stringentity);
            httppost.setHeader("SOAPAction", "http://tempuri.org/GetUndeliveredPackages");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

            httpResponse = httpclient.execute(httppost);

            HttpEntity httpEntity = httpResponse.getEntity();

            if (httpEntity != null) {
                // The body is read completely into a String here, before the finally block shuts
                // the connection manager down, so the returned text is already in memory.
                return EntityUtils.toString(httpEntity);
            }
        } catch (Exception e) {
            return "";
        } finally {
            // Each run builds and then discards its own client, so no connections are shared
            // between tasks.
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
        // An empty result, from either failure path in doInBackground, selects the alert instead
        // of parsing.
        if (res.toString().equals("")) {
            try {
                appPreferences = new AppPreferences(activity);
                db = new DatabaseHelper(activity);
                // When the stored language setting equals "1", the text comes from the local
                // multilanguage table and one alert is raised for each row returned; any other
                // setting uses the app's string resource.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if(db.getMultilanguageData()!= null){
                        List<MultilanguageDataGetset> multilanguageDatas = db.getMultilanguageData();
                        for (MultilanguageDataGetset multilanguageData:multilanguageDatas){
                            ((Application_Appcompat) activity).alert_validation_message( multilanguageData.getSERVER_NOT_RESPONDOING());
                        }
                    }
                } else {
                    ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
                }
            } catch (Exception e) {
            }

        } else {
            try {
                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(res.toString()));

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

                MultiSelection_handler multiselection_handler = new MultiSelection_handler();
                xr.setContentHandler(multiselection_handler);

                xr.parse(inStream);

                // Any non-empty errormessage collected by the handler hides the list and shows the
                // empty-state frame, with no alert; an empty one shows the list.
                if (!multiselection_handler.errormessage.equals("")) {
                    list.setVisibility(View.GONE);
                    (nopackages_ll).setVisibility(View.VISIBLE);
                } else {
                    list.setVisibility(View.VISIBLE);
                    (nopackages_ll).setVisibility(View.GONE);
                }
                // Runs after either visibility choice, but is skipped if parsing throws, because
                // the catch swallows the error and control falls through to stopLoader.
                packagedetails_interface.packgedetails_response(textupdate_if_from_popupwindow, selectedvalue);
            } catch (Exception e) {
            }
        }
        ((Application_Appcompat) activity).stopLoader();
    }
}
