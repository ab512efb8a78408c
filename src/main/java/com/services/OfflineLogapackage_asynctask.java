/*
 * Sends a SOAP envelope to the package service under a SOAP action chosen by the caller, and on
 * the UI thread forwards the raw reply text to the owning context through BOLmanagement_interface.
 * The reply is first run through a SAX parse with Logapackage_handler, but nothing is read back
 * from the handler. The parse therefore only decides whether the callback fires: malformed XML
 * throws, and the catch skips the callback. No loader is shown, and an empty reply, which stands
 * for any network failure, produces no callback.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.TalleVo.Logapackage_handler;
import com.database.DatabaseHelper;
import com.interfaces.BOLmanagement_interface;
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
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class OfflineLogapackage_asynctask extends AsyncTask {

    Context activity;
    BOLmanagement_interface package_interface;
    String SOAP_ACTION;
    DatabaseHelper db;
    AppPreferences appPreferences;


    /**
     * The context must implement BOLmanagement_interface, or the cast throws ClassCastException at
     * construction. soap_action becomes the SOAPAction header value word for word.
     */
    public OfflineLogapackage_asynctask(Context activity, String soap_action) {
        this.activity = activity;
        package_interface = (BOLmanagement_interface) activity;
        SOAP_ACTION = soap_action;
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
            httppost.setHeader("SOAPAction", SOAP_ACTION);
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");
            httpResponse = httpclient.execute(httppost);

            HttpEntity httpEntity = httpResponse.getEntity();

            if (httpEntity != null) {
                return EntityUtils.toString(httpEntity);
            }

        } catch (Exception e) {
            return "";
        } finally {
            // Runs after the reply string has been built, so shutting down the client's
            // connections does not affect the returned text.
            httpclient.getConnectionManager().shutdown();
        }
        return "";
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object res) {
        super.onPostExecute(res);
        // Only a non-empty reply is parsed and reported; for "" the task ends without a callback.
        if (!res.equals("")) {
            try {
                Log.e("response", res + "");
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

                Logapackage_handler logapackage_handler = new Logapackage_handler();
                xr.setContentHandler(logapackage_handler);

                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(res.toString()));

                // If the reply is not well-formed XML, this throws and package_async_rep is not
                // called.
                xr.parse(inStream);

                // The callback receives the raw XML string, not anything collected by the handler.
                package_interface.package_async_rep(res.toString());

            } catch (Exception e) {
            }
        }
    }

}
