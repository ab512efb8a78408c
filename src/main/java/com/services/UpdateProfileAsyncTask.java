/*
 * Sends a profile update to the server on a background thread and reports the outcome on the UI
 * thread. The caller first passes the fifteen profile values through updateProfile_Asynccall,
 * which only stores them in fields, and then executes the task. doInBackground hands those fields
 * to UpdateProfileSoapClass and keeps the raw reply in updateprofile_response. onPostExecute reads
 * that shared field: an empty reply shows a server-not-responding alert, a reply carrying Error
 * text shows that text, and any other parsable reply shows a success dialog whose button goes
 * back. The hosting activity must be an Application_Appcompat, because the loader and alerts are
 * reached through that cast.
 */
package com.services;

import android.app.Activity;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.WelveVex.UpdateProfileSoapClass;
import com.TalleVo.UpdateProfileHandler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.GetProfileInterface;
import com.zenvatec.AppPreferences;
import com.zenvatec.XMLParser;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class UpdateProfileAsyncTask extends AsyncTask< Void, Void, Void> implements GetProfileInterface{

    DatabaseHelper db;
    AppPreferences preferences;
    Activity activity;
    /**
     * The empty string marks "no reply"; onPostExecute calls equals on this field, so a null here
     * would throw.
     */
    String updateprofile_response="";
    /**
     * Filled only by updateProfile_Asynccall; if execute runs first, all fifteen values reach the
     * SOAP call as null.
     */
    private String AutoEmp_Id,FIRST_NAME,LAST_NAME,ADDRESS_1,ADDRESS_2,MAILSTOP,BUILDING,CITY,STATE,ZIP_CODE,COUNTRY_CODE,PHONE,EmailID,CompanyId,RoleId;
    AppPreferences appPreferences;

    public UpdateProfileAsyncTask(Activity activity){
        this.activity=activity;
    }

    @Override
    protected void onPreExecute() {
        // The loader is shown before the request, and onPostExecute hides it before it branches,
        // so every outcome clears it.
        super.onPreExecute();
        ((Application_Appcompat)activity).startLoader();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Reset so that a failed call below leaves the empty marker and not an earlier reply.
        updateprofile_response="";
        try {
            UpdateProfileSoapClass updateProfileSoapClass=new UpdateProfileSoapClass(activity);
            updateprofile_response=updateProfileSoapClass.updateProfile_Asynccall(AutoEmp_Id,FIRST_NAME,LAST_NAME,ADDRESS_1,ADDRESS_2,MAILSTOP,BUILDING,CITY,STATE,ZIP_CODE,COUNTRY_CODE,PHONE,
                                                                                    EmailID,CompanyId,RoleId);
        }catch (IOException e){
            // An IOException is only logged; the empty response then leads to the not-responding
            // alert in onPostExecute.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        ((Application_Appcompat)activity).stopLoader();

        // A non-empty value means the server answered. The SAX pass below runs first, so malformed
        // XML throws into the catch before any DOM lookup.
        if(!updateprofile_response.equals("")) {
            try {
                SAXParserFactory spf = SAXParserFactory.newInstance();
                SAXParser sp = spf.newSAXParser();
                XMLReader xr = sp.getXMLReader();
                UpdateProfileHandler updateProfileHandler = new UpdateProfileHandler();
                xr.setContentHandler(updateProfileHandler);
                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(updateprofile_response.toString()));
                xr.parse(inStream);
                // A refusal comes as Result/Error; a fault page has no Result and ends in the catch.
                XMLParser parser = new XMLParser();
                Element result = (Element) parser.getDomElement(updateprofile_response.trim()).getElementsByTagName("Result").item(0);
                String err = parser.getValue(result, "Error");
                // When getValue returns text, such as an Error of "Invalid phone", that text is
                // alerted and the method returns before the success dialog; only an empty string
                // falls through.
                if (!err.equals("")) {
                    ((Application_Appcompat) activity).alert_validation_message(err);
                    return;
                }
            } catch (Exception e) {
                // Any parse or lookup failure is logged and shown as the generic not-responding
                // string, and the success dialog is skipped.
                e.printStackTrace();
                ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat)activity).getResources().getString(R.string.Servernotresponding));
                return;
            }

            db=new DatabaseHelper(activity);
            preferences=new AppPreferences(activity);
            // Reached only when the reply parsed and its Error value was empty.
            SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
            pDialog.setTitleText("Profile updated successfully")
                    .setContentText("")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // Confirming the dialog leaves the screen through the activity's back
                            // handling.
                            activity.onBackPressed();
                        }
                    })
                    .show();
        }else {
            try {
                appPreferences=new AppPreferences(activity);
                db = new DatabaseHelper(activity);
                // A language setting of "1" takes the message from the multilanguage table; any
                // other value uses the string resource.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        // One alert is raised for each row the table returns, so the row count
                        // decides how many messages appear.
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            ((Application_Appcompat) activity).alert_validation_message(getset.getSERVER_NOT_RESPONDOING());
                        }
                    }
                } else {
                    ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat)activity).getResources().getString(R.string.Servernotresponding));
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    public String getProfile_aynccall(String AutoEmp_Id,String CompanyId) {
        return null;
    }

    /**
     * Copies the arguments in order into the fields that doInBackground reads, then returns null.
     * No request is sent here, so this must be called before execute.
     */
    @Override
    public String updateProfile_Asynccall(String AutoEmp_Id, String FirstName, String LastName, String Address1, String Address2, String MailStop,
                                                            String BuildingNo, String City, String State, String ZipCode, String Country, String Phone, String EmailID, String CompanyId,String RoleId){
        this.AutoEmp_Id=AutoEmp_Id;
        this.FIRST_NAME=FirstName;
        this.LAST_NAME=LastName;
        this.ADDRESS_1=Address1;
        this.ADDRESS_2=Address2;
        this.MAILSTOP=MailStop;
        this.BUILDING=BuildingNo;
        this.CITY=City;
        this.STATE=State;
        this.ZIP_CODE=ZipCode;
        this.COUNTRY_CODE=Country;
        this.PHONE=Phone;
        this.EmailID=EmailID;
        this.CompanyId=CompanyId;
        this.RoleId=RoleId;

        return null;
    }

    @Override
    public void updateprofilefromAsync(String getprofile_response) {

    }
}
