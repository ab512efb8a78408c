/*
 * Posts a caller-built SOAP request for track report images on a background thread, then opens
 * ProfilePicActivity with the image paths found in the reply. The full request XML is the first
 * execute argument. doInBackground returns the raw body, or null on failure. onPostExecute either
 * parses that body or shows a server-not-responding alert. The Activity must be an
 * Application_Appcompat, because it is cast to start the loader before the request and to stop it
 * after the result is handled.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.ProfilePicActivity;
import com.selletix.R;
import com.zenvatec.AppPreferences;
import com.zenvatec.XMLParser;

import java.util.ArrayList;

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

@SuppressWarnings({"rawtypes","unchecked","deprecation"})
public class BindTrackReportAsyncTask extends AsyncTask 
{

    // Created only in the null-result branch of onPostExecute, to read the alert text rows.
    DatabaseHelper db;
    AppPreferences appPreferences;

    // Cast to Application_Appcompat for loader and alert calls, and used as the Context of the
    // Intent that opens the image screen.
    Activity activity;
    public BindTrackReportAsyncTask(Activity activity)
    {
        this.activity = activity;
    }

    // Runs on the UI thread before doInBackground, so the loader is visible for the whole request.
    @Override
    protected void onPreExecute() 
    {
        super.onPreExecute();
        ((Application_Appcompat) activity).startLoader();


    }

    // Returns the body, or null when the response has no entity or anything throws. Exceptions are
    // swallowed, so onPostExecute only sees null. A missing params[0] also throws here and gives
    // null.
    @Override
    protected String doInBackground(Object... params) 
    {
        String resposne = null;
        HttpClient httpclient = null;
        try
        {
            httpclient = new DefaultHttpClient();
            // The endpoint is fixed. The SOAPAction header set below picks the operation on it.
            HttpPost httppost = new HttpPost("https://parcelservice.example/parcelservices/xMailPackageService.asmx");
            HttpParams httpParms = httpclient.getParams();
            // Both limits are NETWORK_TIMEOUT, which is 30 seconds for connecting and 30 seconds for each
            // wait on read data.
            HttpConnectionParams.setConnectionTimeout(httpParms, NETWORK_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParms, NETWORK_TIMEOUT);
            // With Expect: 100-continue the client sends the headers first and waits for the
            // server's go-ahead before sending the body.
            HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);
            StringEntity entity = new StringEntity(params[0].toString(), "UTF-8");
            // Chunked transfer encoding sends the body without a Content-Length header.
            entity.setChunked(true);
            httppost.setEntity(entity);
            httppost.setHeader("SOAPAction","http://tempuri.org/BindTrackReportImage");
            httppost.setHeader("Content-Type", "text/xml; charset=utf-8");
            HttpResponse httpresponse = httpclient.execute(httppost);

            HttpEntity httpentity = httpresponse.getEntity();
            if (httpentity != null)
            {
                // An empty body gives "", which is non-null, so onPostExecute sends it to the
                // parse path.
                resposne = EntityUtils.toString(httpentity);
                return resposne;
            }
        }catch (Exception e){}
        finally
        {
            // The finally block also runs after the return above. Each task builds its own client,
            // so shutting its connection manager down affects no other request.
            if (httpclient != null)
            {
                httpclient.getConnectionManager().shutdown();
            }
        }
        return resposne;
    }

    @Override
    protected void onPostExecute(Object res)
    {
        super.onPostExecute(res);

        // Any non-null body, even an error envelope, takes the parse path. The loader is stopped
        // after either branch, whichever catch block runs.
        if(res != null)
        {
            try
            {
                XMLParser parser = new XMLParser();
                // Trimmed because an XML declaration must be the very first thing in the document,
                // and leading whitespace before it fails the parse.
                String xml = res.toString().trim();
                // If getDomElement returns null, the next call on doc throws and the catch shows
                // the alert.
                Document doc = parser.getDomElement(xml);
                doc.getElementsByTagName("Image");

                // Only the first MultipleImage element is read. Any exception in this block shows
                // the Servernotresponding alert and no screen opens.
                Element first = (Element) doc.getElementsByTagName("MultipleImage").item(0);

                // If getValue returns null for any of the three tags, the length() check below
                // throws and the alert is shown instead of the screen.
                String trackimage = parser.getValue(first, "TrackImage1");
                String trackimage2 = parser.getValue(first, "TrackImage2");
                String trackimage3 = parser.getValue(first, "TrackImage3");

                ArrayList<String> trackImagePaths = new ArrayList<>();

                // Blank values and "NULL" in any letter case are skipped. For example, TrackImage1
                // "a.jpg", TrackImage2 "null" and TrackImage3 "" leave a list holding only
                // "a.jpg".
                if(trackimage.length()>0&&!trackimage.equalsIgnoreCase("NULL"))
                {
                    trackImagePaths.add(trackimage);
                }
                if(trackimage2.length()>0&&!trackimage2.equalsIgnoreCase("NULL"))
                {
                    trackImagePaths.add(trackimage2);
                }
                if(trackimage3.length()>0&&!trackimage3.equalsIgnoreCase("NULL"))
                {
                    trackImagePaths.add(trackimage3);
                }
                Intent intent  = new Intent(activity, ProfilePicActivity.class);
                // The list goes under the "images_list" key and the title under "title". Renaming
                // either key breaks the hand-off unless the receiving screen reads the new key.
                intent.putStringArrayListExtra("images_list", trackImagePaths);
                intent.putExtra("title", "Image info");

                // With no usable path nothing opens and no message is shown. The loader still
                // stops.
                if(trackImagePaths.size() > 0 )
                {
                    activity.startActivity(intent);
                }
            }
            catch(Exception e)
            {
                ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
            }
        }
        else
        {
            try
            {
                appPreferences = new AppPreferences(activity);
                db = new DatabaseHelper(activity);

                // When the selected language is "1", the text comes from the database rows: one
                // alert per row, so two rows give two alerts, and a null list gives none. Any
                // other value uses the string resource. Exceptions here are swallowed.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
                {
                    if (db.getMultilanguageData() != null)
                    {
                        ArrayList<MultilanguageDataGetset> arrayList = db.getMultilanguageData();

                        for (int i = 0; i < arrayList.size(); i++)
                        {
                            MultilanguageDataGetset getset = arrayList.get(i);
                            ((Application_Appcompat) activity).alert_validation_message(getset.getSERVER_NOT_RESPONDOING());

                        }

                    }
                }
                else
                {
                    ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
                }
            }
            catch (Exception e){}
        }
        ((Application_Appcompat) activity).stopLoader();
    }
}
