/*
 * A change-password form with old, new and confirm fields plus save and back buttons. Save runs
 * ChangepasswordValidations, which checks the fields in a fixed order and shows only the first
 * failing message. When every check passes and isOffline() returns false, it starts
 * ChangepasswordAsyncTask with Application_holder.username and the trimmed old and new passwords.
 * When the language setting is "1", labels and messages come from the local translation table;
 * otherwise they come from string resources or fixed English text.
 */
package com.selletix;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.services.ChangepasswordAsyncTask;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;

import java.util.List;

// This class for Changing password implementation
public class Changepassword extends Application_Appcompat implements  View.OnClickListener{
    private EditText changepassword_oldpassword_textfield;
    private EditText changepassword_newpassword_textfield;
    private EditText changepassword_confirmnewpassword_textfield;
    private Button changepass_back_button;
    private Button changepass_save_button;

    /**
     * Supplies the language setting that picks translated or default texts, both here and in every
     * validation branch.
     */
    AppPreferences appPreferences;
    /**
     * Gives access to the translation table through getMultilanguageData(), which is called again
     * each time a translated message is needed.
     */
    DatabaseHelper db;
    TextView changepassword_tv;

    //Changepassword onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);

        //old password
        changepassword_oldpassword_textfield=(EditText)findViewById(R.id.changepassword_oldpassword_textfield);

        ////new password
        changepassword_newpassword_textfield=(EditText)findViewById(R.id.changepassword_newpassword_textfield);

        //Confirm new password
        changepassword_confirmnewpassword_textfield=(EditText)findViewById(R.id.changepassword_confirmnewpassword_textfield);

        //Changepassword header
        changepassword_tv=(TextView)findViewById(R.id.changepassword_tv);

        //save button
        changepass_save_button=(Button)findViewById(R.id.changepass_save_button);

        //back button
        changepass_back_button=(Button)findViewById(R.id.changepass_back_button);
        changepass_save_button.setOnClickListener(this);
        changepass_back_button.setOnClickListener(this);

        appPreferences = new AppPreferences(this);
        db = new DatabaseHelper(this);

