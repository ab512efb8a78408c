/*
 * Requests a password reset for an e-mail address and shows the result. Httprequest_Forgot must be
 * called before execute, because doInBackground passes the stored email to ForgotSoapClass, which
 * returns the reply text into a field. onPostExecute first runs the reply through
 * ForgotPasswordHandler with SAX, then separately reads the Error value of the first Result
 * element with a DOM parser. A non-empty error goes to alert_validation_message; an empty one
 * shows a success dialog whose OK opens User_login. An empty reply shows the server-not-responding
 * message. Both branches stop the loader started in onPreExecute.
 */
package com.services;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.WelveVex.ForgotSoapClass;
import com.TalleVo.ForgotPasswordHandler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.selletix.User_login;
import com.interfaces.ForgotInterface;
import com.zenvatec.AppPreferences;
import com.zenvatec.XMLParser;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Typed with Void throughout, so the request input and the reply travel through fields instead of
 * execute arguments and results.
 */
public class ForgotAsyncTask extends
        AsyncTask<Void, Void, Void> implements ForgotInterface {

    /**
     * Written on the worker thread in doInBackground and read in onPostExecute, which AsyncTask
     * runs afterwards on the UI thread.
     */
    String forgot_response = "";
    Activity activity;
    AppPreferences appPreferences;
    DatabaseHelper db;

    public ForgotAsyncTask(Activity activity) {

        this.activity = activity;
    }

    /**
     * Set by Httprequest_Forgot. If execute runs before it, null is sent to ForgotSoapClass.
     */
    private String email;

    /**
     * Only stores the address and sends nothing; the request goes out in doInBackground.
     */
    @Override
    public void Httprequest_Forgot(String email) {
        this.email = email;

    }

    /**
     * Returns null and sends nothing. The request itself is made by ForgotSoapClass in
     * doInBackground.
     */
    @Override
    public String Httprequest_ForgotAsync(String email) {
        return null;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        ((Application_Appcompat) activity).startLoader();
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // A blocking SOAP call on the worker thread, whose return value replaces the "" default.
        forgot_response = new ForgotSoapClass(activity).Httprequest_ForgotAsync(email);
        return null;
    }
    @Override
    protected void onPostExecute(Void arg0) {
        super.onPostExecute(arg0);

        Log.e("pass res", forgot_response.toString() + "pass res" );
        if(!forgot_response.equals("")){

            try {

                // A failure in this SAX pass is only logged, and the DOM pass below still runs on
                // the same reply text.
                SAXParserFactory spf = SAXParserFactory.newInstance();

                SAXParser sp = spf.newSAXParser();

                XMLReader xr = sp.getXMLReader();

                ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler();

                xr.setContentHandler(forgotPasswordHandler);
                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(
                        forgot_response.toString()));

                xr.parse(inStream);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            try {
                XMLParser parser = new XMLParser();
                String xml = forgot_response.toString().trim();
                Document doc = parser.getDomElement(xml);

                NodeList nl = doc.getElementsByTagName("Result");
                Element e = (Element) nl.item(0);

                // Reads the Error value of the first Result element. Empty means the service
                // accepted the request.
                String res_string = parser.getValue(e , "Error");

                // Service errors go to the activity's validation alert, not to a SweetAlertDialog.
                if(!res_string.equals("")){
                    ((Application_Appcompat)activity).alert_validation_message(res_string);
                }else{
                    new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("SUCCESS")
                            .setContentText("Please check your Email to reset password")
                            .setConfirmText("OK")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {

                                    // OK leads to the login screen and finishes the current
                                    // activity.
                                    Intent i = new Intent(activity, User_login.class);
                                    activity. startActivity(i);
                                    activity.finish();
                                }
                            })
                            .show();

                }

            } catch (Exception e1) {
                // A DOM parse or lookup failure shows Servernotresponding. The loader is still
                // stopped after this try block.
                e1.printStackTrace();
                ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
            }

            ((Application_Appcompat) activity).stopLoader();

        }else{

            ((Application_Appcompat) activity).stopLoader();

            try {

                appPreferences = new AppPreferences(activity);
                db = new DatabaseHelper(activity);
                // Language "1" uses the stored translated message and raises one alert per stored
                // row. Any other value uses the string resource.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                    if(db.getMultilanguageData()!=null){
                        List<MultilanguageDataGetset> multilanguages = db.getMultilanguageData();
                        for(MultilanguageDataGetset multilanguageDataGetset_objects:multilanguages){
                            ((Application_Appcompat) activity).alert_validation_message(multilanguageDataGetset_objects.getSERVER_NOT_RESPONDOING());}

                    }
                } else {
                    ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
