/*
 * Records packages as tendered. The screen gathers one or more tracking numbers by barcode scan,
 * by typing or from a multi-select list, fills the ship-to, carrier, status, location, bin,
 * storage, photo and signature fields, and saves them as a PackageUpdate request. Lookups are SOAP
 * envelopes handed to async tasks, and their replies come back through interface callbacks that
 * read shared static lists in the handler classes and update the form and the chip list of
 * selected numbers. Child screens return through onActivityResult, keyed by request code, and for
 * scans the value field, set before the scanner opens, picks the receiving field. Saving sends the
 * request when the network is available and otherwise stores it as a row in the local database.
 */
package com.selletix;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.CheckScanDetailsHandler;
import com.TalleVo.Getshiptodetails_handler;
import com.TalleVo.LoginHandler;
import com.TalleVo.MultiSelection_handler;
import com.TalleVo.Packagedetails_handler;
import com.TalleVo.TrackingNumberDetailsHandler;
import com.database.DatabaseHelper;
import com.lorvaren.FieldNamesGetset;
import com.lorvaren.LocationsGetSet;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.PackageDetailsGetSet;
import com.lorvaren.StatusDataGetSet;
import com.interfaces.TrackNumberInterface;
import com.interfaces.package_interface;
import com.services.Checkscandetails_AsyncTask;
import com.services.GetTrackingDetailsAsyncTask;
import com.services.Getshiptodetails_AsyncTask;
import com.services.Login_asynctask;
import com.services.UpdatemultiplePackages;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;
import com.zenvatec.Networking;
import com.zenvatec.XMLParser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The activity is its own click listener for every button and field it registers in onCreate, and
 * it implements the callbacks the lookup and save tasks report to. That is why the tasks are built
 * with this as their argument.
 */
public class TenderPackage extends Application_Appcompat implements View.OnClickListener, package_interface, TrackNumberInterface, Runnable {
    Activity activity;
    Intent intent;
    private ScrollView child_scrollview, main_scrollview1;
    private Button tenderaPackage_back_button;
    private ImageView tenderaPackage_camera_imagebutton, logapackage_shipto_imageview, tenderaPackage_aaa_imagebutton,
            tenderaPackage_signedBy_imagebutton, tenderaPackage_carriertruck_imagebutton, tenderaPackage_save,
            tenderaPackage_locationsnew_imagebutton, tenderaPackage_delivered_imagebutton, tenderaPackage_binnew_imagebutton,
            deliverapackage_signaturenew, tenderaPackage_storagenew_imagebutton;
    private FrameLayout tender_package_frame_layout;
    /**
     * Holds the tracking number most recently scanned, passed in or joined from the selection.
     * setDetails rewrites it as a comma-joined list, and scanDetails_Resp adds it to
     * multiple_selected_list after a single valid match.
     */
    private String selected_tracking = "";
    // Target of the next scan result: 0 tracking number, 1 bin, 2 storage location, 3 signed by
    private int value = 0;
    /**
     * Base64 of the downsampled photo preview set on the camera button; resetFields empties it
     * together with the photo map.
     */
    private String carrierbase64img = "";
    private EditText tenderaPackage_firstname_textfield, tenderaPackage_lastname_textfield, tenderaPackage_signedBy_textfield,
            tenderaPackage_notesnew_cmnt_textfield;
    EditText tenderaPackage_trackingNo_textfield, tenderaPackage_carrierName_textfield, tenderaPackage_locations_textfield,
            tenderaPackage_deliverd_textfield, tenderaPackage_bin_textfield, tenderaPackage_storage_textfield;
    private int multiflag = 0;
    /**
     * Request codes that let onActivityResult tell the child screens apart. MULTIPLE_SELECTION is
     * shared by the AllPackages picker and TrackingMultipleSelection, and the handler tells them
     * apart by whether check_enabled is still checked when the result arrives.
     */
    private final int BARCODECALLBACK = 2, CUSTOM_MAINCAMERACALLBACK = 100, CARRIER_CALLBACK = 99, LOCATIONS_CALLBACK = 1003,
            AUTOPOPULATE_CALLBACK = 1000, STATUSCODES_CALLBACK = 1001, SIGNATURE_CALLBACK = 1002, MULTIPLE_SELECTION = 2002;
    private CheckBox check_enabled;
    /**
     * Tracking numbers shown as removable chips in tracking_multiple_selection. It is rebuilt on
     * every multi-select result, grows by one on each valid single scan, and is emptied by
     * resetFields and after a successful save.
     */
    private ArrayList<String> multiple_selected_list;
    TextView tender_a_package_header, sign_textview;
    private LinearLayout layout_tender_backbutton, layout_tender_savebutton, tracking_multiple_selection,
            deliver_signature_layout;
    DatabaseHelper db;
    LocationsGetSet locationsGetSet;
    /**
     * mail holds the ship-to email from the last single-match scan lookup and decides whether the
     * next scan appends or starts over. encode is the base64 signature. carrier_id and status_code
     * are resolved from the field texts at save time.
     */
    String mail = "", encode = "", carrier_id = "0", status_code = "";
    AppPreferences appPreferences;
    /**
     * Starts at 1 and becomes 2 after a multi-select result or a valid scan lookup. Only at 2 does
     * tapping the tracking field toggle the chip frame.
     */
    private int multiple_selection = 1;
    private final int MYPACKAGES_KEY = 2;
    Application_Appcompat compact;
    /**
     * Code of the location picked in the location list, sent as <location> in the save request;
     * resetFields clears it.
     */
    String delCode = "";
    /**
     * Milliseconds run() sleeps before it saves the check flag and re-sends the login request.
     */
    private int SPLASH_TIMEOUT = 1000;
    /**
     * Permissions still to request; filled in onCreate only with the camera permission when it is
     * not granted.
     */
    List<String> permissions = new ArrayList<>();
    public final int PERMISSIONS_REQUEST_CODE = 0;
    /**
     * Tracking text for the current scan, either the single scanned value or the stored barcode
     * plus a comma and the new value. scanDetails_Resp saves it to preferences once the lookup
     * returns a single match.
     */
    String newBarcode = "";

