/*
 * A profile and settings screen. onCreate wires every row, image and button to this activity as
 * one click handler, hides the printer row for one role, and swaps the labels to database text
 * when the stored language choice is "1". When online, it starts GetProfileAsyncTask, and the
 * result arrives through updateprofilefromAsync, which fills in the name, email, phone, company
 * and photo. Shared state lives in static holders: LoginHandler supplies the employee id, company
 * id and company list, and GetProfileHandler holds the fetched profile. A picked picture comes
 * back in onActivityResult, is turned into Base64, and is sent by PostimagetoServer inside a SOAP
 * envelope. Sign-out clears the stored session and opens the login screen with the saved
 * credentials.
 */
package com.selletix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.GetProfileHandler;
import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.LoginGetSet;
import com.lorvaren.MultilanguageDataGetset;
import com.interfaces.GetProfileInterface;
import com.services.BinduserImage_asynctask;
import com.services.GetProfileAsyncTask;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for all rows, and it is the GetProfileInterface target
 * handed to GetProfileAsyncTask, so profile results come back to this instance.
 */
public class User_profile extends Application_Appcompat implements View.OnClickListener, GetProfileInterface {
    private ImageView user_profile_pic_imageview, trustee_image;
    private Button backbutton;
    private TextView user_profile_name, user_profile_company, setting_header, select_language_tv, user_information, changepassword, mail_notification, thermal_printer, switch_company, payment_tv, privacy_policy;
    private TextView user_profile_email, user_profile_contno;
    private Button user_profile_signout_button;
    private LinearLayout user_profile_userinformation_ll, user_profile_changepassword_ll, user_profile_mailnoti_ll, user_profile_thermalprinter_ll, user_profile_switchcompany_ll, user_profile_payment_ll, user_profile_privacy;
    private LinearLayout select_language;
    private View mail_notify_line;
    private List<Class> userprofile_classes = new ArrayList<>();
    /**
     * Holds the Base64 text of the last processed picture; it starts empty and is overwritten each
     * time onActivityResult produces a bitmap.
     */
    String base64 = "";
    AppPreferences appPreferences;
    DatabaseHelper db;
    LinearLayout layout_userprofile_backbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile);
        backbutton = (Button) findViewById(R.id.backbutton);
        mail_notify_line = findViewById(R.id.mail_notify_line);
        user_profile_pic_imageview = (ImageView) findViewById(R.id.user_profile_pic_imageview);
        trustee_image = (ImageView) findViewById(R.id.trustee_image);
        trustee_image.setOnClickListener(this);
        user_profile_pic_imageview.setOnClickListener(this);
        backbutton.setOnClickListener(this);
        appPreferences=new AppPreferences(this);
        db=new DatabaseHelper(this);
        user_profile_name = (TextView) findViewById(R.id.user_profile_name);
        user_profile_email = (TextView) findViewById(R.id.user_profile_email);
        user_profile_contno = (TextView) findViewById(R.id.user_profile_contno);
        user_profile_company = (TextView) findViewById(R.id.user_profile_company);
        setting_header=(TextView) findViewById(R.id.setting_header);
        select_language_tv=(TextView) findViewById(R.id.select_language_tv);
        user_information=(TextView)findViewById(R.id.user_information);
        changepassword=(TextView) findViewById(R.id.changepassword);
        mail_notification=(TextView) findViewById(R.id.mail_notification);
        thermal_printer=(TextView) findViewById(R.id.thermal_printer);
        switch_company=(TextView) findViewById(R.id.switch_company);
        payment_tv=(TextView) findViewById(R.id.payment_tv);
        privacy_policy=(TextView) findViewById(R.id.privacy_policy);
        user_profile_userinformation_ll = (LinearLayout) findViewById(R.id.user_profile_userinformation_ll);
        user_profile_changepassword_ll = (LinearLayout) findViewById(R.id.user_profile_changepassword_ll);
        user_profile_mailnoti_ll = (LinearLayout) findViewById(R.id.user_profile_mailnoti_ll);
        user_profile_thermalprinter_ll = (LinearLayout) findViewById(R.id.user_profile_thermalprinter_ll);
        user_profile_switchcompany_ll = (LinearLayout) findViewById(R.id.user_profile_switchcompany_ll);
        user_profile_payment_ll = (LinearLayout) findViewById(R.id.user_profile_payment_ll);
        select_language=(LinearLayout) findViewById(R.id.select_language);
        select_language_tv=(TextView) findViewById(R.id.select_language_tv);
        user_profile_payment_ll.setOnClickListener(this);
        select_language.setOnClickListener(this);
        user_profile_privacy=(LinearLayout) findViewById(R.id.user_profile_privacy);
        user_profile_privacy.setOnClickListener(this);
        user_profile_signout_button = (Button) findViewById(R.id.user_profile_signout_button);
        user_profile_signout_button.setOnClickListener(this);
        user_profile_userinformation_ll.setOnClickListener(this);
        user_profile_changepassword_ll.setOnClickListener(this);
        user_profile_mailnoti_ll.setOnClickListener(this);
        user_profile_thermalprinter_ll.setOnClickListener(this);
        user_profile_switchcompany_ll.setOnClickListener(this);

        // Only the role name "Standard User" hides the thermal printer row and its separator line;
        // any other role shows them. If no login details are held, the layout's own visibility
        // stays.
        if(LoginHandler.userDetailsGetSet!=null) {
            if (LoginHandler.userDetailsGetSet.getRole_Name().equals("Standard User")) {
                user_profile_thermalprinter_ll.setVisibility(View.GONE);
                mail_notify_line.setVisibility(View.GONE);
            } else {
                user_profile_thermalprinter_ll.setVisibility(View.VISIBLE);
                mail_notify_line.setVisibility(View.VISIBLE);
            }
        }
        // Labels are replaced only when the stored language choice is exactly "1" (case ignored);
        // otherwise the layout's default texts remain.
        if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")){
            if(db.getMultilanguageData()!=null) {
                // Every row returned sets all ten labels again, so with several rows the last
                // row's texts are the ones left on screen.
                for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                    setting_header.setText(multilanguageDataGetset.getSETTINGS());
                    select_language_tv.setText(multilanguageDataGetset.getSELECT_LANGUAGE());
                    user_information.setText(multilanguageDataGetset.getUSER_INFO());
                    changepassword.setText(multilanguageDataGetset.getCHANGE_PASSWORD());
                    mail_notification.setText(multilanguageDataGetset.getMAIL_NOTIFICATIONS());
                    thermal_printer.setText(multilanguageDataGetset.getTHERMAL_PRINTER());
                    switch_company.setText(multilanguageDataGetset.getSWITCH_COMPANY());
                    payment_tv.setText(multilanguageDataGetset.getPAYMENT());
                    privacy_policy.setText(multilanguageDataGetset.getPRIVACY_POLICY());
                    user_profile_signout_button.setText(multilanguageDataGetset.getSIGN_OUT());
                }
            }
        }


        // The profile is fetched only when isOffline() returns false; the same negated check
        // guards every server call in this class. Both ids are trimmed strings from the static
        // login details, so those details must already be set.
        if (!isOffline()) {
            if (LoginHandler.userDetailsGetSet != null) {
                if (LoginHandler.userDetailsGetSet != null) {
                    GetProfileAsyncTask getProfileAsyncTask = new GetProfileAsyncTask(User_profile.this);
                    getProfileAsyncTask.getProfile_aynccall(LoginHandler.userDetailsGetSet.getAUTOEMP_ID().toString().trim(), LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY().toString().trim());
                    getProfileAsyncTask.execute();
                }
            }
        }
        // The semibold font is loaded from assets on each creation and applied after the texts are
        // set, which does not change which text is shown.
        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        setting_header.setTypeface(custombold_font);
        user_profile_name.setTypeface(custombold_font);
        user_profile_email.setTypeface(custombold_font);
        user_profile_contno.setTypeface(custombold_font);
        user_profile_company.setTypeface(custombold_font);
        user_information.setTypeface(custombold_font);
        user_profile_signout_button.setTypeface(custombold_font);
        changepassword.setTypeface(custombold_font);
        mail_notification.setTypeface(custombold_font);
        thermal_printer.setTypeface(custombold_font);
        switch_company.setTypeface(custombold_font);
        payment_tv.setTypeface(custombold_font);
        privacy_policy.setTypeface(custombold_font);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isOffline()) {
            if (LoginHandler.userDetailsGetSet != null) {
                GetProfileAsyncTask getProfileAsyncTask = new GetProfileAsyncTask(User_profile.this);
                getProfileAsyncTask.getProfile_aynccall(LoginHandler.userDetailsGetSet.getAUTOEMP_ID().toString().trim(), LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY().toString().trim());
                getProfileAsyncTask.execute();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each case matches a view that onCreate registered with setOnClickListener(this); an id
        // not listed here does nothing.
        switch (view.getId()) {
            case R.id.backbutton:
                onBackPressed();
                break;

            case R.id.user_profile_pic_imageview:
                dialogListener.Cameraselection();
                break;

            case R.id.trustee_image:
                // The trustee image passes type "3" and the privacy row passes type "1", so one
                // web view activity serves both pages, told apart by that extra.
                startActivity(new Intent(this, TermsAndPrivacyWebViewActivity.class).putExtra("type", "3"));
                break;

            case R.id.user_profile_userinformation_ll:
                // Only open while no loader is shown
                if (findViewById(R.id.loader_inflator).getVisibility() == View.GONE) {
                    intent_Call(UserInformation.class);
                }
                break;

            case R.id.user_profile_changepassword_ll:
                intent_Call(Changepassword.class);
                break;

            case R.id.user_profile_mailnoti_ll:
                // The mail and printer rows open the same MailNotifications activity and differ
                // only in the NOTIFICATION extra. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
                // instance in the task instead of stacking a new one.
                Intent intent = new Intent(this, MailNotifications.class);
                intent.putExtra("NOTIFICATION","MAIL_NOTIFICATION");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            case R.id.user_profile_thermalprinter_ll:
                Intent intentt = new Intent(this, MailNotifications.class);
                intentt.putExtra("NOTIFICATION","PRINTER_NOTIFICATION");
                intentt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentt);
                break;
            case R.id.user_profile_switchcompany_ll:

                // With a null company list the tap does nothing. With at least one entry, the
                // company login screen opens in switch mode ("swich_company" = "1") and this
                // screen finishes. With an empty list, a message is shown instead.
                if(LoginHandler.companyDetailsGetSetsList!=null) {
                    if (LoginHandler.companyDetailsGetSetsList.size() >0) {
                        Intent intent1 = new Intent(this, CompanyUserLogin.class);
                        intent1.putExtra("swich_company", "1");
                        startActivity(intent1);
                        finish();
                    }else {
                        // In the database-language case, one alert is shown for each row that
                        // getMultilanguageData returns, each with that row's text.
                        if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")){
                            if(db.getMultilanguageData()!=null) {
                                for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                                    alert_validation_message(multilanguageDataGetset.getNO_MULTIPLE_COMAPNIES_SELECT());
                                }
                            }
                        }else{
                            alert_validation_message("No multiple companies to select.");
                        }
                    }
                }
                break;


            case R.id.user_profile_payment_ll:
                // Payment only shows an informational dialog. When the language choice is "1", the
                // note text comes from the database, one dialog per row; otherwise an English note
                // is used.
                if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")){
                    if(db.getMultilanguageData()!=null) {
                        for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                            new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("SELLETIX")
                                    .setContentText(multilanguageDataGetset.getPAYMENT_NOTE())
                                    .show();
                        }
                    }
                }else {
                    new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("SELLETIX")
                            .setContentText("Payment will be available in future release")
                            .show();
                }
                break;


            case R.id.user_profile_privacy:
                startActivity(new Intent(this, TermsAndPrivacyWebViewActivity.class).putExtra("type", "1"));
                break;

            case R.id.select_language:
                // The language picker opens only when isOffline() is false, and this screen
                // finishes so it is rebuilt with the new labels when reached again.
                if(!isOffline()) {
                    Intent i1 = new Intent(this, SelectLanguagesActivity.class);
                    startActivity(i1);
                    finish();
                }
                break;
            case R.id.user_profile_signout_button:
                DatabaseHelper databaseHelper = new DatabaseHelper(this);
                // The stored login rows are read before deleteLoginData runs further down, so the
                // user id and password can still be passed to the login screen afterwards.
                ArrayList<LoginGetSet> logindetails = databaseHelper.getLoginAuthentications();

                if(LoginHandler.companyDetailsGetSetsList!=null){
                    // Clearing the static company list means the switch-company row finds it empty
                    // until a new login fills it again.
                    LoginHandler.companyDetailsGetSetsList.clear();
                }
                // Clear stored session data before returning to the login screen
                setSharedPreferencesLoginResponse("");
                setSharedPreferencesLoginResponse1("");
                setSharedPreferencesLoginCompanySelected("");
                setSharedPreferencesLoginUserName("");
                appPreferences.saveLabelCode("");
                databaseHelper.deleteLoginData();
                SharedPreferences settings = getSharedPreferences("PreferencesName", Context.MODE_PRIVATE);
                // commit() writes the cleared preferences synchronously, so they are already empty
                // before the login screen starts.
                settings.edit().clear().commit();
                Log.e("name",getSharedPreferencesData(Application_holder.company_name)+"name");
                Intent i=new Intent(this,User_login.class);
                // Only the first stored login row is used. Its user id and password go to
                // User_login as the "user" and "password" extras.
                i.putExtra("user",logindetails.get(0).getUser_id());
                i.putExtra("password",logindetails.get(0).getPassword());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                break;


        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes this screen, MainActivity is opened through
        // intent_Call_cleartop.
        intent_Call_cleartop(MainActivity.class);
    }

    /**
     * Opens ProfilePicActivity with the profile image value as "images_list" only when the stored
     * profile has a non-null image. GetProfileHandler.getProfileGetSet must already be set,
     * because it is read without a check.
     */
    public void selectphoto() {

        if (GetProfileHandler.getProfileGetSet.getIMAGE() != null) {
            Intent i = new Intent(this, ProfilePicActivity.class);
            i.putExtra("images_list", GetProfileHandler.getProfileGetSet.getIMAGE());
            i.putExtra("title", "Image info");
            startActivity(i);
        }
    }

    /**
     * Request code used for camera results. Gallery results use Application_holder.GALLERYCALLBACK
     * instead.
     */
    private static final int CAMERA_REQUEST = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("resultCode", "" + resultCode);
        Bitmap bm = null;
        Uri tempUri = null;
        String picturePath = null;
        // Request code 0 is the camera and 1 is the gallery. A cancelled capture yields no bitmap.
        if (requestCode == CAMERA_REQUEST) {
            if (data != null && resultCode != RESULT_CANCELED) {
                // A camera capture returns a small bitmap in the "data" extra. It is saved through
                // getImageUri, and compressImg then builds the bitmap that gets uploaded from that
                // Uri.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                tempUri = getImageUri(getApplicationContext(), photo);
                Uri selectedImage = data.getData();
                bm = compressImg(tempUri);
            }
        } else if (requestCode == Application_holder.GALLERYCALLBACK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                // Querying the MediaStore DATA column for the picked Uri yields a file path. The
                // upload bitmap itself comes from compressImg on the original Uri; if the cursor
                // has no first row, bm stays null and nothing is sent.
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    picturePath = c.getString(columnIndex);
                    Bitmap thumbnail = (BitmapFactory.decodeFile(picturePath));
                    bm = compressImg(selectedImage);
                }
                c.close();
            }
        }

        // An upload happens only when a bitmap was produced and its Base64 text is not empty. Any
        // other request code, or a cancelled or empty result, leaves base64 unchanged.
        if (bm!=null) {
            base64 = getBase64(bm);
            if (!base64.equals("")) {
                PostimagetoServer(base64, bm);
                bm.isRecycled();
            }
        }
    }

    /**
     * Builds the SOAP body by string concatenation with the employee id, image and company id.
     * Upload follows the same negated isOffline() check as the profile fetch.
     */
    private void PostimagetoServer(String base64, Bitmap bm) {

        String image_payload = "";
        // Base64 text uses only letters, digits, '+', '/' and '=', so it goes into the XML body
        // without escaping. The employee and company ids are read from
        // LoginHandler.userDetailsGetSet, which must be non-null here.
        image_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                "    <Body>" +
                "        <BindUserImage xmlns=\"http://tempuri.org/\">" +
                "            <empId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID().toString().trim() + "</empId>" +
                "            <image>" + base64 + "</image>" +
                "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY().toString().trim() + "</CompanyId>" +
                "        </BindUserImage>" +
                "    </Body>" +
                "</Envelope>";

        if (!isOffline()) {
            // The task receives the profile image view, the full envelope, and the Base64 string
            // as its execute argument. If offline, the envelope is built but not sent.
            new BinduserImage_asynctask(this, user_profile_pic_imageview, image_payload).execute(base64);
        }

        // The bitmap is recycled whether or not an upload started, so the caller must not draw or
        // reuse bm after this method returns.
        bm.recycle();
    }

    /**
     * This is required by GetProfileInterface and here only returns null. The real fetch is
     * started by calling getProfile_aynccall on GetProfileAsyncTask in onCreate and onRestart.
     */
    @Override
    public String getProfile_aynccall(String AutoEmp_Id, String CompanyId) {
        return null;
    }

    /**
     * This is required by GetProfileInterface and returns null here. This screen never updates a
     * profile itself.
     */
    @Override
    public String updateProfile_Asynccall(String AutoEmp_Id, String FirstName, String LastName, String Address1, String Address2, String MailStop, String BuildingNo, String City, String State, String ZipCode, String Country, String Phone, String EmailID, String CompanyId, String RoleId) {
        return null;
    }

    @Override
    public void updateprofilefromAsync(String getprofile_response) {
        // The shown values are read from GetProfileHandler's stored profile, not from the response
        // string passed in. The name is the first and last name joined by one space, so "Ana" and
        // "Ruiz" show as "Ana Ruiz".
        user_profile_name.setText(GetProfileHandler.getGetProfileGetSet().getFIRST_NAME().toString() + " " + GetProfileHandler.getGetProfileGetSet().getLAST_NAME().toString());
        user_profile_email.setText(GetProfileHandler.getGetProfileGetSet().getEMAIL().toString());
        user_profile_contno.setText(GetProfileHandler.getGetProfileGetSet().getPHONE().toString());
        // The company line comes from the shared preference stored under
        // Application_holder.company_name, not from the fetched profile.
        user_profile_company.setText(getSharedPreferencesData(Application_holder.company_name));
        // A non-empty image value is loaded as a URL with Picasso, skipping both memory and
        // network caches so a newly uploaded picture is fetched again, and it is resized to 1500
        // by 1500 pixels. An empty value instead resets Application_holder.base64_string to empty
        // text.
        if (!GetProfileHandler.getGetProfileGetSet().getIMAGE().toString().equals("")) {
            try {
                Picasso.with(this).load(GetProfileHandler.getProfileGetSet.getIMAGE().toString()).memoryPolicy(MemoryPolicy.NO_CACHE).
                        networkPolicy(NetworkPolicy.NO_CACHE).resize(1500, 1500).into(user_profile_pic_imageview);
            } catch (Exception e) {
            }
        } else {
            Application_holder.base64_string = "";
        }

    }


}
