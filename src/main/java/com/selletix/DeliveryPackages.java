/*
 * Runs the screen where a user records the delivery of one or more packages. Tracking numbers come
 * in by scanning, typing, or a multi-selection screen, and each is checked with a CheckScanDetails
 * SOAP request whose result fills the ship-to name, carrier, bin and storage fields. Pickers for
 * status, location, relation and carrier, plus the camera and signature screens, return through
 * onActivityResult, which dispatches on request code; the async tasks report back through the
 * callback methods near the end. State is shared through static lists in the handler classes and
 * Application_holder, CustomCameraActivity.base64map, DigitalSignature.imageEncoded, and the
 * barcode stored in AppPreferences. Saving builds a PackageUpdate document, sends it when the
 * network is up, and stores it in the local database otherwise.
 */
package com.selletix;

import android.Manifest;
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
import android.widget.Toast;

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
import com.interfaces.TenderandDeliverstatusInterface;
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

public class DeliveryPackages extends Application_Appcompat implements View.OnClickListener, package_interface, TrackNumberInterface, TenderandDeliverstatusInterface, Runnable {
    /**
     * Request code for the custom camera. The photo it produces is read back from
     * CustomCameraActivity.base64map under key 1, not from the result Intent.
     */
    private final int CUSTOM_MAINCAMERACALLBACK = 100;
    /**
     * Base64 form of the photo shown on the camera button, refilled in onActivityResult each time
     * the camera returns a decodable image.
     */
    private String carrierbase64img = "";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     * AUTOPOPULATE_CALLBACK, LOCATIONS_CALLBACK, STATUSCODES_CALLBACK and RELATION_CALLBACK are
     * also sent as the from_activity extra to AutoMultiple_list, so one picker screen serves
     * several lists.
     */
    private final int BARCODECALLBACK = 2, CARRIER_CALLBACK = 99, AUTOPOPULATE_CALLBACK = 1000, LOCATIONS_CALLBACK = 1003, STATUSCODES_CALLBACK = 1001, SIGNATURE_CALLBACK = 1002, RELATION_CALLBACK = 1004, MULTIPLE_SELECTION = 2002;
    private ImageView deliverapackage_track_imagebutton, deliverapackage_carriertruck_imagebutton, deliverapackage_signedBy_imagebutton, deliverapackage_locationsnew_imagebutton, Delverapackage_save, deliverapackage_signaturenew, deliverapackage_notesnew_imagebutton;
    private EditText deliverapackage_notesnew_cmnt_textfield, deliverapackage_firstname_textfield, deliverapackage_lastname_textfield, deliverapackage_relation_textfield,
            deliverapackage_signedBy_textfield;
    private String deliverapackage_firstname_string,
            deliverapackage_lastname_string,
            deliverapackage_signedBy_string,
            deliverapackage_notesnew_cmnt_string,
            deliverapackage_carrierName_string,
            deliverapackage_deliverd_string,
            deliverapackage_locations_string,
            deliverapackage_trackingNo_string;
    EditText deliverapackage_trackingNo_textfield, deliverapackage_carrierName_textfield, deliverapackage_deliverd_textfield, deliverapackage_locations_textfield;
    Button deliverapackage_back_button;
    AppPreferences appPreferences;
    DatabaseHelper db;
    Intent intent;
    private LinearLayout layout_deliverypackage_backbutton, layout_deliverypackage_savevbutton;
    private ImageView deliverapackage_camera_imagebutton, deliverapackage_relation_imagebutton, logapackage_shipto_imageview;
    LinearLayout deliver_signature_layout;
    /**
     * Chooses which field a returning barcode scan fills: 0 runs the tracking-number lookup, 1
     * fills bin, 2 fills storage location and 3 fills signed-by. It must be set before the scanner
     * opens, because onActivityResult reads it only when the scan comes back.
     */
    private int value = 0;
    private CheckBox check_enabled;
    private FrameLayout tender_package_frame_layout;
    private LinearLayout tracking_multiple_selection;
    TextView sign_textview, deliver_a_package_header;
    LocationsGetSet locationsGetSet, relationsGetSet;
    private ScrollView main_scrollview1, child_scrollview;
    /**
     * Tracking numbers picked so far. SelectedList draws them as removable rows, setDetails joins
     * them into the tracking field, and a successful save clears the list.
     */
    private ArrayList<String> multiple_selected_list = new ArrayList<String>();
    /**
     * Holds the last scanned or passed-in tracking number, or the comma-joined list after
     * setDetails. scanDetails_Resp adds this value, not the joined newBarcode, to
     * multiple_selected_list.
     */
    private String selected_tracking = "";
    /**
     * Location code of the picked location, sent as the location element on save. resetFields
     * clears it.
     */
    String delCode = "";
    /**
     * Ship-to email from the last successful lookup that had one. A non-empty value lets later
     * scans append to the stored barcode instead of replacing it. A successful save clears it.
     */
    String mail = "";
    /**
     * Base64 signature sent as the Signature element. It is set from the signature screen and
     * cleared by resetFields.
     */
    String encode = "";
    String carrier_id = "0";
    String status_code = "";
    /**
     * Starts at 1. It becomes 2 after a successful lookup or a returning multi selection, and only
     * then does tapping the tracking field toggle the overlay of selected numbers.
     */
    private int multiple_selection = 1;
    /**
     * Tracking text sent to the last lookup. It may be a single number or the stored barcode plus
     * a new scan joined by a comma, and scanDetails_Resp stores it as the barcode on success.
     */
    String newBarcode = "";
    private final int MYPACKAGES_KEY = 2;
    /**
     * Milliseconds run() sleeps before it attempts the background login.
     */
    private int SPLASH_TIMEOUT = 1000;
    /**
     * Runtime permissions still missing when the screen starts. Only the camera permission is
     * checked.
     */
    List<String> permissions = new ArrayList<>();
    public final int PERMISSIONS_REQUEST_CODE = 0;