    /**
     * Builds the form, applies language-dependent labels, resets shared static state left by
     * earlier screens, wires listeners and picks the starting status. The launching intent must
     * carry a SCREEN_NAME extra, because equals is called on it directly here, in
     * package_async_rep and in onBackPressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tenderapackage);
        tender_a_package_header = (TextView) findViewById(R.id.tender_a_package_header);
        sign_textview = (TextView) findViewById(R.id.sign_textview);
        logapackage_shipto_imageview = (ImageView) findViewById(R.id.logapackage_shipto_imageview);
        logapackage_shipto_imageview.setOnClickListener(this);
        multiple_selected_list = new ArrayList();
        multiple_selected_list.clear();
        appPreferences = new AppPreferences(this);
        // Starts each visit with an empty stored barcode, so the first scan takes the branch in
        // onActivityResult that sets the field to the scanned value alone.
        appPreferences.saveBarcode("");
        db = new DatabaseHelper(this);
        // Sets the header for the menu entry named "Tender a Package". With language "1" it uses
        // the database text, and because the loop sets the text for every row, the last row wins.
        // Otherwise it uses the company alias name.
        if (LoginHandler.getCompanyDetailsAlias() != null && LoginHandler.getCompanyDetailsAlias().size() > 0) {
            for (int i = 0; i < LoginHandler.getCompanyDetailsAlias().size(); i++) {
                com.lorvaren.CompanyDetailsAlias companyDetailsAlias = LoginHandler.getCompanyDetailsAlias().get(i);
                if (companyDetailsAlias.getMENU_NAME().equalsIgnoreCase("Tender a Package")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null && db.getMultilanguageData().size() > 0) {
                            for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                                tender_a_package_header.setText(getset.getTENDER_A_PACKAGE());
                            }
                        }
                    } else {
                        tender_a_package_header.setText(companyDetailsAlias.getALIAS_NAME());
                    }
                }
            }
        }
        main_scrollview1 = (ScrollView) findViewById(R.id.main_scrollview1);
        child_scrollview = (ScrollView) findViewById(R.id.child_scrollview);
        tender_package_frame_layout = (FrameLayout) findViewById(R.id.tender_package_frame_layout);
        tracking_multiple_selection = (LinearLayout) findViewById(R.id.tracking_multiple_selection);
        tenderaPackage_camera_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_camera_imagebutton);
        tenderaPackage_back_button = (Button) findViewById(R.id.tenderaPackage_backbutton);
        tenderaPackage_aaa_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_aaa_imagebutton);
        tenderaPackage_signedBy_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_signedBy_imagebutton);
        tenderaPackage_carriertruck_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_carriertruck_imagebutton);
        tenderaPackage_save = (ImageView) findViewById(R.id.tenderaPackage_save);
        tenderaPackage_locationsnew_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_locationsnew_imagebutton);
        tenderaPackage_delivered_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_delivered_imagebutton);
        tenderaPackage_binnew_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_binnew_imagebutton);
        deliverapackage_signaturenew = (ImageView) findViewById(R.id.deliverapackage_signaturenew);
        tenderaPackage_storagenew_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_storagenew_imagebutton);
        tenderaPackage_bin_textfield = (EditText) findViewById(R.id.tenderaPackage_bin_textfield);
        tenderaPackage_storage_textfield = (EditText) findViewById(R.id.tenderaPackage_storage_textfield);
        check_enabled = (CheckBox) findViewById(R.id.check_enabled);
        tenderaPackage_trackingNo_textfield = (EditText) findViewById(R.id.tenderaPackage_trackingNo_textfield);
        tenderaPackage_carrierName_textfield = (EditText) findViewById(R.id.tenderaPackage_carrierName_textfield);
        tenderaPackage_firstname_textfield = (EditText) findViewById(R.id.tenderaPackage_firstname_textfield);
        tenderaPackage_lastname_textfield = (EditText) findViewById(R.id.tenderaPackage_lastname_textfield);
        tenderaPackage_deliverd_textfield = (EditText) findViewById(R.id.tenderaPackage_deliverd_textfield);
        tenderaPackage_locations_textfield = (EditText) findViewById(R.id.tenderaPackage_locations_textfield);
        tenderaPackage_signedBy_textfield = (EditText) findViewById(R.id.tenderaPackage_signedBy_textfield);
        tenderaPackage_notesnew_cmnt_textfield = (EditText) findViewById(R.id.tenderaPackage_notesnew_cmnt_textfield);
        tenderaPackage_save.setOnClickListener(this);
        tenderaPackage_camera_imagebutton.setOnClickListener(this);
        tenderaPackage_back_button.setOnClickListener(this);
        tenderaPackage_aaa_imagebutton.setOnClickListener(this);
        tenderaPackage_trackingNo_textfield.setOnClickListener(this);
        tenderaPackage_carriertruck_imagebutton.setOnClickListener(this);
        tenderaPackage_carrierName_textfield.setOnClickListener(this);
        tenderaPackage_locationsnew_imagebutton.setOnClickListener(this);
        tenderaPackage_locations_textfield.setOnClickListener(this);
        tenderaPackage_deliverd_textfield.setOnClickListener(this);
        tenderaPackage_delivered_imagebutton.setOnClickListener(this);
        tenderaPackage_binnew_imagebutton.setOnClickListener(this);
        tenderaPackage_storagenew_imagebutton.setOnClickListener(this);
        tenderaPackage_signedBy_imagebutton.setOnClickListener(this);
        deliver_signature_layout = (LinearLayout) findViewById(R.id.deliver_signature_layout);
        deliver_signature_layout.setOnClickListener(this);
        compact = new Application_Appcompat();
        // Clears the static photo map shared with CustomCameraActivity, so images from an earlier
        // visit are not picked up by tender_validations, which reads keys 1 to 3.
        if (CustomCameraActivity.base64map != null) {
            CustomCameraActivity.base64map.clear();
        }
        // Replaces the tracking field hint with the alias configured for the field named "Tracking
        // Number".
        if (LoginHandler.fieldDetailsSetAlias != null && LoginHandler.fieldDetailsSetAlias.size() > 1) {
            for (FieldNamesGetset fieldNamesGetset : LoginHandler.fieldDetailsSetAlias) {
                if (fieldNamesGetset.getFieldName().equalsIgnoreCase("Tracking Number")) {
                    tenderaPackage_trackingNo_textfield.setHint(fieldNamesGetset.getAliasName());
                }
            }
        }
        // Rebuilds the shared static location list from four fixed names. Clearing it first keeps
        // the entries from piling up each time the screen opens.
        if (!Application_holder.locations_date_array.isEmpty()) {
            Application_holder.locations_date_array.clear();
        }
        locationsGetSet = new LocationsGetSet();
        locationsGetSet.setLocationname("On your desk");
        Application_holder.locations_date_array.add(locationsGetSet);
        locationsGetSet = new LocationsGetSet();
        locationsGetSet.setLocationname("with a colleague");
        Application_holder.locations_date_array.add(locationsGetSet);
        locationsGetSet = new LocationsGetSet();
        locationsGetSet.setLocationname("with the receptionist");
        Application_holder.locations_date_array.add(locationsGetSet);
        locationsGetSet = new LocationsGetSet();
        locationsGetSet.setLocationname("In the conference room");
        Application_holder.locations_date_array.add(locationsGetSet);
        // When the first-name field gains focus while it is empty and the last name is filled in,
        // a ship-to lookup runs with an empty first name. For example, typing a last name and then
        // tapping into the first-name field searches on the last name alone.
        tenderaPackage_firstname_textfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (tenderaPackage_firstname_textfield.getEditableText().toString().trim().equals("") && !tenderaPackage_lastname_textfield.getEditableText().toString().trim().equals("") && hasFocus) {
                    autocompleteShiptodetails(tenderaPackage_firstname_textfield.getEditableText().toString().trim(), tenderaPackage_lastname_textfield.getEditableText().toString().trim());
                    hideKeyboard();
                }
            }
        });
        // Mirror of the first-name rule: focusing an empty last-name field after the first name is
        // typed looks the person up by first name only.
        tenderaPackage_lastname_textfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!tenderaPackage_firstname_textfield.getEditableText().toString().trim().equals("") && tenderaPackage_lastname_textfield.getEditableText().toString().trim().equals("") && hasFocus) {
                    autocompleteShiptodetails(tenderaPackage_firstname_textfield.getEditableText().toString().trim(), tenderaPackage_lastname_textfield.getEditableText().toString().trim());
                    hideKeyboard();
                }
            }
        });
        // Enter or D-pad centre, on key down, hides the keyboard and looks up the ship-to with
        // both trimmed names. Returning true consumes the key so no newline is typed; every other
        // key returns false and is handled normally.
        tenderaPackage_firstname_textfield.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            hideKeyboard();
                            autocompleteShiptodetails(tenderaPackage_firstname_textfield.getEditableText().toString().trim(), tenderaPackage_lastname_textfield.getEditableText().toString().trim());
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
        // Same Enter and D-pad handling for the last-name field, so finishing either name triggers
        // the lookup.
        tenderaPackage_lastname_textfield.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            hideKeyboard();
                            autocompleteShiptodetails(tenderaPackage_firstname_textfield.getEditableText().toString().trim(), tenderaPackage_lastname_textfield.getEditableText().toString().trim());
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
        // When the tracking field gains focus and already holds text, that text is checked through
        // the CheckScanDetails request, just as a scanned value would be.
        tenderaPackage_trackingNo_textfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!tenderaPackage_trackingNo_textfield.getEditableText().toString().trim().equals("") && hasFocus) {
                    CheckScanTrackingNumbberdetails(tenderaPackage_trackingNo_textfield.getEditableText().toString().trim());
                    hideKeyboard();
                }
            }
        });
        intent = getIntent();
        boolean flag = false;
        String packageStatus = "";
        // Looks for the status whose code is "TEN" and remembers its description. If several
        // match, the last one is kept.
        if (LoginHandler.statusDataGetSetsList != null && LoginHandler.statusDataGetSetsList.size() > 0) {
            for (StatusDataGetSet statusModel : LoginHandler.statusDataGetSetsList) {
                if (statusModel.getSTATUS_CODE().equalsIgnoreCase("TEN")) {
                    flag = true;
                    packageStatus = statusModel.getSTATUS_DESC();
                }
            }
        }
        // Both paths pre-fill the status field with the "TEN" description, or else the first
        // status in the list. Only launches from outside the package list open the scanner at
        // once, and only when the autoscan preference is "true".
        if (intent.getStringExtra("SCREEN_NAME").equals("ALL_PACKAGES")) {
            if (flag == true) {
                tenderaPackage_deliverd_textfield.setText(packageStatus);
            } else {
                if (LoginHandler.statusDataGetSetsList != null && LoginHandler.statusDataGetSetsList.size() > 0) {
                    tenderaPackage_deliverd_textfield.setText(LoginHandler.statusDataGetSetsList.get(0).getSTATUS_DESC());
                }
            }
        } else {
            if (getSharedPreferencesData(Application_holder.autoscan).equals("true")) {
                startScan();
            }
            if (flag == true) {
                tenderaPackage_deliverd_textfield.setText(packageStatus);
            } else {
                if (LoginHandler.statusDataGetSetsList != null && LoginHandler.statusDataGetSetsList.size() > 0) {
                    tenderaPackage_deliverd_textfield.setText(LoginHandler.statusDataGetSetsList.get(0).getSTATUS_DESC());
                }
            }
        }
        // From the package list, the tracking number arrives in the "tracknumber" extra. It fills
        // the field and selected_tracking, the back button shows a close icon, and a scan lookup
        // runs at once.
        if (intent.getStringExtra("SCREEN_NAME").equals("ALL_PACKAGES")) {
            if (LoginHandler.statusDataGetSetsList != null && LoginHandler.statusDataGetSetsList.size() > 0) {
                for (StatusDataGetSet statusModel : LoginHandler.statusDataGetSetsList) {
                    if (statusModel.getSTATUS_DESC().equalsIgnoreCase("Tender")) {
                    }
                }
            }
            tenderaPackage_trackingNo_textfield.setText(intent.getStringExtra("tracknumber").toString());
            tenderaPackage_back_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.close));
            selected_tracking = intent.getStringExtra("tracknumber").toString();
            CheckScanTrackingNumbberdetails(intent.getStringExtra("tracknumber").toString());
        }
        // With language "1", hints come from the database texts; the loop leaves the values of the
        // last row.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            if (db.getMultilanguageData() != null && db.getMultilanguageData().size() > 0) {
                for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                    tenderaPackage_firstname_textfield.setHint(getset.getFIRST_NAME());
                    tenderaPackage_lastname_textfield.setHint(getset.getLAST_NAME());
                    tenderaPackage_trackingNo_textfield.setHint(getset.getTRACKING_NUMBER());
                    tenderaPackage_carrierName_textfield.setHint(getset.getCARRIER_NAME());
                    tenderaPackage_locations_textfield.setHint(getset.getLOCATIONS());
                    tenderaPackage_signedBy_textfield.setHint(getset.getSIGNED_BY());
                    tenderaPackage_notesnew_cmnt_textfield.setHint(getset.getENTER_NOTES_HERE());
                    tenderaPackage_bin_textfield.setHint(getset.getBIN());
                    tenderaPackage_storage_textfield.setHint(getset.getSTORAGE_LOCATION());
                }
            }
        }
        // Collects the camera permission if it is not granted yet and requests it under
        // PERMISSIONS_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!permissions.isEmpty()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[permissions.size()]),
                        PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[permissions.size()]),
                        PERMISSIONS_REQUEST_CODE);
            }
        }
        // The chip list scrolls inside the main scroll view. A touch on the outer view lets the
        // parent intercept again and hides the chip frame, while a touch on the inner view stops
        // the parent from intercepting so the inner list scrolls on its own. Both return false so
        // normal scrolling still runs.
        main_scrollview1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                child_scrollview.getParent().requestDisallowInterceptTouchEvent(false);
                tender_package_frame_layout.setVisibility(View.GONE);
                return false;
            }
        });
        child_scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Checking the box opens AllPackages in selection mode for MULTIPLE_SELECTION. The box
        // stays checked until the result returns, and onActivityResult uses that to read the
        // selection from Packagedetails_handler before unchecking it.
        check_enabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Intent intent = new Intent(TenderPackage.this, AllPackages.class);
                    intent.putExtra("operationkey", 1);
                    intent.putExtra("operationkey2", "no_clicks");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, MULTIPLE_SELECTION);
                }
            }
        });
        // Applies the semibold asset font to the header and the regular asset font to the fields
        // and the signature prompt.
        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        tender_a_package_header.setTypeface(custombold_font);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SystemSanFranciscoDisplayRegular.ttf");
        tenderaPackage_firstname_textfield.setTypeface(custom_font);
        tenderaPackage_lastname_textfield.setTypeface(custom_font);
        tenderaPackage_trackingNo_textfield.setTypeface(custom_font);
        tenderaPackage_carrierName_textfield.setTypeface(custom_font);
        tenderaPackage_deliverd_textfield.setTypeface(custom_font);
        tenderaPackage_locations_textfield.setTypeface(custom_font);
        tenderaPackage_storage_textfield.setTypeface(custom_font);
        tenderaPackage_bin_textfield.setTypeface(custom_font);
        tenderaPackage_signedBy_textfield.setTypeface(custom_font);
        sign_textview.setTypeface(custom_font);
        tenderaPackage_notesnew_cmnt_textfield.setTypeface(custom_font);
        GPSTracker gps = new GPSTracker(this);
        Log.e("gps" + gps.getLatitude(), "" + gps.latitude);
    }

    /**
     * Waits SPLASH_TIMEOUT milliseconds, stores "0" as the check flag, then re-sends the login
     * request when a company id, a user id and a company name are stored. The user id comes from
     * the first stored login row, so at least one row must exist. An interrupt during the sleep
     * skips the rest silently.
     */
    @Override
    public void run() {
        try {
            Thread.sleep(SPLASH_TIMEOUT);
            appPreferences.savecheck("0");
            DatabaseHelper db = new DatabaseHelper(this);
            if (getSharedPreferencesData(Application_holder.companyId) != null && db.getLoginAuthentications().get(0).getUser_id() != null && getSharedPreferencesData(Application_holder.company_name) != null) {
                Login_asynctask login_asynctask = new Login_asynctask(this);
                // The third argument is the text "CompanyUser" followed by the stored company
                // name.
                login_asynctask.Httprequest_AsyncLogin(getSharedPreferencesData(Application_holder.companyId), db.getLoginAuthentications().get(0).getUser_id(), "CompanyUser" + getSharedPreferencesData(Application_holder.company_name));
                login_asynctask.execute();
            }
        } catch (InterruptedException e) {
        }
    }

