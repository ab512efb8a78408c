/*
 * Loads the user's profile in the background and passes the raw reply to the activity.
 * getProfile_aynccall on this task must be called before execute to store the employee and company
 * ids, which doInBackground passes to GetProfileSoapClass. onPostExecute stops the loader and
 * SAX-parses a non-empty reply with GetProfileHandler. Only if that parse completes does it call
 * the activity's updateprofilefromAsync with the reply text. An empty reply shows the
 * server-not-responding message, from stored language rows or from resources. The activity must
 * implement GetProfileInterface and extend Application_Appcompat.
 */
package com.services;

import android.app.Activity;
import android.os.AsyncTask;

import com.WelveVex.GetProfileSoapClass;
import com.TalleVo.GetProfileHandler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.GetProfileInterface;
import com.zenvatec.AppPreferences;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Typed with Void, so the ids and the reply travel through fields instead of execute arguments and
 * results.
 */
public class GetProfileAsyncTask extends AsyncTask<Void, Void, Void> implements GetProfileInterface {
    Activity activity;
    AppPreferences appPreferences;
    /**
     * AutoEmp_Id and CompanyId are set by getProfile_aynccall and stay null until it is called.
     */
    private String AutoEmp_Id;
    private String CompanyId;
    DatabaseHelper db;
    /**
     * The activity's callback. The constructor casts to it, so a non-implementing activity fails
     * at construction.
     */
    GetProfileInterface getProfileInterface;
    /**
     * Written on the worker thread and read in onPostExecute after the background work ends.
     */
    String getprofile_response = "";

    public GetProfileAsyncTask(Activity activity) {
        this.activity = activity;
        this.getProfileInterface = (GetProfileInterface) activity;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        ((Application_Appcompat) this.activity).startLoader();
    }

    protected Void doInBackground(Void... arg0) {
        // The field is cleared first, then replaced by whatever GetProfileSoapClass returns for
        // the stored ids.
        this.getprofile_response = "";
        this.getprofile_response = new GetProfileSoapClass(this.activity).getProfile_aynccall(this.AutoEmp_Id, this.CompanyId);
        return null;
    }

    protected void onPostExecute(Void arg0) {
        super.onPostExecute(arg0);
        ((Application_Appcompat) this.activity).stopLoader();
        // The callback runs only after the SAX parse completes. On a parse error the stack trace
        // is logged and the method returns after the Servernotresponding alert.
        if (!this.getprofile_response.equals("")) {
            try {
                SAXParserFactory spf = SAXParserFactory.newInstance();
                SAXParser sp = spf.newSAXParser();
                XMLReader xr = sp.getXMLReader();
                GetProfileHandler getProfileHandler = new GetProfileHandler();
                xr.setContentHandler(getProfileHandler);
                InputSource inSource = new InputSource();
                inSource.setCharacterStream(new StringReader(this.getprofile_response.toString()));
                xr.parse(inSource);
                // The activity receives the raw reply string, not data taken from the handler.
                this.getProfileInterface.updateprofilefromAsync(this.getprofile_response.toString());
                // Returning here skips the fallback alert below, which is reserved for an empty
                // reply.
                return;
            } catch (Exception e1) {
                e1.printStackTrace();
                ((Application_Appcompat) this.activity).alert_validation_message(((Application_Appcompat) this.activity).getResources().getString(R.string.Servernotresponding));
                return;
            }
        }
        // Reached only when the reply is "". Language "1" uses the stored translated messages, one
        // alert per row, and other values use the string resource.
        try {
            this.appPreferences = new AppPreferences(this.activity);
            this.db = new DatabaseHelper(this.activity);
            if (this.appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (this.db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset multilanguageDataGetset_objects : this.db.getMultilanguageData()) {
                        ((Application_Appcompat) this.activity).alert_validation_message(multilanguageDataGetset_objects.getSERVER_NOT_RESPONDOING());
                    }
                }
            } else {
                ((Application_Appcompat) this.activity).alert_validation_message(((Application_Appcompat) this.activity).getResources().getString(R.string.Servernotresponding));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Only stores the ids for doInBackground and returns null. No request is sent from here.
     */
    public String getProfile_aynccall(String AutoEmp_Id, String CompanyId) {
        this.AutoEmp_Id = AutoEmp_Id;
        this.CompanyId = CompanyId;
        return null;
    }

    /**
     * Returns null without storing or sending anything.
     */
    public String updateProfile_Asynccall(String AutoEmp_Id, String FirstName, String LastName, String Address1, String Address2, String MailStop, String BuildingNo, String City, String State, String ZipCode, String Country, String Phone, String EmailID, String CompanyId, String RoleId) {
        return null;
    }

    /**
     * Empty body. This task's replies are delivered to the activity's implementation, held in
     * getProfileInterface.
     */
    public void updateprofilefromAsync(String getprofile_response) {
    }
}
