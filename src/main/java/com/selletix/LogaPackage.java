package com.selletix;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.Countries_handler;
import com.TalleVo.GetAddInfo_handler;
import com.TalleVo.Getshiptodetails_handler;
import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.CameraImagesGetset;
import com.lorvaren.CompanyDetailsAlias;
import com.lorvaren.CountriesGetSet;
import com.lorvaren.ExtraPackagegetset;
import com.lorvaren.FieldNamesGetset;
import com.lorvaren.ImagesList;
import com.lorvaren.ItemsGetSet;
import com.lorvaren.LogapackageModel;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.StatusDataGetSet;
import com.interfaces.package_interface;
import com.services.Getshiptodetails_AsyncTask;
import com.services.Logapackage_asynctask;
import com.services.Login_asynctask;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;
import com.zenvatec.LogapcakgeImagesList;
import com.zenvatec.Networking;
import com.zenvatec.XMLParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Acts as the click listener for the fixed buttons and section headers, as the package_interface
 * receiver for both network replies (save and ship-to lookup), and as a Runnable whose run method
 * performs a delayed re-login.
 */
public class LogaPackage extends Application_Appcompat implements OnClickListener,
        package_interface, Runnable {

    private Button backbutton;
    private LinearLayout logapackage_mainll;
    private LinearLayout logapackage_shipto_ll;
    private LinearLayout logapackage_shipfrom_ll;
    private LinearLayout logapackage_packagedetails_ll;
    private LinearLayout logapackage_addpackagedetails_ll;
    private LinearLayout layout_logapackage_backbutton, layout_lagapackage_savebutton;
    private View logapackage_shipto_include, logapackage_shipfrom_include;
    private Button logapackage_save_button;
    TextView logapackage_shipto_textview;
    TextView logapackage_shipfrom_textview;
    TextView logapackage_package_textview;
    TextView log_a_package_header;
    TextView logapackage_packagedetails_takeapicture_textview;
    TextView logapackage_addpackage_textview;
    TextView logapackage_shipfrom_alias_textfield;
    /**
     * The camera button shows the first main photo once one is taken; the take-a-picture button
     * belongs to the fixed package section and shows that section's first photo.
     */
    private ImageView logapackage_packagedetails_takeapicture_Button, logapackage_camera_button;
    /**
     * Image view that launched the package camera; the package-camera result decodes its first
     * image into this view, so the fixed section and every extra section can share one result
     * handler.
     */
    private ImageView catpturedfoview;
    private ImageView strg_edittext;
    /**
     * Ship-to block fields, found inside the ship-to include; the block's own first and last name
     * fields are hidden, so the top name fields stand in for them.
     */
    private EditText logapackage_ship_firstname_textfield, logapackage_ship_lastname_textfield, logapackage_ship_email_textfield, logapackage_ship_companyaddress_textfield, logapackage_ship_alias_textfield,
            logapackage_ship_address1_textfield, logapackage_ship_address2_textfield, logapackage_ship_mailstop_textfield, logapackage_ship_building_textfield, logapackage_ship_city_textfield, logapackage_ship_state_textfield,
            logapackage_ship_zipcode_textfield, logapackage_ship_country_textfield, logapackage_ship_phone_textfield;
    /**
     * Besides the fixed section's weight, these are the ship-from block fields, found by the same
     * ids as the ship-to ones but inside the ship-from include.
     */
    private EditText logapackage_packagedetails_weight_textfield, logapackage_shipfrom_firstname_textfield, logapackage_shipfrom_lastname_textfield, logapackage_shipfrom_email_textfield, logapackage_shipfrom_companyaddress_textfield,
            logapackage_shipfrom_address1_textfield, logapackage_shipfrom_address2_textfield, logapackage_shipfrom_mailstop_textfield, logapackage_shipfrom_building_textfield, logapackage_shipfrom_city_textfield, logapackage_shipfrom_state_textfield,
            logapackage_shipfrom_zipcode_textfield, logapackage_shipfrom_country_textfield, logapackage_shipfrom_phone_textfield;
    /**
     * Scan buttons of the fixed package section for storage location, reference and bin; each sets
     * its routing code in value before the scanner opens.
     */
    private ImageView tenderaPackage_storagenew_imagebutton, logaPackage_refnew_imagebutton, tenderaPackage_binnew_imagebutton;
    /**
     * Carrier tracking number; save_logapackage sends it at the top of the delivery and repeats it
     * in every Item, the extra sections included.
     */
    private EditText logapackage_trackingnumbr_textfield;
    private Button logapackage_barcode_button, logapackage_carriername_button;
    private EditText logapackage_packagedetails_po_textfield;
    private EditText logapackage_packagedetails_value_textfield;
    private EditText logapackage_packagedetails_storageloc_textfield;
    private EditText logapackage_packagedetails_mailbox_textfield;
    private EditText logapackage_packagedetails_bin_textfield;
    private EditText logapackage_packagedetails_notes_textfield;
    private EditText logapackage_packagedetails_statuscodes_textfield;
    private EditText logapackage_packagedetails_packagetype_textfield;
    /**
     * Top name fields: they feed the ship-to lookup and are sent as the ship-to first and last
     * names.
     */
    private EditText logapackage_firstname_textfield;
    private EditText logapackage_lastname_textfield;
    private EditText logapackage_packagedetails_Refdate_textfield;
    private EditText logapackage_carriername_textfield;
    /**
     * Single ImagesList reused for every main-camera result: onActivityResult overwrites its three
     * images and appends this same instance to primaryimageList, so index 0 always holds the
     * latest capture.
     */
    ImagesList list;
    /**
     * Replaced by a new CameraImagesGetset for each extra-section photo before it is stored in
     * LogapcakgeImagesList.imageList, so the stored entries never share one object.
     */
    CameraImagesGetset imagegetset;
    /**
     * Photo holder of the fixed package section; like list, the same instance is appended to
     * addImageList on every capture, so save_logapackage reading index 0 gets the most recent
     * images.
     */
    ExtraPackagegetset extraGetset;
    /**
     * A non-empty list means a main photo exists; save_logapackage builds nothing and shows a
     * message while it is empty.
     */
    ArrayList<ImagesList> primaryimageList;
    ArrayList<ExtraPackagegetset> addImageList;
    /**
     * Photos written into the fixed section's Item; save_logapackage sets them to "" when no
     * section photo was taken.
     */
    String secondaryimage1, secondaryimage2, secondaryimage3;
    public int click = 0;
    AppPreferences appPreferences;
    DatabaseHelper db;
    /**
     * Index in logapackage_mainll of the extra section being removed; it is set only by the remove
     * handler inside addInflatorToMainll.
     */
    int childCount;
    /**
     * Filled by loadCountries from the bundled countries.xml; bindautopopulate_text reads the
     * parsed entries through Countries_handler.countries_list to turn a country code into a name.
     */
    Countries_handler countries_handler;
    /**
     * Holder of the extra section that scan results with codes "3", "4" and "6" write to. After
     * addInflatorToMainll it points at the newest section, and it is pointed back at an older
     * section when one of that section's scan buttons is tapped.
     */
    private AdditionalPackageViews packageViews;
    private View lastselectedView = null;
    /**
     * Routing code for the next BARCODECALLBACK result: "0" tracking number, "1" storage location,
     * "2" bin, "5" reference of the fixed section; "3", "4" and "6" are storage, bin and reference
     * of packageViews. The starting "0" sends an automatic scan at start to the tracking number,
     * and the code keeps its last value between scans.
     */
    String value = "0";
    private int viewtagsForAddpackages = 0;
    /**
     * Request codes must stay distinct, because onActivityResult dispatches on them alone.
     * DATEPICKET_DIALOG is a dialog id and PERMISSIONS_REQUEST_CODE a permission code,
     * so they live in separate ranges.
     */
    private final int CAMERACALLBACK = 0;
    private final int CUSTOMCAMERACALLBACK = 1;
    private final int BARCODECALLBACK = 2;
    /**
     * Main photos, sent as CarrierImage1 to 3; CUSTOM_PACKAGECAMERACALLBACK below serves
     * package-section photos, which camera_pos assigns to the fixed or to an extra section.
     */
    private final int CUSTOM_MAINCAMERACALLBACK = 100;
    private final int CUSTOM_PACKAGECAMERACALLBACK = 101;
    private final int CAMERAFAILEDCALLBACK = 102;
    /**
     * Name-picker result, used when a ship-to lookup returns more than one match.
     */
    private final int AUTOPOPULATE_CALLBACK = 1000;
    /**
     * Two codes keep ship-from and ship-to results apart, since both open the same Countries
     * screen and return the name in the same "cList" extra.
     */
    private final int COUNTRIES_SHIPFROM_CALLBACK = 11;
    private final int COUNTRIES_SHIPTO_CALLBACK = 22;
    /**
     * Milliseconds that run() sleeps before it re-logs in.
     */
    private int SPLASH_TIMEOUT = 3000;
    /**
     * Set by bindautopopulate_text from the chosen ship-to record; emp_id is sent as shiptoempid
     * and stays "" when no record was chosen. save_logapackage sends the user's own location code,
     * not shipto_location.
     */
    String shipto_location = "", emp_id = "";

    /**
     * Sent as TotalPieces. save_logapackage resets it to 1 for the fixed section and adds one per
     * extra section, so two extra sections give 3.
     */
    private int numberofpackages = 1;
    /**
     * Dialog id for showDialog. The framework calls onCreateDialog only on the first showDialog
     * for an id and reuses that dialog afterwards, so the starting date is read once, from the
     * field that first opened it.
     */
    private final int DATEPICKET_DIALOG = 999;
    /**
     * Date field that opened the picker, set by every date field's click listener; showDate writes
     * the chosen date here, which lets the fixed and extra sections share one picker and one
     * listener.
     */
    private EditText logapackage_packagedetails_Refdate_copy_textfield;
    /**
     * The Carriers screen reports a choice with result code 111 and the CARRIER_NAME extra.
     */
    private final int CARRIER_CALLBACK = 99;
    /**
     * Status field of the section whose picker is open; the STATUSCODES_CALLBACK result is written
     * here, so one handler serves the fixed section and every extra section.
     */
    private EditText statuscode_edittext;
    private final int STATUSCODES_CALLBACK = 1001;
    /**
     * Same role as statuscode_edittext, for the package-type picker and PACKAGE_CALLTYPEBACK.
     */
    private EditText packagetypes_edittext;
    private final int PACKAGE_CALLTYPEBACK = 1002;
    /**
     * When 1, a ship-to lookup reply or a name pick goes on to call save_logapackage; while it is
     * 0, shiptodetails_Resp stops the loader. package_async_rep sets it back to 0 after a save
     * that returned no error.
     */
    int flag = 0;
    private String carrierbase64img = "";
    /**
     * 0 sends the next package photo to the fixed section's holder; n sends it to extra section n,
     * stored under key n - 1 in LogapcakgeImagesList.imageList.
     */
    private int camera_pos = 0;
    HashMap<Integer, String> base64map = new HashMap<Integer, String>();
    /**
     * Holds "clicked" after Enter or d-pad center started a lookup; the focus listeners skip their
     * own lookup until shiptodetails_Resp resets it to "", which avoids a second request for the
     * same names while the first is pending.
     */
    String clickflag = "";
    /**
     * Permissions still missing at start; they are requested together under
     * PERMISSIONS_REQUEST_CODE.
     */
    List<String> permissions = new ArrayList<String>();
    public final int PERMISSIONS_REQUEST_CODE = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the form, applies alias and translated labels, wires every listener, sets default
        // values, then asks for the camera permission or starts the automatic camera or scan, and
        // finally fills fields from GetAddInfo_handler.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_package);

        Application_holder.flag = 2;
        log_a_package_header = (TextView) findViewById(R.id.log_a_package_header);
        // The header takes the alias whose menu name is exactly "Log a Package"; with several
        // matches the last one wins, and the multilanguage block further down runs later and can
        // overwrite it.
        if (LoginHandler.getCompanyDetailsAlias() != null) {

            for (int i = 0; i < LoginHandler.getCompanyDetailsAlias().size(); i++) {
                CompanyDetailsAlias alias = LoginHandler.getCompanyDetailsAlias().get(i);
                if (alias.getMENU_NAME().equals("Log a Package")) {
                    log_a_package_header.setText(alias.getALIAS_NAME());
                }
            }

        }
        // Photo lists start empty for each new instance; the static lists cleared further down
        // need their own clearing because they outlive the activity.
        primaryimageList = new ArrayList<ImagesList>();
        addImageList = new ArrayList<ExtraPackagegetset>();
        list = new ImagesList();
        imagegetset = new CameraImagesGetset();
        extraGetset = new ExtraPackagegetset();
        backbutton = (Button) findViewById(R.id.backbutton);
        logapackage_save_button = (Button) findViewById(R.id.logapackage_save_button);
        logapackage_camera_button = (ImageView) findViewById(R.id.logapackage_camera_button);
        logapackage_camera_button.setOnClickListener(this);
        logapackage_barcode_button = (Button) findViewById(R.id.logapackage_barcode_button);
        logapackage_barcode_button.setOnClickListener(this);
        logapackage_carriername_button = (Button) findViewById(R.id.logapackage_carriername_button);
        logapackage_carriername_button.setOnClickListener(this);
        backbutton.setOnClickListener(this);
        logapackage_save_button.setOnClickListener(this);
        logapackage_packagedetails_takeapicture_Button = (ImageView) findViewById(R.id.log_package_packagedetails_include).findViewById(R.id.logapackage_packagedetails_takeapicture_Button);
        logapackage_packagedetails_takeapicture_Button.setOnClickListener(this);

        logapackage_mainll = (LinearLayout) findViewById(R.id.logapackage_mainll);
        logapackage_shipto_ll = (LinearLayout) findViewById(R.id.logapackage_shipto_ll);
        logapackage_shipto_ll.setOnClickListener(this);
        logapackage_shipfrom_ll = (LinearLayout) findViewById(R.id.logapackage_shipfrom_ll);
        logapackage_shipfrom_ll.setOnClickListener(this);
        logapackage_packagedetails_ll = (LinearLayout) findViewById(R.id.logapackage_packagedetails_ll);
        logapackage_packagedetails_ll.setOnClickListener(this);
        logapackage_addpackagedetails_ll = (LinearLayout) findViewById(R.id.logapackage_addpackagedetails_ll);
        logapackage_addpackagedetails_ll.setOnClickListener(this);
        logapackage_shipto_textview = (TextView) findViewById(R.id.logapackage_shipto_textview);

        logapackage_shipfrom_textview = (TextView) findViewById(R.id.logapackage_shipfrom_textview);

        logapackage_shipto_include = findViewById(R.id.logapackage_shipto_include);
        logapackage_ship_firstname_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_firstname_textfield);
        logapackage_ship_lastname_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_lastname_textfield);
        logapackage_ship_email_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_email_textfield);
        logapackage_ship_companyaddress_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_companyaddress_textfield);
        logapackage_ship_address1_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_address1_textfield);
        logapackage_ship_address2_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_address2_textfield);
        logapackage_ship_mailstop_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_mailstop_textfield);
        logapackage_ship_building_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_building_textfield);
        logapackage_ship_city_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_city_textfield);
        logapackage_ship_state_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_state_textfield);
        logapackage_ship_zipcode_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_zipcode_textfield);
        logapackage_ship_country_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_country_textfield);
        logapackage_ship_phone_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_phone_textfield);
        logapackage_ship_alias_textfield = (EditText) logapackage_shipto_include.findViewById(R.id.logapackage_ship_alias_textfield);

        logapackage_package_textview = (TextView) findViewById(R.id.logapackage_package_textview);
        logapackage_addpackage_textview = (TextView) findViewById(R.id.logapackage_addpackage_textview);

        // Ship-to names come from the top first and last name fields, which save_logapackage sends
        // as shiptofname and shiptolname, so the block's own name fields are hidden.
        logapackage_ship_firstname_textfield.setVisibility(View.GONE);
        logapackage_ship_lastname_textfield.setVisibility(View.GONE);

        // The ship-from block reuses the layout of the ship-to block, so its fields must be looked
        // up inside this include; a lookup from the activity could return the other block's copy.
        logapackage_shipfrom_include = findViewById(R.id.logapackage_shipfrom_include);
        logapackage_shipfrom_firstname_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_firstname_textfield);
        logapackage_shipfrom_lastname_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_lastname_textfield);
        logapackage_shipfrom_email_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_email_textfield);
        logapackage_shipfrom_companyaddress_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_companyaddress_textfield);
        logapackage_shipfrom_alias_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_alias_textfield);
        logapackage_shipfrom_address1_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_address1_textfield);
        logapackage_shipfrom_address2_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_address2_textfield);
        logapackage_shipfrom_mailstop_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_mailstop_textfield);
        logapackage_shipfrom_building_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_building_textfield);
        logapackage_shipfrom_city_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_city_textfield);
        logapackage_shipfrom_state_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_state_textfield);
        logapackage_shipfrom_zipcode_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_zipcode_textfield);
        logapackage_shipfrom_country_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_country_textfield);
        logapackage_shipfrom_phone_textfield = (EditText) logapackage_shipfrom_include.findViewById(R.id.logapackage_ship_phone_textfield);
        // The ship-from alias stays hidden and save_logapackage does not send it.
        logapackage_shipfrom_alias_textfield.setVisibility(View.GONE);

        logapackage_packagedetails_takeapicture_Button = (ImageView) findViewById(R.id.logapackage_packagedetails_takeapicture_Button);
        logapackage_packagedetails_po_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_po_textfield);

        logapackage_packagedetails_weight_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_weight_textfield);

        logapackage_packagedetails_value_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_value_textfield);
        logapackage_packagedetails_mailbox_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_mailbox_textfield);
        logapackage_packagedetails_storageloc_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_storageloc_textfield);
        logapackage_packagedetails_bin_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_bin_textfield);
        logapackage_packagedetails_notes_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_notes_textfield);
        logapackage_packagedetails_statuscodes_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_statuscodes_textfield);
        logapackage_packagedetails_packagetype_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_packagetype_textfield);
        logapackage_packagedetails_Refdate_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_Refdate_textfield);

        tenderaPackage_storagenew_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_storagenew_imagebutton);


        logaPackage_refnew_imagebutton = (ImageView) findViewById(R.id.logaPackage_refnew_imagebutton);

        tenderaPackage_binnew_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_binnew_imagebutton);

        tenderaPackage_storagenew_imagebutton.setOnClickListener(this);

        logaPackage_refnew_imagebutton.setOnClickListener(this);

        tenderaPackage_binnew_imagebutton.setOnClickListener(this);

        logapackage_trackingnumbr_textfield = (EditText) findViewById(R.id.logapackage_trackingnumbr_textfield);
        logapackage_carriername_textfield = (EditText) findViewById(R.id.logapackage_carriername_textfield);
        logapackage_lastname_textfield = (EditText) findViewById(R.id.logapackage_lastname_textfield);
        logapackage_firstname_textfield = (EditText) findViewById(R.id.logapackage_firstname_textfield);
        logapackage_packagedetails_takeapicture_textview = (TextView) findViewById(R.id.logapackage_packagedetails_takeapicture_textview);

        // Both lists are static and survive earlier screens; clearing them drops old lookup
        // matches and old extra-section photos before the new form can use them.
        Getshiptodetails_handler.getshipdetails_array.clear();
        LogapcakgeImagesList.imageList.clear();
        primaryimageList.clear();
        addImageList.clear();
        // Preferences decide the language branch, the label type and more below; the database
        // helper supplies translated texts and takes offline saves.
        appPreferences = new AppPreferences(LogaPackage.this);
        db = new DatabaseHelper(LogaPackage.this);


        // Starts a lookup when the first-name field gains focus while it is empty and the last
        // name is filled. Example: last name "Doe", first name blank, the user taps into first
        // name: the request goes out with "" and "Doe". Nothing is sent while clickflag is
        // "clicked".
        logapackage_firstname_textfield.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (logapackage_firstname_textfield.getEditableText().toString().trim().equals("")) {
                    if (!logapackage_lastname_textfield.getEditableText().toString().trim().equals("")) {
                        if (hasFocus == true) {
                            if (clickflag.equals("")) {
                                autocompleteShiptodetails(logapackage_firstname_textfield.getEditableText().toString().trim(), logapackage_lastname_textfield.getEditableText().toString().trim());
                                hideKeyboard();
                            }

                        }
                    }

                }
            }

        });

        // Mirror case of the first-name listener: first name filled, last name empty, and focus
        // moves into the last-name field.
        logapackage_lastname_textfield.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!logapackage_firstname_textfield.getEditableText().toString().trim().equals("")) {
                    if (logapackage_lastname_textfield.getEditableText().toString().trim().equals("")) {
                        if (hasFocus == true) {
                            if (clickflag.equals("")) {
                                hideKeyboard();
                                autocompleteShiptodetails(logapackage_firstname_textfield.getEditableText().toString().trim(), logapackage_lastname_textfield.getEditableText().toString().trim());

                            }

                        }
                    }
                }
            }

        });

        // On key-down of Enter or d-pad center, marks clickflag, hides the keyboard and looks up
        // both names. Returning true consumes those keys, so no newline or focus move follows; any
        // other key, and every key-up, returns false and is handled normally.
        logapackage_lastname_textfield.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View arg0, int arg1, KeyEvent event) {
                Boolean click = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (arg1) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            click = true;
                            clickflag = "clicked";
                            hideKeyboard();
                            autocompleteShiptodetails(logapackage_firstname_textfield.getEditableText().toString().trim(), logapackage_lastname_textfield.getEditableText().toString().trim());
                            break;
                        case KeyEvent.KEYCODE_ENTER:
                            click = true;
                            clickflag = "clicked";
                            hideKeyboard();
                            autocompleteShiptodetails(logapackage_firstname_textfield.getEditableText().toString().trim(), logapackage_lastname_textfield.getEditableText().toString().trim());
                            break;
                        default:
                            break;

                    }

                }
                return click;
            }
        });

        // Same key handling for the first-name field, so Enter in either field starts the lookup
        // with both names.
        logapackage_firstname_textfield.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View arg0, int arg1, KeyEvent event) {
                Boolean click = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (arg1) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            click = true;
                            clickflag = "clicked";
                            hideKeyboard();
                            autocompleteShiptodetails(logapackage_firstname_textfield.getEditableText().toString().trim(), logapackage_lastname_textfield.getEditableText().toString().trim());
                            break;
                        case KeyEvent.KEYCODE_ENTER:
                            click = true;
                            clickflag = "clicked";
                            hideKeyboard();
                            autocompleteShiptodetails(logapackage_firstname_textfield.getEditableText().toString().trim(), logapackage_lastname_textfield.getEditableText().toString().trim());
                            break;
                        default:
                            break;

                    }

                }
                return click;
            }
        });

        // When getSelectlanguage() returns "1", labels and hints come from the multilanguage rows;
        // every row overwrites the same views, so with several rows the last one wins.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                    logapackage_firstname_textfield.setHint(multilanguageDataGetset.getFIRST_NAME());
                    logapackage_lastname_textfield.setHint(multilanguageDataGetset.getLAST_NAME());
                    logapackage_trackingnumbr_textfield.setHint(multilanguageDataGetset.getCARRIER_TRACK_NO());
                    logapackage_carriername_textfield.setHint(multilanguageDataGetset.getCARRIER_NAME());

                    log_a_package_header.setText(multilanguageDataGetset.getLOG_A_PACKAGE());
                    logapackage_shipto_textview.setText(multilanguageDataGetset.getSHIP_TO());
                    logapackage_shipfrom_textview.setText(multilanguageDataGetset.getSHIP_FROM());
                    logapackage_package_textview.setText(multilanguageDataGetset.getPACKAGE_DETAILS());
                    logapackage_addpackage_textview.setText(multilanguageDataGetset.getADD_A_PACKAGE());


                    // Ship-from first and last names get hints here; the ship-to ones were hidden
                    // above and keep no visible hint.
                    logapackage_shipfrom_firstname_textfield.setHint(multilanguageDataGetset.getFIRST_NAME());
                    logapackage_shipfrom_lastname_textfield.setHint(multilanguageDataGetset.getLAST_NAME());
                    logapackage_ship_email_textfield.setHint(multilanguageDataGetset.getEMAIL());
                    logapackage_ship_companyaddress_textfield.setHint(multilanguageDataGetset.getCOMPANY_NAME());
                    logapackage_ship_alias_textfield.setHint(multilanguageDataGetset.getALIAS_NAME());
                    logapackage_ship_address1_textfield.setHint(multilanguageDataGetset.getADDRESS1());
                    logapackage_ship_address2_textfield.setHint(multilanguageDataGetset.getADDRESS2());
                    logapackage_ship_mailstop_textfield.setHint(multilanguageDataGetset.getMAILSTOP());
                    logapackage_ship_building_textfield.setHint(multilanguageDataGetset.getBUILDING());
                    logapackage_ship_city_textfield.setHint(multilanguageDataGetset.getCITY());
                    logapackage_ship_state_textfield.setHint(multilanguageDataGetset.getSTATE());
                    logapackage_ship_country_textfield.setHint(multilanguageDataGetset.getCOUNTRY());
                    logapackage_ship_zipcode_textfield.setHint(multilanguageDataGetset.getZIPCODE());
                    logapackage_ship_phone_textfield.setHint(multilanguageDataGetset.getPHONE());


                    logapackage_shipfrom_email_textfield.setHint(multilanguageDataGetset.getEMAIL());
                    logapackage_shipfrom_companyaddress_textfield.setHint(multilanguageDataGetset.getCOMPANY_NAME());
                    logapackage_shipfrom_alias_textfield.setHint(multilanguageDataGetset.getALIAS_NAME());
                    logapackage_shipfrom_address1_textfield.setHint(multilanguageDataGetset.getADDRESS1());
                    logapackage_shipfrom_address2_textfield.setHint(multilanguageDataGetset.getADDRESS2());
                    logapackage_shipfrom_mailstop_textfield.setHint(multilanguageDataGetset.getMAILSTOP());
                    logapackage_shipfrom_building_textfield.setHint(multilanguageDataGetset.getBUILDING());
                    logapackage_shipfrom_city_textfield.setHint(multilanguageDataGetset.getCITY());
                    logapackage_shipfrom_state_textfield.setHint(multilanguageDataGetset.getSTATE());
                    logapackage_shipfrom_country_textfield.setHint(multilanguageDataGetset.getCOUNTRY());
                    logapackage_shipfrom_zipcode_textfield.setHint(multilanguageDataGetset.getZIPCODE());
                    logapackage_shipfrom_phone_textfield.setHint(multilanguageDataGetset.getPHONE());


                    logapackage_packagedetails_takeapicture_textview.setText(multilanguageDataGetset.getTAKE_A_PICTURE());
                    logapackage_packagedetails_statuscodes_textfield.setHint(multilanguageDataGetset.getSTATUS());
                    logapackage_packagedetails_po_textfield.setHint(multilanguageDataGetset.getREF());
                    logapackage_packagedetails_Refdate_textfield.setHint(multilanguageDataGetset.getREF());
                    logapackage_packagedetails_weight_textfield.setHint(multilanguageDataGetset.getWEIGHT());
                    logapackage_packagedetails_value_textfield.setHint(multilanguageDataGetset.getVALUE());
                    logapackage_packagedetails_mailbox_textfield.setHint(multilanguageDataGetset.getMAILBOX());
                    logapackage_packagedetails_storageloc_textfield.setHint(multilanguageDataGetset.getSTORAGE_LOCATION());
                    logapackage_packagedetails_bin_textfield.setHint(multilanguageDataGetset.getBIN());
                    logapackage_packagedetails_notes_textfield.setHint(multilanguageDataGetset.getNOTES());
                    logapackage_packagedetails_packagetype_textfield.setHint(multilanguageDataGetset.getPACKAGE_TYPE());

                }
            }
        }


        // Aliases apply only when more than one field alias is loaded; each field name is compared
        // ignoring case, and a later match overwrites an earlier one.
        if (LoginHandler.fieldDetailsSetAlias != null && LoginHandler.fieldDetailsSetAlias.size() > 1) {

            for (FieldNamesGetset names : LoginHandler.fieldDetailsSetAlias) {
                // Under language "1" the tracking hint keeps the translated text rather than the
                // alias.
                if (names.getFieldName().equalsIgnoreCase("Carrier Tracking #")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                                logapackage_trackingnumbr_textfield.setHint(multilanguageDataGetset.getCARRIER_TRACK_NO());
                            }
                        }
                    } else {
                        logapackage_trackingnumbr_textfield.setHint(names.getAliasName());
                    }
                }
                if (names.getFieldName().equalsIgnoreCase("Package")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                                logapackage_package_textview.setText(multilanguageDataGetset.getPACKAGES() + " " + multilanguageDataGetset.getDETAILS());
                            }
                        }
                    } else {
                        // Example: alias "Parcel" gives the heading "Parcel Details".
                        logapackage_package_textview.setText(names.getAliasName() + " Details");

                    }
                }
                // Same field name as the block above, this time for the add-section label; alias
                // "Parcel" gives "Add a Parcel".
                if (names.getFieldName().equalsIgnoreCase("Package")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                                logapackage_addpackage_textview.setText(multilanguageDataGetset.getADD_A_PACKAGE());
                            }
                        }
                    } else {
                        logapackage_addpackage_textview.setText("Add a " + names.getAliasName());

                    }
                }
                // Address hints of both blocks take the alias text directly, whatever the language
                // setting, so they also override translated hints set earlier.
                if (names.getFieldName().equalsIgnoreCase("ShipfromFirstName")) {
                    logapackage_shipfrom_firstname_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipfromLastname")) {
                    logapackage_shipfrom_lastname_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipFromAddress1")) {
                    logapackage_shipfrom_address1_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipFromAddress2")) {
                    logapackage_shipfrom_address2_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipFromCity")) {
                    logapackage_shipfrom_city_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipFromState")) {
                    logapackage_shipfrom_state_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipFromMailStop")) {
                    logapackage_shipfrom_mailstop_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipFromBuilding")) {
                    logapackage_shipfrom_building_textfield.setHint(names.getAliasName());
                }

                if (names.getFieldName().equalsIgnoreCase("ShipToFirstname")) {
                    logapackage_ship_firstname_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipToLastname")) {
                    logapackage_ship_lastname_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipToAddress1")) {
                    logapackage_ship_address1_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipToAddress2")) {
                    logapackage_ship_address2_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipToCity")) {
                    logapackage_ship_city_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipToState")) {
                    logapackage_ship_state_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipToMailStop")) {
                    logapackage_ship_mailstop_textfield.setHint(names.getAliasName());
                }
                if (names.getFieldName().equalsIgnoreCase("ShipToBuilding")) {
                    logapackage_ship_building_textfield.setHint(names.getAliasName());
                }
            }

        }

        // onCreateDialog later parses this text as year-month-day before the first space, so the
        // field has to keep that shape for the picker to open.
        logapackage_packagedetails_Refdate_textfield.setText(currentdaate_dateformat());
        // If any status reads "Received", the field is filled with that entry's description.
        if (LoginHandler.statusDataGetSetsList != null && LoginHandler.statusDataGetSetsList.size() > 0) {
            for (StatusDataGetSet getset : LoginHandler.statusDataGetSetsList) {
                if (getset.getSTATUS_DESC().equalsIgnoreCase("Received")) {
                    logapackage_packagedetails_statuscodes_textfield.setText(getset.getSTATUS_DESC().toString().trim());
                }

            }
        }
        // The default package type is the first entry of the package list; an empty or missing
        // list leaves the field blank.
        if (LoginHandler.packagesDataGetSetsList != null && LoginHandler.packagesDataGetSetsList.size() > 0) {
            logapackage_packagedetails_packagetype_textfield.setText(LoginHandler.packagesDataGetSetsList.get(0).getPCKG_TYPE_NAME().toString().trim());
        }

        // Records which field was tapped, because the shared date listener writes into
        // logapackage_packagedetails_Refdate_copy_textfield rather than into a fixed field.
        logapackage_packagedetails_Refdate_textfield.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                logapackage_packagedetails_Refdate_copy_textfield = (EditText) v;
                showDialog(DATEPICKET_DIALOG);

            }
        });

        // Status picker for the fixed section. AutoMultiple_list receives the request code as
        // from_activity and a header; the returned selectedindex is an index into
        // AutoMultiple_list.statusList.
        logapackage_packagedetails_statuscodes_textfield.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                statuscode_edittext = (EditText) v;
                Intent intent1 = new Intent(LogaPackage.this, AutoMultiple_list.class);
                intent1.putExtra("from_activity", STATUSCODES_CALLBACK);
                // With language "1" the header is the translated package-status text (last row
                // wins); otherwise the select_status resource.
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent1.putExtra("HEADER_NAME", getset.getPACKAGE_STATUS());
                        }
                    }

                } else {
                    intent1.putExtra("HEADER_NAME", getResources().getString(R.string.select_status));
                }
                intent1.putExtra("title", "log a package");
                startActivityForResult(intent1, STATUSCODES_CALLBACK);

            }
        });

        // Package-type picker; the returned selectedindex is an index into
        // LoginHandler.getPackagesDataGetSetsList().
        logapackage_packagedetails_packagetype_textfield.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                packagetypes_edittext = (EditText) v;
                Intent intent1 = new Intent(LogaPackage.this, AutoMultiple_list.class);
                intent1.putExtra("from_activity", PACKAGE_CALLTYPEBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent1.putExtra("HEADER_NAME", getset.getPACKAGE_TYPE());
                        }
                    }

                } else {
                    intent1.putExtra("HEADER_NAME", getResources().getString(R.string.select_package));
                }
                startActivityForResult(intent1, PACKAGE_CALLTYPEBACK);
            }
        });

        // Tapping the carrier field opens the same Carriers screen as the carrier button, answered
        // through CARRIER_CALLBACK.
        logapackage_carriername_textfield.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LogaPackage.this, Carriers.class);
                startActivityForResult(intent, CARRIER_CALLBACK);
            }
        });

        // Separate request codes per block let onActivityResult put the chosen country into the
        // right field.
        logapackage_ship_country_textfield.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LogaPackage.this, Countries.class);
                startActivityForResult(intent, COUNTRIES_SHIPTO_CALLBACK);
            }
        });

        logapackage_shipfrom_country_textfield.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LogaPackage.this, Countries.class);
                startActivityForResult(intent, COUNTRIES_SHIPFROM_CALLBACK);
            }
        });

        // Countries must be parsed before a lookup reply can map its country code to a name in
        // bindautopopulate_text.
        loadCountries();

        // The camera permission is requested when missing; a grant then opens the main camera from
        // onRequestPermissionsResult instead of from here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!permissions.isEmpty()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[permissions.size()]),
                        PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[permissions.size()]),
                        PERMISSIONS_REQUEST_CODE);
            }
        } else if (MailNotifications.autocamera_Bool == "true") {
            // Reached only when the permission is already granted: auto camera opens the main
            // camera, otherwise auto scan opens the scanner, and with value still "0" the scan
            // fills the tracking number.
            customcam(CUSTOM_MAINCAMERACALLBACK);
        } else if (MailNotifications.autoscan_Bool == "true") {
            startScan();
        }

        // Fills names and addresses from GetAddInfo_handler; nothing changes when it holds no
        // ship-to record.
        ocrData();

        // Semibold face for headings, regular face below for inputs; both are loaded from the
        // app's assets.
        Typeface custombold_font = Typeface.createFromAsset(getAssets(),
                "fonts/SF-UI-Display-Semibold.ttf");

        logapackage_shipto_textview.setTypeface(custombold_font);
        logapackage_shipfrom_textview.setTypeface(custombold_font);
        logapackage_package_textview.setTypeface(custombold_font);
        logapackage_addpackage_textview.setTypeface(custombold_font);
        log_a_package_header.setTypeface(custombold_font);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/SystemSanFranciscoDisplayRegular.ttf");

        logapackage_firstname_textfield.setTypeface(custom_font);
        logapackage_lastname_textfield.setTypeface(custom_font);
        logapackage_trackingnumbr_textfield.setTypeface(custom_font);
        logapackage_carriername_textfield.setTypeface(custom_font);

        logapackage_ship_firstname_textfield.setTypeface(custom_font);
        logapackage_ship_lastname_textfield.setTypeface(custom_font);
        logapackage_ship_email_textfield.setTypeface(custom_font);
        logapackage_ship_companyaddress_textfield.setTypeface(custom_font);
        logapackage_ship_alias_textfield.setTypeface(custom_font);
        logapackage_ship_address1_textfield.setTypeface(custom_font);
        logapackage_ship_address2_textfield.setTypeface(custom_font);
        logapackage_ship_mailstop_textfield.setTypeface(custom_font);
        logapackage_ship_building_textfield.setTypeface(custom_font);
        logapackage_ship_city_textfield.setTypeface(custom_font);
        logapackage_ship_state_textfield.setTypeface(custom_font);
        logapackage_ship_zipcode_textfield.setTypeface(custom_font);
        logapackage_ship_country_textfield.setTypeface(custom_font);
        logapackage_ship_phone_textfield.setTypeface(custom_font);

        logapackage_shipfrom_firstname_textfield.setTypeface(custom_font);
        logapackage_shipfrom_lastname_textfield.setTypeface(custom_font);
        logapackage_shipfrom_email_textfield.setTypeface(custom_font);
        logapackage_shipfrom_companyaddress_textfield.setTypeface(custom_font);
        logapackage_shipfrom_alias_textfield.setTypeface(custom_font);
        logapackage_shipfrom_address1_textfield.setTypeface(custom_font);
        logapackage_shipfrom_address2_textfield.setTypeface(custom_font);
        logapackage_shipfrom_mailstop_textfield.setTypeface(custom_font);
        logapackage_shipfrom_building_textfield.setTypeface(custom_font);
        logapackage_shipfrom_city_textfield.setTypeface(custom_font);
        logapackage_shipfrom_state_textfield.setTypeface(custom_font);
        logapackage_shipfrom_zipcode_textfield.setTypeface(custom_font);
        logapackage_shipfrom_country_textfield.setTypeface(custom_font);
        logapackage_shipfrom_phone_textfield.setTypeface(custom_font);

        logapackage_packagedetails_takeapicture_textview.setTypeface(custom_font);
        logapackage_packagedetails_statuscodes_textfield.setTypeface(custom_font);
        logapackage_packagedetails_po_textfield.setTypeface(custom_font);
        logapackage_packagedetails_Refdate_textfield.setTypeface(custom_font);
        logapackage_packagedetails_weight_textfield.setTypeface(custom_font);
        logapackage_packagedetails_value_textfield.setTypeface(custom_font);
        logapackage_packagedetails_mailbox_textfield.setTypeface(custom_font);
        logapackage_packagedetails_storageloc_textfield.setTypeface(custom_font);
        logapackage_packagedetails_bin_textfield.setTypeface(custom_font);
        logapackage_packagedetails_notes_textfield.setTypeface(custom_font);
        logapackage_packagedetails_packagetype_textfield.setTypeface(custom_font);

    }

    @Override
    public void run() {
        // Sleeping blocks whatever thread calls run for SPLASH_TIMEOUT, 3000 ms, before the login
        // request is built. An interrupt ends the method without logging in and without a message.
        try {
            // checks for current internet state
            if (Networking.isNetworkAvailable(LogaPackage.this)) {
                Thread.sleep(SPLASH_TIMEOUT);
                // The check flag is stored as "0" before the login is attempted, even when the
                // conditions below are not met.
                appPreferences.savecheck("0");
                DatabaseHelper db = new DatabaseHelper(LogaPackage.this);
                // Logs in only when company id, the first stored login's user id and company name
                // are all present; an empty login table throws here, since only
                // InterruptedException is caught.
                if (getSharedPreferencesData(Application_holder.companyId) != null && db.getLoginAuthentications().get(0).getUser_id() != null && getSharedPreferencesData(Application_holder.company_name) != null) {

                    Login_asynctask login_asynctask = new Login_asynctask(
                            LogaPackage.this);
                    // The third argument is "CompanyUser" followed by the stored company name,
                    // e.g. name "Acme" gives "CompanyUser" + "Acme".
                    login_asynctask.Httprequest_AsyncLogin(getSharedPreferencesData(Application_holder.companyId), db.getLoginAuthentications().get(0).getUser_id(), "CompanyUser" + getSharedPreferencesData(Application_holder.company_name));
                    login_asynctask.execute();

                }


            }
        } catch (InterruptedException e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE: {
                // Only the first result is checked; the request names only the camera permission,
                // so index 0 is its result. A grant opens the main camera; a denial leaves the
                // form as it is.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    customcam(CUSTOM_MAINCAMERACALLBACK);
                }
            }
        }
    }

    public void ocrData() {

        // Copies the first ship-to and the first ship-from record into the form, ship-to names
        // into the top name fields. Only the ship-to list is tested, so a ship-to record without a
        // ship-from record makes the ship-from get(0) throw.
        if (GetAddInfo_handler.add_info_shiptoGetSet_array.size() > 0) {
            logapackage_firstname_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getfName());
            logapackage_lastname_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getlName());
            logapackage_ship_email_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getEmail());
            logapackage_ship_companyaddress_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getCompanyName());
            logapackage_ship_phone_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getPhoneNo());
            logapackage_ship_address1_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getAdd1());
            logapackage_ship_address2_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getAdd2());
            logapackage_ship_city_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getCity());
            logapackage_ship_country_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getCountry());
            logapackage_ship_state_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getState());
            logapackage_ship_zipcode_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getZipcode());
            logapackage_ship_mailstop_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getMailStop());
            logapackage_ship_building_textfield.setText(GetAddInfo_handler.add_info_shiptoGetSet_array.get(0).getBuilding());

            // Ship-from names go into the visible ship-from name fields; the ship-from alias is
            // not filled.
            logapackage_shipfrom_firstname_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getfName());
            logapackage_shipfrom_lastname_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getlName());
            logapackage_shipfrom_email_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getEmail());
            logapackage_shipfrom_companyaddress_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getCompanyName());
            logapackage_shipfrom_phone_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getPhoneNo());
            logapackage_shipfrom_address1_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getAdd1());
            logapackage_shipfrom_address2_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getAdd2());
            logapackage_shipfrom_city_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getCity());
            logapackage_shipfrom_country_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getCountry());
            logapackage_shipfrom_state_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getState());
            logapackage_shipfrom_zipcode_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getZipcode());
            logapackage_shipfrom_mailstop_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getMailStop());
            logapackage_shipfrom_building_textfield.setText(GetAddInfo_handler.add_info_shipfromGetSet_array.get(0).getBuilding());
        }

    }

    private void capturecamera() {
        // create Intent to take a picture and return control to the calling
        // application
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // start intent
        startActivityForResult(intent, CAMERACALLBACK);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id) {
        // split_array and datearray only live for this call; the date text is parsed fresh on each
        // creation.
        String[] split_array = {}, datearray = new String[3];
        switch (id) {
            case DATEPICKET_DIALOG:
                // Splits the remembered field at spaces, then its first part at "-", giving year,
                // month and day. Text without two dashes, or with non-numeric parts, throws before
                // the dialog exists.
                split_array = logapackage_packagedetails_Refdate_copy_textfield.getText().toString().trim().split(" ");
                if (split_array.length > 0) {
                    datearray = split_array[0].trim().split("-");
                }

                // the dialog takes a zero-based month, the field holds a one-based one
                return new DatePickerDialog(this, myDateListener,
                        Integer.parseInt(datearray[0]),
                        Integer.parseInt(datearray[1]) - 1,
                        Integer.parseInt(datearray[2]));

        }
        // Ids other than DATEPICKET_DIALOG produce no dialog.
        return null;
    }

    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {

        // The picker reports a zero-based month, so 1 is added back: choosing the seventh month
        // writes 7 into the text.
        @Override
        public void onDateSet(DatePicker arg0, int arg1, int arg2, int arg3) {
            // arg1 = year
            // arg2 = month
            // arg3 = day
            showDate(arg1, arg2 + 1, arg3);
        }
    };

    @Override
    protected void onActivityResult(int requestcode, int resultcode, Intent data) {

        // A result code of 0, RESULT_CANCELED, is ignored for every request; other codes are then
        // dispatched on requestcode. Carriers answers with 111, which passes this check.
        if (resultcode != 0) {
            if (requestcode == CUSTOM_MAINCAMERACALLBACK) {
                // Main photos are used only when Application_holder.camarray is set; the form is
                // first refilled through ocrData.
                if (Application_holder.camarray != null) {
                    ocrData();
                    // Without a first image, the button keeps its icon and no photo is stored, so
                    // save_logapackage keeps asking for one.
                    if (CustomCameraActivity.base64map.get(1) != null) {

                        // The image arrives as Base64 text; it is decoded and turned into a bitmap
                        // for the camera button, while the text itself is kept for the XML.
                        byte[] decodedString = Base64.decode(CustomCameraActivity.base64map.get(1), Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        logapackage_camera_button.setImageBitmap(decodedByte);
                        // Keys 1 to 3 of the camera map become the three main images; a missing
                        // key stores null, which save_logapackage turns into "".
                        if (CustomCameraActivity.base64map.size() > 0) {
                            list.setImage1(CustomCameraActivity.base64map.get(1));
                            list.setImage2(CustomCameraActivity.base64map.get(2));
                            list.setImage3(CustomCameraActivity.base64map.get(3));
                            primaryimageList.add(list);

                        }
                    }
                }
            } else if (requestcode == CUSTOM_PACKAGECAMERACALLBACK) {
                // Package photo: the first image is shown in catpturedfoview, the view that
                // launched the camera.
                if (CustomCameraActivity.base64map != null) {
                    byte[] decodedString = Base64.decode(CustomCameraActivity.base64map.get(1), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    catpturedfoview.setImageBitmap(decodedByte);
                    if (CustomCameraActivity.base64map.size() > 0) {
                        // camera_pos 0 means the fixed section, whose holder is appended to
                        // addImageList; any other value means an extra section.
                        if (camera_pos == 0) {
                            extraGetset.setImage1(CustomCameraActivity.base64map.get(1));
                            extraGetset.setImage2(CustomCameraActivity.base64map.get(2));
                            extraGetset.setImage3(CustomCameraActivity.base64map.get(3));
                            addImageList.add(extraGetset);
                        } else {
                            // A new holder per capture keeps each extra section's images apart.
                            // Example: camera_pos 2 stores under key 1, which save_logapackage
                            // reads when numberofpackages reaches 3.
                            imagegetset = new CameraImagesGetset();
                            imagegetset.setImage1(CustomCameraActivity.base64map.get(1));
                            imagegetset.setImage2(CustomCameraActivity.base64map.get(2));
                            imagegetset.setImage3(CustomCameraActivity.base64map.get(3));

                            LogapcakgeImagesList.imageList.put(camera_pos - 1, imagegetset);
                            CustomCameraActivity.base64map.clear();
                        }


                    }
                }

            } else if (requestcode == BARCODECALLBACK) {
                // Scanner results are used only with RESULT_OK; the code text is in SCAN_RESULT.
                if (resultcode == RESULT_OK) {
                    String contents = data.getStringExtra("SCAN_RESULT");
                    String format = data.getStringExtra("SCAN_RESULT_FORMAT");
                    // An empty code shows the tracking-number message and writes nothing, so value
                    // keeps pointing at the same field for the next scan.
                    if (contents.equals("")) {
                        alert_validation_message(getResources().getString(R.string.validtackingnumber));
                    } else {
                        // Codes 3, 4 and 6 write to packageViews, which the scan buttons of an
                        // added section point at that section before launching the scanner.
                        if (value.equals("0")) {
                            logapackage_trackingnumbr_textfield.setText("" + contents.toString());
                        } else if (value.equals("1")) {
                            logapackage_packagedetails_storageloc_textfield.setText("" + contents.toString());
                        } else if (value.equals("2")) {
                            logapackage_packagedetails_bin_textfield.setText("" + contents.toString());
                        } else if (value.equals("3")) {
                            packageViews.logapackage_packagedetails_storageloc_textfield.setText("" + contents.toString());
                        } else if (value.equals("4")) {
                            packageViews.logapackage_packagedetails_bin_textfield.setText("" + contents.toString());
                        } else if (value.equals("5")) {
                            logapackage_packagedetails_po_textfield.setText("" + contents.toString());
                        } else if (value.equals("6")) {
                            packageViews.logapackage_packagedetails_po_textfield.setText("" + contents.toString());
                        }
                    }
                }
            } else if (requestcode == AUTOPOPULATE_CALLBACK) {

                // selectedindex -1 means no record was chosen; otherwise the record at that index
                // fills the ship-to fields.
                if (data.getExtras().getInt("selectedindex") != -1) {
                    bindautopopulate_text(data.getIntExtra("selectedindex", 0));
                    // With flag 1 the save that waited on the lookup continues now, using the
                    // freshly bound names.
                    if (flag == 1) {
                        save_logapackage();
                    }
                }
            } else if (requestcode == CARRIER_CALLBACK) {
                // Only result code 111 carries a carrier name; other non-zero codes leave the
                // field unchanged.
                if (resultcode == 111) {
                    logapackage_carriername_textfield.setText(data.getStringExtra("CARRIER_NAME"));
                }
            } else if (requestcode == PACKAGE_CALLTYPEBACK) {
                // Index -1 means nothing was picked; any other index selects an entry of
                // LoginHandler's package list, whose name goes into the field that opened the
                // picker.
                if (data.getExtras().getInt("selectedindex") != -1) {

                    packagetypes_edittext.setText(LoginHandler.getPackagesDataGetSetsList().get(data.getIntExtra("selectedindex", 0)).getPCKG_TYPE_NAME().toString().trim());
                }
            } else if (requestcode == STATUSCODES_CALLBACK) {
                // Same for status, reading AutoMultiple_list.statusList; a missing extra defaults
                // to 0 and picks the first status.
                if (data.getIntExtra("selectedindex", 0) != -1) {
                    statuscode_edittext.setText(AutoMultiple_list.statusList.get(data.getIntExtra("selectedindex", 0)).getSTATUS_DESC().toString().trim());
                }
            } else if (requestcode == COUNTRIES_SHIPTO_CALLBACK) {
                // Country results need RESULT_OK and carry the country name in "cList".
                if (resultcode == RESULT_OK) {
                    logapackage_ship_country_textfield.setText(data.getStringExtra("cList"));
                }
            } else if (requestcode == COUNTRIES_SHIPFROM_CALLBACK) {
                // Ship-from counterpart of the branch above.
                if (resultcode == RESULT_OK) {
                    logapackage_shipfrom_country_textfield.setText(data.getStringExtra("cList"));
                }

            }
        }
    }

    @SuppressWarnings("unused")
    private void startScan() {
        // Opens the scanner under BARCODECALLBACK; the result goes wherever value points, so
        // callers set value first. Any exception while starting is swallowed.
        try {
            Intent i = new Intent(LogaPackage.this,
                    SimpleScannerActivity.class);
            startActivityForResult(i, BARCODECALLBACK);
        } catch (Exception e) {
        }
    }

    /**
     * Same launch as startScan; the parameter shadows the field and is not read, so routing relies
     * on the value field that the caller sets just before.
     */
    @SuppressWarnings("unused")
    private void strgandbinScan(String value) {
        try {
            Intent i = new Intent(LogaPackage.this,
                    SimpleScannerActivity.class);
            startActivityForResult(i, BARCODECALLBACK);
        } catch (Exception e) {
        }
    }

    /**
     * Handles clicks on the fixed views only; extra sections get their own listeners in
     * addInflatorToMainll.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.backbutton:
                onBackPressed();
                break;
            case R.id.tenderaPackage_storagenew_imagebutton:
                try {
                    // Storage location of the fixed section, code "1"; the bin button below uses
                    // "2" and the reference button "5".
                    value = "1";
                    strgandbinScan("1");
                }

                catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "ERROR:" + e,
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tenderaPackage_binnew_imagebutton:
                try {
                    value = "2";
                    strgandbinScan("2");
                }

                catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "ERROR:" + e,
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.logapackage_save_button:
                save_logapackage();
                break;
            case R.id.logapackage_camera_button:
                // Clearing the shared camera map first keeps earlier images out of the new main
                // capture.
                CustomCameraActivity.base64map.clear();
                customcam(CUSTOM_MAINCAMERACALLBACK);
                break;
            case R.id.logapackage_barcode_button:
                try {
                    value = "0";
                    startScan();
                }

                catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "ERROR:" + e,
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.logapackage_carriername_button:
                Intent intent = new Intent(LogaPackage.this, Carriers.class);
                startActivityForResult(intent, CARRIER_CALLBACK);
                break;
            case R.id.logapackage_shipto_ll:
                viewcollpase_Expand(logapackage_shipto_ll);
                break;
            case R.id.logapackage_shipfrom_ll:
                viewcollpase_Expand(logapackage_shipfrom_ll);
                break;
            case R.id.logapackage_packagedetails_ll:
                viewcollpase_Expand(logapackage_packagedetails_ll);
                break;
            case R.id.logapackage_addpackagedetails_ll:
                addInflatorToMainll();
                break;
            case R.id.logapackage_packagedetails_takeapicture_Button:
                catpturedfoview = logapackage_packagedetails_takeapicture_Button;
                // 0 makes onActivityResult store the photo in the fixed section's holder.
                camera_pos = 0;
                customcam(CUSTOM_PACKAGECAMERACALLBACK);
                break;

            case R.id.logaPackage_refnew_imagebutton:
                try {
                    value = "5";
                    strgandbinScan("5");
                }

                catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "ERROR:" + e,
                            Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is opened through intent_Call_cleartop.
        super.onBackPressed();
        intent_Call_cleartop(MainActivity.class);
    }

    /**
     * cameratype doubles as the request code, so it must be CUSTOM_MAINCAMERACALLBACK or
     * CUSTOM_PACKAGECAMERACALLBACK for onActivityResult to use the photos.
     */
    private void customcam(int cameratype) {
        Intent intent = new Intent(LogaPackage.this, CustomCameraActivity.class);
        intent.putExtra("SCREEN_NAME", "LOG_A_PACKAGE");
        startActivityForResult(intent, cameratype);

    }

    /**
     * Builds the Item XML for the fixed section and each extra section, then the IMSDelivery
     * document, and either sends it or stores it offline. Offline, every Item is inserted as its
     * own row with dateTime before the LogapackageModel row is written.
     */
    private void save_logapackage() {
        String primaryimage1, primaryimage2, primaryimage3;
        String extraimage1, extraimage2, extraimage3, items_body = "";
        // Without a main photo nothing is built; a photo-request message is shown instead.
        if (primaryimageList != null && primaryimageList.size() > 0) {
            // counts the main package; each added package is counted below
            numberofpackages = 1;
            // Missing images become "" so the XML never carries the text "null" in these tags.
            primaryimage1 = ((primaryimageList.get(0).getImage1() == null) ? "" : primaryimageList.get(0).getImage1());
            primaryimage2 = ((primaryimageList.get(0).getImage2() == null) ? "" : primaryimageList.get(0).getImage2());
            primaryimage3 = ((primaryimageList.get(0).getImage3() == null) ? "" : primaryimageList.get(0).getImage3());

            // GPSTracker's latitude and longitude go into the envelope online and into the model
            // offline.
            getCurrentLocation();
            GPSTracker gps = new GPSTracker(LogaPackage.this);

            // One timestamp serves the envelope's Datetime and every offline item row.
            String dateTime = currentdaate_dateformat();

            // The fixed section's photos; "" for all three when none was taken.
            if (addImageList.size() > 0) {
                secondaryimage1 = ((addImageList.get(0).getImage1() == null) ? "" : addImageList.get(0).getImage1());
                secondaryimage2 = ((addImageList.get(0).getImage2() == null) ? "" : addImageList.get(0).getImage2());
                secondaryimage3 = ((addImageList.get(0).getImage3() == null) ? "" : addImageList.get(0).getImage3());

            } else {
                secondaryimage1 = "";
                secondaryimage2 = "";
                secondaryimage3 = "";
            }

            // Online, items_body opens <Items> and gathers every Item for the document. Base64
            // image text needs no escaping, since its characters are letters, digits, +, / and =,
            // while every typed value goes through xmlEscape.
            if (Networking.isNetworkAvailable(LogaPackage.this)) {
                // RefDate comes from the reference-date field of each section.
                items_body = items_body + "<Items><Item><ID></ID><PONo>"
                        + xmlEscape(logapackage_packagedetails_po_textfield.getEditableText().toString().trim()) + "</PONo><RefDate>" +
                        xmlEscape(logapackage_packagedetails_Refdate_textfield.getEditableText().toString().trim()) + "</RefDate><Weight>"
                        + xmlEscape(logapackage_packagedetails_weight_textfield.getEditableText().toString().trim()) + "</Weight><ShipValue>"
                        + xmlEscape(logapackage_packagedetails_value_textfield.getEditableText().toString().trim()) + "</ShipValue><Image1>"
                        + secondaryimage1 + "</Image1><Image2>"
                        + secondaryimage2 + "</Image2><Image3>"
                        + secondaryimage3 + "</Image3><Storage_Loc>"
                        + xmlEscape(logapackage_packagedetails_storageloc_textfield.getEditableText().toString().trim()) + "</Storage_Loc><Bin>"
                        + xmlEscape(logapackage_packagedetails_bin_textfield.getEditableText().toString().trim()) + "</Bin><Mail_Box>"
                        + xmlEscape(logapackage_packagedetails_mailbox_textfield.getEditableText().toString().trim()) + "</Mail_Box><InternalTrackingNo></InternalTrackingNo><CarrierTrackingNo>"
                        + xmlEscape(logapackage_trackingnumbr_textfield.getEditableText().toString().trim()) + "</CarrierTrackingNo><Status>"
                        + xmlEscape(getstatuscodes(logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim())) + "</Status><PackageType>"
                        + xmlEscape(getpackagecodes(logapackage_packagedetails_packagetype_textfield.getEditableText().toString().trim())) + "</PackageType><IsNew>true</IsNew><Notes>"
                        + xmlEscape(logapackage_packagedetails_notes_textfield.getEditableText().toString().trim()) + "</Notes></Item>";
            } else {
                // Offline, items_body holds only this Item and is stored at once as its own row.
                items_body = "<Item><ID></ID><PONo>"
                        + xmlEscape(logapackage_packagedetails_po_textfield.getEditableText().toString().trim()) + "</PONo><RefDate>" +
                        xmlEscape(logapackage_packagedetails_Refdate_textfield.getEditableText().toString().trim()) + "</RefDate><Weight>"
                        + xmlEscape(logapackage_packagedetails_weight_textfield.getEditableText().toString().trim()) + "</Weight><ShipValue>"
                        + xmlEscape(logapackage_packagedetails_value_textfield.getEditableText().toString().trim()) + "</ShipValue><Image1>"
                        + secondaryimage1 + "</Image1><Image2>"
                        + secondaryimage2 + "</Image2><Image3>"
                        + secondaryimage3 + "</Image3><Storage_Loc>"
                        + xmlEscape(logapackage_packagedetails_storageloc_textfield.getEditableText().toString().trim()) + "</Storage_Loc><Bin>"
                        + xmlEscape(logapackage_packagedetails_bin_textfield.getEditableText().toString().trim()) + "</Bin><Mail_Box>"
                        + xmlEscape(logapackage_packagedetails_mailbox_textfield.getEditableText().toString().trim()) + "</Mail_Box><InternalTrackingNo></InternalTrackingNo><CarrierTrackingNo>"
                        + xmlEscape(logapackage_trackingnumbr_textfield.getEditableText().toString().trim()) + "</CarrierTrackingNo><Status>"
                        + xmlEscape(getstatuscodes(logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim())) + "</Status><PackageType>"
                        + xmlEscape(getpackagecodes(logapackage_packagedetails_packagetype_textfield.getEditableText().toString().trim())) + "</PackageType><IsNew>true</IsNew><Notes>"
                        + xmlEscape(logapackage_packagedetails_notes_textfield.getEditableText().toString().trim()) + "</Notes></Item>";
                ItemsGetSet items = new ItemsGetSet(items_body, dateTime);
                DatabaseHelper db = new DatabaseHelper(LogaPackage.this);
                db.insertItemsData(items);
            }
            // logapackage_mainll has seven fixed children, so every child from index 7 on is an
            // extra section. Example: 9 children give two passes; numberofpackages becomes 2 then
            // 3, photo keys 0 then 1 are read, and holders come from children 7 and 8.
            if (logapackage_mainll.getChildCount() > 7) {
                for (int i = 0; i < logapackage_mainll.getChildCount() - 7; i++) {
                    numberofpackages += 1;
                    // numberofpackages - 2 is the section's photo key: the first extra section, at
                    // count 2, reads key 0. A section without a photo gets empty image tags.
                    if (LogapcakgeImagesList.imageList.size() > 0 && LogapcakgeImagesList.imageList.containsKey(numberofpackages - 2)) {
                        extraimage1 = ((LogapcakgeImagesList.imageList.get(numberofpackages - 2).getImage1() == null) ? "" : LogapcakgeImagesList.imageList.get(numberofpackages - 2).getImage1());
                        extraimage2 = ((LogapcakgeImagesList.imageList.get(numberofpackages - 2).getImage2() == null) ? "" : LogapcakgeImagesList.imageList.get(numberofpackages - 2).getImage2());
                        extraimage3 = ((LogapcakgeImagesList.imageList.get(numberofpackages - 2).getImage3() == null) ? "" : LogapcakgeImagesList.imageList.get(numberofpackages - 2).getImage3());
                    } else {
                        extraimage1 = "";
                        extraimage2 = "";
                        extraimage3 = "";
                    }
                    // The tag holds the AdditionalPackageViews set by addInflatorToMainll, giving
                    // this section's fields.
                    AdditionalPackageViews views = (AdditionalPackageViews) logapackage_mainll.getChildAt(i + 7).getTag();
                    // Extra Items repeat the top-level carrier tracking number; the rest comes
                    // from the section's own fields.
                    if (Networking.isNetworkAvailable(LogaPackage.this)) {
                        items_body = items_body + "<Item><ID></ID><PONo>"
                                + xmlEscape(views.logapackage_packagedetails_po_textfield.getEditableText().toString().trim()) + "</PONo><RefDate>"
                                + xmlEscape(views.logapackage_packagedetails_Refdate_textfield.getEditableText().toString().trim()) + "</RefDate><Weight>"
                                + xmlEscape(views.logapackage_packagedetails_weight_textfield.getEditableText().toString().trim()) + "</Weight><ShipValue>"
                                + xmlEscape(views.logapackage_packagedetails_value_textfield.getEditableText().toString().trim()) + "</ShipValue><Image1>"
                                + extraimage1 + "</Image1><Image2>"
                                + extraimage2 + "</Image2><Image3>"
                                + extraimage3 + "</Image3><Storage_Loc>"
                                + xmlEscape(views.logapackage_packagedetails_storageloc_textfield.getEditableText().toString().trim()) + "</Storage_Loc><Bin>"
                                + xmlEscape(views.logapackage_packagedetails_bin_textfield.getEditableText().toString().trim()) + "</Bin><Mail_Box>"
                                + xmlEscape(views.logapackage_packagedetails_mailbox_textfield.getEditableText().toString().trim()) + "</Mail_Box><InternalTrackingNo></InternalTrackingNo><CarrierTrackingNo>"
                                + xmlEscape(logapackage_trackingnumbr_textfield.getEditableText().toString().trim()) + "</CarrierTrackingNo><Status>"
                                + xmlEscape(getstatuscodes(views.logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim())) + "</Status><PackageType>"
                                + xmlEscape(getpackagecodes(views.logapackage_packagedetails_packagetype_textfield.getEditableText().toString().trim())) + "</PackageType><IsNew>true</IsNew><Notes>"
                                + xmlEscape(views.logapackage_packagedetails_notes_textfield.getEditableText().toString().trim()) + "</Notes></Item>";
                    } else {
                        // Offline the body is replaced rather than appended, so each stored row
                        // holds exactly one Item.
                        items_body = "<Item><ID></ID><PONo>"
                                + xmlEscape(views.logapackage_packagedetails_po_textfield.getEditableText().toString().trim()) + "</PONo><RefDate>"
                                + xmlEscape(views.logapackage_packagedetails_Refdate_textfield.getEditableText().toString().trim()) + "</RefDate><Weight>"
                                + xmlEscape(views.logapackage_packagedetails_weight_textfield.getEditableText().toString().trim()) + "</Weight><ShipValue>"
                                + xmlEscape(views.logapackage_packagedetails_value_textfield.getEditableText().toString().trim()) + "</ShipValue><Image1>"
                                + extraimage1 + "</Image1><Image2>"
                                + extraimage2 + "</Image2><Image3>"
                                + extraimage3 + "</Image3><Storage_Loc>"
                                + xmlEscape(views.logapackage_packagedetails_storageloc_textfield.getEditableText().toString().trim()) + "</Storage_Loc><Bin>"
                                + xmlEscape(views.logapackage_packagedetails_bin_textfield.getEditableText().toString().trim()) + "</Bin><Mail_Box>"
                                + xmlEscape(views.logapackage_packagedetails_mailbox_textfield.getEditableText().toString().trim()) + "</Mail_Box><InternalTrackingNo></InternalTrackingNo><CarrierTrackingNo>"
                                + xmlEscape(logapackage_trackingnumbr_textfield.getEditableText().toString().trim()) + "</CarrierTrackingNo><Status>"
                                + xmlEscape(getstatuscodes(views.logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim())) + "</Status><PackageType>"
                                + xmlEscape(getpackagecodes(views.logapackage_packagedetails_packagetype_textfield.getEditableText().toString().trim())) + "</PackageType><IsNew>true</IsNew><Notes>"
                                + xmlEscape(views.logapackage_packagedetails_notes_textfield.getEditableText().toString().trim()) + "</Notes></Item>";
                        // Same dateTime as the fixed section's row, so all rows of one save share
                        // a timestamp.
                        ItemsGetSet items = new ItemsGetSet(items_body, dateTime);
                        db.insertItemsData(items);
                    }

                }
            }

            // Closes the <Items> list opened in the online branch.
            items_body = items_body + "</Items>";

            // Ship-to data comes from the top name fields, the ship-to block and emp_id;
            // SHIPTO_LOCATION is the user's own location code. Countries, carrier, status and
            // package type pass through getcountrycodes, getcarriercodes, getstatuscodes and
            // getpackagecodes; AutoPrint comes from getSharedPreferencesData("AUTO_PRINT") and
            // Labeltype from the label code preference.
            String packaging_details = "<IMSDelivery><UserID>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID()
                    + "</UserID><CarrierTrackingNo>" + xmlEscape(logapackage_trackingnumbr_textfield.getEditableText().toString().trim())
                    + "</CarrierTrackingNo><CarrierImage1>" + primaryimage1
                    + "</CarrierImage1><CarrierImage2>" + primaryimage2
                    + "</CarrierImage2><CarrierImage3>" + primaryimage3
                    + "</CarrierImage3><SHIPFROM><shipfromfname>" + xmlEscape(logapackage_shipfrom_firstname_textfield.getEditableText().toString().trim())
                    + "</shipfromfname><shipfromlname>" + xmlEscape(logapackage_shipfrom_lastname_textfield.getEditableText().toString().trim())
                    + "</shipfromlname><shipfromemail>" + xmlEscape(logapackage_shipfrom_email_textfield.getEditableText().toString().trim())
                    + "</shipfromemail><shipfromcompanyname>" + xmlEscape(logapackage_shipfrom_companyaddress_textfield.getEditableText().toString().trim())
                    + "</shipfromcompanyname><shipfromphoneno>" + xmlEscape(logapackage_shipfrom_phone_textfield.getEditableText().toString().trim())
                    + "</shipfromphoneno><shipfromadd1>" + xmlEscape(logapackage_shipfrom_address1_textfield.getEditableText().toString().trim())
                    + "</shipfromadd1><shipfromadd2>" + xmlEscape(logapackage_shipfrom_address2_textfield.getEditableText().toString().trim())
                    + "</shipfromadd2><shipfromcity>" + xmlEscape(logapackage_shipfrom_city_textfield.getEditableText().toString().trim())
                    + "</shipfromcity><shipfromcountry>" + xmlEscape(getcountrycodes(logapackage_shipfrom_country_textfield.getEditableText().toString().trim()))
                    + "</shipfromcountry><shipfromstate>" + xmlEscape(logapackage_shipfrom_state_textfield.getEditableText().toString().trim())
                    + "</shipfromstate><shipfromzipcode>" + xmlEscape(logapackage_shipfrom_zipcode_textfield.getEditableText().toString().trim())
                    + "</shipfromzipcode><shipfrommailstop>" + xmlEscape(logapackage_shipfrom_mailstop_textfield.getEditableText().toString().trim())
                    + "</shipfrommailstop><shipfrombuilding>" + xmlEscape(logapackage_shipfrom_building_textfield.getEditableText().toString().trim())
                    + "</shipfrombuilding></SHIPFROM><SHIPTO><shiptoempid>" + xmlEscape(emp_id) + "</shiptoempid><shiptofname>" + xmlEscape(logapackage_firstname_textfield.getEditableText().toString().trim())
                    + "</shiptofname><shiptolname>" + xmlEscape(logapackage_lastname_textfield.getEditableText().toString().trim())
                    + "</shiptolname><shiptoemail>" + xmlEscape(logapackage_ship_email_textfield.getEditableText().toString().trim())
                    + "</shiptoemail><shiptocompanyname>" + xmlEscape(logapackage_ship_companyaddress_textfield.getEditableText().toString().trim())
                    + "</shiptocompanyname><aliasname>" + xmlEscape(logapackage_ship_alias_textfield.getEditableText().toString().trim())
                    + "</aliasname><shiptophoneno>" + xmlEscape(logapackage_ship_phone_textfield.getEditableText().toString().trim())
                    + "</shiptophoneno><shiptoadd1>" + xmlEscape(logapackage_ship_address1_textfield.getEditableText().toString().trim())
                    + "</shiptoadd1><shiptoadd2>" + xmlEscape(logapackage_ship_address2_textfield.getEditableText().toString().trim())
                    + "</shiptoadd2><shiptomailstop>" + xmlEscape(logapackage_ship_mailstop_textfield.getEditableText().toString().trim())
                    + "</shiptomailstop><shiptobuilding>" + xmlEscape(logapackage_ship_building_textfield.getEditableText().toString().trim())
                    + "</shiptobuilding><shiptocity>" + xmlEscape(logapackage_ship_city_textfield.getEditableText().toString().trim())
                    + "</shiptocity><shiptocountry>" + xmlEscape(getcountrycodes(logapackage_ship_country_textfield.getEditableText().toString().trim()))
                    + "</shiptocountry><shiptostate>" + xmlEscape(logapackage_ship_state_textfield.getEditableText().toString().trim())
                    + "</shiptostate><shiptozipcode>" + xmlEscape(logapackage_ship_zipcode_textfield.getEditableText().toString().trim())
                    + "</shiptozipcode><SHIPTO_LOCATION>" + LoginHandler.userDetailsGetSet.getLOCATION_CODE()
                    + "</SHIPTO_LOCATION></SHIPTO><carrier>" + xmlEscape(getcarriercodes(logapackage_carriername_textfield.getEditableText().toString().trim())) +
                    "</carrier><RegisteredCompany>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY().toString().trim() +
                    "</RegisteredCompany>" + items_body +
                    "<TotalPieces>" + numberofpackages + "</TotalPieces><Operation>SAVE</Operation><ipaddress></ipaddress>" +
                    "<Labeltype>" + appPreferences.getlabelCode() + "</Labeltype>" +
                    "<AutoPrint>" + getSharedPreferencesData("AUTO_PRINT") + "</AutoPrint>" +
                    "</IMSDelivery>";

            // The whole IMSDelivery text passes through encodeString before it becomes the content
            // of PackageDetails.
            packaging_details = encodeString(packaging_details);
            // CreatePackage envelope: the outer CarrierTrackingNo is left empty and the number
            // travels inside PackageDetails; CompanyId is the registered company, followed by the
            // timestamp and position.
            String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><CreatePackage xmlns=\"http://tempuri.org/\"><CarrierTrackingNo></CarrierTrackingNo><PackageDetails>"
                    + packaging_details
                    + "</PackageDetails><CompanyId>"
                    + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()
                    + "</CompanyId><Datetime>" + dateTime + "</Datetime>"
                    + "<Latitude>" + gps.latitude + "</Latitude><Longitude>" + gps.longitude + "</Longitude>"
                    + "</CreatePackage></Body></Envelope>";
            String latitude = String.valueOf(gps.latitude);
            String longititude = String.valueOf(gps.longitude);

            // Network is checked again here; the request goes out only when user details exist,
            // and its reply reaches package_async_rep.
            if (Networking.isNetworkAvailable(LogaPackage.this)) {
                if (LoginHandler.userDetailsGetSet != null) {
                    new Logapackage_asynctask(LogaPackage.this,
                            "http://tempuri.org/CreatePackage").execute(updatexmlHeaderBody);
                }
            } else {
                // Offline copy of the same delivery as a LogapackageModel: field values raw,
                // without xmlEscape, the status field's text without getstatuscodes, and
                // numberofpackages as the piece count.
                DatabaseHelper db = new DatabaseHelper(LogaPackage.this);
                LogapackageModel model = new LogapackageModel(LoginHandler.userDetailsGetSet.getAUTOEMP_ID(),
                        logapackage_trackingnumbr_textfield.getEditableText().toString().trim(), primaryimage1, primaryimage2, primaryimage3, logapackage_shipfrom_firstname_textfield.getEditableText().toString().trim(),
                        logapackage_shipfrom_lastname_textfield.getEditableText().toString().trim(), logapackage_shipfrom_email_textfield.getEditableText().toString().trim(),
                        logapackage_shipfrom_companyaddress_textfield.getEditableText().toString().trim(), logapackage_shipfrom_phone_textfield.getEditableText().toString().trim(),
                        logapackage_shipfrom_address1_textfield.getEditableText().toString().trim(), logapackage_shipfrom_address2_textfield.getEditableText().toString().trim(),
                        logapackage_shipfrom_city_textfield.getEditableText().toString().trim(), getcountrycodes(logapackage_shipfrom_country_textfield.getEditableText().toString().trim()),
                        logapackage_shipfrom_state_textfield.getEditableText().toString().trim(), logapackage_shipfrom_zipcode_textfield.getEditableText().toString().trim(),
                        logapackage_shipfrom_mailstop_textfield.getEditableText().toString().trim(), logapackage_shipfrom_building_textfield.getEditableText().toString().trim(),
                        emp_id, logapackage_firstname_textfield.getEditableText().toString().trim(), logapackage_lastname_textfield.getEditableText().toString().trim(),
                        logapackage_ship_email_textfield.getEditableText().toString().trim(), logapackage_ship_companyaddress_textfield.getEditableText().toString().trim(),
                        logapackage_ship_alias_textfield.getEditableText().toString().trim(), logapackage_ship_phone_textfield.getEditableText().toString().trim(),
                        logapackage_ship_address1_textfield.getEditableText().toString().trim(), logapackage_ship_address2_textfield.getEditableText().toString().trim(),
                        logapackage_ship_mailstop_textfield.getEditableText().toString().trim(), logapackage_ship_building_textfield.getEditableText().toString().trim(),
                        logapackage_ship_city_textfield.getEditableText().toString().trim(), getcountrycodes(logapackage_ship_country_textfield.getEditableText().toString().trim()),
                        logapackage_ship_state_textfield.getEditableText().toString().trim(), logapackage_ship_zipcode_textfield.getEditableText().toString().trim(),
                        LoginHandler.userDetailsGetSet.getLOCATION_CODE(), getcarriercodes(logapackage_carriername_textfield.getEditableText().toString().trim()),
                        LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY().toString().trim(), "SAVE", logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim(), appPreferences.getlabelCode(), getSharedPreferencesData("AUTO_PRINT"),
                        LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY(), dateTime, numberofpackages, Double.valueOf(gps.latitude), Double.valueOf(gps.longitude));
                db.insertlogapackage(model);
                // Confirming the success dialog restarts the activity from its own intent, giving
                // a blank form for the next package.
                new SweetAlertDialog(LogaPackage.this, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success!")
                        .setContentText("Package saved successfully in Offline.")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                Intent intent = getIntent();
                                finish();
                                startActivity(intent);
                            }
                        })
                        .show();

            }
        } else {
            // With language "1" the translated photo message is shown once per multilanguage row.
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                        alert_validation_message(getset.getPLEASE_CAPTURE_PHOTO());
                    }
                }
            } else {
                alert_validation_message(getResources().getString(R.string.selectimage));
            }

        }

    }

    /**
     * Toggles a section. parent is the section's header row; the header and the body share a
     * parent, and the body sits at index 2 of it. The body's first child is what expandOrCollapse
     * receives.
     */
    private void viewcollpase_Expand(LinearLayout parent) {

        // The keyboard is hidden before the layout changes, so it does not cover the section being
        // opened.
        hideKeyboard();

        LinearLayout logapackage_ll_parent = (LinearLayout) ((LinearLayout) parent.getParent()).getChildAt(2);

        LinearLayout logapackage_iflator_ll_child = (LinearLayout) logapackage_ll_parent.getChildAt(0);
        // The header title is the second child of the header's first child; true is passed only
        // when that text equals the packagedetails string resource.
        if (((TextView) ((LinearLayout) parent.getChildAt(0)).getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.packagedetails))) {
            expandOrCollapse(logapackage_iflator_ll_child, parent, true);
        } else {
            expandOrCollapse(logapackage_iflator_ll_child, parent, false);
        }


    }

    /**
     * Inflates one more package section and appends it to the main layout. pos is fixed before the
     * add: with the 7 fixed children, the first added section gets pos 8, the next one pos 9. The
     * photo position is the section's current child index - 6, so the first added section has
     * camera_pos 1 and image key 0.
     */
    private void addInflatorToMainll() {
        final int pos = logapackage_mainll.getChildCount() + 1;

        // packageViews is replaced with each new section, and a section's scan buttons point it
        // back at that section. Every section keeps its own holder as the root's tag.
        packageViews = new AdditionalPackageViews();
        getLayoutInflater();
        // Inflated without a parent; addView at the end attaches it to logapackage_mainll.
        View v = LayoutInflater.from(this).inflate(
                R.layout.log_package_packages, null, true);
        // Final copies let the listeners below refer to this very section, because packageViews is
        // replaced when the next section is added.
        final View sectionView = v;
        final AdditionalPackageViews sectionViews = packageViews;
        packageViews.log_package_packagedetails_include = findViewById(R.id.log_package_packagedetails_include);

        // Every view below is searched inside the new section, so duplicate ids in other sections
        // do not interfere.
        packageViews.logapackage_packagedetails_takeapicture_Button = (ImageView) v.findViewById(R.id.logapackage_packagedetails_takeapicture_Button);
        packageViews.tenderaPackage_storagenew_imagebutton = (ImageView) v.findViewById(R.id.tenderaPackage_storagenew_imagebutton);
        packageViews.logaPackage_refnew_imagebutton = (ImageView) v.findViewById(R.id.logaPackage_refnew_imagebutton);
        packageViews.tenderaPackage_binnew_imagebutton = (ImageView) v.findViewById(R.id.tenderaPackage_binnew_imagebutton);
        packageViews.logapackage_package_imagebutton = (ImageView) v.findViewById(R.id.logapackage_package_imagebutton);

        packageViews.logapackage_packagedetails_takeapicture_textview = (TextView) v.findViewById(R.id.logapackage_packagedetails_takeapicture_textview);
        packageViews.logapackage_packagedetails_statuscodes_textfield = (EditText) v.findViewById(R.id.logapackage_packagedetails_statuscodes_textfield);
        packageViews.logapackage_packagedetails_po_textfield = (EditText) v.findViewById(R.id.logapackage_packagedetails_po_textfield);

        packageViews.logapackage_packagedetails_weight_textfield = (EditText) v.findViewById(R.id.logapackage_packagedetails_weight_textfield);
        packageViews.logapackage_packagedetails_value_textfield = (EditText) v.findViewById(R.id.logapackage_packagedetails_value_textfield);
        packageViews.logapackage_packagedetails_mailbox_textfield = (EditText) v.findViewById(R.id.logapackage_packagedetails_mailbox_textfield);
        packageViews.logapackage_packagedetails_storageloc_textfield = (EditText) v.findViewById(R.id.logapackage_packagedetails_storageloc_textfield);
        packageViews.logapackage_packagedetails_bin_textfield = (EditText) v.findViewById(R.id.logapackage_packagedetails_bin_textfield);
        packageViews.logapackage_packagedetails_notes_textfield = (EditText) v.findViewById(R.id.logapackage_packagedetails_notes_textfield);
        packageViews.logapackage_packagedetails_packagetype_textfield = (EditText) v.findViewById(R.id.logapackage_packagedetails_packagetype_textfield);
        packageViews.logapackage_packagedetails_Refdate_textfield = (EditText) v.findViewById(R.id.logapackage_packagedetails_Refdate_textfield);

        packageViews.logapackage_package_textview = (TextView) v.findViewById(R.id.logapackage_package_textview);
        // Extra sections default to the first status entry, where the fixed section searches for
        // "Received"; an empty status list throws here.
        packageViews.logapackage_packagedetails_statuscodes_textfield.setText(LoginHandler.statusDataGetSetsList.get(0).getSTATUS_DESC());

        // Same current-date text as the fixed section, in the shape the shared date picker parses.
        packageViews.logapackage_packagedetails_Refdate_textfield.setText(currentdaate_dateformat());

        // Translated hints for the new section; as in onCreate, the last multilanguage row wins.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

            if (db.getMultilanguageData() != null) {

                for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                    packageViews.logapackage_packagedetails_takeapicture_textview.setText(multilanguageDataGetset.getTAKE_A_PICTURE());
                    packageViews.logapackage_packagedetails_statuscodes_textfield.setHint(multilanguageDataGetset.getSTATUS());
                    packageViews.logapackage_packagedetails_po_textfield.setHint(multilanguageDataGetset.getREF());
                    packageViews.logapackage_packagedetails_Refdate_textfield.setHint(multilanguageDataGetset.getREF());
                    packageViews.logapackage_packagedetails_weight_textfield.setHint(multilanguageDataGetset.getWEIGHT());
                    packageViews.logapackage_packagedetails_value_textfield.setHint(multilanguageDataGetset.getVALUE());
                    packageViews.logapackage_packagedetails_mailbox_textfield.setHint(multilanguageDataGetset.getMAILBOX());
                    packageViews.logapackage_packagedetails_storageloc_textfield.setHint(multilanguageDataGetset.getSTORAGE_LOCATION());
                    packageViews.logapackage_packagedetails_bin_textfield.setHint(multilanguageDataGetset.getBIN());
                    packageViews.logapackage_packagedetails_notes_textfield.setHint(multilanguageDataGetset.getNOTES());
                    packageViews.logapackage_packagedetails_packagetype_textfield.setHint(multilanguageDataGetset.getPACKAGE_TYPE());

                }
            }
        }

        Typeface custombold_font = Typeface.createFromAsset(getAssets(),
                "fonts/SF-UI-Display-Semibold.ttf");

        packageViews.logapackage_package_textview.setTypeface(custombold_font);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/SystemSanFranciscoDisplayRegular.ttf");

        packageViews.logapackage_packagedetails_statuscodes_textfield.setTypeface(custom_font);
        packageViews.logapackage_packagedetails_po_textfield.setTypeface(custom_font);
        packageViews.logapackage_packagedetails_Refdate_textfield.setTypeface(custom_font);
        packageViews.logapackage_packagedetails_weight_textfield.setTypeface(custom_font);
        packageViews.logapackage_packagedetails_value_textfield.setTypeface(custom_font);
        packageViews.logapackage_packagedetails_mailbox_textfield.setTypeface(custom_font);
        packageViews.logapackage_packagedetails_storageloc_textfield.setTypeface(custom_font);
        packageViews.logapackage_packagedetails_bin_textfield.setTypeface(custom_font);
        packageViews.logapackage_packagedetails_notes_textfield.setTypeface(custom_font);
        packageViews.logapackage_packagedetails_packagetype_textfield.setTypeface(custom_font);

        // Only the section heading takes the alias here; with language "1" it uses the translated
        // packages and details words instead.
        if (LoginHandler.fieldDetailsSetAlias != null && LoginHandler.fieldDetailsSetAlias.size() > 1) {


            for (FieldNamesGetset names : LoginHandler.fieldDetailsSetAlias) {
                if (names.getFieldName().equalsIgnoreCase("Package")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                                packageViews.logapackage_package_textview.setText(multilanguageDataGetset.getPACKAGES() + " " + multilanguageDataGetset.getDETAILS());
                            }
                        }
                    } else {
                        packageViews.logapackage_package_textview.setText(names.getAliasName() + " Details");

                    }
                }

            }

        }
        // The shared date listener writes to the field tapped last, so each section's date field
        // registers itself before the picker opens.
        packageViews.logapackage_packagedetails_Refdate_textfield.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                logapackage_packagedetails_Refdate_copy_textfield = (EditText) v;
                showDialog(DATEPICKET_DIALOG);

            }
        });

        // Writes back into this section's status field through statuscode_edittext.
        packageViews.logapackage_packagedetails_statuscodes_textfield.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                statuscode_edittext = (EditText) v;
                Intent intent1 = new Intent(LogaPackage.this, AutoMultiple_list.class);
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
                intent1.putExtra("title", "log a package");
                startActivityForResult(intent1, STATUSCODES_CALLBACK);
            }
        });

        // Writes back into this section's package-type field through packagetypes_edittext.
        packageViews.logapackage_packagedetails_packagetype_textfield.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                packagetypes_edittext = (EditText) v;
                Intent intent1 = new Intent(LogaPackage.this, AutoMultiple_list.class);
                intent1.putExtra("from_activity", PACKAGE_CALLTYPEBACK);
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            intent1.putExtra("HEADER_NAME", getset.getPACKAGE_TYPE());
                        }
                    }

                } else {
                    intent1.putExtra("HEADER_NAME", getResources().getString(R.string.select_package));
                }
                startActivityForResult(intent1, PACKAGE_CALLTYPEBACK);
            }
        });
        // Code 3 is routed through packageViews, which is pointed at this section first.
        packageViews.tenderaPackage_storagenew_imagebutton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Pointing packageViews at this section first lets the result reach it even
                    // when newer sections were added later.
                    packageViews = sectionViews;
                    value = "3";
                Intent i = new Intent(LogaPackage.this,
                        SimpleScannerActivity.class);
                // Opens the scanner directly rather than through startScan; the routing was set
                // just above.
                startActivityForResult(i, BARCODECALLBACK);

            }
            catch (
            Exception e)

            {
                e.printStackTrace();
            }
        }
        });

        // Code 4, bin of this section.
        packageViews.tenderaPackage_binnew_imagebutton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    packageViews = sectionViews;
                    value = "4";
                Intent i = new Intent(LogaPackage.this,
                        SimpleScannerActivity.class);
                startActivityForResult(i, BARCODECALLBACK);

            }
            catch (
            Exception e)

            {
                e.printStackTrace();
            }
        }
        });

        // Code 6, reference of this section. Failures are ignored without a trace.
        packageViews.logaPackage_refnew_imagebutton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            try {
                packageViews = sectionViews;
                value = "6";

            Intent i = new Intent(LogaPackage.this,
                    SimpleScannerActivity.class);
            startActivityForResult(i, BARCODECALLBACK);

        }
        catch (
        Exception e)

        {

        }
    }
        });

        // Photo for this section: camera_pos is its current child index - 6, so section n stores
        // under key n - 1.
        packageViews.logapackage_packagedetails_takeapicture_Button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                catpturedfoview = (ImageView) v;
                // The index is read at tap time, so it stays right after earlier sections are
                // removed. Example: with sections at 7 and 8, removing the one at 7 moves the
                // other to 7, giving camera_pos 1 and key 0, the key its photo was moved to.
                camera_pos = logapackage_mainll.indexOfChild(sectionView) - 6;
                customcam(CUSTOM_PACKAGECAMERACALLBACK);
            }
        });

        // The section's header row; tapping it calls viewcollpase_Expand for this section.
        packageViews.logapackage_packagedetails_ll_infl = (LinearLayout) v
                .findViewById(R.id.logapackage_packagedetails_ll);

        packageViews.logapackage_package_imagebutton = (ImageView) v.findViewById(R.id.logapackage_package_imagebutton);

        packageViews.logapackage_packagedetails_ll_infl
                .setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        viewcollpase_Expand(((LinearLayout) v));

                    }
                });

        // Remove button of this section; the section is removed only while its body's first child
        // is visible.
        packageViews.logapackage_package_imagebutton
                .setOnClickListener(new OnClickListener() {

                    @SuppressWarnings("deprecation")
                    @Override
                    public void onClick(View v) {

                        // Reads the position tag that was set on the header row at creation; the
                        // removal itself uses the live index of the section instead.
                        int tagId = Integer.parseInt(((LinearLayout) v
                                .getParent().getParent()).getTag().toString());
                        // Three levels up is the section container; its third child is the body
                        // whose visibility is checked.
                        LinearLayout iflator_child = ((LinearLayout) ((LinearLayout) v
                                .getParent().getParent().getParent())
                                .getChildAt(2));
                        if (iflator_child.getChildAt(0).getVisibility() == View.VISIBLE) {
                            // The loop leaves childCount at the index of the last child. It is
                            // then set to the index of the section whose button was tapped.
                            for (int i = 0; i < logapackage_mainll
                                    .getChildCount(); i++) {
                                LinearLayout parentLinearLayout = (LinearLayout) logapackage_mainll
                                        .getChildAt(i);
                                childCount = i;

                            }
                            childCount = logapackage_mainll.indexOfChild(sectionView);
                            // Indices 0 to 6 are the fixed sections, so those are never removed.
                            // Photos of later sections move down one key with their section.
                            if (childCount >= 7) {
                                // Drops this section's photo entry. Example: sections at 7, 8 and
                                // 9 with keys 0, 1 and 2; removing index 8 drops key 1, the loop
                                // runs once for key 2 and moves it to key 1, then the view is
                                // removed.
                                LogapcakgeImagesList.imageList.remove(childCount - 7);
                                // The upper bound uses the child count before removeViewAt, so it
                                // reaches the key of the last extra section.
                                for (int k = childCount - 6; k < logapackage_mainll.getChildCount() - 7; k++) {
                                    if (LogapcakgeImagesList.imageList.containsKey(k)) {
                                        LogapcakgeImagesList.imageList.put(k - 1, LogapcakgeImagesList.imageList.remove(k));
                                    }
                                }
                                // The view goes last, after the keys have moved, so the loop above
                                // still sees the old child count.
                                logapackage_mainll.removeViewAt(childCount);
                            }

                        }

                    }
                });

        // Two tags: the holder on the section root, read by save_logapackage, and pos on the
        // header row, read by the remove button.
        v.setTag(packageViews);
        packageViews.logapackage_packagedetails_ll_infl.setTag(pos);
        // Appended at the end, so the new section's index equals the old child count.
        logapackage_mainll.addView(v);

    }

    /**
     * Handles the CreatePackage reply. A non-empty Error element under the first Result is shown
     * to the user. Otherwise either the labels are sent to the printer, or a sound plays, and the
     * screen restarts blank. Any exception while reading the reply also restarts the screen.
     */
    @Override
    public void package_async_rep(String res) {
        try {
            XMLParser parser = new XMLParser();
            Document doc = parser.getDomElement(res.toString()
                    .trim());
            // Result carries the Error text; every Print element carries one ZPLString label.
            NodeList resultList = doc.getElementsByTagName("Result");
            NodeList resultList1 = doc.getElementsByTagName("Print");
            // Only the first Result is read, even when the reply holds several.
            Element resultElement = (Element) resultList.item(0);
            String res_string = parser.getValue(resultElement, "Error");
            Log.e("length", resultList1.getLength() + "length");

            // An empty Error text counts as success.
            if (!res_string.equals("")) {

                // The loader stops here on the error path; on success the restart replaces the
                // whole screen.
                stopLoader();
                alert_validation_message(res_string);

            } else {
                flag = 0;
                // With auto print, the ZPLString of each Print element goes to sendFile on the
                // stored media type. The screen then restarts blank.
                if (getSharedPreferencesData("AUTO_PRINT").equalsIgnoreCase("true")) {


                    // With AUTO_PRINT "true" in any letter case, each Print element's label goes
                    // to sendFile with the stored media type; no Print elements means nothing is
                    // printed.
                    for (int i = 0; i < resultList1.getLength(); i++) {

                        Element printElement = (Element) resultList1.item(i);
                        String zpl_string = parser.getValue(printElement, "ZPLString");

                        sendFile(zpl_string, getSharedPreferencesData(Application_holder.media_type));

                    }
                } else {
                    // Without auto print, mediaPlayerStart is called instead of printing.
                    mediaPlayerStart();
                }
                // The static lookup list is cleared so the restarted form starts without earlier
                // matches.
                Getshiptodetails_handler.getshipdetails_array.clear();
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }

        } catch (Exception e) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);

        }

    }

    /**
     * Reads the ship-to matches from Getshiptodetails_handler.getshipdetails_array and decides
     * between binding one, offering a choice, or doing nothing.
     */
    @Override
    public void shiptodetails_Resp() {
        // While flag is 0 the loader stops at once; with flag 1 it stays up, as a save follows.
        if (flag == 0) {
            stopLoader();
        }
        hideKeyboard();
        // Resetting clickflag lets the focus listeners send lookups again.
        clickflag = "";
        // Exactly one match fills the form at once; several open the name picker, answered through
        // AUTOPOPULATE_CALLBACK; none leaves the fields as they are. With flag 1 the save
        // continues on the one-match and no-match paths here, and after the pick on the picker
        // path.
        if (!Getshiptodetails_handler.getshipdetails_array.isEmpty() && Getshiptodetails_handler.getshipdetails_array.size() == 1) {
            bindautopopulate_text(0);
            if (flag == 1) {
                save_logapackage();
            }
        } else if (!Getshiptodetails_handler.getshipdetails_array.isEmpty()) {
            // The picker header is the translated select-name text or the selectname resource.
            Intent intent1 = new Intent(LogaPackage.this, AutoMultiple_list.class);
            intent1.putExtra("from_activity", AUTOPOPULATE_CALLBACK);
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                        intent1.putExtra("HEADER_NAME", getset.getSELECT_NAME());
                    }
                }

            } else {
                intent1.putExtra("HEADER_NAME", getResources().getString(R.string.selectname));
            }
            startActivityForResult(intent1, AUTOPOPULATE_CALLBACK);
        } else {
            // No match: with flag 1 the save goes on with whatever the user typed.
            if (flag == 1) {
                save_logapackage();
            }

        }

    }

    @Override
    public void scanDetails_Resp() {


    }

    @Override
    public void scanDetails_Resp(String resp) {

    }

    /**
     * Writes the date without zero padding: month 7 and day 5 give the year, then "-7-5", a space
     * and getRef_CurrentTime(); onCreateDialog reads such parts back, since Integer.parseInt
     * accepts "7".
     */
    private void showDate(int year, int month, int day) {
        logapackage_packagedetails_Refdate_copy_textfield.setText(new StringBuilder().append(year)
                .append("-").append(month).append("-").append(day) + " " + getRef_CurrentTime());
    }

    /**
     * Copies the match at pos into the top name fields and the ship-to block; an index outside the
     * list throws.
     */
    private void bindautopopulate_text(int pos) {
        logapackage_firstname_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getFirstname());
        logapackage_lastname_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getLastname());
        logapackage_ship_email_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getEmail());
        logapackage_ship_companyaddress_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getComapnyname());
        logapackage_ship_address1_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getAddress1());
        logapackage_ship_address2_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getAddress2());
        logapackage_ship_mailstop_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getMailstoop());
        logapackage_ship_building_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getBuildingno());
        logapackage_ship_city_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getCity());
        logapackage_ship_state_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getState());
        logapackage_ship_zipcode_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getZipcode());
        // The record holds a country code; the field shows the matching name from
        // Countries_handler.countries_list, compared ignoring case. No match, or an empty or null
        // code, leaves the field as it was.
        if (Getshiptodetails_handler.getshipdetails_array.get(pos).getCountry_code() != null && !Getshiptodetails_handler.getshipdetails_array.get(pos).getCountry_code().equalsIgnoreCase("")) {
            for (CountriesGetSet countrygetset : Countries_handler.countries_list) {
                if (countrygetset.getCountryCode().equalsIgnoreCase(Getshiptodetails_handler.getshipdetails_array.get(pos).getCountry_code())) {
                    logapackage_ship_country_textfield.setText(countrygetset.getCountry());
                }
            }
        }
        logapackage_ship_phone_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getPhone());
        logapackage_ship_alias_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(pos).getAliasname());
        // A null location or employee id keeps the previous value, so a record without one
        // inherits that of an earlier pick.
        if (Getshiptodetails_handler.getshipdetails_array.get(pos).getLocation() != null) {
            shipto_location = Getshiptodetails_handler.getshipdetails_array.get(pos).getLocation();
        }
        if (Getshiptodetails_handler.getshipdetails_array.get(pos).getAutoempid() != null) {
            emp_id = Getshiptodetails_handler.getshipdetails_array.get(pos).getAutoempid();
        }

    }

    /**
     * Builds a GetShiptoDetails SOAP request. Both names are HTML-encoded, so "A'B" is sent as
     * "A&#39;B"; company, location and role come unencoded from the logged-in user's details, and
     * a blank name is sent as an empty element.
     */
    private void autocompleteShiptodetails(String firsttext_vlaue, String secondtext_value) {
        String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                "    <Body>" +
                "        <GetShiptoDetails xmlns=\"http://tempuri.org/\">" +
                "            <FirstName>" + TextUtils.htmlEncode(firsttext_vlaue) + "</FirstName>" +
                "            <LastName>" + TextUtils.htmlEncode(secondtext_value) + "</LastName>" +
                "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
                "            <LocationCode>" + LoginHandler.userDetailsGetSet.getLOCATION_CODE() + "</LocationCode>" +
                "<RoleId>" + LoginHandler.userDetailsGetSet.getROLE_ID() + "</RoleId>" +
                "        </GetShiptoDetails>" +
                "    </Body>" +
                "</Envelope>";
        // Nothing is sent while isOffline() is true, so shiptodetails_Resp does not run; if Enter
        // started the lookup, clickflag stays "clicked" and the focus listeners send nothing until
        // a later reply resets it.
        if (!isOffline()) {
            new Getshiptodetails_AsyncTask(LogaPackage.this).execute(autocomplete_payload);
        }
    }

    /**
     * Escapes &, <, >, ' and " for XML text, so "A&B <x>" becomes "A&amp;B &lt;x&gt;". A null
     * input stays null, and concatenating it writes the text "null".
     */
    private String xmlEscape(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    private void loadCountries() {
        // Parses assets/countries.xml with SAX into a new Countries_handler; any failure to open
        // or parse is swallowed without a message, and lookups then find no country names to show.
        try {
            InputStream is = getBaseContext().getAssets().open("countries.xml");
            // Get the XMLReader of a new SAXParser
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            XMLReader xr = sp.getXMLReader();

            // create a SAXXMLHandler
            countries_handler = new Countries_handler();
            // store handler in XMLReader
            xr.setContentHandler(countries_handler);
            // Create a new InputSource with the XML

            InputSource inStream = new InputSource(is);
            // Parsing runs on the calling thread, so onCreate waits until the whole file has been
            // read.
            xr.parse(inStream);
        } catch (Exception e) {
        }

    }

    /**
     * Per-section view holder: stored as the section root's tag, read back by save_logapackage for
     * the Item fields, and assigned to packageViews so scan results land in the right section.
     */
    private class AdditionalPackageViews {

        View log_package_packagedetails_include;

        /**
         * The section's photo, scan, and remove buttons; each gets its own listener in
         * addInflatorToMainll.
         */
        ImageView logapackage_packagedetails_takeapicture_Button, tenderaPackage_storagenew_imagebutton,
                logaPackage_refnew_imagebutton, tenderaPackage_binnew_imagebutton, logapackage_package_imagebutton;

        TextView logapackage_package_textview;

        TextView logapackage_packagedetails_takeapicture_textview;

        /**
         * Header row of the section; its tag is the position the section had when it was created.
         */
        private LinearLayout logapackage_packagedetails_ll_infl;

        private EditText logapackage_packagedetails_po_textfield;

        private EditText logapackage_packagedetails_weight_textfield;

        private EditText logapackage_packagedetails_value_textfield;

        private EditText logapackage_packagedetails_mailbox_textfield;

        private EditText logapackage_packagedetails_storageloc_textfield;

        private EditText logapackage_packagedetails_bin_textfield;

        private EditText logapackage_packagedetails_notes_textfield;

        private EditText logapackage_packagedetails_statuscodes_textfield;

        private EditText logapackage_packagedetails_packagetype_textfield;

        private EditText logapackage_packagedetails_Refdate_textfield;
    }

}
