/*
 * Posts a caller-built SOAP request for updating multiple packages and hands the raw reply to the
 * hosting activity. The activity must both extend Application_Appcompat and implement
 * package_interface: the constructor casts it to the interface, and the callbacks cast it for the
 * loader and alerts. execute takes the request body as its first argument. doInBackground posts
 * that body and returns the reply text, or an empty string on failure. onPostExecute checks the
 * reply with a SAX parse and passes it to package_async_rep, or shows a server-not-responding
 * alert.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;
import static com.zenvatec.Application_holder.PACKAGE_URL;
import static com.zenvatec.Application_holder.UPDATEMULTIPACKAGE_DETAILS_SOAP_ACTION;

import android.app.Activity;
import android.os.AsyncTask;

import com.TalleVo.TenderandDeliverSave_handler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.package_interface;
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

public class UpdatemultiplePackages extends AsyncTask {
    DatabaseHelper db;
    AppPreferences appPreferences;
    Activity activity;
    package_interface package_interface;
    public UpdatemultiplePackages(Activity activity){
        this.activity=activity;
        // Casting here makes a host without package_interface fail at construction rather than
        // after the request.
        this.package_interface= (package_interface) activity;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ((Application_Appcompat) activity).startLoader();
    }

    @Override
    protected String doInBackground(Object[] params) {
        HttpClient httpclient = new DefaultHttpClient();
        try{
            HttpPost httppost = new HttpPost(PACKAGE_URL);
            HttpParams httpParameters = httpclient.getParams();
            // The connect timeout and the socket read timeout both take NETWORK_TIMEOUT, which is
            // 30000 ms; HttpConnectionParams values are in milliseconds.
            HttpConnectionParams.setConnectionTimeout(httpParameters, NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParameters, NETWORK_TIMEOUT);
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);
            // params[0] is the whole SOAP envelope and is sent as UTF-8. Executing with no
            // argument throws here; the exception is caught and the empty result is returned.
            StringEntity se = new StringEntity(params[0].toString(), "UTF-8");
            // The body is streamed chunked, without a Content-Length, after the expect-continue
            // handshake enabled above.
            se.setChunked(true);
            httppost.setEntity(se);
            // The SOAPAction header names the UpdateMultiplepackages operation on the service at
            // PACKAGE_URL.
            httppost.setHeader("SOAPAction", UPDATEMULTIPACKAGE_DETAILS_SOAP_ACTION);
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity hEntity = response.getEntity();
            if (hEntity != null) {
                return EntityUtils.toString(hEntity);

            }
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            // Shut down in finally, so the connection is released after a success, a null entity
            // or an exception; the return inside try still runs this first.
            httpclient.getConnectionManager().shutdown();
        }
        // Reached when the entity is null or an exception was caught.
        return "";
    }

    @Override
    protected void onPostExecute(Object res) {
        super.onPostExecute(res);
        // The failure value from doInBackground is the literal "", which this identity comparison
        // matches because identical literals share one instance.
        if (res != null && res != ""){
            try{
                SAXParserFactory spf = SAXParserFactory.newInstance();
                SAXParser sp = spf.newSAXParser();
                XMLReader xr = sp.getXMLReader();
                TenderandDeliverSave_handler tenderandDeliverSave_handler = new TenderandDeliverSave_handler();
                xr.setContentHandler(tenderandDeliverSave_handler);
                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(res.toString()));
                // A reply that fails to parse with TenderandDeliverSave_handler throws, which
                // diverts to the alert below before the reply is handed on.
                xr.parse(inStream);
                // This path does not call stopLoader; only the failure paths in this method do.
                package_interface.package_async_rep(res.toString());

            }
            catch (Exception e){
               ((Application_Appcompat) activity).stopLoader();
               ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat)activity).getResources().getString(R.string.Servernotresponding));
            }
        }
        else{
            try {
                ((Application_Appcompat) activity).stopLoader();
                appPreferences=new AppPreferences(activity);
                db = new DatabaseHelper(activity);
                // A language setting of "1" shows the multilanguage table's message once per row;
                // other values use the string resource.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            ((Application_Appcompat) activity).alert_validation_message(getset.getSERVER_NOT_RESPONDOING());
                        }
                    }
                } else {
                    ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat)activity).getResources().getString(R.string.Servernotresponding));
                }
            }catch (Exception e){
                ((Application_Appcompat) activity).stopLoader();
            }
        }
    }
}
