/*
 * Builds a SOAP SendEmail request for one package's track report from three editable fields.
 * onCreate uses the "diff" extra to pick the package from one of two shared handler lists, keeps
 * its tracking number in a field and pre-fills the recipient and subject. onClick hides the
 * keyboard and calls sendEmail. sendEmail checks the address, escapes the typed fields into the
 * envelope and passes it to SendemailAsyncTask. Because the tracking number is held in a field,
 * the subject and the request carry the same trimmed value.
 */
package com.selletix;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.TalleVo.LoginHandler;
import com.TalleVo.Packagedetails_handler;
import com.TalleVo.Standarduser_trackreport_handler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.PackageActivity_details_getset;
import com.lorvaren.Standarduser_trackingdet_shipinfGetSet;
import com.services.SendemailAsyncTask;
import com.zenvatec.AppPreferences;
import com.zenvatec.EmailValidator;

/**
 * Mails a package's track report with a SendEmail request through SendemailAsyncTask, which
 * finishes this screen on success only. The package is the AllPackages row named by "position" when
 * "diff" is "2", otherwise the first record of the report Trackingdetails shows. The address starts
 * as the package's ship-to e-mail.
 */
public class Email_send extends Application_Appcompat implements View.OnClickListener {

    Button email_backbutton, email_send_button;
    TextView email_header;
    EditText email_to_textfield, email_subject_textfield, email_message_textfield;
    AppPreferences appPreferences;
    DatabaseHelper db;
    /**
     * This stays empty when neither source yields a package. onCreate leaves it non-null and
     * trimmed before sendEmail reads it.
     */
    String trackingnumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_send);

        email_backbutton = (Button) findViewById(R.id.email_backbutton);
        email_send_button = (Button) findViewById(R.id.email_send_button);
        email_header = (TextView) findViewById(R.id.email_header);
        email_to_textfield = (EditText) findViewById(R.id.email_to_textfield);
        email_subject_textfield = (EditText) findViewById(R.id.email_subject_textfield);
        email_message_textfield = (EditText) findViewById(R.id.email_message_textfield);

        email_backbutton.setOnClickListener(this);
        email_send_button.setOnClickListener(this);

        String toemail = null;
        Intent intent = getIntent();
        // Calling equals on the literal keeps a missing "diff" extra from throwing; in that case
        // the code takes the track-report branch.
        if ("2".equals(intent.getStringExtra("diff"))) {
            // From AllPackages: "position" is the row, as text, in Packagedetails_handler.
            PackageActivity_details_getset row = Packagedetails_handler.packagedetails_array.get(Integer.parseInt(intent.getStringExtra("position")));
            trackingnumber = row.getInternal_Tracking_NO();
            toemail = row.getSHIPTO_EMAIL();
        } else if (!Standarduser_trackreport_handler.Standarduser_trackingdet_shipinfGetSet_array.isEmpty()) {
            // From Trackingdetails: the package is the report's first record.
            Standarduser_trackingdet_shipinfGetSet shipinfo = Standarduser_trackreport_handler.Standarduser_trackingdet_shipinfGetSet_array.get(0);
            trackingnumber = shipinfo.getINTERNAL_TRACKNO();
            toemail = shipinfo.getSHIPTO_EMAIL();
        }
        // A record without a tracking number gives null here. Turning it into "" lets trim() run,
        // and the subject then ends with the prefix and a space.
        if (trackingnumber == null) {
            trackingnumber = "";
        }
        trackingnumber = trackingnumber.trim();
        // Without a ship-to address the To field stays empty, so the user has to type one before
        // sendEmail will accept it.
        if (toemail != null) {
            email_to_textfield.setText(toemail.trim());
        }
        // With tracking number "AB12", for example, the subject becomes the resource prefix
        // followed by " AB12".
        email_subject_textfield.setText(getResources().getString(R.string.email_subject_prefix) + " " + trackingnumber);

        appPreferences = new AppPreferences(this);
        db = new DatabaseHelper(this);
        //Language conversion passing multi language Database
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            // Only hints and the button label are translated, so the pre-filled To and Subject
            // text stays as set above.
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset cn : db.getMultilanguageData()) {
                    email_to_textfield.setHint(cn.getTO());
                    email_subject_textfield.setHint(cn.getSUBJECT());
                    email_message_textfield.setHint(cn.getMESSAGE());
                    email_send_button.setText(cn.getSEND());
                }
            }
        }

        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        email_header.setTypeface(custombold_font);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.email_backbutton:
                onBackPressed();
                break;
            case R.id.email_send_button:
                // The keyboard is hidden before validation, so this happens whether or not the
                // send goes ahead.
                hideKeyboard();
                sendEmail();
                break;
        }
    }

    /**
     * An empty or invalid address shows an alert and sends nothing. The typed texts are escaped
     * before going into the XML body.
     */
    private void sendEmail() {
        // The address is trimmed first, so an address of spaces only counts as empty.
        String toemail = email_to_textfield.getEditableText().toString().trim();
        if (toemail.equals("")) {
            // For language "1" the alert text comes from the multilanguage records, one alert per
            // record. Otherwise it comes from the string resources.
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset cn : db.getMultilanguageData()) {
                        alert_validation_message(cn.getPLEASE_ENTER_EMAIL_ADDRESS());
                    }
                }
            } else {
                alert_validation_message(getResources().getString(R.string.enteraddress));
            }
        } else if (!new EmailValidator().validate(toemail)) {
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset cn : db.getMultilanguageData()) {
                        alert_validation_message(cn.getEMAIL_VALID_VALIDATION());
                    }
                }
            } else {
                alert_validation_message(getResources().getString(R.string.validEmailID));
            }
        } else {
            // htmlEncode escapes characters such as <, > and &, so typed text cannot change the
            // XML structure: a message "a<b" is sent as "a&lt;b". CompanyId and UserId come from
            // LoginHandler.userDetailsGetSet, which must already be filled in by login.
            String email_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                    "    <Body>" +
                    "        <SendEmail xmlns=\"http://tempuri.org/\">" +
                    "            <ToEmail>" + TextUtils.htmlEncode(toemail) + "</ToEmail>" +
                    "            <Subject>" + TextUtils.htmlEncode(email_subject_textfield.getEditableText().toString().trim()) + "</Subject>" +
                    "            <Message>" + TextUtils.htmlEncode(email_message_textfield.getEditableText().toString().trim()) + "</Message>" +
                    "            <InternalTrackingNo>" + TextUtils.htmlEncode(trackingnumber) + "</InternalTrackingNo>" +
                    "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
                    "            <UserId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserId>" +
                    "        </SendEmail>" +
                    "    </Body>" +
                    "</Envelope>";
            // The request goes out only when isOffline() returns false.
            if (!isOffline()) {
                // Each tap creates a new task, so tapping Send twice while online starts two
                // requests.
                new SendemailAsyncTask(Email_send.this).execute(email_payload);
            }
        }
    }
}