    /**
     * Dispatches clicks by view id. Scan buttons set value before opening the scanner so the
     * result lands in the right field, and the picker buttons open child screens whose results
     * come back to onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The ship-to icon opens the scanner without changing value, so its result goes to
            // whichever target the last scan button selected.
            case R.id.logapackage_shipto_imageview:
                startScan();
                break;
            // Storage (2), bin (1) and signed-by (3) scans only fill their own field in
            // onActivityResult and run no lookup.
            case R.id.tenderaPackage_storagenew_imagebutton:
                value = 2;
                startScan2(value);
                break;
            case R.id.tenderaPackage_binnew_imagebutton:
                value = 1;
                startScan2(value);
                break;
            // The signature screen hands its image back through DigitalSignature.imageEncoded,
            // which the SIGNATURE_CALLBACK branch reads.
            case R.id.deliver_signature_layout:
                hideKeyboard();
                Intent intent7 = new Intent(TenderPackage.this, DigitalSignature.class);
                startActivityForResult(intent7, SIGNATURE_CALLBACK);
                break;
            case R.id.tenderaPackage_backbutton:
                onBackPressed();
                break;
            case R.id.tenderaPackage_save:
                tender_validations();
                break;
            case R.id.tenderaPackage_camera_imagebutton:
                customcam(CUSTOM_MAINCAMERACALLBACK);
                break;
            // Value 0 routes the scan to the tracking number path, with its duplicate check,
            // lookup and append rules.
            case R.id.tenderaPackage_aaa_imagebutton:
                value = 0;
                startScan();
                break;
            // Tapping the tracking field hides the chip frame when nothing is selected. Once a
            // selection or valid scan has set multiple_selection to 2, each tap toggles the frame
            // and brings it above the other views.
            case R.id.tenderaPackage_trackingNo_textfield:
                if (multiple_selected_list.size() == 0) {
                    tender_package_frame_layout.setVisibility(View.GONE);
                } else if (multiple_selection == 2) {
                    if (tender_package_frame_layout.getVisibility() == View.VISIBLE) {
                        tender_package_frame_layout.setVisibility(View.GONE);
                    } else {
                        tender_package_frame_layout.setVisibility(View.VISIBLE);
                        tender_package_frame_layout.bringToFront();
                    }
                }
                break;
            // The truck icon and the carrier field both open the carrier list, whose result is
            // accepted only with result code 111.
            case R.id.tenderaPackage_carriertruck_imagebutton:
                Intent intent = new Intent(this, Carriers.class);
                startActivityForResult(intent, CARRIER_CALLBACK);
                break;
            case R.id.tenderaPackage_carrierName_textfield:
                Intent inte = new Intent(this, Carriers.class);
                startActivityForResult(inte, CARRIER_CALLBACK);
                break;
            // Opens the shared list screen in status mode. The header is the database text for
            // language "1", taken from the last row, or the select_status string otherwise. The
            // tapped index comes back under "selectedindex".
            case R.id.tenderaPackage_delivered_imagebutton:
                Intent intent3 = new Intent(TenderPackage.this, AutoMultiple_list.class);
                intent3.putExtra("from_activity", STATUSCODES_CALLBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null && db.getMultilanguageData().size() > 0) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent3.putExtra("HEADER_NAME", getset.getPACKAGE_STATUS());
                        }
                    }
                } else {
                    intent3.putExtra("HEADER_NAME", getResources().getString(R.string.select_status));
                }
                startActivityForResult(intent3, STATUSCODES_CALLBACK);
                break;
            // Same status picker, opened by tapping the status field itself.
            case R.id.tenderaPackage_deliverd_textfield:
                Intent intent2 = new Intent(TenderPackage.this, AutoMultiple_list.class);
                intent2.putExtra("from_activity", STATUSCODES_CALLBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null && db.getMultilanguageData().size() > 0) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent2.putExtra("HEADER_NAME", getset.getPACKAGE_STATUS());
                        }
                    }
                } else {
                    intent2.putExtra("HEADER_NAME", getResources().getString(R.string.select_status));
                }
                startActivityForResult(intent2, STATUSCODES_CALLBACK);
                break;
            // Opens the list screen in location mode with the select_location header; the chosen
            // index picks a name and a code in onActivityResult.
            case R.id.tenderaPackage_locationsnew_imagebutton:
                Intent intent4 = new Intent(TenderPackage.this, AutoMultiple_list.class);
                intent4.putExtra("from_activity", LOCATIONS_CALLBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null && db.getMultilanguageData().size() > 0) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent4.putExtra("HEADER_NAME", getResources().getString(R.string.select_location));
                        }
                    }
                } else {
                    intent4.putExtra("HEADER_NAME", getResources().getString(R.string.select_location));
                }
                startActivityForResult(intent4, LOCATIONS_CALLBACK);
                break;
            // Same location picker, opened from the location text field.
            case R.id.tenderaPackage_locations_textfield:
                Intent intent1 = new Intent(TenderPackage.this, AutoMultiple_list.class);
                intent1.putExtra("from_activity", LOCATIONS_CALLBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null && db.getMultilanguageData().size() > 0) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent1.putExtra("HEADER_NAME", getResources().getString(R.string.select_location));
                        }
                    }
                } else {
                    intent1.putExtra("HEADER_NAME", getResources().getString(R.string.select_location));
                }
                startActivityForResult(intent1, LOCATIONS_CALLBACK);
                break;
            // Value 3 sends the next scan result to the signed-by field.
            case R.id.tenderaPackage_signedBy_imagebutton:
                value = 3;
                startScan2(value);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the scanner under BARCODECALLBACK. The target field is read from the value field when
     * the result arrives, so callers set value before calling, and any exception while starting is
     * swallowed.
     */
    private void startScan2(int value) {
        try {
            Intent i = new Intent(this, SimpleScannerActivity.class);
            startActivityForResult(i, BARCODECALLBACK);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the scanner under BARCODECALLBACK and prints the stack trace if starting it fails.
     * value keeps whatever the caller last set.
     */
    private void startScan() {
        try {
            Intent i = new Intent(this, SimpleScannerActivity.class);
            startActivityForResult(i, BARCODECALLBACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the custom camera tagged with the screen name TENDER_A_PACKAGE. The caller's code
     * becomes the request code, so the photo returns to the CUSTOM_MAINCAMERACALLBACK branch.
     */
    private void customcam(int cameratype) {
        Intent intent = new Intent(TenderPackage.this, CustomCameraActivity.class);
        intent.putExtra("SCREEN_NAME", "TENDER_A_PACKAGE");
        startActivityForResult(intent, cameratype);
    }

    /**
     * Routes each child screen's result by request code. Only the scan and carrier branches check
     * resultCode; the others read the returned extras directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BARCODECALLBACK) {
            if (resultCode == RESULT_OK) {
                String contents = data.getStringExtra("SCAN_RESULT");
                // The barcode text saved after the last single-match lookup; it is empty on the
                // first scan of a visit and after a save or the removal of the last chip.
                String sharedBarcode = appPreferences.getBarcode();
                {
                    if (contents.equals("")) {
                        alert_validation_message(getResources().getString(R.string.validtackingnumber));
                    } else {
                        // selected_tracking is set for every scan target, so a bin, storage or
                        // signed-by scan also replaces it.
                        selected_tracking = contents.toString();
                        if (value == 0) {
                            if (!sharedBarcode.equals("")) {
                                // Starts with the scanned number; the mail rule below keeps it
                                // alone or appends it to the stored barcode.
                                newBarcode = contents.toString();
                                // A number already shown as a chip is refused with a message, and
                                // the field and lookup are left as they were.
                                if (multiple_selected_list.contains(contents.toString())) {
                                    alert_validation_message("Tracking number already scanned");
                                } else {
                                    // With no ship-to email from the last lookup, the earlier
                                    // result is dropped and this scan starts a new set. With an
                                    // email, the scan is appended to the earlier one, even after
                                    // a failed lookup emptied the lookup list.
                                    if (mail.equalsIgnoreCase("")) {
                                        CheckScanDetailsHandler.checkScanGetSetArrayList.clear();
                                        multiple_selected_list.clear();
                                        newBarcode = contents.toString();
                                    } else {
                                        // Worked case: stored barcode "A1", chips [A1], mail set,
                                        // scan "B2". newBarcode becomes "A1,B2", the field shows
                                        // it, and the lookup runs on "A1,B2". On a single match,
                                        // scanDetails_Resp saves "A1,B2" and adds "B2" as a chip.
                                        newBarcode = sharedBarcode + "," + contents.toString();
                                    }
                                    tenderaPackage_trackingNo_textfield.setText(newBarcode);
                                    CheckScanTrackingNumbberdetails(newBarcode);
                                }
                            } else {
                                // First scan of a set: the field and newBarcode take the scanned
                                // value alone before the lookup runs.
                                tenderaPackage_trackingNo_textfield.setText(contents.toString());
                                newBarcode = contents.toString();
                                CheckScanTrackingNumbberdetails(contents.toString());
                            }
                        } else if (value == 1) {
                            System.out.println("value====>1");
                            tenderaPackage_bin_textfield.setText(contents.toString());
                        } else if (value == 2) {
                            System.out.println("value====>2");
                            tenderaPackage_storage_textfield.setText(contents.toString());
                        } else if (value == 3) {
                            tenderaPackage_signedBy_textfield.setText(contents.toString());
                        }
                    }
                }
                // Hides the keyboard after any successful scan result, whatever the target.
                hideKeyboard();
            }
        } else if (requestCode == CUSTOM_MAINCAMERACALLBACK) {
            // A preview is built only when the camera left bytes in Application_holder.camarray
            // and a first image under key 1 of the photo map.
            if (Application_holder.camarray != null) {
                if (CustomCameraActivity.base64map.get(1) != null) {
                    decodeBitmap(Application_holder.camarray);
                    byte[] bitmaparray = Application_holder.camarray;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 8 decodes one eighth of the width and height, so a 4000 by 3000
                    // photo becomes a 500 by 375 preview. The full images for the request stay in
                    // the photo map.
                    options.inSampleSize = 8;
                    final Bitmap bitmapimg = BitmapFactory.decodeByteArray(bitmaparray, 0, bitmaparray.length, options);
                    if (bitmapimg != null) {
                        tenderaPackage_camera_imagebutton.setImageBitmap(bitmapimg);
                        carrierbase64img = getBase64(bitmapimg);
                        bitmapimg.isRecycled();
                    }
                }
            }
        } else if (requestCode == CARRIER_CALLBACK) {
            // The carrier list reports a pick with result code 111; an index of -1 means nothing
            // was chosen and the field is left alone.
            if (resultCode == 111) {
                Bundle extras = data.getExtras();
                int position = extras.getInt("selectedindex");
                if (position != -1) {
                    tenderaPackage_carrierName_textfield.setText(data.getStringExtra("CARRIER_NAME"));
                }
            }
        } else if (requestCode == STATUSCODES_CALLBACK) {
            // The index points into LoginHandler's status list, and only the trimmed description
            // goes into the field. tender_validations later matches that text back to a status
            // code.
            Bundle extras = data.getExtras();
            int position = extras.getInt("selectedindex");
            if (position != -1) {
                if (LoginHandler.getStatusDataGetSetsList() != null && LoginHandler.getStatusDataGetSetsList().size() > 0) {
                    tenderaPackage_deliverd_textfield.setText(LoginHandler.getStatusDataGetSetsList().get(extras.getInt("selectedindex")).getSTATUS_DESC().toString().trim());
                }
            }
        } else if (requestCode == LOCATIONS_CALLBACK) {
            // The location name and its code are both read from
            // AutoMultiple_list.countries_sorted_list at the returned index. The code becomes
            // delCode and is sent as <location>.
            Bundle extras = data.getExtras();
            int position = extras.getInt("selectedindex");
            if (position != -1) {
                if (LoginHandler.locationDetailsSetAlias != null && LoginHandler.locationDetailsSetAlias.size() > 0) {
                    tenderaPackage_locations_textfield.setText(AutoMultiple_list.countries_sorted_list.get(extras.getInt("selectedindex")).getLocationName().toString().trim());
                    delCode = AutoMultiple_list.countries_sorted_list.get(data.getIntExtra("selectedindex", 0)).getLocationCode();
                }
            }
        } else if (requestCode == AUTOPOPULATE_CALLBACK) {
            // A picked ship-to fills the name fields, then TrackingMultipleSelection opens with
            // that person's auto employee id. The box is unchecked first so the MULTIPLE_SELECTION
            // result is read from MultiSelection_handler.
            if (data.getIntExtra("selectedindex", -1) != -1) {
                bindautopopulate_text(data.getIntExtra("selectedindex", 0));
                Intent intent7 = new Intent(TenderPackage.this, TrackingMultipleSelection.class);
                intent7.putExtra("selectedposition", Getshiptodetails_handler.getshipdetails_array.get(data.getIntExtra("selectedindex", 0)).getAutoempid());
                check_enabled.setChecked(false);
                startActivityForResult(intent7, MULTIPLE_SELECTION);
            }
        } else if (requestCode == SIGNATURE_CALLBACK) {
            try {
                // Decodes the signature base64 from DigitalSignature, shows it in place of the
                // sign prompt and re-encodes it with getBase64 into encode. When the signature
                // screen returns SAVE_BOOL true, the save runs at once; decoding errors are only
                // printed.
                byte[] decodedString = Base64.decode(DigitalSignature.imageEncoded, Base64.DEFAULT);
                Bitmap bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                sign_textview.setVisibility(View.GONE);
                deliverapackage_signaturenew.setImageBitmap(bmp);
                encode = getBase64(bmp);
                bmp.isRecycled();
                if (data.getBooleanExtra("SAVE_BOOL", false)) {
                    tender_validations();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (requestCode == MULTIPLE_SELECTION) {
            // The form is reset before the new selection is read, so fields filled for an earlier
            // number do not mix with the new set.
            resetFields();
            multiple_selected_list.clear();
            // The checked box means the result came from AllPackages. Chosen rows are marked
            // "yes", and each is set back to "not" once copied, so it is not preselected next
            // time.
            if (check_enabled.isChecked()) {
                for (int i = 0; i < Packagedetails_handler.packagedetails_array.size(); i++) {
                    if (Packagedetails_handler.packagedetails_array.get(i).getSELECTED().equals("yes")) {
                        multiple_selected_list.add(Packagedetails_handler.packagedetails_array.get(i).getInternal_Tracking_NO());
                        Packagedetails_handler.packagedetails_array.get(i).setSELECTED("not");
                    }
                }
            } else {
                for (int i = 0; i < MultiSelection_handler.packagedetails_array.size(); i++) {
                    if (MultiSelection_handler.packagedetails_array.get(i).getSelected().equals("yes")) {
                        multiple_selected_list.add(MultiSelection_handler.packagedetails_array.get(i).getInternalTrackingNo());
                        MultiSelection_handler.packagedetails_array.get(i).setSelected("not");
                    }
                }
            }
            // Exactly one selected number also gets a scan lookup to fill the form. With several,
            // for example [P1, P2], the field shows "P1,P2" and two chips are drawn, but no lookup
            // is made.
            if (multiple_selected_list != null && multiple_selected_list.size() > 0) {
                if (multiple_selected_list.size() == 1) {
                    tenderaPackage_trackingNo_textfield.setText(multiple_selected_list.get(0));
                    CheckScanTrackingNumbberdetails(multiple_selected_list.get(0));
                }
            }
            // Unchecking here and setting multiple_selection to 2 lets later taps on the tracking
            // field toggle the chip frame.
            check_enabled.setChecked(false);
            setDetails();
            SelectedList();
            multiple_selection = 2;
            tender_package_frame_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the selected numbers into selected_tracking and the tracking field, for example [X, Y]
     * gives "X,Y," and then "X,Y" once the trailing comma is cut. With an empty list, the
     * substring call throws and the catch clears the field and hides the chip frame.
     */
    public void setDetails() {
        try {
            selected_tracking = "";
            for (int i = 0; i < multiple_selected_list.size(); i++) {
                selected_tracking = selected_tracking + multiple_selected_list.get(i) + ",";
            }
            selected_tracking = selected_tracking.substring(0, selected_tracking.length() - 1);
            tender_package_frame_layout.bringToFront();
            if (multiple_selected_list != null && multiple_selected_list.size() >= 1) {
                tenderaPackage_trackingNo_textfield.setText(selected_tracking);
            }
            // Removes the old chips; SelectedList is called next to draw the current ones.
            tracking_multiple_selection.removeAllViews();
            multiflag = 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            tenderaPackage_trackingNo_textfield.setText("");
            tender_package_frame_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Draws one chip per selected number. Each close button captures its index at build time, and
     * the list is redrawn after every removal, so the indexes always match the list being shown.
     */
    public void SelectedList() {
        if (tracking_multiple_selection != null) {
            tracking_multiple_selection.removeAllViews();
        }
        for (int i = 0; i <
                multiple_selected_list.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.tender_package_multi_selected, null, false);
            ImageView tender_close = (ImageView) view.findViewById(R.id.tender_close);
            TextView tender_package_tracking = (TextView) view.findViewById(R.id.tender_package_tracking);
            tender_package_tracking.setText(multiple_selected_list.get(i));
            int j = i;
            tender_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tracking_multiple_selection.removeAllViews();
                    // Worked case: chips [A, B, C], closing B leaves [A, C]. "A" is stored as the
                    // barcode, and the field shows "A,C".
                    multiple_selected_list.remove(j);
                    multiflag = 1;
                    if (multiple_selected_list.size() > 0) {
                        appPreferences.saveBarcode(multiple_selected_list.get(0));
                        setDetails();
                        SelectedList();
                    } else {
                        // Removing the last chip clears the stored barcode and the field, so the
                        // next scan starts a new set.
                        tender_package_frame_layout.setVisibility(View.GONE);
                        tracking_multiple_selection.removeAllViews();
                        appPreferences.saveBarcode("");
                        tenderaPackage_trackingNo_textfield.getText().clear();
                    }
                }
            });
            tracking_multiple_selection.addView(view);
        }
    }

    /**
     * Builds a GetTrackingNoDetails request with the HTML-encoded tracking number, the company id
     * and the employee id from the login details, and hands it to GetTrackingDetailsAsyncTask.
     */
    private void AutocompleteTrackingNumbberdetails(String trackingnumber) {
        String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" + "    <Body>" + "        <GetTrackingNoDetails xmlns=\"http://tempuri.org/\">"
                + "            <InternalTrackno>" + TextUtils.htmlEncode(trackingnumber) + "</InternalTrackno>" + "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" + "            <UserId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserId>"
                + "        </GetTrackingNoDetails>" + "    </Body>" + "</Envelope>";
        // The request is sent only when isOffline() returns false. User-typed values are
        // HTML-encoded, while the ids taken from the login details are inserted as they are.
        if (!isOffline()) {
            GetTrackingDetailsAsyncTask GetTrackingDetailsAsyncTask = new GetTrackingDetailsAsyncTask(this);
            GetTrackingDetailsAsyncTask.execute(autocomplete_payload);
        }
    }

    /**
     * Builds a CheckScanDetails request for the given number, which may be a comma-joined string
     * such as "A1,B2", with the company id. Nothing is sent when isOffline() returns true.
     */
    private void CheckScanTrackingNumbberdetails(String trackingnumber) {
        String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" + "    <Body>" + "        <CheckScanDetails xmlns=\"http://tempuri.org/\">"
                + "            <InternalTrackingNo>" + TextUtils.htmlEncode(trackingnumber) + "</InternalTrackingNo>" + "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" + "        </CheckScanDetails>" + "    </Body>" + "</Envelope>";
        if (!isOffline()) {
            Checkscandetails_AsyncTask checkscanAsyncTask = new Checkscandetails_AsyncTask(this);
            checkscanAsyncTask.execute(autocomplete_payload);
        }
    }

    /**
     * Builds a GetShiptoDetails request from the HTML-encoded first and last names plus the user's
     * company, location code and role id; either name may be empty. Nothing is sent when
     * isOffline() returns true.
     */
    private void autocompleteShiptodetails(String firsttext_vlaue, String secondtext_value) {
        String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" + "    <Body>" + "        <GetShiptoDetails xmlns=\"http://tempuri.org/\">"
                + "            <FirstName>" + TextUtils.htmlEncode(firsttext_vlaue) + "</FirstName>" + "            <LastName>" + TextUtils.htmlEncode(secondtext_value) + "</LastName>" + "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" + "            <LocationCode>" + LoginHandler.userDetailsGetSet.getLOCATION_CODE() + "</LocationCode>" + "            <RoleId>" + LoginHandler.userDetailsGetSet.getROLE_ID() + "</RoleId>" + "        </GetShiptoDetails>" + "    </Body>" + "</Envelope>";
        if (!isOffline()) {
            Getshiptodetails_AsyncTask getshiptodetailsAsyncTask = new Getshiptodetails_AsyncTask(this);
            getshiptodetailsAsyncTask.execute(autocomplete_payload);
        }
    }

    /**
     * Handles the save response. An empty <Error> inside the first <Result> counts as success, and
     * any non-empty text is shown to the user. Parse errors stop the loader and show a message.
     */
    @Override
    public void package_async_rep(String res) {
        // The response is trimmed and parsed as XML, and only the first <Result> element is read.
        // A missing element or malformed text ends in the catch, which stops the loader and shows
        // the generic message.
        try {
            XMLParser parser = new XMLParser();
            Document doc = parser.getDomElement(res.toString().trim());
            NodeList nl = doc.getElementsByTagName("Result");
            Element resultElement = (Element) nl.item(0);
            String res_string = parser.getValue(resultElement, "Error");
            stopLoader();
            if (!res_string.equals("")) {
                alert_validation_message(res_string);
            } else {
                // On success, the sound plays, the form, chips, stored barcode and mail are
                // cleared, so the next scan starts a new set.
                mediaPlayerStart();
                resetFields();
                multiple_selected_list.clear();
                appPreferences.saveBarcode("");
                mail = "";
                tender_package_frame_layout.setVisibility(View.GONE);
                // After a save, a launch from the package list returns to it, and other launches
                // reopen the scanner for the next package when autoscan is "true", or restart this
                // screen with its own intent otherwise.
                if (intent.getStringExtra("SCREEN_NAME").equals("ALL_PACKAGES")) {
                    Intent intent = new Intent(TenderPackage.this, AllPackages.class);
                    intent.putExtra("operationkey", 1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    if (getSharedPreferencesData(Application_holder.autoscan).equals("true")) {
                        value = 0;
                        startScan();
                    } else {
                        Intent intent = getIntent();
                        finish();
                        startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopLoader();
            alert_validation_message("Unable to save the package. Please try again.");
        }
    }

    @Override
    public void shiptodetails_Resp() {
        stopLoader();
        if (!Getshiptodetails_handler.getshipdetails_array.isEmpty() && Getshiptodetails_handler.getshipdetails_array.size() == 1) {
            bindautopopulate_text(0);
            Intent intent7 = new Intent(TenderPackage.this, TrackingMultipleSelection.class);
            // Passes the matched ship-to's auto employee id, as the picker path does.
            intent7.putExtra("selectedposition", Getshiptodetails_handler.getshipdetails_array.get(0).getAutoempid());
            check_enabled.setChecked(false);
            startActivityForResult(intent7, MULTIPLE_SELECTION);
        } else if (!Getshiptodetails_handler.getshipdetails_array.isEmpty()) {
            Intent intent1 = new Intent(TenderPackage.this, AutoMultiple_list.class);
            intent1.putExtra("from_activity", AUTOPOPULATE_CALLBACK);
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null && db.getMultilanguageData().size() > 0) {
                    for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                        intent1.putExtra("HEADER_NAME", getset.getSELECT_NAME());
                    }
                }
            } else {
                intent1.putExtra("HEADER_NAME", getResources().getString(R.string.selectname));
            }
            startActivityForResult(intent1, AUTOPOPULATE_CALLBACK);
        }
    }

    @Override
    public void scanDetails_Resp() {

        if (!CheckScanDetailsHandler.checkScanGetSetArrayList.isEmpty() && CheckScanDetailsHandler.checkScanGetSetArrayList.size() == 1) {
            // The email is kept only when it is non-empty, and it decides whether the next scan is
            // appended. The ship-to icon is made visible so a further scan can be started from it.
            if (CheckScanDetailsHandler.checkScanGetSetArrayList.get(0).getSHIPTO_EMAIL() != null && !CheckScanDetailsHandler.checkScanGetSetArrayList.get(0).getSHIPTO_EMAIL().equalsIgnoreCase("")) {
                mail = CheckScanDetailsHandler.checkScanGetSetArrayList.get(0).getSHIPTO_EMAIL();
                if (logapackage_shipto_imageview.getVisibility() == View.GONE) {
                    logapackage_shipto_imageview.setVisibility(View.VISIBLE);
                }
            }
            bindautopopulatescan_text(0);
            // The single number from this scan becomes a chip unless it is already there, and the
            // full newBarcode text is saved as the stored barcode for the next append.
            if (!multiple_selected_list.contains(selected_tracking)) {
                multiple_selected_list.add(selected_tracking);
            }
            SelectedList();
            appPreferences.saveBarcode(newBarcode);
            multiple_selection = 2;
            tender_package_frame_layout.setVisibility(View.GONE);
        } else {
            Log.e("barcode", appPreferences.getBarcode());
            if (appPreferences.getBarcode().equalsIgnoreCase("")) {
                tenderaPackage_trackingNo_textfield.setText("");
            } else {
                tenderaPackage_trackingNo_textfield.setText(appPreferences.getBarcode());
            }
            alert_validation_message(CheckScanDetailsHandler.errorMessage);
        }
    }

    @Override
    public void scanDetails_Resp(String resp) {

    }

    /**
     * Clears the text fields, photos, signature, location code and selection. The status field,
     * carrier_id, status_code and mail keep their values.
     */
    private void resetFields() {
        multiple_selected_list.clear();
        tender_package_frame_layout.setVisibility(View.GONE);
        //reset fields
        tenderaPackage_firstname_textfield.setText("");
        tenderaPackage_lastname_textfield.setText("");
        tenderaPackage_trackingNo_textfield.setText("");
        tenderaPackage_carrierName_textfield.setText("");
        tenderaPackage_locations_textfield.setText("");
        tenderaPackage_signedBy_textfield.setText("");
        tenderaPackage_notesnew_cmnt_textfield.setText("");
        tenderaPackage_bin_textfield.setText("");
        tenderaPackage_storage_textfield.setText("");
        deliverapackage_signaturenew.setImageResource(0);
        sign_textview.setVisibility(View.VISIBLE);
        carrierbase64img = "";
        encode = "";
        delCode = "";
        // Clearing the photo map empties keys 1 to 3, so the next save sends empty <Image1> to
        // <Image3>.
        if (CustomCameraActivity.base64map != null) {
            CustomCameraActivity.base64map.clear();
        }
        tenderaPackage_camera_imagebutton.setImageResource(R.drawable.newcam);

    }

    @Override
    public void trackingDeatilsResp(String response) {
        bindTrackNumberDetails(response);
    }

    public void bindTrackNumberDetails(String response) {
        tenderaPackage_firstname_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_FNAME());
        tenderaPackage_lastname_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_LNAME());
    }

    /**
     * Copies ship-to names, carrier, bin and storage location from the scan lookup row at pos into
     * the form.
     */
    private void bindautopopulatescan_text(int pos) {
        tenderaPackage_firstname_textfield.setText(CheckScanDetailsHandler.checkScanGetSetArrayList.get(pos).getShipTo_FName());
        tenderaPackage_lastname_textfield.setText(CheckScanDetailsHandler.checkScanGetSetArrayList.get(pos).getShipTo_LName());
        tenderaPackage_carrierName_textfield.setText(CheckScanDetailsHandler.checkScanGetSetArrayList.get(pos).getCARRIERID());
        tenderaPackage_bin_textfield.setText(CheckScanDetailsHandler.checkScanGetSetArrayList.get(pos).getBin());
        tenderaPackage_storage_textfield.setText(CheckScanDetailsHandler.checkScanGetSetArrayList.get(pos).getStorageLocation());
    }

    /**
     * Copies the first and last name of the ship-to row at pos; the tracking picker opened next
     * uses the same row.
     */
    private void bindautopopulate_text(int pos) {
        tenderaPackage_firstname_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getFirstname());
        tenderaPackage_lastname_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getLastname());
    }

