/*
 * Sends an update of mail-notification settings through MailNotificationsUpdateSoapClass on a
 * background thread and reports the outcome with dialogs. updateMailNotify_AsyncCall only stores
 * the eleven values, so it must be called before execute. doInBackground then passes them on, and
 * onPostExecute parses the reply with ForgotPasswordHandler, showing either a success dialog or a
 * server-not-responding alert. The activity must extend Application_Appcompat, because the loader
 * and alerts are reached through that cast.
 */
package com.services;

import android.app.Activity;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.WelveVex.MailNotificationsUpdateSoapClass;
import com.TalleVo.ForgotPasswordHandler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.MailNotificationsInterface;
import com.zenvatec.AppPreferences;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class MailNotificationsUpdateAsyncTask extends AsyncTask<Void, Void, Void> implements MailNotificationsInterface {
    Activity activity;
    String AutoEmp_Id;
    String CompanyId;
    AppPreferences appPreferences;
    DatabaseHelper db;
    /**
     * Stays an empty string until doInBackground fills it, and remains empty if the call throws
     * IOException.
     */
    String updatemail_response = "";
    private String NotifyMe, Received, Delivered, Exception, AllStatuses, NotifyOthers, OthersEmail, whatsapp, sms;

    public MailNotificationsUpdateAsyncTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ((Application_Appcompat) activity).startLoader();
    }


    @Override
    protected Void doInBackground(Void... params) {
        updatemail_response = "";
        try {
            // The values are passed in the order updateMailNotify_AsyncCall received them
            // (received, exception, delivered and allstatuses before notifyme), not in the order
            // the fields are declared.
            updatemail_response = new MailNotificationsUpdateSoapClass(activity).updateMailNotify_AsyncCall(AutoEmp_Id, CompanyId, Received, Exception, Delivered, AllStatuses, NotifyMe, NotifyOthers, OthersEmail, whatsapp, sms);
        } catch (IOException e) {
            // Only IOException is caught; the reply then stays empty, and onPostExecute shows the
            // server-not-responding alert.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        ((Application_Appcompat) activity).stopLoader();

        if (!updatemail_response.equals("")) {
            try {
                SAXParserFactory spf = SAXParserFactory.newInstance();
                SAXParser sp = spf.newSAXParser();
                XMLReader xr = sp.getXMLReader();
                // After parsing, ForgotPasswordHandler's static message field is read to decide
                // whether to show the success dialog.
                ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler();
                xr.setContentHandler(forgotPasswordHandler);

                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(updatemail_response.toString()));
                xr.parse(inStream);

            } catch (Exception e) {
                ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
            }
            // Placed after the try/catch, so this check runs whether or not parsing succeeded;
            // only a message that is non-blank after trimming shows the success dialog.
            if (!ForgotPasswordHandler.message.toString().trim().equals("")) {
                SweetAlertDialog successDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Mail notifications updated successfully")
                        .setContentText("").setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // Confirming the dialog leaves the screen through the activity's
                                // own back handling.
                                activity.onBackPressed();

                            }

                        });
                successDialog.show();
            }
        } else {
            // An empty reply gets the localized server-not-responding alert, and any exception
            // raised here is swallowed.
            try {
                appPreferences = new AppPreferences(activity);
                db = new DatabaseHelper(activity);
                // With language "1", the text comes from the database multilanguage rows, with one
                // alert per row; otherwise the string resource is used.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset a1 : db.getMultilanguageData()) {
                            ((Application_Appcompat) activity).alert_validation_message(a1.getSERVER_NOT_RESPONDOING());
                        }
                    }
                } else {
                    ((Application_Appcompat) activity).alert_validation_message(activity.getResources().getString(R.string.Servernotresponding));
                }

            } catch (Exception e) {

            }
        }
    }

    @Override
    public String updateMailNotify_AsyncCall(String AutoEmp_Id, String CompanyId, String received, String exception, String delivered, String allstatuses, String notifyme, String notifyothers, String othersemail, String whatsapp, String sms) throws IOException {

        // The values are only stored for doInBackground; nothing is sent, and the method always
        // returns null.
        this.AutoEmp_Id = AutoEmp_Id;
        this.CompanyId = CompanyId;
        this.NotifyMe = notifyme;
        this.Received = received;
        this.Delivered = delivered;
        this.Exception = exception;
        this.AllStatuses = allstatuses;
        this.NotifyOthers = notifyothers;
        this.OthersEmail = othersemail;
        this.whatsapp = whatsapp;
        this.sms = sms;
        return null;
    }
}
