/*
 * Screen where a logged-in user writes free-text feedback. onCreate binds the views, sets the
 * labels from the multilanguage table when the language preference is "1", and bolds the header.
 * onClick routes the two buttons. Send hides the keyboard and calls sendFeedback, which rejects
 * blank text or builds the SOAP envelope from the login details and the escaped text.
 */
package com.selletix;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.services.FeedbackAsyncTask;
import com.zenvatec.AppPreferences;

/**
 * Sends the user's feedback as a SendFeedback request through FeedbackAsyncTask, which thanks the
 * user and opens MainActivity on success. Back returns to MainActivity.
 */
public class Feedback extends Application_Appcompat implements View.OnClickListener {

    /**
     * Bound once in onCreate; onClick and sendFeedback assume they are already set.
     */
    Button feedback_backbutton, feedback_send_button;
    TextView feedback_header, feedback_note;
    EditText feedback_textfield;
    /**
     * Created in onCreate and reused by sendFeedback to choose where the blank-text message comes
     * from.
     */
    AppPreferences appPreferences;
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);

        feedback_backbutton = (Button) findViewById(R.id.feedback_backbutton);
        feedback_send_button = (Button) findViewById(R.id.feedback_send_button);
        feedback_header = (TextView) findViewById(R.id.feedback_header);
        feedback_note = (TextView) findViewById(R.id.feedback_note);
        feedback_textfield = (EditText) findViewById(R.id.feedback_textfield);

        feedback_backbutton.setOnClickListener(this);
        feedback_send_button.setOnClickListener(this);

        appPreferences = new AppPreferences(this);
        db = new DatabaseHelper(this);
        //Language conversion passing multi language Database
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            // Each row returned overwrites the same three views, so the last row's text is what
            // stays on screen.
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset cn : db.getMultilanguageData()) {
                    feedback_header.setText(cn.getFEEDBACK());
                    feedback_note.setText(cn.getFEEDBACK_NOTE());
                    feedback_send_button.setText(cn.getSEND());
                }
            }
        }

        // The font is loaded from assets on every onCreate and applied to the header only.
        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        feedback_header.setTypeface(custombold_font);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall through with no action.
        switch (v.getId()) {
            case R.id.feedback_backbutton:
                onBackPressed();
                break;
            case R.id.feedback_send_button:
                // The keyboard is hidden before the text is checked, so it closes whether or not a
                // request is sent.
                hideKeyboard();
                sendFeedback();
                break;
        }
    }

    /**
     * A blank feedback shows an alert and sends nothing. The text is user input, so it is escaped
     * before going into the XML body.
     */
    private void sendFeedback() {
        // trim() makes whitespace-only input count as blank, e.g. "   " shows the alert and
        // nothing is sent.
        if (feedback_textfield.getEditableText().toString().trim().equals("")) {
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset cn : db.getMultilanguageData()) {
                        alert_validation_message(cn.getFEEDBACK_VALIDATION());
                    }
                }
            } else {
                alert_validation_message(getResources().getString(R.string.enterfeedback));
            }
        } else {
            // LoginHandler.userDetailsGetSet must already be filled by login, since both ids are
            // read from it and concatenated as they are. The text sent is the trimmed one, and
            // htmlEncode turns "a<b & c" into "a&lt;b &amp; c".
            String feedback_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                    "    <Body>" +
                    "        <SendFeedback xmlns=\"http://tempuri.org/\">" +
                    "            <UserId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserId>" +
                    "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
                    "            <Feedback>" + TextUtils.htmlEncode(feedback_textfield.getEditableText().toString().trim()) + "</Feedback>" +
                    "        </SendFeedback>" +
                    "    </Body>" +
                    "</Envelope>";
            // The request goes out only when isOffline() returns false.
            if (!isOffline()) {
                // The envelope string is the task's single execute argument.
                new FeedbackAsyncTask(Feedback.this).execute(feedback_payload);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back always goes through intent_Call_cleartop to
        // MainActivity instead of just finishing.
        intent_Call_cleartop(MainActivity.class);
    }
}