    private ImageView tenderaPackage_storagenew_imagebutton, tenderaPackage_binnew_imagebutton;
    EditText tenderaPackage_storage_textfield, tenderaPackage_bin_textfield;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delivery_package);
        check_enabled = (CheckBox) findViewById(R.id.check_enabled);
        deliver_a_package_header = (TextView) findViewById(R.id.deliver_a_package_header);

        appPreferences = new AppPreferences(DeliveryPackages.this);
        // Clearing the stored barcode makes the first scan on a fresh screen take the single-scan
        // path in onActivityResult, because a non-empty value means an earlier scan was already
        // accepted.
        appPreferences.saveBarcode("");

        db = new DatabaseHelper(this);

        // Looks for the "Deliver a Package" menu alias. If several entries match, the last one
        // sets the header, and the translated header below can still replace it.
        for (int i = 0; i < LoginHandler.getCompanyDetailsAlias().size(); i++) {
            if (LoginHandler.getCompanyDetailsAlias().get(i).getMENU_NAME().equalsIgnoreCase("Deliver a Package")) {
                deliver_a_package_header.setText(LoginHandler.getCompanyDetailsAlias().get(i).getALIAS_NAME());
            }
        }


        main_scrollview1 = (ScrollView) findViewById(R.id.main_scrollview1);
        child_scrollview = (ScrollView) findViewById(R.id.child_scrollview);
        tender_package_frame_layout = (FrameLayout) findViewById(R.id.tender_package_frame_layout);
        logapackage_shipto_imageview = (ImageView) findViewById(R.id.logapackage_shipto_imageview);
        logapackage_shipto_imageview.setOnClickListener(this);

        tracking_multiple_selection = (LinearLayout) findViewById(R.id.tracking_multiple_selection);

        sign_textview = (TextView) findViewById(R.id.sign_textview);
        deliverapackage_camera_imagebutton = (ImageView) findViewById(R.id.deliverapackage_camera_imagebutton);
        deliverapackage_track_imagebutton = (ImageView) findViewById(R.id.deliverapackage_track_imagebutton);
        deliverapackage_carriertruck_imagebutton = (ImageView) findViewById(R.id.deliverapackage_carriertruck_imagebutton);

        deliverapackage_carriertruck_imagebutton = (ImageView) findViewById(R.id.deliverapackage_carriertruck_imagebutton);
        deliverapackage_signedBy_imagebutton = (ImageView) findViewById(R.id.deliverapackage_signedBy_imagebutton);
        deliverapackage_locationsnew_imagebutton = (ImageView) findViewById(R.id.deliverapackage_locationsnew_imagebutton);

        Delverapackage_save = (ImageView) findViewById(R.id.Delverapackage_save);

        tenderaPackage_storagenew_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_storagenew_imagebutton);
        tenderaPackage_binnew_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_binnew_imagebutton);
        deliverapackage_back_button = (Button) findViewById(R.id.Delverapackage_backbutton);
        deliverapackage_signaturenew = (ImageView) findViewById(R.id.deliverapackage_signaturenew);
        deliverapackage_notesnew_imagebutton = (ImageView) findViewById(R.id.deliverapackage_notesnew_imagebutton);

        tenderaPackage_bin_textfield = (EditText) findViewById(R.id.tenderaPackage_bin_textfield);
        tenderaPackage_storage_textfield = (EditText) findViewById(R.id.tenderaPackage_storage_textfield);

        deliverapackage_camera_imagebutton.setOnClickListener(this);
        deliverapackage_track_imagebutton.setOnClickListener(this);
        deliverapackage_carriertruck_imagebutton.setOnClickListener(this);

        deliverapackage_notesnew_imagebutton.setOnClickListener(this);
        deliverapackage_locationsnew_imagebutton.setOnClickListener(this);

        tenderaPackage_storagenew_imagebutton.setOnClickListener(this);
        tenderaPackage_binnew_imagebutton.setOnClickListener(this);

        deliverapackage_signedBy_imagebutton.setOnClickListener(this);

        deliver_signature_layout = (LinearLayout) findViewById(R.id.deliver_signature_layout);
        deliver_signature_layout.setOnClickListener(this);

        deliverapackage_relation_imagebutton = (ImageView) findViewById(R.id.deliverapackage_relation_imagebutton);
        deliverapackage_relation_imagebutton.setOnClickListener(this);
        //Locations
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
        //Relations

        if (!Application_holder.relations_array.isEmpty()) {
            Application_holder.relations_array.clear();
        }


        relationsGetSet = new LocationsGetSet();
        relationsGetSet.setLocationname("Self");
        Application_holder.relations_array.add(relationsGetSet);

        relationsGetSet = new LocationsGetSet();
        relationsGetSet.setLocationname("Father");
        Application_holder.relations_array.add(relationsGetSet);

        relationsGetSet = new LocationsGetSet();
        relationsGetSet.setLocationname("Mother");
        Application_holder.relations_array.add(relationsGetSet);

        relationsGetSet = new LocationsGetSet();
        relationsGetSet.setLocationname("Spouse");
        Application_holder.relations_array.add(relationsGetSet);

        relationsGetSet = new LocationsGetSet();
        relationsGetSet.setLocationname("Brother");
        Application_holder.relations_array.add(relationsGetSet);

        relationsGetSet = new LocationsGetSet();
        relationsGetSet.setLocationname("Sister");
        Application_holder.relations_array.add(relationsGetSet);

        relationsGetSet = new LocationsGetSet();
        relationsGetSet.setLocationname("Neighbour");
        Application_holder.relations_array.add(relationsGetSet);


        deliverapackage_trackingNo_textfield = (EditText) findViewById(R.id.deliverapackage_trackingNo_textfield);
        deliverapackage_carrierName_textfield = (EditText) findViewById(R.id.deliverapackage_carrierName_textfield);
        deliverapackage_firstname_textfield = (EditText) findViewById(R.id.deliverapackage_firstname_textfield);
        deliverapackage_lastname_textfield = (EditText) findViewById(R.id.deliverapackage_lastname_textfield);
        deliverapackage_deliverd_textfield = (EditText) findViewById(R.id.deliverapackage_deliverd_textfield);
        deliverapackage_locations_textfield = (EditText) findViewById(R.id.deliverapackage_locations_textfield);
        deliverapackage_signedBy_textfield = (EditText) findViewById(R.id.deliverapackage_signedBy_textfield);
        deliverapackage_notesnew_cmnt_textfield = (EditText) findViewById(R.id.deliverapackage_notesnew_cmnt_textfield);
        deliverapackage_relation_textfield = (EditText) findViewById(R.id.deliverapackage_relation_textfield);

        deliverapackage_trackingNo_textfield.setOnClickListener(this);
        Delverapackage_save.setOnClickListener(this);
        deliverapackage_back_button.setOnClickListener(this);
        deliverapackage_carrierName_textfield.setOnClickListener(this);
        deliverapackage_deliverd_textfield.setOnClickListener(this);
        deliverapackage_locations_textfield.setOnClickListener(this);
        deliverapackage_relation_textfield.setOnClickListener(this);

        // The tracking hint alias is applied only when the alias list has more than one entry.
        // With exactly one entry the layout hint stays.
        if (LoginHandler.fieldDetailsSetAlias != null && LoginHandler.fieldDetailsSetAlias.size() > 1) {
            for (FieldNamesGetset fieldNamesGetset : LoginHandler.fieldDetailsSetAlias) {
                if (fieldNamesGetset.getFieldName().equalsIgnoreCase("Tracking Number")) {
                    deliverapackage_trackingNo_textfield.setHint(fieldNamesGetset.getAliasName());
                }
            }

        }

        // Language setting "1" switches hints and header to the translated strings in the local
        // database. Every row is applied in turn, so the last row wins.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                    deliver_a_package_header.setText(getset.getDELIVER_A_PACKAGE());
                    deliverapackage_firstname_textfield.setHint(getset.getFIRST_NAME());
                    deliverapackage_lastname_textfield.setHint(getset.getLAST_NAME());
                    deliverapackage_trackingNo_textfield.setHint(getset.getTRACKING_NUMBER());
                    deliverapackage_carrierName_textfield.setHint(getset.getCARRIER_NAME());
                    deliverapackage_deliverd_textfield.setHint(getset.getSTATUS());
                    deliverapackage_locations_textfield.setHint(getset.getLOCATIONS());
                    deliverapackage_signedBy_textfield.setHint(getset.getSIGNED_BY());
                    deliverapackage_notesnew_cmnt_textfield.setHint(getset.getENTER_NOTES_HERE());

                    tenderaPackage_bin_textfield.setHint(getset.getBIN());
                    tenderaPackage_storage_textfield.setHint(getset.getSTORAGE_LOCATION());
                }
            }

        }
        // Photos from an earlier visit would otherwise still be in the shared map and be sent as
        // Image1 to Image3 on the next save.
        if (CustomCameraActivity.base64map != null) {
            CustomCameraActivity.base64map.clear();

        }
        multiple_selected_list.clear();

        //Auto complete shipfrom details
        deliverapackage_firstname_textfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (deliverapackage_firstname_textfield.getEditableText().toString().trim().equals("") && !deliverapackage_lastname_textfield.getEditableText().toString().trim().equals("") && hasFocus) {
                    autocompleteShiptodetails(deliverapackage_firstname_textfield.getEditableText().toString().trim(), deliverapackage_lastname_textfield.getEditableText().toString().trim());
                    hideKeyboard();

                }
            }
        });

        // Mirror of the rule above: the lookup runs when the last name field gains focus empty
        // while the first name is filled.
        deliverapackage_lastname_textfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!deliverapackage_firstname_textfield.getEditableText().toString().trim().equals("") && deliverapackage_lastname_textfield.getEditableText().toString().trim().equals("") && hasFocus) {
                    autocompleteShiptodetails(deliverapackage_firstname_textfield.getEditableText().toString().trim(), deliverapackage_lastname_textfield.getEditableText().toString().trim());
                    hideKeyboard();

                }
            }
        });


        // On key-down of Enter or D-pad center, the lookup runs with both current names, even
        // empty ones, and returning true consumes the key. Other keys and key-up events return
        // false and reach the field normally.
        deliverapackage_firstname_textfield.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (event.getAction()) {
                    case KeyEvent.ACTION_DOWN:
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_DPAD_CENTER:
                            case KeyEvent.KEYCODE_ENTER:
                                hideKeyboard();
                                autocompleteShiptodetails(deliverapackage_firstname_textfield.getEditableText().toString().trim(), deliverapackage_lastname_textfield.getEditableText().toString().trim());
                                return true;
                            default:
                                break;
                        }
                        break;
                }
                return false;
            }


        });
        deliverapackage_lastname_textfield.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (event.getAction()) {
                    case KeyEvent.ACTION_DOWN:
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_DPAD_CENTER:
                            case KeyEvent.KEYCODE_ENTER:
                                hideKeyboard();
                                autocompleteShiptodetails(deliverapackage_firstname_textfield.getEditableText().toString().trim(), deliverapackage_lastname_textfield.getEditableText().toString().trim());
                                return true;
                            default:
                                break;
                        }
                        break;
                }
                return false;
            }


        });

        //Auto complete Tracking Number details
        deliverapackage_trackingNo_textfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!deliverapackage_trackingNo_textfield.getEditableText().toString().trim().equals("") && hasFocus) {
                    CheckScanTrackingNumbberdetails(deliverapackage_trackingNo_textfield.getEditableText().toString().trim());
                    hideKeyboard();

                }
            }
        });
        // SCREEN_NAME decides how the screen starts. MAIN_ACTIVITY may open the scanner at once
        // when auto-scan is "true". ALL_PACKAGES and MAIN_ACTIVITY_BARCODE prefill the tracking
        // number from the tracknumber extra and look it up, and ALL_PACKAGES also swaps the back
        // button for a close icon.
        intent = getIntent();

        if (intent != null) {

            if (intent.getStringExtra("SCREEN_NAME").equals("MAIN_ACTIVITY")) {
                value = 0;
                if (getSharedPreferencesData(Application_holder.autoscan).equals("true")) {
                    startScan();
                }

            } else if (intent.getStringExtra("SCREEN_NAME").equals("ALL_PACKAGES")) {
                deliverapackage_trackingNo_textfield.setText(intent.getStringExtra("tracknumber").toString());
                deliverapackage_back_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.close));
                selected_tracking = intent.getStringExtra("tracknumber").toString();
                CheckScanTrackingNumbberdetails(intent.getStringExtra("tracknumber").toString());

            } else if (intent.getStringExtra("SCREEN_NAME").equals("MAIN_ACTIVITY_BARCODE")) {
                deliverapackage_trackingNo_textfield.setText(intent.getStringExtra("tracknumber").toString());
                selected_tracking = intent.getStringExtra("tracknumber").toString();
                CheckScanTrackingNumbberdetails(intent.getStringExtra("tracknumber").toString());

            }

        } else {
            value = 0;
            if (getSharedPreferencesData(Application_holder.autoscan).equals("true")) {
                startScan();
            }

        }

        // Touching the outer scroll view hides the overlay of selected numbers and lets the parent
        // intercept touches again. Returning false leaves normal scrolling intact.
        main_scrollview1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                child_scrollview.getParent().requestDisallowInterceptTouchEvent(false);
                tender_package_frame_layout.setVisibility(View.GONE);
                return false;
            }
        });

        // The inner list asks its parent not to intercept, so a drag inside the overlay scrolls
        // the list instead of the page.
        child_scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Only a check opens AllPackages. The MULTIPLE_SELECTION result reads
        // Packagedetails_handler while the box is still checked and then unchecks it, and that
        // uncheck does not relaunch the screen.
        check_enabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Intent intent = new Intent(DeliveryPackages.this, AllPackages.class);
                    intent.putExtra("operationkey", 1);
                    intent.putExtra("operationkey2", "no_clicks");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, MULTIPLE_SELECTION);
                }
            }
        });

        // Asks for the camera permission when it is missing. Both branches make the same request
        // with PERMISSIONS_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }

        if (!permissions.isEmpty()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSIONS_REQUEST_CODE);

            }
        }
        // A signature left in the shared static from an earlier screen would otherwise be decoded
        // when SIGNATURE_CALLBACK returns.
        if (DigitalSignature.imageEncoded != null) {
            DigitalSignature.imageEncoded = "";
        }

        // flag becomes 1 when any status from login has the description "Delivered". Coming from
        // ALL_PACKAGES, the status field is preset to "Delivered" when it exists and otherwise to
        // the passed status extra. Other entry points get "Delivered" or an empty field.
        int flag = 0;
        for (StatusDataGetSet statusModel : LoginHandler.statusDataGetSetsList) {
            if (statusModel.getSTATUS_DESC().equalsIgnoreCase("Delivered")) {
                flag = 1;
            }

        }

        if (intent.getStringExtra("SCREEN_NAME").equals("ALL_PACKAGES")) {

            if (flag == 0) {
                deliverapackage_deliverd_textfield.setText(intent.getStringExtra("status"));
            } else {
                deliverapackage_deliverd_textfield.setText("Delivered");
            }

        } else {
            if (flag == 1) {
                deliverapackage_deliverd_textfield.setText("Delivered");
            } else {
                deliverapackage_deliverd_textfield.setText("");
            }

        }

        // Both fonts are loaded from the app assets each time the screen is created.
        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        deliver_a_package_header.setTypeface(custombold_font);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SystemSanFranciscoDisplayRegular.ttf");
        deliverapackage_firstname_textfield.setTypeface(custom_font);
        deliverapackage_lastname_textfield.setTypeface(custom_font);
        deliverapackage_trackingNo_textfield.setTypeface(custom_font);
        deliverapackage_carrierName_textfield.setTypeface(custom_font);
        deliverapackage_deliverd_textfield.setTypeface(custom_font);
        deliverapackage_locations_textfield.setTypeface(custom_font);
        tenderaPackage_storage_textfield.setTypeface(custom_font);
        tenderaPackage_bin_textfield.setTypeface(custom_font);
        deliverapackage_signedBy_textfield.setTypeface(custom_font);
        sign_textview.setTypeface(custom_font);
        deliverapackage_notesnew_cmnt_textfield.setTypeface(custom_font);


    }

    @Override
    public void run() {
        // Blocks the calling thread for SPLASH_TIMEOUT, then logs in again with the stored company
        // id, the first stored login record's user id, and "CompanyUser" plus the stored company
        // name.
        try {
            Thread.sleep(SPLASH_TIMEOUT);
            appPreferences.savecheck("0");
            DatabaseHelper db = new DatabaseHelper(this);
            if (getSharedPreferencesData(Application_holder.companyId) != null && db.getLoginAuthentications().get(0).getUser_id() != null && getSharedPreferencesData(Application_holder.company_name) != null) {
                Login_asynctask login_asynctask = new Login_asynctask(DeliveryPackages.this);
                login_asynctask.Httprequest_AsyncLogin(getSharedPreferencesData(Application_holder.companyId), db.getLoginAuthentications().get(0).getUser_id(), "CompanyUser" + getSharedPreferencesData(Application_holder.company_name));
                login_asynctask.execute();
            }

        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Several ids share a behaviour, for example the
        // carrier icon and the carrier field both open Carriers.
        switch (v.getId()) {
            case R.id.Delverapackage_save:
                // Saving first validates the tracking number and the status, then builds and sends
                // or stores the update.
                delivery_validtions();
                break;
            case R.id.Delverapackage_backbutton:
                onBackPressed();
                break;
            case R.id.deliverapackage_camera_imagebutton:
                customcam(CUSTOM_MAINCAMERACALLBACK);
                break;
            case R.id.deliverapackage_track_imagebutton:

                try {

                    // value 0 routes the scan result into the tracking-number lookup path of
                    // onActivityResult.
                    value = 0;
                    startScan();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "ERROR:" + e, Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.deliverapackage_trackingNo_textfield:

                // With no selections the overlay stays hidden. With selections it toggles only
                // once multiple_selection is 2, and bringToFront keeps it above the form.
                if (multiple_selected_list.size() == 0) {
                    tender_package_frame_layout.setVisibility(View.GONE);

                } else {
                    if (multiple_selection == 2) {
                        if (tender_package_frame_layout.getVisibility() == View.VISIBLE) {
                            tender_package_frame_layout.setVisibility(View.GONE);
                        } else {
                            tender_package_frame_layout.setVisibility(View.VISIBLE);
                            tender_package_frame_layout.bringToFront();
                        }
                    }


                }


                break;

            case R.id.logapackage_shipto_imageview:

                // The ship-to icon starts the same tracking scan as the track button.
                value = 0;
                startScan();

                break;

            case R.id.deliverapackage_carriertruck_imagebutton:
                Intent intent2 = new Intent(DeliveryPackages.this, Carriers.class);
                startActivityForResult(intent2, CARRIER_CALLBACK);
                break;

            case R.id.deliverapackage_carrierName_textfield:

                Intent intent6 = new Intent(DeliveryPackages.this, Carriers.class);
                startActivityForResult(intent6, CARRIER_CALLBACK);

                break;
            case R.id.deliverapackage_deliverd_textfield:
                // Opens the status picker. When the language is "1", the header comes from the
                // last translated row.
                Intent intent3 = new Intent(DeliveryPackages.this, AutoMultiple_list.class);
                intent3.putExtra("from_activity", STATUSCODES_CALLBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent3.putExtra("HEADER_NAME", getset.getPACKAGE_STATUS());
                        }
                    }
                } else {
                    intent3.putExtra("HEADER_NAME", getResources().getString(R.string.select_status));
                }

                startActivityForResult(intent3, STATUSCODES_CALLBACK);
                break;

            case R.id.deliverapackage_notesnew_imagebutton:
                // The notes icon opens the status picker with STATUSCODES_CALLBACK too, so its
                // result fills the status field, not the notes.
                Intent intent1 = new Intent(DeliveryPackages.this, AutoMultiple_list.class);
                intent1.putExtra("from_activity", STATUSCODES_CALLBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent1.putExtra("HEADER_NAME", getset.getPACKAGE_STATUS());
                        }
                    }
                } else {
                    intent1.putExtra("HEADER_NAME", getResources().getString(R.string.select_status));
                }

                startActivityForResult(intent1, STATUSCODES_CALLBACK);
                break;
            case R.id.deliverapackage_locationsnew_imagebutton:
                // Opens the location picker. Both language branches use the same select_location
                // header, and the result is handled under LOCATIONS_CALLBACK.
                Intent intent4 = new Intent(DeliveryPackages.this, AutoMultiple_list.class);
                intent4.putExtra("from_activity", LOCATIONS_CALLBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent4.putExtra("HEADER_NAME", getResources().getString(R.string.select_location));
                        }
                    }
                } else {
                    intent4.putExtra("HEADER_NAME", getResources().getString(R.string.select_location));
                }
                startActivityForResult(intent4, LOCATIONS_CALLBACK);
                break;
            case R.id.deliverapackage_locations_textfield:
                Intent intent5 = new Intent(DeliveryPackages.this, AutoMultiple_list.class);
                intent5.putExtra("from_activity", LOCATIONS_CALLBACK);

                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent5.putExtra("HEADER_NAME", getResources().getString(R.string.select_location));
                        }
                    }
                } else {
                    intent5.putExtra("HEADER_NAME", getResources().getString(R.string.select_location));
                }
                startActivityForResult(intent5, LOCATIONS_CALLBACK);
                break;

            case R.id.tenderaPackage_storagenew_imagebutton:

                // Storage uses value 2, bin uses 1 and signed-by uses 3. These scans only fill
                // their field in onActivityResult and start no lookup.
                value = 2;
                startScan2(value);
                break;

            case R.id.tenderaPackage_binnew_imagebutton:
                value = 1;
                startScan2(value);
                break;
            case R.id.deliverapackage_signedBy_imagebutton:
                value = 3;
                startScan2(value);
                break;

            case R.id.deliver_signature_layout:
                // Hides the keyboard before opening the signature pad. The image comes back
                // through the static DigitalSignature.imageEncoded, not through the result Intent.
                hideKeyboard();
                Intent intent7 = new Intent(DeliveryPackages.this, DigitalSignature.class);
                startActivityForResult(intent7, SIGNATURE_CALLBACK);

                break;
            case R.id.deliverapackage_relation_imagebutton:

                // Opens the relation picker. Its result indexes
                // Application_holder.relations_array, which onCreate filled.
                Intent intent8 = new Intent(DeliveryPackages.this, AutoMultiple_list.class);
                intent8.putExtra("from_activity", RELATION_CALLBACK);
                intent8.putExtra("HEADER_NAME", getResources().getString(R.string.select_relation));
                startActivityForResult(intent8, RELATION_CALLBACK);
                break;
            case R.id.deliverapackage_relation_textfield:
                Intent intent9 = new Intent(DeliveryPackages.this, AutoMultiple_list.class);
                intent9.putExtra("from_activity", RELATION_CALLBACK);
                intent9.putExtra("HEADER_NAME", getResources().getString(R.string.select_relation));
                startActivityForResult(intent9, RELATION_CALLBACK);

            break;


        }

    }

    /**
     * The requestCode doubles as the camera type, so CUSTOM_MAINCAMERACALLBACK must be passed for
     * onActivityResult to read the photo. SCREEN_NAME tells the camera screen who called it.
     */
    private void customcam(int cameratype) {
        Intent intent = new Intent(this, CustomCameraActivity.class);
        intent.putExtra("SCREEN_NAME", "DELIVER_A_PACKEGE");
        startActivityForResult(intent, cameratype);
    }

    /**
     * Opens the same scanner as startScan. The field that receives the result depends on the value
     * field set just before this call, and any error while launching is swallowed.
     */
    private void startScan2(int value) {
        try {
            Intent i = new Intent(DeliveryPackages.this, SimpleScannerActivity.class);
            startActivityForResult(i, BARCODECALLBACK);
        } catch (Exception ignored) {
        }
    }

    /**
     * Launches the scanner for BARCODECALLBACK. A failure to start is swallowed silently.
     */
    private void startScan() {
        try {

            Intent i = new Intent(DeliveryPackages.this, SimpleScannerActivity.class);
            startActivityForResult(i, BARCODECALLBACK);

        } catch (Exception ignored) {
        }
    }

    /**
     * Launches the external ZXing scan Intent in QR code mode. If no app can handle it, the
     * exception is shown in a long toast.
     */
    private void deliver_barcode() {
        try {
            Intent intent = new Intent("com.google.zxing.client.android.SCAN");

            intent.putExtra("com.google.zxing.client.android.SCAN.SCAN_MODE",
                    "QR_CODE_MODE");
            startActivityForResult(intent, BARCODECALLBACK);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    "ERROR:" + e, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result is read from base64map key 1, decoded into a bitmap, shown on the
        // camera button and re-encoded into carrierbase64img. Nothing changes if the map entry is
        // missing or does not decode.
        if (requestCode == CUSTOM_MAINCAMERACALLBACK) {

            if (Application_holder.camarray != null) {
                if (CustomCameraActivity.base64map.get(1) != null) {

                    byte[] decodedString = Base64.decode(CustomCameraActivity.base64map.get(1), Base64.DEFAULT);
                    Bitmap bitmapimg = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    if (bitmapimg != null) {
                        deliverapackage_camera_imagebutton.setImageBitmap(bitmapimg);
                        carrierbase64img = getBase64(bitmapimg);
                        bitmapimg.isRecycled();
                    }

                }

            }


        } else if (requestCode == CARRIER_CALLBACK) {
            // The carrier picker signals a choice with result code 111, and only then is
            // CARRIER_NAME read.
            if (resultCode == 111) {
                deliverapackage_carrierName_textfield.setText(data.getStringExtra("CARRIER_NAME"));
            }
        } else if (requestCode == BARCODECALLBACK) {
            // Only RESULT_OK scans are handled. An empty SCAN_RESULT shows the invalid tracking
            // number alert and leaves every field as it was.
            if (resultCode == RESULT_OK) {

                String contents = data.getStringExtra("SCAN_RESULT");
                data.getStringExtra("SCAN_RESULT_FORMAT");
                String sharedBarcode = appPreferences.getBarcode();


                if (!contents.equals("")) {

                    selected_tracking = contents.toString();
                    if (value == 0) {

                        // A non-empty stored barcode means an earlier scan was already accepted
                        // here. newBarcode starts as the new scan and the mail rule below keeps it
                        // alone or appends it; a duplicate scan only shows the alert.
                        if (!sharedBarcode.equals("")) {
                            newBarcode = contents.toString();
                            if (multiple_selected_list.contains(contents.toString())) {

                                alert_validation_message("Tracking number already scanned");
                            } else {

                                // mail is set only by a successful lookup that returned a
                                // ship-to email (see scanDetails_Resp). Without it the earlier
                                // pick is dropped and only the new number is kept. With it the
                                // scan is appended, even after a failed lookup, e.g. stored "A1"
                                // plus scan "B2" gives "A1,B2".
                                if (mail.equalsIgnoreCase("")) {
                                    CheckScanDetailsHandler.checkScanGetSetArrayList.clear();
                                    multiple_selected_list.clear();
                                    newBarcode = contents.toString();
                                } else {
                                    newBarcode = sharedBarcode + "," + contents.toString();

                                }

                                deliverapackage_trackingNo_textfield.setText(newBarcode);
                                CheckScanTrackingNumbberdetails(newBarcode);
                            }
                            Log.e("scan test", selected_tracking + "scan test");

                        } else {

                            // First scan on a clean screen: the field shows the scan and the
                            // lookup starts. The barcode is stored only after scanDetails_Resp
                            // sees a successful lookup.
                            deliverapackage_trackingNo_textfield.setText(contents.toString());
                            newBarcode = contents.toString();
                            CheckScanTrackingNumbberdetails(contents.toString());
                        }

                    } else if (value == 1) {
                        tenderaPackage_bin_textfield.setText(contents.toString());
                    } else if (value == 2) {
                        tenderaPackage_storage_textfield.setText(contents.toString());
                    } else if (value == 3) {
                        deliverapackage_signedBy_textfield.setText(contents.toString());
                    }


                } else {
                    alert_validation_message(getResources().getString(R.string.validtackingnumber));
                }

                // The keyboard is hidden after every accepted scan result, whichever field it
                // filled.
                hideKeyboard();


            }


        } else if (requestCode == AUTOPOPULATE_CALLBACK) {

            // A selected index of -1 means nothing was picked. Otherwise the chosen person's names
            // are filled, and TrackingMultipleSelection opens for that person's autoempid. The box
            // is unchecked first, so the MULTIPLE_SELECTION result reads MultiSelection_handler.
            if (data.getIntExtra("selectedindex", -1) != -1) {
                bindautopopulate_text(data.getIntExtra("selectedindex", 0));
                check_enabled.setChecked(false);
                Intent intent = new Intent(DeliveryPackages.this, TrackingMultipleSelection.class);
                intent.putExtra("selectedposition", Getshiptodetails_handler.getshipdetails_array.get(data.getIntExtra("selectedindex", 0)).getAutoempid());
                startActivityForResult(intent, MULTIPLE_SELECTION);
            }
        } else if (requestCode == LOCATIONS_CALLBACK) {
            // Bundle.getInt with no default gives 0 when the extra is missing, so only an explicit
            // -1 counts as no choice.
            if (data.getExtras().getInt("selectedindex") != -1) {
                // The index points into the picker's list, AutoMultiple_list.countries_sorted_list.
                // delCode is what the save request sends as location.
                deliverapackage_locations_textfield.setText(AutoMultiple_list.countries_sorted_list.get(data.getExtras().getInt("selectedindex")).getLocationName().toString().trim());
                delCode = AutoMultiple_list.countries_sorted_list.get(data.getIntExtra("selectedindex", 0)).getLocationCode();
            }
        } else if (requestCode == RELATION_CALLBACK) {
            // The index points into the fixed relation list that onCreate built. The name is
            // trimmed before it is shown.
            if (data.getIntExtra("selectedindex", -1) != -1) {
                deliverapackage_relation_textfield.setText(Application_holder.relations_array.get(data.getIntExtra("selectedindex", 0)).getLocationname().toString().trim());
            }
        } else if (requestCode == STATUSCODES_CALLBACK) {
            // Shows the chosen status description. On save, getstatuscodes turns that text back
            // into a code, so the text must match a description in the login status list.
            if (data.getExtras().getInt("selectedindex") != -1) {
                deliverapackage_deliverd_textfield.setText(LoginHandler.getStatusDataGetSetsList().get(data.getExtras().getInt("selectedindex")).getSTATUS_DESC().toString().trim());
            }
        } else if (requestCode == SIGNATURE_CALLBACK) {
            try {
                // Decodes the shared signature, shows it, hides the "sign" hint and re-encodes it
                // with getBase64 into encode. When SAVE_BOOL is true, the save runs at once. Any
                // exception along the way is printed and ignored.
                byte[] decodedString = Base64.decode(DigitalSignature.imageEncoded, 0);
                Bitmap bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                deliverapackage_signaturenew.setImageBitmap(bmp);
                sign_textview.setVisibility(View.GONE);
                encode = getBase64(bmp);
                bmp.isRecycled();

                if (data.getBooleanExtra("SAVE_BOOL", false)) {
                    delivery_validtions();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (requestCode == MULTIPLE_SELECTION) {
            // The list is rebuilt from whichever screen was used: Packagedetails_handler when the
            // box is checked (AllPackages), MultiSelection_handler otherwise
            // (TrackingMultipleSelection). Each picked row is reset to "not" so it does not appear
            // selected next time.
            multiple_selected_list.clear();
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

            // The form is cleared first. With exactly one pick, a lookup refills the details. With
            // several, only the joined numbers and the row list are shown.
            resetFields();
            if (null != multiple_selected_list && multiple_selected_list.size() > 0) {
                if (multiple_selected_list.size() == 1) {
                    deliverapackage_trackingNo_textfield.setText(multiple_selected_list.get(0));
                    CheckScanTrackingNumbberdetails(multiple_selected_list.get(0));
                }

            }

            check_enabled.setChecked(false);
            // setDetails clears the row container, so SelectedList must run after it to redraw the
            // rows. multiple_selection 2 then enables the overlay toggle.
            setDetails();
            SelectedList();
            multiple_selection = 2;
            tender_package_frame_layout.setVisibility(View.GONE);

        }
    }

    /**
     * Joins the selected numbers with commas and drops the trailing comma. For example,
     * ["A1","B2"] becomes "A1,B2," and then "A1,B2". With an empty list, substring(0, -1) throws,
     * and the catch clears the tracking field and hides the overlay.
     */
    public void setDetails() {
        try {
            selected_tracking = "";
            for (int i = 0; i < multiple_selected_list.size(); i++) {
                selected_tracking = selected_tracking + multiple_selected_list.get(i) + ",";
            }
            selected_tracking = selected_tracking.substring(0, selected_tracking.length() - 1);
            tender_package_frame_layout.bringToFront();
            if (null != multiple_selected_list && multiple_selected_list.size() >= 1) {
                deliverapackage_trackingNo_textfield.setText(selected_tracking);
            }
            tracking_multiple_selection.removeAllViews();
        } catch (Exception ex) {
            ex.printStackTrace();
            deliverapackage_trackingNo_textfield.setText("");
            tender_package_frame_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Draws one row with a close icon per selected number. Each close handler keeps its index j,
     * which stays valid because every removal redraws all rows. After a removal the stored barcode
     * becomes the first remaining number, so ["A1","B2"] minus "A1" stores "B2". An empty list
     * clears the barcode, the field and the overlay.
     */
    public void SelectedList() {

        if (null != tracking_multiple_selection) {
            tracking_multiple_selection.removeAllViews();
        }
        for (int i = 0; i < multiple_selected_list.size(); i++) {

            View view = getLayoutInflater().inflate(R.layout.tender_package_multi_selected, null, false);

            ImageView tender_close = (ImageView) view.findViewById(R.id.tender_close);
            TextView tender_package_tracking = (TextView) view.findViewById(R.id.tender_package_tracking);
            tender_package_tracking.setText(multiple_selected_list.get(i));
            final int j = i;


            tender_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tracking_multiple_selection.removeAllViews();
                    multiple_selected_list.remove(j);

                    if (multiple_selected_list.size() > 0) {
                        appPreferences.saveBarcode(multiple_selected_list.get(0));
                        setDetails();
                        SelectedList();
                    } else {
                        tender_package_frame_layout.setVisibility(View.GONE);
                        tracking_multiple_selection.removeAllViews();
                        appPreferences.saveBarcode("");
                        deliverapackage_trackingNo_textfield.getText().clear();
                    }


                }
            });

            tracking_multiple_selection.addView(view);
        }

    }

    /**
     * Builds the CheckScanDetails SOAP body with the HTML-encoded tracking text and company id. A
     * joined value such as "A1,B2" goes as one string. The request runs only when online, so
     * offline there is no lookup and no message. The task gets this activity as its listener.
     */
    private void CheckScanTrackingNumbberdetails(String trackingnumber) {
        String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                "    <Body>" +
                "        <CheckScanDetails xmlns=\"http://tempuri.org/\">" +
                "            <InternalTrackingNo>" + TextUtils.htmlEncode(trackingnumber) + "" +
                "</InternalTrackingNo>" +
                "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
                "        </CheckScanDetails>" +
                "    </Body>" +
                "</Envelope>";
        if (!isOffline()) {
            new Checkscandetails_AsyncTask(DeliveryPackages.this).execute(autocomplete_payload);
        }
    }

    /**
     * Builds the GetShiptoDetails body from both names plus company, location code and role id of
     * the logged-in user. It runs only when online, and shiptodetails_Resp handles the matches.
     */
    private void autocompleteShiptodetails(String firsttext_vlaue, String secondtext_value) {
        String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                "    <Body>" +
                "        <GetShiptoDetails xmlns=\"http://tempuri.org/\">" +
                "            <FirstName>" + TextUtils.htmlEncode(firsttext_vlaue) + "" +
                "</FirstName>" +
                "            <LastName>" + TextUtils.htmlEncode(secondtext_value) + "" +
                "</LastName>" +
                "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
                "            <LocationCode>" + LoginHandler.userDetailsGetSet.getLOCATION_CODE() + "</LocationCode>" +
                "            <RoleId>" + LoginHandler.userDetailsGetSet.getROLE_ID() + "</RoleId>" +
                "        </GetShiptoDetails>" +
                "    </Body>" +
                "</Envelope>";
        if (!isOffline()) {
            new Getshiptodetails_AsyncTask(DeliveryPackages.this).execute(autocomplete_payload);
        }
    }

    /**
     * Builds the GetTrackingNoDetails body with the tracking text, company and user id. It runs
     * only when online, and trackingDeatilsResp binds the ship-to names it returns.
     */
    private void AutocompleteTrackingNumbberdetails(String trackingnumber) {
        String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                "    <Body>" +
                "        <GetTrackingNoDetails xmlns=\"http://tempuri.org/\">" +
                "            <InternalTrackno>" + TextUtils.htmlEncode(trackingnumber) + "" +
                "</InternalTrackno>" +
                "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
                "            <UserId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserId>" +
                "        </GetTrackingNoDetails>" +
                "    </Body>" +
                "</Envelope>";
        if (!isOffline()) {
            new GetTrackingDetailsAsyncTask(DeliveryPackages.this).execute(autocomplete_payload);
        }
    }

    private void delivery_validtions() {
        // getCurrentLocation runs before the payload is built, and the payload reads
        // Application_holder.longitude and latitude.
        getCurrentLocation();
        String dateTime = currentdaate_dateformat();

        String image1, image2, image3;
        // Photos 1 to 3 come from the shared camera map. A missing key is sent as an empty
        // element.
        if (CustomCameraActivity.base64map.get(1) == null) {
            image1 = "";
        } else {
            image1 = CustomCameraActivity.base64map.get(1);
        }
        if (CustomCameraActivity.base64map.get(2) == null) {
            image2 = "";
        } else {
            image2 = CustomCameraActivity.base64map.get(2);
        }

        if (CustomCameraActivity.base64map.get(3) == null) {
            image3 = "";
        } else {
            image3 = CustomCameraActivity.base64map.get(3);
        }


        // Checks run in order: tracking number first, then status. Only the first failure is
        // reported, and with translations on, one alert is shown per translated row.
        if (deliverapackage_trackingNo_textfield.getEditableText().toString().trim().equals("")) {
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                        alert_validation_message(getset.getPLEASE_ENTER_TRAKCING_NUMBER());
                    }
                }
            } else {
                alert_validation_message(getResources().getString(R.string.enterdeliverapackage_trackingNo_string));
            }


        } else if (deliverapackage_deliverd_textfield.getEditableText().toString().trim().equals("")) {
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                        alert_validation_message(getset.getSELECT_STATUS());
                    }
                }
            } else {
                alert_validation_message(getResources().getString(R.string.enterdeliverapackage_statusName_string));
            }


        } else {
            // User-typed text is HTML-encoded before it goes into the document. Images and
            // signature are inserted as they are, since Base64 output holds no XML-special
            // characters. Carrier and status names are mapped to codes with getcarriercodes and
            // getstatuscodes.
            String update_details = "<PackageUpdate>" +
                    "            <InternalTrackNo>" + TextUtils.htmlEncode(deliverapackage_trackingNo_textfield.getEditableText().toString().trim()) + "</InternalTrackNo>" +
                    "            <CarrierId>" + getcarriercodes(deliverapackage_carrierName_textfield.getEditableText().toString().trim()) + "</CarrierId>" +
                    "            <StatusCode>" + getstatuscodes(deliverapackage_deliverd_textfield.getEditableText().toString().trim()) + "</StatusCode>" +
                    "            <Image1>" + image1 + "</Image1>" +
                    "            <Image2>" + image2 + "</Image2>" +
                    "            <Image3>" + image3 + "</Image3>" +
                    "            <Signature>" + encode + "</Signature>" +
                    "            <Notes>" + TextUtils.htmlEncode(deliverapackage_notesnew_cmnt_textfield.getEditableText().toString().trim()) + "</Notes>" +
                    "            <signname>" + TextUtils.htmlEncode(deliverapackage_signedBy_textfield.getEditableText().toString().trim()) + "</signname>" +
                    "            <location>" + delCode + "</location>" +
                    "            <UserId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserId>" +
                    "            <FirstName>" + TextUtils.htmlEncode(deliverapackage_firstname_textfield.getEditableText().toString().trim()) + "</FirstName>" +
                    "            <LastName>" + TextUtils.htmlEncode(deliverapackage_lastname_textfield.getEditableText().toString().trim()) + "</LastName>" +
                    "            <Datetime>" + dateTime + "</Datetime>" +
                    "            <TimeZone>India Standard Time</TimeZone>" +
                    "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY().toString().trim() + "</CompanyId>" +
                    "            <VoidFlag>0</VoidFlag>" +
                    "<Labeltype>" + appPreferences.getlabelCode() + "</Labeltype>" +
                    "            <EmpName>" + LoginHandler.userDetailsGetSet.getFIRST_NAME() + "</EmpName>" +
                    "            <Longitude>" + Application_holder.longitude + "</Longitude>" +
                    "            <Latitude>" + Application_holder.latitude + "</Latitude>" +
                    "            <GroupFlag>False</GroupFlag>" +
                    "            <Storage_Loc>" + TextUtils.htmlEncode(tenderaPackage_storage_textfield.getText().toString()) + "</Storage_Loc>" +
                    "            <Bin>" + TextUtils.htmlEncode(tenderaPackage_bin_textfield.getText().toString()) + "</Bin>" +
                    "            </PackageUpdate>";

            // The whole inner document goes through encodeString before it is nested as the
            // requestXML value. The offline copy stored below also keeps this encoded form.
            update_details = encodeString(update_details);
            String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                    "<Body>" +
                    "<UpdateMultiplepackages   xmlns=\"http://tempuri.org/\">" +
                    "<requestXML>" + update_details + "" +
                    "</requestXML>" +
                    "<CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
                    "<Datetime>" + dateTime + "</Datetime>" +
                    "</UpdateMultiplepackages>" +
                    "</Body>" +
                    "</Envelope>";

            // When the network is available, the update is sent and package_async_rep handles the
            // reply. Otherwise it is saved locally under type "Deliver" with the status text, and
            // a success dialog appears.
            if (Networking.isNetworkAvailable(DeliveryPackages.this)) {
                new UpdatemultiplePackages(DeliveryPackages.this).execute(updatexmlHeaderBody);

            } else {
                //OFFline Insert data
                DatabaseHelper db = new DatabaseHelper(DeliveryPackages.this);
                PackageDetailsGetSet packageDetailsGetSet = new PackageDetailsGetSet(
                        update_details,
                        dateTime,
                        LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY(),
                        "",
                        "",
                        deliverapackage_trackingNo_textfield.getEditableText().toString().trim(),
                        "Deliver",
                        deliverapackage_deliverd_textfield.getEditableText().toString().trim()
                );
                db.insertPackageDetails(packageDetailsGetSet);
                // Alert dialoog
                new SweetAlertDialog(DeliveryPackages.this, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success!")
                        .setContentText("Package saved successfully in Offline.")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Restarts the screen with the same Intent, so the SCREEN_NAME
                                // start-up rules, such as auto-scan, apply again.
                                Intent intent = getIntent();
                                finish();
                                startActivity(intent);

                            }
                        })
                        .show();
            }
        }

    }

    @Override
    public void package_async_rep(String res) {
        try {
            XMLParser parser = new XMLParser();
            Document doc = parser.getDomElement(res.toString().trim());
            // Success means an empty Error value under the first Result element. Parse errors stop
            // the loader and show a message in the catch below.
            NodeList nl = doc.getElementsByTagName("Result");
            Element e = null;
            e = (Element) nl.item(0);
            String res_string = parser.getValue(e, "Error");
            stopLoader();


            if (!res_string.equals("")) {
                alert_validation_message(res_string);
            } else {
                // On success a sound plays, then the form, selections, stored barcode, mail and
                // photos are all cleared, so the next delivery starts from the single-scan path.
                mediaPlayerStart();

                resetFields();
                multiple_selected_list.clear();
                appPreferences.saveBarcode("");
                mail = "";
                if (CustomCameraActivity.base64map != null) {
                    CustomCameraActivity.base64map.clear();
                }

                // Coming from ALL_PACKAGES, the screen returns to that list and clears the
                // activities above it.
                if (intent.getStringExtra("SCREEN_NAME").equals("ALL_PACKAGES")) {
                    Intent intent1 = new Intent(DeliveryPackages.this, AllPackages.class);
                    intent1.putExtra("operationkey", 1);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    finish();

                } else {

                    // With auto-scan on, the next scan starts in place. resetFields does not clear
                    // the status field, so it carries over to the next package. Otherwise the
                    // screen restarts.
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

        } catch (Exception ignored) {
            stopLoader();
            alert_validation_message("Unable to save the package. Please try again.");
        }

    }


    /**
     * Clears the entry fields except status, removes the signature image and shows the hint again,
     * and empties encode and delCode. The caller decides whether to clear the selection list, mail
     * and stored barcode.
     */
    private void resetFields() {

        deliverapackage_firstname_textfield.setText("");
        deliverapackage_lastname_textfield.setText("");
        deliverapackage_trackingNo_textfield.setText("");
        deliverapackage_carrierName_textfield.setText("");

        deliverapackage_locations_textfield.setText("");
        deliverapackage_signedBy_textfield.setText("");
        deliverapackage_notesnew_cmnt_textfield.setText("");

        tenderaPackage_bin_textfield.setText("");
        tenderaPackage_storage_textfield.setText("");

        deliverapackage_signaturenew.setImageResource(0);
        sign_textview.setVisibility(View.VISIBLE);
        encode = "";
        delCode = "";
    }

    /**
     * One match fills the names and goes straight to TrackingMultipleSelection for that person.
     * Several matches open the picker under AUTOPOPULATE_CALLBACK. No match only stops the loader.
     */
    @Override
    public void shiptodetails_Resp() {
        stopLoader();

        if (!Getshiptodetails_handler.getshipdetails_array.isEmpty()) {
            if (Getshiptodetails_handler.getshipdetails_array.size() == 1) {
                bindautopopulate_text(0);
                check_enabled.setChecked(false);
                Intent intent = new Intent(DeliveryPackages.this, TrackingMultipleSelection.class);
                intent.putExtra("selectedposition", Getshiptodetails_handler.getshipdetails_array.get(0).getAutoempid());
                startActivityForResult(intent, MULTIPLE_SELECTION);
            } else {
                Intent intent = new Intent(DeliveryPackages.this, AutoMultiple_list.class);
                intent.putExtra("from_activity", AUTOPOPULATE_CALLBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent.putExtra("HEADER_NAME", getset.getSELECT_NAME());
                        }
                    }
                } else {
                    intent.putExtra("HEADER_NAME", getResources().getString(R.string.selectname));
                }
                startActivityForResult(intent, AUTOPOPULATE_CALLBACK);

            }

        }


    }


    @Override
    public void scanDetails_Resp() {

        // Exactly one returned record counts as success. A non-empty ship-to email is kept in mail
        // and shows the ship-to icon, which allows later scans to append.
        if (!CheckScanDetailsHandler.checkScanGetSetArrayList.isEmpty() && CheckScanDetailsHandler.checkScanGetSetArrayList.size() == 1) {
            //multiple scan
            if (CheckScanDetailsHandler.checkScanGetSetArrayList.get(0).getSHIPTO_EMAIL() != null && !CheckScanDetailsHandler.checkScanGetSetArrayList.get(0).getSHIPTO_EMAIL().equalsIgnoreCase("")) {

                     mail = CheckScanDetailsHandler.checkScanGetSetArrayList.get(0).getSHIPTO_EMAIL();
                if(logapackage_shipto_imageview.getVisibility()==View.GONE) {
                    logapackage_shipto_imageview.setVisibility(View.VISIBLE);
                }


            }

            // Fills names, carrier, bin and storage from the record, adds the scanned number once,
            // and stores newBarcode. For example, stored "A1" with mail set and a scan of "B2"
            // adds "B2" to the list and stores "A1,B2".
            bindautopopulatescan_text(0);
            if (!multiple_selected_list.contains(selected_tracking)) {
                multiple_selected_list.add(selected_tracking);
            }
            SelectedList();
            appPreferences.saveBarcode(newBarcode);
            multiple_selection = 2;
            tender_package_frame_layout.setVisibility(View.GONE);

        } else {
            // On failure the handler's error message is shown, and the field goes back to the last
            // accepted barcode, for example "A1", or is emptied if none was accepted.
            alert_validation_message(CheckScanDetailsHandler.errorMessage);
            if (appPreferences.getBarcode().equalsIgnoreCase("")) {
                deliverapackage_trackingNo_textfield.setText("");
            } else {
                deliverapackage_trackingNo_textfield.setText(appPreferences.getBarcode());
            }



        }
    }

    @Override
    public void scanDetails_Resp(String resp) {

    }

    /**
     * Fills first and last name from the package info held by TrackingNumberDetailsHandler.
     */
    @Override
    public void trackingDeatilsResp(String response) {

        bindTrackNumberDetails(response);

    }


    private void bindautopopulate_text(int pos) {
        deliverapackage_firstname_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getFirstname());
        deliverapackage_lastname_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getLastname());
    }

    /**
     * The carrier field receives the record's CARRIERID value. At save time getcarriercodes reads
     * that field text.
     */
    private void bindautopopulatescan_text(int pos) {
        deliverapackage_firstname_textfield.setText(CheckScanDetailsHandler.checkScanGetSetArrayList.get(pos).getShipTo_FName());
        deliverapackage_lastname_textfield.setText(CheckScanDetailsHandler.checkScanGetSetArrayList.get(pos).getShipTo_LName());
        deliverapackage_carrierName_textfield.setText(CheckScanDetailsHandler.checkScanGetSetArrayList.get(pos).getCARRIERID());

        tenderaPackage_bin_textfield.setText(CheckScanDetailsHandler.checkScanGetSetArrayList.get(pos).getBin());
        tenderaPackage_storage_textfield.setText(CheckScanDetailsHandler.checkScanGetSetArrayList.get(pos).getStorageLocation());


    }

    public void bindTrackNumberDetails(String response) {
        deliverapackage_firstname_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_FNAME());
        deliverapackage_lastname_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_LNAME());

    }

    @Override
    public String tender_deliver_status() {
        return null;
    }

    @Override
    public void onBackPressed() {
        appPreferences.deletePref();
        // From ALL_PACKAGES, back returns to that list and clears the activities above it.
        // Otherwise the default back runs, then MainActivity opens through intent_Call_cleartop.
        // The stored preferences are deleted first in both cases.
        if (intent.getStringExtra("SCREEN_NAME").equals("ALL_PACKAGES")) {
            Intent intent = new Intent(DeliveryPackages.this, AllPackages.class);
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