        //Multi Language translation
        if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            // Each translation row overwrites the header and the three hints, so the last row's
            // texts are the ones that stay.
            if(db.getMultilanguageData()!=null) {
                List<MultilanguageDataGetset> multilanguagegetsets = db.getMultilanguageData();
                for (MultilanguageDataGetset cn : multilanguagegetsets) {
                    changepassword_tv.setText(cn.getCHANGE_PASSWORD());
                    changepassword_oldpassword_textfield.setHint(cn.getOLD_PASSWORD());
                    changepassword_newpassword_textfield.setHint(cn.getNEW_PASSWORD());
                    changepassword_confirmnewpassword_textfield.setHint(cn.getCONFIRM_PASSWORD());
                }
            }

        }

        // The same regular font is applied to the header and all three input fields.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SystemSanFranciscoDisplayRegular.ttf");
        changepassword_tv.setTypeface(custom_font);
        changepassword_oldpassword_textfield.setTypeface(custom_font);
        changepassword_newpassword_textfield.setTypeface(custom_font);
        changepassword_confirmnewpassword_textfield.setTypeface(custom_font);

    }

    //Onclick method declared save button and back button
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.changepass_back_button:
                onBackPressed();
                break;

            case R.id.changepass_save_button:
                ChangepasswordValidations();
                break;
        }
    }

    //Method created for all Validations in change Password form
    public void ChangepasswordValidations(){

        //Old Password
        if (changepassword_oldpassword_textfield.getEditableText().toString().trim().equals("")) {
            if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if(db.getMultilanguageData()!=null) {
                    List<MultilanguageDataGetset> multilanguagegetsets = db.getMultilanguageData();
                    for (MultilanguageDataGetset cn : multilanguagegetsets) {
                        alert_validation_message(cn.getOLD_PASSWORD_VALIDATION());
                    }
                }
            }else {
                alert_validation_message(getResources().getString(R.string.old_password));

            }
        }

        //New Password
        else if (changepassword_newpassword_textfield.getEditableText().toString().trim().equals("")) {
            if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if(db.getMultilanguageData()!=null) {
                    List<MultilanguageDataGetset> multilanguagegetsets = db.getMultilanguageData();
                    for (MultilanguageDataGetset cn : multilanguagegetsets) {
                        alert_validation_message(cn.getNEW_PASSWORD_VALIDATION());
                    }
                }
            }else {
                alert_validation_message(getResources().getString(R.string.enterverifypassword));
            }
        }

        //confirm Password
        else if (changepassword_confirmnewpassword_textfield.getEditableText().toString().trim().equals("")) {
            if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if(db.getMultilanguageData()!=null) {
                    List<MultilanguageDataGetset> multilanguagegetsets = db.getMultilanguageData();
                    for (MultilanguageDataGetset cn : multilanguagegetsets) {
                        alert_validation_message(cn.getCONFIRM_PASSWORD_VALIDATION());
                    }
                }
            }else {
                alert_validation_message(getResources().getString(R.string.enterconfirmverifypassword));

            }
        }

        //If confirm pass and new password doesnot match
        else if (!changepassword_confirmnewpassword_textfield.getEditableText().toString().trim().equals(changepassword_newpassword_textfield.getEditableText().toString().trim())) {
            if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if(db.getMultilanguageData()!=null) {
                    List<MultilanguageDataGetset> multilanguagegetsets = db.getMultilanguageData();
                    for (MultilanguageDataGetset cn : multilanguagegetsets) {
                        alert_validation_message(cn.getNEW_CONFIRM_MATCH_PASSWORD_VALIDATION());
                    }
                }
            }else {
                alert_validation_message(getResources().getString(R.string.password_confrm_match));

            }
        }

        //Password must contain at least 7 characters
        else if (changepassword_newpassword_textfield.getEditableText().toString().trim().length() < 7) {
            // Length counts the trimmed new password, so leading and trailing spaces do not count
            // toward the 7; "Abcdef1" is exactly long enough.
            if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if(db.getMultilanguageData()!=null) {
                    List<MultilanguageDataGetset> multilanguagegetsets = db.getMultilanguageData();
                    for (MultilanguageDataGetset cn : multilanguagegetsets) {
                        alert_validation_message(cn.getPASSWORD_LENGTH_VALIDATION());
                    }
                }
            }else {
                alert_validation_message("New passowrd should contain atleast 7 characters");
            }
        }

        //Password must contain at least one number and one uppercase character
        else if (changepassword_newpassword_textfield.getEditableText().toString().matches(".*[0-9]+.*") &&
                changepassword_newpassword_textfield.getEditableText().toString().matches(".*[A-Z]+.*")) {
            // Reached only with at least one digit and one uppercase letter: "Abcdef1" passes,
            // while "abcdef12" falls to the else branch. The request is sent only when
            // isOffline() returns false; otherwise nothing is shown here.
            if (!isOffline()) {
                ChangepasswordAsyncTask changepass_asynctask = new ChangepasswordAsyncTask(this);
                // Application_holder.username must already be set by the login flow. The trimmed
                // new password is the one sent, so surrounding spaces are dropped.
                changepass_asynctask.changepassword_aynccall(Application_holder.username, changepassword_oldpassword_textfield.getEditableText().toString().trim(), changepassword_newpassword_textfield.getEditableText().toString().trim());
                changepass_asynctask.execute();

            }
        }else {
            if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if(db.getMultilanguageData()!=null) {
                    List<MultilanguageDataGetset> multilanguagegetsets = db.getMultilanguageData();
                    for (MultilanguageDataGetset cn : multilanguagegetsets) {
                        alert_validation_message(cn.getPASSWORD_ALPHA_NUMBER_VALIDATION());
                    }
                }
            }else {
                alert_validation_message("Password should contain atleast one Number and Uppercase Character");
            }
        }
    }

    //onBackPressed method setup here
    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling; no result is set for the caller.
        super.onBackPressed();

    }
}
