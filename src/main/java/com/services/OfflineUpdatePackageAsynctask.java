/*
 * Posts a SOAP envelope with the UpdateMultiplepackages action to the package service, then on the
 * UI thread hands the raw reply to the owning context through BOLmanagement_interface. The reply
 * is parsed with no content handler, so the parse only checks that the text is well-formed XML
 * before the callback fires. There is no loader and no message to the user. An empty reply, or one
 * that fails to parse, ends without any callback.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.interfaces.BOLmanagement_interface;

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

public class OfflineUpdatePackageAsynctask extends AsyncTask {

    Context activity;
    BOLmanagement_interface package_interface;

    /**
     * The context must implement BOLmanagement_interface, or the cast throws ClassCastException at
     * construction.
     */
    public OfflineUpdatePackageAsynctask(Context activity) {
        this.activity = activity;
        package_interface = (BOLmanagement_interface) activity;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Object[] params) {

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
            httppost.setHeader("SOAPAction", "http://tempuri.org/UpdateMultiplepackages");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

            httpResponse = httpclient.execute(httppost);

            HttpEntity httpEntity = httpResponse.getEntity();

            if (httpEntity != null) {
                // The body is read completely before the finally block closes the client's
                // connections.
                return EntityUtils.toString(httpEntity);
            }

        } catch (Exception e) {
            return "";
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return "";
    }

    @Override
    protected void onPostExecute(Object res) {
        super.onPostExecute(res);
        // Logged before the empty check. For a failed request res is "", so the logged text is
        // just "offline".
        Log.e("offline res", res.toString() + "offline");
        // The empty or null case does nothing, so no callback is made for it.
        if (res == null || res == "") {
        } else {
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
                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(res.toString()));
                // With no content handler set, parsing only checks that the XML is well formed; a
                // SAXException here skips the callback.
                xr.parse(inStream);
                // The callback receives the raw reply text unchanged.
                package_interface.package_async_rep(res.toString());
            } catch (Exception e) {
            }
        }
    }
}