    // Validates the form, then sends the package update online or stores it for offline sync
    private void tender_validations() {
        // The timestamp is taken once, so the request body, the envelope and any offline row all
        // carry the same dateTime.
        getCurrentLocation();
        String dateTime = currentdaate_dateformat();
        // Tracking number and status are required, and the checks run in that order. With language
        // "1", the tracking message comes from the database texts.
        if (tenderaPackage_trackingNo_textfield.getEditableText().toString().trim().equals("")) {
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null && db.getMultilanguageData().size() > 0) {
                    for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                        alert_validation_message(getset.getPLEASE_ENTER_TRAKCING_NUMBER());
                    }
                }
            } else {
                alert_validation_message(getResources().getString(R.string.enterdeliverapackage_trackingNo_string));
            }
        } else if (tenderaPackage_deliverd_textfield.getEditableText().toString().trim().equals("")) {
            alert_validation_message(getResources().getString(R.string.enterdeliverapackage_statusName_string));
        } else {
            // Matches the trimmed carrier text exactly, case included, against each carrier name,
            // and the last match wins. With no match, carrier_id keeps its earlier value, which is
            // "0" before any successful match.
            for (int i = 0; i < LoginHandler.getCarriersDataGetSetsList().size(); i++) {
                if (tenderaPackage_carrierName_textfield.getEditableText().toString().trim().equals(LoginHandler.getCarriersDataGetSetsList().get(i).getCARRIER())) {
                    carrier_id = LoginHandler.getCarriersDataGetSetsList().get(i).getCARRIERID();
                }
            }
            // Resolves the status code the same way, from an exact match on the status description
            // shown in the field.
            for (int i = 0; i < LoginHandler.getStatusDataGetSetsList().size(); i++) {
                if (tenderaPackage_deliverd_textfield.getEditableText().toString().trim().equals(LoginHandler.getStatusDataGetSetsList().get(i).getSTATUS_DESC())) {
                    status_code = LoginHandler.getStatusDataGetSetsList().get(i).getSTATUS_CODE();
                }
            }
            // Photos are read from keys 1, 2 and 3 of the camera map, and any missing key is sent
            // as an empty element.
            String image1 = "";
            if (CustomCameraActivity.base64map.get(1) != null) {
                image1 = CustomCameraActivity.base64map.get(1);
            }
            String image2 = "";
            if (CustomCameraActivity.base64map.get(2) != null) {
                image2 = CustomCameraActivity.base64map.get(2);
            }
            String image3 = "";
            if (CustomCameraActivity.base64map.get(3) != null) {
                image3 = CustomCameraActivity.base64map.get(3);
            }
            // Text typed by the user is HTML-encoded, while ids, codes, coordinates and the base64
            // images and signature go in as they are. The tracking element may hold a comma-joined
            // list such as "A1,B2".
            String update_details = "<PackageUpdate>" + "           <InternalTrackNo>" + TextUtils.htmlEncode(tenderaPackage_trackingNo_textfield.getText().toString().trim()) + "</InternalTrackNo>" + "            <CarrierId>" + carrier_id + "</CarrierId>" +
                    "            <StatusCode>" + status_code + "</StatusCode>" + "            <Image1>" + image1 + "</Image1>" + "            <Image2>" + image2 + "</Image2>" + "            <Image3>" + image3 + "</Image3>" + "            <Signature>" + encode + "</Signature>" +
                    "            <Notes>" + TextUtils.htmlEncode(tenderaPackage_notesnew_cmnt_textfield.getEditableText().toString().trim()) + "</Notes>" + "            <signname>" + TextUtils.htmlEncode(tenderaPackage_signedBy_textfield.getEditableText().toString().trim()) + "</signname>" + "            <location>" +
                    delCode + "</location>" + "            <UserId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserId>" + "            <FirstName>" + TextUtils.htmlEncode(tenderaPackage_firstname_textfield.getEditableText().toString().trim()) + "</FirstName>" + "            <LastName>" + TextUtils.htmlEncode(tenderaPackage_lastname_textfield.getEditableText().toString().trim()) + "</LastName>" +
                    "            <Datetime>" + dateTime + "</Datetime>" + "            <TimeZone>India Standard Time</TimeZone>" + "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY().toString().trim() + "</CompanyId>" + "            <Labeltype>" +
                    appPreferences.getlabelCode() + "</Labeltype>" + "            <EmpName>" + LoginHandler.userDetailsGetSet.getFIRST_NAME() + "</EmpName>" + "            <Longitude>" + Application_holder.longitude + "</Longitude>" + "            <Latitude>" + Application_holder.latitude + "</Latitude>" +
                    "            <GroupFlag>False</GroupFlag>" + "            <Storage_Loc>" + TextUtils.htmlEncode(tenderaPackage_storage_textfield.getText().toString()) + "</Storage_Loc>" + "            <Bin>" + TextUtils.htmlEncode(tenderaPackage_bin_textfield.getText().toString()) + "</Bin>" + "            </PackageUpdate>";
            // The inner PackageUpdate document goes through encodeString before it is placed in
            // <requestXML>. That encoded form is also what the offline row stores.
            update_details = encodeString(update_details);
            String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" + "<Body>" + "<UpdateMultiplepackages   xmlns=\"http://tempuri.org/\">" + "<requestXML>" + update_details
                    + "</requestXML>" + "<CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" + "<Datetime>" + dateTime + "</Datetime>" + "</UpdateMultiplepackages>" + "</Body>" + "</Envelope>";
            // Network state is checked here with Networking.isNetworkAvailable, not with isOffline
            // as in the lookups.
            if (Networking.isNetworkAvailable(TenderPackage.this)) {
                UpdatemultiplePackages UpdatemultiPackagesAsyncTask = new UpdatemultiplePackages(TenderPackage.this);
                UpdatemultiPackagesAsyncTask.execute(updatexmlHeaderBody);
            } else {
                DatabaseHelper db = new DatabaseHelper(TenderPackage.this);
                // The offline row keeps the encoded request, timestamp, company id, tracking text,
                // the fixed type "Tender" and the status text. Confirming the success dialog
                // restarts this screen with its own intent.
                PackageDetailsGetSet packageDetailsGetSet = new PackageDetailsGetSet(update_details, dateTime, LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY(), "", "", tenderaPackage_trackingNo_textfield.getText().toString().trim(), "Tender", tenderaPackage_deliverd_textfield.getEditableText().toString().trim());
                db.insertPackageDetails(packageDetailsGetSet);
                new SweetAlertDialog(TenderPackage.this, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success!").setContentText("Package saved successfully in Offline.").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Intent intent = TenderPackage.this.getIntent();
                        TenderPackage.this.finish();
                        TenderPackage.this.startActivity(intent);
                    }
                }).show();
            }
        }
    }

    /**
     * Calls deletePref on the app preferences before leaving. A launch from the package list
     * returns to AllPackages with CLEAR_TOP and finishes; other launches run the default back
     * handling and then go to MainActivity with a clear-top intent.
     */
    @Override
    public void onBackPressed() {
        appPreferences.deletePref();
        if (intent.getStringExtra("SCREEN_NAME").equals("ALL_PACKAGES")) {
            Intent intent = new Intent(this, AllPackages.class);
            intent.putExtra("operationkey", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
            intent_Call_cleartop(MainActivity.class);
        }
    }
}
