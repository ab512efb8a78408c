/*
 * Stand-in for the ksoap2 library (org.ksoap2), which the package registry does not serve.
 * Written from the app's calls (com.WelveVex): only the members they use.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;

/**
 * Posts a SOAP 1.1 envelope to one URL over HTTP(S). The reply is not parsed: with debug on, its
 * text is kept in responseDump.
 */
public class HttpTransportSE {

    public boolean debug;
    public String responseDump;

    private final String url;
    private final int timeout;

    /** timeout in milliseconds, for connecting and for reading. */
    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /** Throws IOException when the post fails or the reply's status is not 2xx. */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        String request = envelope.toXml();
        byte[] body = request.getBytes("UTF-8");
        responseDump = null;

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("SOAPAction", soapAction);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();

            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String reply = in == null ? "" : readAll(in);
            if (debug) {
                responseDump = reply;
            }
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toString("UTF-8");
    }
}
