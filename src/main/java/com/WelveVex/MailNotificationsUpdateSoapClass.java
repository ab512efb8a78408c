/*
 * Saves a user's mail notification settings by posting a hand-built SOAP 1.1 envelope with Apache
 * HttpClient, then returns the reply body as text. updateMailNotify_AsyncCall copies its eleven
 * arguments into fields. post_request reads those fields, escapes each one with escapeXml and
 * places it in a SaveMailNotifications element. Unlike the ksoap2 classes, this class does not
 * catch network and I/O errors; they reach the caller as IOException. Each call creates and shuts
 * down its own client, so no connection state is shared between calls.
 */
package com.WelveVex;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;

import com.interfaces.MailNotificationsInterface;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

/**
 * Saves the mail notification settings
 *
 *
 */
public class MailNotificationsUpdateSoapClass implements MailNotificationsInterface {

    Activity activity;

    Object response = null;

    /**
     * CHECKBOXOTHERS is sent in the NotifyOthers element.
     */
    private String AllStatuses, CHECKBOXOTHERS;

    private String Received;

    /**
     * CHECKBOXSW goes out as NotifyMe, TXTCHECKBOXOTHERS as OthersEmail, chk_whatapp as Whatsapp
     * and chk_sms as SMS.
     */
    private String CHECKBOXSW, Exception, TXTCHECKBOXOTHERS, chk_whatapp, chk_sms;

    private String Delivered;
    String AutoEmp_Id, CompanyId;

    public MailNotificationsUpdateSoapClass(Activity activity) {
        super();
        this.activity = activity;
    }

    // Escapes a value for use as XML element text
    private static String escapeXml(Object value) {
        // & must be replaced first, or the ampersands added by the later replacements get escaped
        // again. For example "a<b" would become "a&amp;lt;b" instead of "a&lt;b". A null value is
        // written as the text "null".
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Serializes the fields into the SOAP body, posts it, and returns the response text. On the
     * normal path the result is never null, because the handler always returns a string.
     */
    private String post_request() throws IOException {

        String post_url = "https://mailconfig.example/services/xMailConfigurationService.asmx";

        // Every value goes through escapeXml, so an OthersEmail of "a&b" is sent as a&amp;b and
        // the body stays well-formed XML.
        String updatexmlHeaderBody =	"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" +
                "<SaveMailNotifications xmlns=\"http://tempuri.org/\">"
                + "<AutoEmp_Id>"+escapeXml(AutoEmp_Id)+"</AutoEmp_Id>"
                + "<CompanyId>"+escapeXml(CompanyId)+"</CompanyId>"
                + "<Received>"+escapeXml(Received)+"</Received>"
                + "<Exception>"+escapeXml(Exception)+"</Exception>"
                + "<Delivered>"+escapeXml(Delivered)+"</Delivered>"
                + "<AllStatuses>"+escapeXml(AllStatuses)+"</AllStatuses>"
                + "<NotifyMe>"+escapeXml(CHECKBOXSW)+"</NotifyMe>"
                + "<NotifyOthers>"+escapeXml(CHECKBOXOTHERS)+"</NotifyOthers>"
                + "<OthersEmail>"+escapeXml(TXTCHECKBOXOTHERS)+"</OthersEmail>"
                + "<Whatsapp>"+escapeXml(chk_whatapp)+"</Whatsapp>"
                + "<SMS>"+escapeXml(chk_sms)+"</SMS>"
                + "</SaveMailNotifications>"
                + "</soap:Body>" +
                "</soap:Envelope>";

        HttpClient httpClient = new DefaultHttpClient();
        HttpParams my_httpParams = httpClient.getParams();
        // Both timeouts are NETWORK_TIMEOUT, the same 30 seconds the ksoap2 classes use.
        HttpConnectionParams.setConnectionTimeout(my_httpParams, NETWORK_TIMEOUT);
        HttpConnectionParams.setSoTimeout(my_httpParams, NETWORK_TIMEOUT);
        // Expect: 100-continue makes the client send the headers first and wait for the server's
        // go-ahead before sending the body.
        HttpProtocolParams.setUseExpectContinue(httpClient.getParams(), true);

        HttpPost httppost = new HttpPost(post_url);
        // The SOAPAction header names the same operation as the body element; SOAP 1.1 servers use
        // it to dispatch the request.
        httppost.setHeader("SOAPAction", "http://tempuri.org/SaveMailNotifications");
        httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

        // The body is encoded as UTF-8, which matches both the XML declaration and the
        // Content-Type charset.
        HttpEntity e = new StringEntity(updatexmlHeaderBody, "UTF-8");

        httppost.setEntity(e);

        // The handler returns the body whatever the HTTP status is, so a SOAP fault sent with an
        // error status comes back as a string, not as an exception.
        ResponseHandler<String> rh1 = new ResponseHandler<String>() {

            @Override
            public String handleResponse(HttpResponse response)
                    throws ClientProtocolException, IOException {
                HttpEntity hentity = response.getEntity();

                StringBuffer out = new StringBuffer();

                byte[] b = EntityUtils.toByteArray(hentity);

                // With no charset given, the bytes are decoded with the platform default charset,
                // which is UTF-8 on Android.
                out.append(new String(b, 0, b.length));

                return out.toString();
            }
        };
        try {
            response = httpClient.execute(httppost, rh1);
        } finally {
            // Runs even when execute throws, so the connections of this per-call client are always
            // released.
            httpClient.getConnectionManager().shutdown();
        }
        return response != null ? response.toString() : "";

    }

    @Override
    public String updateMailNotify_AsyncCall(String AutoEmp_Id,
                                             String CompanyId, String RECEIVED, String EXCEPTION,
                                             String DELIVERED, String ALLSTATUSES, String CHECKBOXSW,
                                             String CHECKBOXOTHERS, String TXTCHECKBOXOTHERS, String Whatsapp, String sms) throws IOException {
        // These fields feed post_request, which takes no parameters.
        this.AutoEmp_Id=AutoEmp_Id;
        this.CompanyId=CompanyId;
        this.Received=RECEIVED;
        this.Exception=EXCEPTION;
        this.Delivered=DELIVERED;
        this.AllStatuses=ALLSTATUSES;
        this.CHECKBOXSW=CHECKBOXSW;
        this.CHECKBOXOTHERS=CHECKBOXOTHERS;
        this.TXTCHECKBOXOTHERS=TXTCHECKBOXOTHERS;
        this.chk_whatapp = Whatsapp;
        this.chk_sms = sms;

        return post_request();

    }

}
