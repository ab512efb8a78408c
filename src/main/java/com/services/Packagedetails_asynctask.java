/*
 * Fetches package activity details by posting a caller-built SOAP envelope with the
 * PackageActivityDetails action. On the UI thread it then shows an error, or parses the reply and
 * switches between the package list and the empty-state frame. The Activity is the loader host,
 * started in onPreExecute and stopped after either branch of onPostExecute, and also the
 * Packagedetails_interface that receives the final callback. The integer passed back in that
 * callback is -1 unless detailsfrom_ifdateselected_popupwindows sets it before the task finishes.
 * Any network failure reaches onPostExecute as the empty string.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.TalleVo.Packagedetails_handler;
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

public class Packagedetails_asynctask extends AsyncTask {

    private String selected_listitem;
    Packagedetails_interface packagedetails_interface;

    Activity activity;
    ListView list;
    FrameLayout nopackages_ll;
    DatabaseHelper db;
    AppPreferences appPreferences;

    /**
     * Echoed back through packgedetails_response; only the constructor sets it.
     */
    private Boolean textupdate_if_from_popupwindow = false;
    /**
     * The default of -1 reaches the callback unless detailsfrom_ifdateselected_popupwindows
     * assigns another value before onPostExecute runs.
     */
    private int selectedvalue = -1;

    /**
     * The Activity must implement Packagedetails_interface, cast here, and extend
     * Application_Appcompat, cast in the UI-thread callbacks.
     */
    public Packagedetails_asynctask(Activity activity, ListView list, FrameLayout nopackages_ll, Boolean textupdate_if_from_popupwindow) {
        packagedetails_interface = (Packagedetails_interface) activity;
        this.activity = activity;
        this.list = list;
        this.textupdate_if_from_popupwindow = textupdate_if_from_popupwindow;
        this.nopackages_ll = nopackages_ll;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        this.cancel(true);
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
            httppost.setHeader("SOAPAction", "http://tempuri.org/PackageActivityDetails");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

            httpResponse = httpclient.execute(httppost);

            HttpEntity httpEntity = httpResponse.getEntity();

            if (httpEntity != null) {
                // EntityUtils reads the whole body before the finally block shuts the connection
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
        Log.d("dashboard_response", res + "");
        // An empty result means the request failed, so the server-not-responding message is shown
        // instead of parsing.
        if (res.toString().equals("")) {
            try {
                appPreferences = new AppPreferences(activity);
                db = new DatabaseHelper(activity);
                // With the language setting equal to "1", the message comes from the local
                // multilanguage table, one alert for each stored row; any other value uses the
                // string resource. Exceptions in this branch are only printed.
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
                e.printStackTrace();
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

                Packagedetails_handler packagedetails_handler = new Packagedetails_handler();
                xr.setContentHandler(packagedetails_handler);

                xr.parse(inStream);
                Log.d("dashboard_response", packagedetails_handler + "");
                // A non-empty handler errormessage is shown to the user as an alert, and the list
                // is hidden in favour of the empty-state frame; an empty one shows the list.
                if (!packagedetails_handler.errormessage.equalsIgnoreCase("")) {
                    ((Application_Appcompat) activity).alert_validation_message(packagedetails_handler.errormessage);
                    list.setVisibility(View.GONE);
                    (nopackages_ll).setVisibility(View.VISIBLE);
                } else {
                    list.setVisibility(View.VISIBLE);
                    (nopackages_ll).setVisibility(View.GONE);
                }
                // Called after either visibility choice with the popup flag and the selected
                // value; skipped if parsing throws.
                packagedetails_interface.packgedetails_response(textupdate_if_from_popupwindow, selectedvalue);
            } catch (Exception e) {
                // A reply that cannot be parsed as XML is reported with the same
                // server-not-responding text as a network failure.
                e.printStackTrace();
                ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
            }
        }
        ((Application_Appcompat) activity).stopLoader();
    }

    /**
     * Only overwrites the field read in onPostExecute, so it takes effect only if it is called
     * before that method runs.
     */
    public void detailsfrom_ifdateselected_popupwindows(int selectedvalue) {
        this.selectedvalue = selectedvalue;
    }

}
