/*
 * Runs a screen for researching a package, or editing one when the intent's operation_key equals
 * MYPACKAGES_KEY, by its tracking number. A tracking number entered by the Enter key, by focus, by
 * a scan or by a pick in TrackingMultipleSelection goes to AutocompleteTrackingNumbberdetails,
 * which posts a SOAP lookup. trackingDeatilsResp passes a successful reply to
 * bindTrackNumberDetails, which fills the fixed ship-to, ship-from and package sections from the
 * first package and calls addInflatorToMainll to insert one extra section per further package.
 * Camera results come back through the static maps of CustomCameraActivity and are stored in hash
 * maps keyed by package index. save_researchapackage reads those maps and every section into one
 * IMSDelivery document and posts it, and package_async_rep shows the outcome. The fields pos,
 * package_size, addv and pacCount, along with the static lists of the handler classes, hold the
 * layout bookkeeping that ties these steps together.
 */
package com.selletix;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.Countries_handler;
import com.TalleVo.Getshiptodetails_handler;
import com.TalleVo.LoginHandler;
import com.TalleVo.TrackingNumberDetailsHandler;
import com.database.DatabaseHelper;
import com.lorvaren.CameraImagesGetset;
import com.lorvaren.CompanyDetailsAlias;
import com.lorvaren.CountriesGetSet;
import com.lorvaren.FieldNamesGetset;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.StatusDataGetSet;
import com.interfaces.TrackNumberInterface;
import com.interfaces.package_interface;
import com.services.GetTrackingDetailsAsyncTask;
import com.services.Getshiptodetails_AsyncTask;
import com.services.Logapackage_asynctask;
import com.services.Login_asynctask;
import com.services.UpdatemultiplePackages;
import com.squareup.picasso.Picasso;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;
import com.zenvatec.XMLParser;

import java.io.ByteArrayOutputStream;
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
 * Runnable lets onCreate run run() on a separate thread. The response methods overridden further
 * down take the results of the ship-to lookup, the tracking lookup and the save.
 */
public class Researchapackage extends Application_Appcompat implements View.OnClickListener, package_interface, TrackNumberInterface, Runnable {

	/**
	 * onCreate looks these headers up with the same view ids as the researchpackage_* headers, so
	 * both sets of names point at the same layouts.
	 */
	private LinearLayout logapackage_shipto_ll, logapackage_shipfrom_ll, logapackage_packagedetails_ll, researchpackage_label_ll;
	private View logapackage_shipto_include, logapackage_shipfrom_include;
	private LinearLayout researchpackage_mainll;
	Countries_handler countries_handler;
	Intent intent;
	private LinearLayout researchpackage_shipto_ll, researchpackage_shipfrom_ll, researchpackage_packagedetails_ll;
	private EditText packagetypes_edittext, statuscode_edittext, logapackage_shipfrom_firstname_textfield, logapackage_shipfrom_lastname_textfield,
			logapackage_shipfrom_email_textfield, logapackage_shipfrom_companyaddress_textfield, logapackage_shipfrom_address1_textfield,
			logapackage_shipfrom_address2_textfield, logapackage_shipfrom_mailstop_textfield, logapackage_shipfrom_building_textfield,
			logapackage_shipfrom_city_textfield, logapackage_shipfrom_state_textfield, logapackage_shipfrom_zipcode_textfield, logapackage_shipfrom_country_textfield,
			logapackage_shipfrom_phone_textfield, researchapackage_firstname_textfield, researchapackage_lastname_textfield,
			logapackage_ship_email_textfield, logapackage_ship_companyaddress_textfield, logapackage_ship_alias_textfield, logapackage_ship_address1_textfield,
			logapackage_ship_address2_textfield, logapackage_ship_mailstop_textfield, logapackage_ship_building_textfield, logapackage_ship_city_textfield,
			logapackage_ship_state_textfield, logapackage_ship_zipcode_textfield, logapackage_ship_country_textfield, logapackage_ship_phone_textfield,
			logapackage_ship_firstname_textfield, logapackage_ship_lastname_textfield,
			logapackage_packagedetails_Refdate_textfield, logapackage_packagedetails_po_textfield, logapackage_packagedetails_weight_textfield, logapackage_packagedetails_value_textfield,
			logapackage_packagedetails_mailbox_textfield, logapackage_packagedetails_storageloc_textfield, logapackage_packagedetails_bin_textfield,
			logapackage_packagedetails_statuscodes_textfield, logapackage_packagedetails_packagetype_textfield, logapackage_packagedetails_notes_textfield;
	/**
	 * Public and static, so it holds the tracking number field of whichever instance of this
	 * screen ran onCreate most recently.
	 */
	public static EditText researchapackage_trackingnumbr_textfield;
	public static EditText researchpackage_reasons_textfield;
	private Button researchpackage_barcode_button, researchpackage_carriername_button, researchpackage_reasons_button;

	ImageView researchpackage_label_image1, researchpackage_label_image2, researchpackage_label_image3, researchpackage_camera_button,
			logapackage_packagedetails_takeapicture_Button;
	private ImageView tenderaPackage_storagenew_imagebutton, tenderaPackage_binnew_imagebutton, catpturedfoview;
	TextView research_a_package_header, researchpackage_label_textview, researchpackage_shipto_textview, researchpackage_shipfrom_textview,
			researchpackage_package_textview, logapackage_packagedetails_takeapicture_textview;
	/**
	 * Refilled just before the camera screen starts, with the base64 pictures already held for the
	 * chosen target. onCreate and bindTrackNumberDetails each replace it with a new list.
	 */
	public static ArrayList<String> imagesList;
	/**
	 * Gets one entry per package bound, and every entry is the same imagesGetset object. The
	 * Enter-key lookup clears it.
	 */
	public static ArrayList<CameraImagesGetset> packageArrayList;
	/**
	 * listImages, listImages1 and listImages2 hold the base64 of pictures 1, 2 and 3, keyed by
	 * package index; 0 is the fixed section. updateImages holds the label pictures from the main
	 * camera, keyed by picture position 1 to 3. The three extraupdateImages maps hold the
	 * per-package pictures changed in the camera, keyed by package index.
	 */
	HashMap<Integer, String> listImages, listImages1, listImages2, updateImages, extraupdateImages, extraupdateImages1, extraupdateImages2;
	/**
	 * The operation_key extra value that switches the screen into edit mode. BARCODECALLBACK has
	 * the same number but is only ever compared with request codes, never with this extra.
	 */
	private final int MYPACKAGES_KEY = 2;
	private LinearLayout reasons_button_ll, fAddBitMapLayoutLL;
	/**
	 * The request code for the label camera. Its result is decoded at a reduced size and feeds
	 * updateImages, not the per-package maps.
	 */
	private final int CUSTOM_MAINCAMERACALLBACK = 100;
	private Button researchpackage_save_button, researchpackage_back_button;
	EditText researchapackage_carrier;
	DatabaseHelper db;
	CameraImagesGetset imagesGetset;
	/**
	 * Holds the base64 of the bitmap from the most recent camera result, whether it came from the
	 * label camera or the package camera.
	 */
	private String carrierbase64img = "";
	private final int BARCODECALLBACK = 2;
	private final int SCANCALLBACK = 3;
	/**
	 * Sent as TotalPieces in the save request. Nothing in this class assigns it after
	 * initialisation.
	 */
	private int numberofpackages = 1;
	/**
	 * The index of the next package whose pictures addInflatorToMainll downloads.
	 * bindTrackNumberDetails resets it to 1, because package 0 uses the fixed section.
	 */
	int pacCount = 1;
	/**
	 * Milliseconds that run() sleeps before it starts the login request.
	 */
	private int SPLASH_TIMEOUT = 1000;
	/**
	 * 8 plus the number of extra packages shown: set by each lookup, one less per deleted package.
	 */
	int pos;
	/**
	 * The package index of the section that addInflatorToMainll is about to build. It is set by
	 * the loop in bindTrackNumberDetails.
	 */
	int position;
	private final int CARRIER_CALLBACK = 99;
	private final int STATUSCODES_CALLBACK = 1001;
	private final int PACKAGE_CALLTYPEBACK = 1002;

	private final int CUSTOM_PACKAGECAMERACALLBACK = 101;

	/**
	 * Request code for the recipient picker; AutoMultiple_list gets it as from_activity too.
	 */
	private final int AUTOPOPULATE_CALLBACK = 1000;
	private final int RESEARCH_CALLBACK = 999;

	/**
	 * value chooses where a BARCODECALLBACK scan is written. carrierCode holds the id returned by
	 * the reasons screen, and save sends it as Reason.
	 */
	String value = "0", carrierCode = "";
	/**
	 * The package index whose pictures the camera is editing: 0 for the fixed section, otherwise
	 * the tag of the extra section's picture button.
	 */
	private int camera_pos = 0;
	/**
	 * The child index at which the latest extra section was inserted. It starts at 5, so the first
	 * addInflatorToMainll call increments it and inserts at 6.
	 */
	int addv = 5;
	AdditionalPackageViews packageViews;
	/**
	 * Views of the package section whose storage or bin scan button was tapped last.
	 */
	AdditionalPackageViews scanViews;
	String autoEmpID = "";
	private final int COUNTRIES_SHIPFROM_CALLBACK = 11, COUNTRIES_SHIPTO_CALLBACK = 22;

	/**
	 * The base64 of the latest package-camera picture, keyed by camera_pos.
	 */
	HashMap<Integer, String> base64map = new HashMap<Integer, String>();
	/**
	 * The size of the previous lookup's package list, saved just before that list is cleared.
	 * bindTrackNumberDetails removes old extra sections only when it is greater than 0.
	 */
	private int package_size = 0;
	int clickpos;
	/**
	 * The base64 label pictures. DownloadImage appends them in the order its downloads finish, and
	 * the label camera result replaces the whole list.
	 */
	ArrayList<String> imagesGetsetArrayList;
	int images_pos = 0;
	List<List<String>> lists = new ArrayList<List<String>>();
	AppPreferences appPreferences;
	/**
	 * REF_CARRIER_TRACKING_NO from the last lookup, sent back unchanged in the save request.
	 */
	String refTrackingNumber = "";
	Bitmap myBitmap = null;
	String encoded;
	private Handler mHandler = new Handler();

	/**
	 * status_code is the status code last resolved from a status text. scanvalue is "1" for
	 * storage or "2" for bin, and tells a SCANCALLBACK result which fixed-section field to fill.
	 */
	String status_code = "0", scanvalue = "0";
	ArrayList<String> supportlist;
	/**
	 * Permissions still to request. Only CAMERA is ever added, and only when it has not been
	 * granted.
	 */
	List<String> permissions = new ArrayList<>();
	public final int PERMISSIONS_REQUEST_CODE = 0;
	/**
	 * The location of the ship-to record picked in bindautopopulate_text. It is sent as
	 * SHIPTO_LOCATION and stays "" until a picked record has a location.
	 */
	String shipto_location = "";

	/**
	 * Binds every view, then chooses the mode from operation_key. In edit mode it loads the
	 * package given by INTERNAL_TRACK_NUMBER at once. In research mode it shows the reasons row,
	 * sets the header from the company menu alias, may start the scanner, and asks for the camera
	 * permission.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.researchapackage);
		// The package list is static and shared. Clearing it here keeps packages from an earlier
		// screen out of the size checks made by the first lookup.
		imagesList = new ArrayList<String>();
		TrackingNumberDetailsHandler.packageItemList.clear();
		packageArrayList = new ArrayList<CameraImagesGetset>();
		appPreferences = new AppPreferences(Researchapackage.this);
		db = new DatabaseHelper(Researchapackage.this);

		research_a_package_header = (TextView) findViewById(R.id.research_a_package_header);

		logapackage_packagedetails_takeapicture_Button = (ImageView) findViewById(R.id.log_package_packagedetails_include).findViewById(
				R.id.logapackage_packagedetails_takeapicture_Button);
		logapackage_packagedetails_takeapicture_Button.setOnClickListener(this);

		researchpackage_label_textview = (TextView) findViewById(R.id.researchpackage_label_textview);

		researchpackage_shipto_textview = (TextView) findViewById(R.id.researchpackage_shipto_textview);
		researchpackage_shipfrom_textview = (TextView) findViewById(R.id.researchpackage_shipfrom_textview);
		researchapackage_firstname_textfield = (EditText) findViewById(R.id.researchpackage_firstname_textfield);
		researchapackage_lastname_textfield = (EditText) findViewById(R.id.researchpackage_lastname_textfield);
		logapackage_packagedetails_takeapicture_textview = (TextView) findViewById(R.id.logapackage_packagedetails_takeapicture_textview);
		researchpackage_save_button = (Button) findViewById(R.id.researchpackage_save_button);
		researchpackage_back_button = (Button) findViewById(R.id.researchpackage_back_button);
		researchpackage_camera_button = (ImageView) findViewById(R.id.researchpackage_camera_button);
		researchpackage_camera_button.setOnClickListener(this);
		researchpackage_barcode_button = (Button) findViewById(R.id.researchpackage_barcode_button);
		researchpackage_barcode_button.setOnClickListener(this);
		researchpackage_carriername_button = (Button) findViewById(R.id.researchpackage_carriername_button);
		researchpackage_carriername_button.setOnClickListener(this);
		researchpackage_save_button.setOnClickListener(this);
		researchpackage_back_button.setOnClickListener(this);
		researchpackage_reasons_button = (Button) findViewById(R.id.researchpackage_reasons_button);
		researchpackage_reasons_button.setOnClickListener(this);

		tenderaPackage_storagenew_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_storagenew_imagebutton);
		tenderaPackage_binnew_imagebutton = (ImageView) findViewById(R.id.tenderaPackage_binnew_imagebutton);

		tenderaPackage_storagenew_imagebutton.setOnClickListener(this);
		tenderaPackage_binnew_imagebutton.setOnClickListener(this);

		researchpackage_mainll = (LinearLayout) findViewById(R.id.researchpackage_mainll);

		researchpackage_shipto_ll = (LinearLayout) findViewById(R.id.researchpackage_shipto_ll);
		researchpackage_shipto_ll.setOnClickListener(this);
		researchpackage_shipfrom_ll = (LinearLayout) findViewById(R.id.researchpackage_shipfrom_ll);
		researchpackage_shipfrom_ll.setOnClickListener(this);
		researchpackage_packagedetails_ll = (LinearLayout) findViewById(R.id.researchpackage_packagedetails_ll);
		researchpackage_packagedetails_ll.setOnClickListener(this);
		reasons_button_ll = (LinearLayout) findViewById(R.id.reasons_button_ll);
		reasons_button_ll.setOnClickListener(this);

		researchpackage_label_ll = (LinearLayout) findViewById(R.id.researchpackage_label_ll);
		researchpackage_label_ll.setOnClickListener(this);
		researchapackage_carrier = (EditText) findViewById(R.id.researchapackage_carrier);
		researchapackage_trackingnumbr_textfield = (EditText) findViewById(R.id.researchapackage_trackingnumbr_textfield);
		researchpackage_reasons_textfield = (EditText) findViewById(R.id.researchpackage_reasons_textfield);
		researchpackage_label_image1 = (ImageView) findViewById(R.id.researchpackage_label_image1);
		researchpackage_label_image2 = (ImageView) findViewById(R.id.researchpackage_label_image2);
		researchpackage_label_image3 = (ImageView) findViewById(R.id.researchpackage_label_image3);
		fAddBitMapLayoutLL = (LinearLayout) findViewById(R.id.add_bitmap);

		researchpackage_package_textview = (TextView) findViewById(R.id.researchpackage_package_textview);

		researchapackage_carrier.setOnClickListener(this);
		researchpackage_reasons_textfield.setOnClickListener(this);

		intent = getIntent();
		intent.getIntExtra("operationkey", -1);

		supportlist = new ArrayList<String>();
		imagesGetsetArrayList = new ArrayList<String>();
		listImages = new HashMap<Integer, String>();
		listImages1 = new HashMap<Integer, String>();
		listImages2 = new HashMap<Integer, String>();
		updateImages = new HashMap<Integer, String>();
		extraupdateImages = new HashMap<Integer, String>();
		extraupdateImages1 = new HashMap<Integer, String>();
		extraupdateImages2 = new HashMap<Integer, String>();

		updateImages.clear();
		extraupdateImages.clear();
		extraupdateImages1.clear();
		extraupdateImages2.clear();

		listImages.clear();
		listImages1.clear();
		listImages2.clear();
		imagesGetsetArrayList.clear();
		imagesGetset = new CameraImagesGetset();

		logapackage_shipto_ll = (LinearLayout) findViewById(R.id.researchpackage_shipto_ll);
		logapackage_shipto_ll.setOnClickListener(this);

		logapackage_shipfrom_ll = (LinearLayout) findViewById(R.id.researchpackage_shipfrom_ll);
		logapackage_shipfrom_ll.setOnClickListener(this);

		logapackage_packagedetails_ll = (LinearLayout) findViewById(R.id.researchpackage_packagedetails_ll);
		logapackage_packagedetails_ll.setOnClickListener(this);

		researchpackage_label_ll = (LinearLayout) findViewById(R.id.researchpackage_label_ll);

		logapackage_shipto_include = findViewById(R.id.logapackage_shipto_include);
		logapackage_ship_firstname_textfield = (EditText) findViewById(R.id.logapackage_ship_firstname_textfield);
		logapackage_ship_lastname_textfield = (EditText) findViewById(R.id.logapackage_ship_lastname_textfield);
		logapackage_ship_email_textfield = (EditText) findViewById(R.id.logapackage_ship_email_textfield);
		logapackage_ship_companyaddress_textfield = (EditText) findViewById(R.id.logapackage_ship_companyaddress_textfield);
		logapackage_ship_address1_textfield = (EditText) findViewById(R.id.logapackage_ship_address1_textfield);
		logapackage_ship_address2_textfield = (EditText) findViewById(R.id.logapackage_ship_address2_textfield);
		logapackage_ship_mailstop_textfield = (EditText) findViewById(R.id.logapackage_ship_mailstop_textfield);
		logapackage_ship_building_textfield = (EditText) findViewById(R.id.logapackage_ship_building_textfield);
		logapackage_ship_city_textfield = (EditText) findViewById(R.id.logapackage_ship_city_textfield);
		logapackage_ship_state_textfield = (EditText) findViewById(R.id.logapackage_ship_state_textfield);
		logapackage_ship_zipcode_textfield = (EditText) findViewById(R.id.logapackage_ship_zipcode_textfield);
		logapackage_ship_country_textfield = (EditText) findViewById(R.id.logapackage_ship_country_textfield);
		logapackage_ship_phone_textfield = (EditText) findViewById(R.id.logapackage_ship_phone_textfield);
		logapackage_ship_alias_textfield = (EditText) findViewById(R.id.logapackage_ship_alias_textfield);
		// These fields are hidden but still read and sent by save_researchapackage, and
		// bindTrackNumberDetails and bindautopopulate_text still fill them.
		logapackage_ship_firstname_textfield.setVisibility(View.GONE);
		logapackage_ship_lastname_textfield.setVisibility(View.GONE);
		logapackage_ship_mailstop_textfield.setVisibility(View.GONE);
		logapackage_ship_building_textfield.setVisibility(View.GONE);
		logapackage_shipfrom_include = findViewById(R.id.logapackage_shipfrom_include);
		logapackage_shipfrom_firstname_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_firstname_textfield);
		logapackage_shipfrom_lastname_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_lastname_textfield);
		logapackage_shipfrom_email_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_email_textfield);
		logapackage_shipfrom_companyaddress_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_companyaddress_textfield);
		logapackage_shipfrom_address1_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_address1_textfield);
		logapackage_shipfrom_address2_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_address2_textfield);
		logapackage_shipfrom_mailstop_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_mailstop_textfield);
		logapackage_shipfrom_building_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_building_textfield);
		logapackage_shipfrom_city_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_city_textfield);
		logapackage_shipfrom_state_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_state_textfield);
		logapackage_shipfrom_zipcode_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_zipcode_textfield);
		logapackage_shipfrom_country_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_country_textfield);
		logapackage_shipfrom_phone_textfield = (EditText) findViewById(R.id.logapackage_shipfrom_phone_textfield);
		logapackage_shipfrom_mailstop_textfield.setVisibility(View.GONE);
		logapackage_shipfrom_building_textfield.setVisibility(View.GONE);

		logapackage_packagedetails_takeapicture_Button = (ImageView) findViewById(R.id.logapackage_packagedetails_takeapicture_Button);
		logapackage_packagedetails_takeapicture_Button.setOnClickListener(this);
		logapackage_ship_country_textfield.setOnClickListener(this);
		logapackage_shipfrom_country_textfield.setOnClickListener(this);
		logapackage_packagedetails_po_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_po_textfield);
		logapackage_packagedetails_Refdate_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_Refdate_textfield);
		logapackage_packagedetails_weight_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_weight_textfield);
		logapackage_packagedetails_value_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_value_textfield);
		logapackage_packagedetails_mailbox_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_mailbox_textfield);
		logapackage_packagedetails_storageloc_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_storageloc_textfield);
		logapackage_packagedetails_bin_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_bin_textfield);
		logapackage_packagedetails_notes_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_notes_textfield);
		logapackage_packagedetails_statuscodes_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_statuscodes_textfield);
		logapackage_packagedetails_packagetype_textfield = (EditText) findViewById(R.id.logapackage_packagedetails_packagetype_textfield);
		logapackage_packagedetails_packagetype_textfield.setText("");

		// Language "1" takes the labels from the local database. The loop runs over every row, so
		// when there are several rows, the last row's strings are the ones that stay.
		if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
			if (db.getMultilanguageData() != null) {

				ArrayList<MultilanguageDataGetset> multilangList = db.getMultilanguageData();
				for (MultilanguageDataGetset multiData : multilangList) {

					researchapackage_firstname_textfield.setHint(multiData.getFIRST_NAME());
					researchapackage_lastname_textfield.setHint(multiData.getLAST_NAME());
					researchpackage_reasons_textfield.setHint(multiData.getSELECT_REASONS());
					researchpackage_label_textview.setText(multiData.getLABEL());
					researchpackage_shipto_textview.setText(multiData.getSHIP_TO());
					researchpackage_shipfrom_textview.setText(multiData.getSHIP_FROM());
					researchapackage_trackingnumbr_textfield.setHint(multiData.getTRACKING_NUMBER());
					researchapackage_carrier.setHint(multiData.getCARRIER_NAME());

					researchpackage_package_textview.setText(multiData.getPACKAGE_DETAILS());

					logapackage_ship_email_textfield.setHint(multiData.getEMAIL());
					logapackage_ship_companyaddress_textfield.setHint(multiData.getCOMPANY_NAME());
					logapackage_ship_alias_textfield.setHint(multiData.getALIAS_NAME());
					logapackage_ship_address1_textfield.setHint(multiData.getADDRESS1());
					logapackage_ship_address2_textfield.setHint(multiData.getADDRESS2());
					logapackage_ship_mailstop_textfield.setHint(multiData.getMAILSTOP());
					logapackage_ship_building_textfield.setHint(multiData.getBUILDING());
					logapackage_ship_city_textfield.setHint(multiData.getCITY());
					logapackage_ship_state_textfield.setHint(multiData.getSTATE());
					logapackage_ship_zipcode_textfield.setHint(multiData.getZIPCODE());
					logapackage_ship_country_textfield.setHint(multiData.getCOUNTRY());
					logapackage_ship_phone_textfield.setHint(multiData.getPHONE());

					logapackage_shipfrom_firstname_textfield.setHint(multiData.getFIRST_NAME());
					logapackage_shipfrom_lastname_textfield.setHint(multiData.getLAST_NAME());
					logapackage_shipfrom_email_textfield.setHint(multiData.getEMAIL());
					logapackage_shipfrom_companyaddress_textfield.setHint(multiData.getCOMPANY_NAME());
					logapackage_shipfrom_address1_textfield.setHint(multiData.getADDRESS1());
					logapackage_shipfrom_address2_textfield.setHint(multiData.getADDRESS2());
					logapackage_shipfrom_mailstop_textfield.setHint(multiData.getMAILSTOP());
					logapackage_shipfrom_building_textfield.setHint(multiData.getBUILDING());
					logapackage_shipfrom_city_textfield.setHint(multiData.getCITY());
					logapackage_shipfrom_state_textfield.setHint(multiData.getSTATE());
					logapackage_shipfrom_zipcode_textfield.setHint(multiData.getZIPCODE());
					logapackage_shipfrom_country_textfield.setHint(multiData.getCOUNTRY());

					logapackage_shipfrom_phone_textfield.setHint(multiData.getPHONE());
					logapackage_packagedetails_takeapicture_textview.setText(multiData.getTAKE_A_PICTURE());

					logapackage_packagedetails_po_textfield.setHint(multiData.getREF());
					logapackage_packagedetails_Refdate_textfield.setHint(multiData.getREF_DATE());
					logapackage_packagedetails_weight_textfield.setHint(multiData.getWEIGHT());
					logapackage_packagedetails_value_textfield.setHint(multiData.getVALUE());
					logapackage_packagedetails_mailbox_textfield.setHint(multiData.getMAILBOX());
					logapackage_packagedetails_storageloc_textfield.setHint(multiData.getSTORAGE_LOCATION());
					logapackage_packagedetails_bin_textfield.setHint(multiData.getBIN());
					logapackage_packagedetails_notes_textfield.setHint(multiData.getNOTES());
					logapackage_packagedetails_packagetype_textfield.setHint(multiData.getPACKAGE_TYPE());

				}

			}
		}

		// setup & start Thread
		Thread thread = new Thread(Researchapackage.this);
		// The thread runs run(), which waits SPLASH_TIMEOUT and then may start the login request.
		thread.start();

		// The clicked field is stored in statuscode_edittext so that the STATUSCODES_CALLBACK
		// result is written back to it. The status fields of the extra sections share this one
		// variable, so the field tapped last receives the result.
		logapackage_packagedetails_statuscodes_textfield.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				statuscode_edittext = (EditText) v;
				Intent intent = new Intent(Researchapackage.this, AutoMultiple_list.class);
				intent.putExtra("from_activity", STATUSCODES_CALLBACK);
				intent.putExtra("HEADER_NAME", getResources().getString(R.string.select_status));
				startActivityForResult(intent, STATUSCODES_CALLBACK);
			}
		});

		// packagetypes_edittext works the same way for the package-type picker. Here the header
		// text comes from the database when language "1" is selected, and from the string resource
		// otherwise.
		logapackage_packagedetails_packagetype_textfield.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				packagetypes_edittext = (EditText) v;
				Intent intent = new Intent(Researchapackage.this, AutoMultiple_list.class);
				intent.putExtra("from_activity", PACKAGE_CALLTYPEBACK);
				if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
					if (db.getMultilanguageData() != null) {

						ArrayList<MultilanguageDataGetset> multilangList = db.getMultilanguageData();
						for (MultilanguageDataGetset multiData : multilangList) {

							intent.putExtra("HEADER_NAME", multiData.getPACKAGES());
						}

					}
				} else
					intent.putExtra("HEADER_NAME", getResources().getString(R.string.select_package));
				startActivityForResult(intent, PACKAGE_CALLTYPEBACK);
			}
		});

		// Check runtime permissions
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			permissions.add(Manifest.permission.CAMERA);
		}

		// A ship-to lookup starts only when the first name gains focus while it is empty and the
		// last name is filled in. It searches by last name alone, with an empty first name.
		researchapackage_firstname_textfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				if (researchapackage_firstname_textfield.getEditableText().toString().trim().equals("") && !researchapackage_lastname_textfield.getEditableText().toString().trim().equals("")
						&& hasFocus) {

					autocompleteShiptodetails(researchapackage_firstname_textfield.getEditableText().toString().trim(), researchapackage_lastname_textfield.getEditableText().toString().trim());
					hideKeyboard();

				}

			}
		});

		// This is the mirror case: the last name gains focus while it is empty and the first name
		// is filled in, so the lookup searches by first name alone.
		researchapackage_lastname_textfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				if (!researchapackage_firstname_textfield.getEditableText().toString().trim().equals("") && researchapackage_lastname_textfield.getEditableText().toString().trim().equals("")
						&& hasFocus) {

					autocompleteShiptodetails(researchapackage_firstname_textfield.getEditableText().toString().trim(), researchapackage_lastname_textfield.getEditableText().toString().trim());
					hideKeyboard();

				}

			}
		});

		// Unlike the Enter-key path, this path leaves pacCount, camera_pos and packageArrayList as
		// they are. bindTrackNumberDetails later resets pacCount itself.
		researchapackage_trackingnumbr_textfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				// As on the Enter key, a lookup on focus keeps the previous lookup's size for
				// removing its extra views, and drops its packages and images first.
				if (!researchapackage_trackingnumbr_textfield.getEditableText().toString().trim().equals("") && hasFocus) {

					package_size = TrackingNumberDetailsHandler.packageItemList.size();
					imagesGetsetArrayList.clear();
					listImages.clear();
					listImages1.clear();
					listImages2.clear();
					TrackingNumberDetailsHandler.packageItemList.clear();
					AutocompleteTrackingNumbberdetails(researchapackage_trackingnumbr_textfield.getEditableText().toString().trim());

				}

			}
		});

		// Enter or D-pad centre on the last name starts a ship-to lookup with both names, whatever
		// they contain, and returns true so the key is used up.
		researchapackage_lastname_textfield.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// If the event is a key-down event on the "enter" button
				if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
					switch (keyCode) {

						case KeyEvent.KEYCODE_DPAD_CENTER:
						case KeyEvent.KEYCODE_ENTER:

							hideKeyboard();
							autocompleteShiptodetails(researchapackage_firstname_textfield.getEditableText().toString().trim(), researchapackage_lastname_textfield.getEditableText().toString().trim());

							return true;
						default:
							break;
					}
				}
				return false;
			}
		});

		// This is the same Enter handling for the first-name field.
		researchapackage_firstname_textfield.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// If the event is a key-down event on the "enter" button
				if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
					switch (keyCode) {

						case KeyEvent.KEYCODE_DPAD_CENTER:
						case KeyEvent.KEYCODE_ENTER:

							hideKeyboard();
							autocompleteShiptodetails(researchapackage_firstname_textfield.getEditableText().toString().trim(), researchapackage_lastname_textfield.getEditableText().toString().trim());

							return true;
						default:
							break;
					}
				}
				return false;
			}
		});

		// Field aliases are applied only when the alias list has more than one entry. A single
		// entry is ignored.
		if (LoginHandler.fieldDetailsSetAlias != null && LoginHandler.fieldDetailsSetAlias.size() > 1) {

			for (FieldNamesGetset fieldvalue : LoginHandler.fieldDetailsSetAlias) {

				if (fieldvalue.getFieldName().equalsIgnoreCase("Tracking Number")) {
					researchapackage_trackingnumbr_textfield.setHint(fieldvalue.getAliasName());
				}
				if (fieldvalue.getFieldName().equalsIgnoreCase("Package")) {
					researchpackage_package_textview.setText(fieldvalue.getAliasName() + " Details");
				}

			}

		}

		// Checks whether any status in the login data is described as "Research". That decides
		// what the status field shows at start.
		boolean flagresearch = false;
		for (StatusDataGetSet statusdataget : LoginHandler.statusDataGetSetsList) {

			if (statusdataget.getSTATUS_DESC().equalsIgnoreCase("Research")) {
				flagresearch = true;
			}
		}

		// In edit mode the status field shows "Research" if that status exists, otherwise the
		// status extra from the intent. In research mode it shows "Research" or stays empty. In
		// edit mode bindTrackNumberDetails later overwrites it with the package's own status name.
		if (intent.getIntExtra("operation_key", -1) == MYPACKAGES_KEY) {

			if (!flagresearch) {
				logapackage_packagedetails_statuscodes_textfield.setText(intent.getStringExtra("status"));
			} else {
				logapackage_packagedetails_statuscodes_textfield.setText("Research");
			}

		} else {
			if (flagresearch) {
				logapackage_packagedetails_statuscodes_textfield.setText("Research");
			} else {
				logapackage_packagedetails_statuscodes_textfield.setText("");
			}
		}

		// The country list has to be parsed before any lookup is bound, because both bind methods
		// turn country codes into names through Countries_handler.countries_list.
		loadCountries();

		// In edit mode the reasons row is hidden, which also turns off the reason check in
		// save_researchapackage. The lookup then runs at once with the tracking number from the
		// intent.
		if (intent.getIntExtra("operation_key", -1) == MYPACKAGES_KEY) {
			research_a_package_header.setText("Edit a Package");
			reasons_button_ll.setVisibility(View.GONE);
			researchapackage_trackingnumbr_textfield.setText(intent.getStringExtra("INTERNAL_TRACK_NUMBER"));
			AutocompleteTrackingNumbberdetails(researchapackage_trackingnumbr_textfield.getEditableText().toString().trim());
			hideKeyboard();
		} else {
			reasons_button_ll.setVisibility(View.VISIBLE);
			// Only a menu alias named "Research a Package" changes the header. With language "1"
			// the database string replaces the alias.
			for (int i = 0; i < LoginHandler.getCompanyDetailsAlias().size(); i++) {
				CompanyDetailsAlias alias = LoginHandler.getCompanyDetailsAlias().get(i);
				if (alias.getMENU_NAME().equals("Research a Package")) {
					if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
						if (db.getMultilanguageData() != null) {

							ArrayList<MultilanguageDataGetset> multilangList = db.getMultilanguageData();
							for (MultilanguageDataGetset multiData : multilangList) {

								research_a_package_header.setText(multiData.getRESEARCH_A_PACKAGE());
							}

						}
					} else
						research_a_package_header.setText(alias.getALIAS_NAME());
				}
			}
			researchapackage_trackingnumbr_textfield.setText("");

			// When the autoscan preference is "true", the scanner opens as soon as the screen
			// appears. value is still "0", so the scan fills the tracking number.
			if (getSharedPreferencesData(Application_holder.autoscan).equals("true")) {

				startScan();

			}
		}


		// Both branches make the same request. The rationale check does not change what is asked.
		if (intent.getIntExtra("operation_key", -1) != MYPACKAGES_KEY) {
			if (!permissions.isEmpty()) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
					ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSIONS_REQUEST_CODE);

				} else {

					ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSIONS_REQUEST_CODE);

				}
			}

		}
		// The package type defaults to the first package type from the login data, if there is
		// one.
		if (LoginHandler.packagesDataGetSetsList != null && LoginHandler.packagesDataGetSetsList.size() > 0) {
			logapackage_packagedetails_packagetype_textfield.setText(LoginHandler.packagesDataGetSetsList.get(0).getPCKG_TYPE_NAME().toString().trim());
		}

		researchapackage_trackingnumbr_textfield.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// If the event is a key-down event on the "enter" button
				if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_CENTER:
						case KeyEvent.KEYCODE_ENTER:

							// package_size must be read before packageItemList is cleared, because
							// bindTrackNumberDetails checks it before removing the extra views the
							// previous lookup inflated.
							package_size = TrackingNumberDetailsHandler.packageItemList.size();
							imagesGetsetArrayList.clear();
							packageArrayList.clear();
							listImages.clear();
							listImages1.clear();
							listImages2.clear();
							// These resets make a new lookup start picture bookkeeping at package
							// 0. The section counters are reset again in bindTrackNumberDetails.
							pacCount = 1;
							camera_pos = 0;
							if (TrackingNumberDetailsHandler.packageItemList != null) {
								TrackingNumberDetailsHandler.packageItemList.clear();
							}

							AutocompleteTrackingNumbberdetails(researchapackage_trackingnumbr_textfield.getEditableText().toString().trim());
							hideKeyboard();
							return true;
						default:
							break;
					}
				}
				return false;
			}
		});


		// The semibold font goes to the header and section titles, and the regular font goes to
		// every text field.
		Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
		research_a_package_header.setTypeface(custombold_font);
		researchpackage_label_textview.setTypeface(custombold_font);
		researchpackage_shipto_textview.setTypeface(custombold_font);
		researchpackage_shipfrom_textview.setTypeface(custombold_font);
		researchpackage_package_textview.setTypeface(custombold_font);

		Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SystemSanFranciscoDisplayRegular.ttf");
		researchapackage_firstname_textfield.setTypeface(custom_font);
		researchapackage_lastname_textfield.setTypeface(custom_font);
		researchpackage_reasons_textfield.setTypeface(custom_font);
		researchapackage_trackingnumbr_textfield.setTypeface(custom_font);
		researchapackage_carrier.setTypeface(custom_font);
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

	/**
	 * Sends each registered view to its action. Storage and bin buttons scan, headers expand or
	 * collapse, country fields open the country list, the camera icons open the camera, and the
	 * reasons and carrier views open their pickers for a result.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			// These fixed-section buttons use SCANCALLBACK. onActivityResult then reads scanvalue
			// and writes to the fixed storage or bin field, not to an extra section.
			case R.id.tenderaPackage_storagenew_imagebutton:

				try {
					scanvalue = "1";
					strgandbinScan(scanvalue);

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "ERROR:" + e, Toast.LENGTH_LONG).show();
				}

				break;

			case R.id.tenderaPackage_binnew_imagebutton:
				try {
					scanvalue = "2";
					strgandbinScan(scanvalue);

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "ERROR:" + e, Toast.LENGTH_LONG).show();
				}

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

			// Opens the camera for the fixed package section (camera_pos 0). It preloads any
			// non-empty pictures 1 to 3 already held for index 0 and passes CAMERA_TYPE 1.
			case R.id.logapackage_packagedetails_takeapicture_Button:
				catpturedfoview = logapackage_packagedetails_takeapicture_Button;
				camera_pos = 0;

				imagesList.clear();
				if (listImages.get(camera_pos) != null && !listImages.get(camera_pos).equalsIgnoreCase("")) {
					imagesList.add(listImages.get(camera_pos));
				}

				if (listImages1.get(camera_pos) != null && !listImages1.get(camera_pos).equalsIgnoreCase("")) {
					imagesList.add(listImages1.get(camera_pos));
				}

				if (listImages2.get(camera_pos) != null && !listImages2.get(camera_pos).equalsIgnoreCase("")) {
					imagesList.add(listImages2.get(camera_pos));
				}

				customcam(CUSTOM_PACKAGECAMERACALLBACK, 1);

				break;

			case R.id.logapackage_ship_country_textfield:
				Intent i = new Intent(Researchapackage.this, Countries.class);
				startActivityForResult(i, COUNTRIES_SHIPTO_CALLBACK);
				break;

			case R.id.logapackage_shipfrom_country_textfield:
				Intent ii = new Intent(Researchapackage.this, Countries.class);
				startActivityForResult(ii, COUNTRIES_SHIPFROM_CALLBACK);
				break;
			case R.id.researchpackage_back_button:
				onBackPressed();

				break;
			// Both modes call the same save method. Edit mode differs only because the reasons row
			// is hidden.
			case R.id.researchpackage_save_button:

				if (intent.getIntExtra("operation_key", -1) == MYPACKAGES_KEY) {

					save_researchapackage();
				} else
					save_researchapackage();
				break;

			// The label camera receives the current label pictures, downloaded or taken earlier,
			// as imagesList and uses CAMERA_TYPE 0.
			case R.id.researchpackage_camera_button:

				imagesList.clear();

				if (imagesGetsetArrayList.size() > 0) {

					for (int i1 = 0; i1 < imagesGetsetArrayList.size(); i1++) {
						imagesList.add(imagesGetsetArrayList.get(i1));
					}

				}

				customcam(CUSTOM_MAINCAMERACALLBACK, 0);

				break;

			// The reasons button and the reasons field both open the same screen under
			// RESEARCH_CALLBACK.
			case R.id.researchpackage_reasons_button:
				Intent intent = new Intent(this, ReasonsAcitivity.class);
				startActivityForResult(intent, RESEARCH_CALLBACK);
				break;

			case R.id.researchpackage_reasons_textfield:
				Intent intent1 = new Intent(this, ReasonsAcitivity.class);
				startActivityForResult(intent1, RESEARCH_CALLBACK);
				break;

			case R.id.researchpackage_label_ll:
				viewcollpase_Expand(researchpackage_label_ll);
				break;

			case R.id.researchpackage_shipto_ll:
				viewcollpase_Expand(researchpackage_shipto_ll);
				break;

			case R.id.researchpackage_shipfrom_ll:

				viewcollpase_Expand(researchpackage_shipfrom_ll);

				break;

			case R.id.researchpackage_packagedetails_ll:
				viewcollpase_Expand(researchpackage_packagedetails_ll);
				break;

			// value "0" sends the scan result to the tracking number field, where it starts a new
			// lookup.
			case R.id.researchpackage_barcode_button:
				value = "0";
				startScan();
				break;

			// The carrier button and the carrier field both open the carrier list. Its result is
			// accepted only with result code 111.
			case R.id.researchpackage_carriername_button:
				Intent intent2 = new Intent(this, Carriers.class);
				startActivityForResult(intent2, CARRIER_CALLBACK);
				break;

			case R.id.researchapackage_carrier:
				Intent intent3 = new Intent(this, Carriers.class);
				startActivityForResult(intent3, CARRIER_CALLBACK);
				break;

			default:
				break;
		}

	}

	/**
	 * Opens the scanner under SCANCALLBACK. The callers set scanvalue before calling, and the
	 * result handler reads that field to choose the storage or bin field.
	 */
	private void strgandbinScan(String scanVal) {
		try {
			Intent intent = new Intent(this, SimpleScannerActivity.class);
			startActivityForResult(intent, SCANCALLBACK);
		} catch (Exception exec) {

		}
	}

	/**
	 * Runs on the thread started in onCreate. After the sleep it starts a login request, but only
	 * if the stored company id, the first stored login's user id and the company name are all
	 * present.
	 */
	@Override
	public void run() {

		try {
			startLoader();
			Thread.sleep(SPLASH_TIMEOUT);
			appPreferences.savecheck("0");
			// A missing stored login makes get(0) throw. The catch below takes only
			// InterruptedException, so any other exception ends this thread.
			if (getSharedPreferencesData(Application_holder.companyId) != null && db.getLoginAuthentications().get(0).getUser_id() != null && getSharedPreferencesData(Application_holder.company_name) != null) {
				Login_asynctask login = new Login_asynctask(Researchapackage.this);
				login.Httprequest_AsyncLogin(getSharedPreferencesData(Application_holder.companyId), db.getLoginAuthentications().get(0).getUser_id(), "CompanyUser" + getSharedPreferencesData(Application_holder.company_name));
				login.execute();
			}

			// The loop matches the "Research" status but does nothing with the match.
			for (StatusDataGetSet statusdataget : LoginHandler.statusDataGetSetsList) {

				if (statusdataget.getSTATUS_DESC().equalsIgnoreCase("Research")) {

				}
			}

		} catch (InterruptedException e) {

		}
	}

	/**
	 * Opens the scanner under BARCODECALLBACK. The value field chooses whether the result fills
	 * the tracking number, a storage field or a bin field.
	 */
	private void startScan() {
		try {
			Intent intent = new Intent(this, SimpleScannerActivity.class);
			startActivityForResult(intent, BARCODECALLBACK);
		} catch (Exception exec) {

		}
	}

	/**
	 * Sends each finished screen's result to its handler by request code. Cancelled results are
	 * ignored. Several branches read extras from data without a null check, so they assume the
	 * other screen set a result intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_CANCELED) {
			// The label picture is decoded with inSampleSize 8, which is one eighth of each
			// dimension. A 4000 by 3000 capture becomes 500 by 375 before it is shown and encoded.
			if (requestCode == CUSTOM_MAINCAMERACALLBACK) {
				if (Application_holder.camarray != null) {

					decodeBitmap(Application_holder.camarray);
					byte[] bitmapdata = Application_holder.camarray;
					BitmapFactory.Options localOptions = new BitmapFactory.Options();
					localOptions.inSampleSize = 8;
					Bitmap sign_bitmap = BitmapFactory.decodeByteArray(bitmapdata, 0, bitmapdata.length, localOptions);

					if (sign_bitmap != null) {
						researchpackage_camera_button.setImageBitmap(sign_bitmap);
						carrierbase64img = getBase64(sign_bitmap);
						sign_bitmap.isRecycled();
					}

					imagesGetsetArrayList.clear();

					if (CustomCameraActivity.base64map.size() > 0) {

						// The camera map is read with keys 1 up to its size. Three pictures give
						// keys 1, 2 and 3 in order, and a missing key adds null to the list.
						for (int i = 1; i <= CustomCameraActivity.base64map.size(); i++) {

							imagesGetsetArrayList.add(CustomCameraActivity.base64map.get(i));

						}

						// positionList names the pictures changed in the camera. Each one is
						// stored in updateImages under its position, or as "" when that position
						// no longer has a picture, so save_researchapackage sends the new value or
						// an empty one.
						if (CustomCameraActivity.positionList.size() > 0) {

							for (int i = 0; i < CustomCameraActivity.positionList.size(); i++) {

								int posi = CustomCameraActivity.positionList.get(i);
								if (CustomCameraActivity.base64map.get(posi) != null) {
									updateImages.put(CustomCameraActivity.positionList.get(i), CustomCameraActivity.base64map.get(posi));
								} else {
									updateImages.put(CustomCameraActivity.positionList.get(i), "");
								}

							}

						}


					}
				}

			} else if (requestCode == CARRIER_CALLBACK) {

				// Only result code 111 from the carrier list counts as a pick. The carrier name is
				// shown here and turned into a code when the package is saved.
				if (resultCode == 111) {

					researchapackage_carrier.setText(data.getStringExtra("CARRIER_NAME"));

				}

			} else if (requestCode == BARCODECALLBACK) {

				// An empty scan shows the tracking-number message whatever the target was. The
				// scanned text is saved as the barcode preference only when it fills the tracking
				// number.
				if (resultCode == RESULT_OK) {

					String contents = data.getStringExtra("SCAN_RESULT");
					appPreferences.getBarcode();
					data.getStringExtra("SCAN_RESULT_FORMAT");
					if (contents.equals("")) {
						alert_validation_message(getResources().getString(R.string.validtackingnumber));
					} else {
						// value picks the target: "0" the tracking number, "1" storage, "2" bin of
						// the scanViews field's views.
						if (value.equals("0")) {

							researchapackage_trackingnumbr_textfield.setText(contents.toString());
							appPreferences.saveBarcode(contents.toString());
							// As on the Enter key, the previous lookup's size is kept for removing
							// its extra views, and its packages and images are dropped.
							package_size = TrackingNumberDetailsHandler.packageItemList.size();
							imagesGetsetArrayList.clear();
							listImages.clear();
							listImages1.clear();
							listImages2.clear();
							TrackingNumberDetailsHandler.packageItemList.clear();

							AutocompleteTrackingNumbberdetails(researchapackage_trackingnumbr_textfield.getEditableText().toString().trim());
							hideKeyboard();

						} else if (value.equals("1")) {


							scanViews.logapackage_packagedetails_storageloc_textfield.setText("" + contents.toString());


						} else if (value.equals("2")) {


							scanViews.logapackage_packagedetails_bin_textfield.setText("" + contents.toString());


						}
					}

				}
			} else if (requestCode == SCANCALLBACK) {

				// Results for scanner requests made from the fixed section. An empty result shows
				// the same message as an empty tracking number.
				if (resultCode == RESULT_OK) {

					String contents = data.getStringExtra("SCAN_RESULT");
					data.getStringExtra("SCAN_RESULT_FORMAT");

					if (contents.equals("")) {
						alert_validation_message(getResources().getString(R.string.validtackingnumber));
					} else {
						if (scanvalue.equals("1")) {

							logapackage_packagedetails_storageloc_textfield.setText("" + contents.toString());

						} else if (scanvalue.equals("2")) {

							logapackage_packagedetails_bin_textfield.setText("" + contents.toString());

						}

					}
				}
			} else if (requestCode == PACKAGE_CALLTYPEBACK) {

				// selectedindex -1 means nothing was picked. Otherwise the index is read from the
				// package-type list of the login data, and the name is written to whichever type
				// field was tapped last.
				if (data.getExtras().getInt("selectedindex") != -1) {

					packagetypes_edittext.setText(LoginHandler.getPackagesDataGetSetsList().get(data.getIntExtra("selectedindex", 0)).getPCKG_TYPE_NAME().toString().trim());

				}

			} else if (requestCode == STATUSCODES_CALLBACK) {

				// This is the same pattern for status codes, written to the status field stored in
				// statuscode_edittext.
				if (data.getIntExtra("selectedindex", 0) != -1) {

					statuscode_edittext.setText(LoginHandler.getStatusDataGetSetsList().get(data.getIntExtra("selectedindex", 0)).getSTATUS_DESC().toString().trim());

				}
			} else if (requestCode == CUSTOM_PACKAGECAMERACALLBACK) {

				// Package pictures are decoded at full size, unlike the label picture. Nothing is
				// stored unless the camera map has at least one picture and the captured bytes
				// exist.
				if (CustomCameraActivity.base64map.size() > 0 && Application_holder.camarray != null) {
					decodeBitmap(Application_holder.camarray);
					byte[] bitmapdata = Application_holder.camarray;
					Bitmap sign_bitmap = BitmapFactory.decodeByteArray(bitmapdata, 0, bitmapdata.length);

					if (sign_bitmap != null) {
						catpturedfoview.setImageBitmap(sign_bitmap);
						carrierbase64img = getBase64(sign_bitmap);
						base64map.put(camera_pos, carrierbase64img);
						sign_bitmap.isRecycled();
					}

					int posi;

					if (CustomCameraActivity.base64map.size() > 0) {

						if (CustomCameraActivity.positionList.size() > 0) {

							// Positions 1, 2 and 3 map to extraupdateImages, extraupdateImages1
							// and extraupdateImages2 under camera_pos. A removed picture is stored
							// as "". For example, position 2 changed on package 1 gives
							// extraupdateImages1[1].
							for (int i = 0; i < CustomCameraActivity.positionList.size(); i++) {

								posi = CustomCameraActivity.positionList.get(i);
								if (posi == 1) {
									if (CustomCameraActivity.base64map.get(posi) != null) {
										extraupdateImages.put(camera_pos, CustomCameraActivity.base64map.get(posi));
									} else {
										extraupdateImages.put(camera_pos, "");
									}
								}

								if (posi == 2) {
									if (CustomCameraActivity.base64map.get(posi) != null) {
										extraupdateImages1.put(camera_pos, CustomCameraActivity.base64map.get(posi));
									} else {
										extraupdateImages1.put(camera_pos, "");
									}
								}

								if (posi == 3) {
									if (CustomCameraActivity.base64map.get(posi) != null) {
										extraupdateImages2.put(camera_pos, CustomCameraActivity.base64map.get(posi));
									} else {
										extraupdateImages2.put(camera_pos, "");
									}
								}
							}

						}

						// The picture columns for camera_pos are rewritten from the camera map up
						// to its size. With two pictures, listImages and listImages1 are updated
						// and listImages2 keeps its earlier value, so the next camera session
						// preloads the current set.
						for (int imgcolumnPos = 1; imgcolumnPos <= CustomCameraActivity.base64map.size(); imgcolumnPos++) {
							if (imgcolumnPos == 1) {

								if (listImages.containsKey(camera_pos)) {
									listImages.remove(camera_pos);
								}

								if (CustomCameraActivity.base64map.get(1) != null) {
									listImages.put(camera_pos, CustomCameraActivity.base64map.get(1));
								} else {
									listImages.put(camera_pos, "");
								}

							}
							if (imgcolumnPos == 2) {

								if (listImages1.containsKey(camera_pos)) {

									listImages1.remove(camera_pos);
								}

								if (CustomCameraActivity.base64map.get(2) != null) {
									listImages1.put(camera_pos, CustomCameraActivity.base64map.get(2));
								} else {
									listImages1.put(camera_pos, "");
								}

							}
							if (imgcolumnPos == 3) {

								if (listImages2.containsKey(camera_pos)) {

									listImages2.remove(camera_pos);
								}
								if (CustomCameraActivity.base64map.get(3) != null) {
									listImages2.put(camera_pos, CustomCameraActivity.base64map.get(3));
								} else {
									listImages2.put(camera_pos, "");
								}

							}
						}
					}
				}

			} else if (requestCode == 2002) {

				// TrackingMultipleSelection leaves its choice in a static field. The lookup runs
				// only when that field is set, but the tracking field is given its value either
				// way.
				if (TrackingMultipleSelection.slectedPackage != null) {

					AutocompleteTrackingNumbberdetails(TrackingMultipleSelection.slectedPackage);

				}
				researchapackage_trackingnumbr_textfield.setText(TrackingMultipleSelection.slectedPackage);
			} else if (requestCode == AUTOPOPULATE_CALLBACK) {


				// The picked ship-to record fills the ship-to fields. In research mode the screen
				// then opens TrackingMultipleSelection with that record's employee id, and its
				// result comes back under request code 2002.
				if (data.getExtras().getInt("selectedindex") != -1) {
					bindautopopulate_text(data.getIntExtra("selectedindex", 0));
					if (intent.getIntExtra("operation_key", -1) != MYPACKAGES_KEY) {
						Intent intent = new Intent(Researchapackage.this, TrackingMultipleSelection.class);
						intent.putExtra("selectedposition", Getshiptodetails_handler.getshipdetails_array.get(data.getIntExtra("selectedindex", 0)).getAutoempid());
						intent.putExtra("research", "research");
						startActivityForResult(intent, 2002);
					}
				}

			} else if (requestCode == RESEARCH_CALLBACK) {

				// The reasons screen returns its text and id under the same extra keys the carrier
				// list uses. Only the id is sent when saving.
				researchpackage_reasons_textfield.setText(data.getStringExtra("CARRIER_NAME"));

				carrierCode = data.getStringExtra("CARRIER_ID");

			} else if (requestCode == COUNTRIES_SHIPTO_CALLBACK) {

				// Both country pickers return the chosen name in cList. The name is turned back
				// into a code when the package is saved.
				if (resultCode == RESULT_OK) {

					logapackage_ship_country_textfield.setText(data.getStringExtra("cList"));
				}
			} else if (requestCode == COUNTRIES_SHIPFROM_CALLBACK) {
				if (resultCode == RESULT_OK) {
					logapackage_shipfrom_country_textfield.setText(data.getStringExtra("cList"));

				}
			}
		}
	}

	/**
	 * Builds a GetShiptoDetails envelope. The two names are escaped with xmlText, while the
	 * company, location and role of the logged-in user are inserted as returned by LoginHandler.
	 * The reply is handled by shiptodetails_Resp.
	 */
	private void autocompleteShiptodetails(String firsttext_vlaue, String secondtext_value) {

		String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +

				"    <Body>" +
				"        <GetShiptoDetails xmlns=\"http://tempuri.org/\">" +
				"            <FirstName>" + xmlText(firsttext_vlaue) + "</FirstName>" +
				"            <LastName>" + xmlText(secondtext_value) + "</LastName>" +
				"            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
				"            <LocationCode>" + LoginHandler.userDetailsGetSet.getLOCATION_CODE() + "</LocationCode>" +
				"            <RoleId>" + LoginHandler.userDetailsGetSet.getROLE_ID() + "</RoleId>" +
				"        </GetShiptoDetails>" +
				"    </Body>" +
				"</Envelope>";

		if (!isOffline()) {

			// The request is sent only when isOffline() returns false. Otherwise nothing
			// happens and no message is shown.
			new Getshiptodetails_AsyncTask(Researchapackage.this).execute(autocomplete_payload);
		}
	}

	/**
	 * Builds a GetTrackingNoDetails envelope with the escaped tracking number and the user's
	 * company and employee id. The reply is handled by trackingDeatilsResp.
	 */
	private void AutocompleteTrackingNumbberdetails(String trackingnumber) {
		String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
				"    <Body>" +
				"        <GetTrackingNoDetails xmlns=\"http://tempuri.org/\">" +

				"            <InternalTrackno>" + xmlText(trackingnumber) + "</InternalTrackno>" +

				"            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
				"            <UserId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserId>" +
				"        </GetTrackingNoDetails>" +
				"    </Body>" +
				"</Envelope>";

		if (!isOffline()) {

			// Same isOffline() rule as the ship-to lookup.
			new GetTrackingDetailsAsyncTask(Researchapackage.this).execute(autocomplete_payload);
		}
	}


	/**
	 * Clears the preferences kept by AppPreferences in both modes. Edit mode returns to the
	 * package list with CLEAR_TOP, and research mode goes back to the main screen.
	 */
	@Override
	public void onBackPressed() {

		appPreferences.deletePref();
		if (intent.getIntExtra("operation_key", -1) == MYPACKAGES_KEY) {
			Intent intent = new Intent(Researchapackage.this, AllPackages.class);
			intent.putExtra("operationkey", MYPACKAGES_KEY);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();

		} else {
			super.onBackPressed();
			intent_Call_cleartop(MainActivity.class);
		}
	}

	/**
	 * Takes a section header and finds its body through a fixed hierarchy. The header's parent is
	 * the section, the section's child 1 is the content, and the content's child 0 is the body.
	 * The title is the header's first child's second child. Only the package-details title passes
	 * true to expandOrCollapse.
	 */
	private void viewcollpase_Expand(LinearLayout layout) {

		hideKeyboard();
		LinearLayout section = (LinearLayout) layout.getParent();
		LinearLayout sectionContent = (LinearLayout) section.getChildAt(1);
		LinearLayout body = (LinearLayout) sectionContent.getChildAt(0);
		TextView tv_pack = (TextView) ((LinearLayout) layout.getChildAt(0)).getChildAt(1);
		if (tv_pack.getText().toString().trim().equals(getResources().getString(R.string.packagedetails))) {
			expandOrCollapse(body, layout, true);
		} else {
			expandOrCollapse(body, layout, false);
		}

	}

	/**
	 * Does the same as viewcollpase_Expand for the inflated package sections, but leaves the
	 * keyboard alone.
	 */
	private void newPackagecollpase_Expand(LinearLayout layout) {

		LinearLayout section = (LinearLayout) layout.getParent();
		LinearLayout sectionContent = (LinearLayout) section.getChildAt(1);
		LinearLayout body = (LinearLayout) sectionContent.getChildAt(0);
		TextView tv_pack = (TextView) ((LinearLayout) layout.getChildAt(0)).getChildAt(1);
		if (tv_pack.getText().toString().trim().equals(getResources().getString(R.string.packagedetails))) {
			expandOrCollapse(body, layout, true);
		} else {
			expandOrCollapse(body, layout, false);
		}
	}

	/**
	 * Handles the save reply. An Error text in the first Result element is shown as it is.
	 * Otherwise the screen plays the sound, clears the fields and shows a success dialog, and OK
	 * returns to the package list in edit mode or to the main screen in research mode. Parsing
	 * exceptions end the method without a message.
	 */
	@Override
	public void package_async_rep(String response) {

		try {
			XMLParser parser = new XMLParser();
			String xml = response.toString().trim();
			Document doc = parser.getDomElement(xml); // getting DOM element
			NodeList nl = doc.getElementsByTagName("Result");
			Element e = (Element) nl.item(0);

			String res_string = parser.getValue(e, "Error");
			if (!res_string.equals("")) {

				alert_validation_message(res_string);
			} else {
				mediaPlayerStart();

				resetFields();

				// With language "1" the database text replaces this default. When there are
				// several rows, the last row's text is used.
				String message = "Package updated successfully";

				if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
					if (db.getMultilanguageData() != null) {

						ArrayList<MultilanguageDataGetset> multilangList = db.getMultilanguageData();
						for (MultilanguageDataGetset multiData : multilangList) {
							message = multiData.getPCKG_UPDATED_SUCCESSFULLY();
						}

					}
				}

				new SweetAlertDialog(Researchapackage.this, SweetAlertDialog.SUCCESS_TYPE).setContentText(message).setTitleText("SUCCESS")
						.setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sDialog) {

						if (intent.getIntExtra("operation_key", -1) == MYPACKAGES_KEY) {
							Intent intent = new Intent(Researchapackage.this, AllPackages.class);
							intent.putExtra("operationkey", MYPACKAGES_KEY);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							finish();

						} else {
							Intent intent1 = new Intent(Researchapackage.this, MainActivity.class);
							intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent1);
							finish();

						}
					}
				}).show();

			}

		} catch (Exception ee) {

		}

	}

	/**
	 * With exactly one ship-to match in research mode, the screen goes straight to
	 * TrackingMultipleSelection with the logged-in user's employee id and does not fill the
	 * matched record. With several matches it opens the picker under AUTOPOPULATE_CALLBACK. No
	 * matches, or one match in edit mode, does nothing further.
	 */
	@Override
	public void shiptodetails_Resp() {
		stopLoader();

		if (!Getshiptodetails_handler.getshipdetails_array.isEmpty() && Getshiptodetails_handler.getshipdetails_array.size() == 1) {

			if (intent.getIntExtra("operation_key", -1) != MYPACKAGES_KEY) {
				Intent intent = new Intent(Researchapackage.this, TrackingMultipleSelection.class);
				intent.putExtra("selectedposition", LoginHandler.userDetailsGetSet.getAUTOEMP_ID());
				intent.putExtra("research", "research");
				startActivityForResult(intent, 2002);
			}

		} else if (!Getshiptodetails_handler.getshipdetails_array.isEmpty()) {

			// from_activity matches AUTOPOPULATE_CALLBACK, which handles the pick.
			Intent intent = new Intent(Researchapackage.this, AutoMultiple_list.class);
			intent.putExtra("from_activity", AUTOPOPULATE_CALLBACK);
			if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
				if (db.getMultilanguageData() != null) {

					ArrayList<MultilanguageDataGetset> multilangList = db.getMultilanguageData();
					for (MultilanguageDataGetset multiData : multilangList) {

						intent.putExtra("HEADER_NAME", multiData.getSELECT_NAME());
					}

				}
			} else
				intent.putExtra("HEADER_NAME", getResources().getString(R.string.selectname));
			startActivityForResult(intent, AUTOPOPULATE_CALLBACK);
		}

	}

	@Override
	public void scanDetails_Resp() {

	}

	/**
	 * A lookup error stops the loader, shows the error and clears the form fields. Success passes
	 * the whole reply to bindTrackNumberDetails. Parse failures stop the loader quietly.
	 */
	@Override
	public void trackingDeatilsResp(String response) {
		try {

			XMLParser parser = new XMLParser();
			String xml = response.toString().trim();
			Document doc = parser.getDomElement(xml); // getting DOM element
			NodeList nl = doc.getElementsByTagName("Result");
			Element e = (Element) nl.item(0);

			String res_string = parser.getValue(e, "Error");
			if (!res_string.equals("")) {

				stopLoader();

				alert_validation_message(res_string);

				// resetFields clears the text fields but leaves the extra package sections and the
				// picture maps as they were.
				resetFields();
			} else {

				stopLoader();
				bindTrackNumberDetails(response);

			}

		} catch (Exception e) {
			stopLoader();

		}
	}

	@Override
	public void scanDetails_Resp(String response) {
	}

	/**
	 * Passes a fixed screen name and a CAMERA_TYPE of "1" for the fixed package section or "0" for
	 * the label and the extra sections. The result comes back under the given request code.
	 */
	private void customcam(int requestcode, int i) {
		Intent cameraIntent = new Intent(Researchapackage.this, CustomCameraActivity.class);
		cameraIntent.putExtra("SCREEN_NAME", "RESEARCH_A_PACKEGE");
		cameraIntent.putExtra("CAMERA_TYPE", "" + i);
		startActivityForResult(cameraIntent, requestcode);
	}

	/**
	 * Fills the ship-to fields from the picked record. In research mode autoEmpID is always the
	 * logged-in user. In edit mode it is the record's id when that is not empty, otherwise the
	 * user's.
	 */
	private void bindautopopulate_text(int position) {

		if (intent.getIntExtra("operation_key", -1) != MYPACKAGES_KEY) {
			autoEmpID = LoginHandler.userDetailsGetSet.getAUTOEMP_ID();
		} else if ((Getshiptodetails_handler.getshipdetails_array.get(position).getAutoempid() != null && !Getshiptodetails_handler.getshipdetails_array.get(position).getAutoempid().equalsIgnoreCase(
				""))) {
			autoEmpID = Getshiptodetails_handler.getshipdetails_array.get(position).getAutoempid();
		} else {
			autoEmpID = LoginHandler.userDetailsGetSet.getAUTOEMP_ID();
		}
		researchapackage_firstname_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getFirstname());
		researchapackage_lastname_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getLastname());
		logapackage_ship_email_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getEmail());
		logapackage_ship_companyaddress_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getComapnyname());
		logapackage_ship_address1_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getAddress1());
		logapackage_ship_address2_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getAddress2());
		logapackage_ship_mailstop_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getMailstoop());
		logapackage_ship_building_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getBuildingno());
		logapackage_ship_city_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getCity());
		logapackage_ship_state_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getState());
		logapackage_ship_zipcode_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getZipcode());

		// A country code is shown as the matching country name. If no name matches, the field
		// keeps its old text.
		if (Getshiptodetails_handler.getshipdetails_array.get(position).getCountry_code() != null && !Getshiptodetails_handler.getshipdetails_array.get(position).getCountry_code().equalsIgnoreCase("")) {
			for (CountriesGetSet countrygetset : Countries_handler.countries_list) {
				if (countrygetset.getCountryCode().equalsIgnoreCase(Getshiptodetails_handler.getshipdetails_array.get(position).getCountry_code())) {
					logapackage_ship_country_textfield.setText(countrygetset.getCountry());
				}
			}
		}
		if (Getshiptodetails_handler.getshipdetails_array.get(position).getLocation() != null) {
			shipto_location = Getshiptodetails_handler.getshipdetails_array.get(position).getLocation();
		}
		logapackage_ship_phone_textfield.setText(Getshiptodetails_handler.getshipdetails_array.get(position).getPhone());

	}


	/**
	 * Removes the previous lookup's extra sections, then fills the form from the static handler
	 * data. That covers label pictures, ship-to and ship-from, and package 0 in the fixed section.
	 * It then inserts one section per further package. It expects the handler data to be parsed
	 * already, because response itself is not read here.
	 */
	public void bindTrackNumberDetails(String response) {

		try {
			// remove the previously inflated package views
			if (package_size > 0) {
				for (int i = 8; i < pos; i++) {


					// Each removal at index 6 shifts the next extra package view into slot 6, so
					// removing at a fixed index pos - 8 times clears every extra view still shown
					// from the last lookup. For example, a previous lookup of 3 packages gives 2
					// removals, or 1 after one was deleted. package_size is the old list size,
					// captured before the list was cleared and fetched again.
					researchpackage_mainll.removeViewAt(6);

					// When only the 8 base children remain and the new lookup has no packages, the
					// fixed package fields are cleared as well.
					if (researchpackage_mainll.getChildCount() == 8 && TrackingNumberDetailsHandler.packageItemList.size() == 0) {

						logapackage_packagedetails_po_textfield.setText("");
						logapackage_packagedetails_Refdate_textfield.setText("");
						logapackage_packagedetails_weight_textfield.setText("");
						logapackage_packagedetails_value_textfield.setText("");
						logapackage_packagedetails_mailbox_textfield.setText("");
						logapackage_packagedetails_storageloc_textfield.setText("");
						logapackage_packagedetails_bin_textfield.setText("");
						logapackage_packagedetails_notes_textfield.setText("");
						logapackage_packagedetails_packagetype_textfield.setText("");

					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A new list is created so the camera no longer sees label pictures from the last session.
		imagesList = new ArrayList<String>();

		// Label pictures are downloaded as base64 into imagesGetsetArrayList unless the location
		// is the text "NULL". Further down, Picasso shows any location that is not empty, so the
		// two checks filter different values.
		if (TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC1() != null && !TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC1().equalsIgnoreCase("NULL")) {
			new DownloadImage().execute(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC1());
		}
		if (TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC2() != null && !TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC2().equalsIgnoreCase("NULL")) {
			new DownloadImage().execute(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC2());
		}
		if (TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC3() != null && !TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC3().equalsIgnoreCase("NULL")) {
			new DownloadImage().execute(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC3());
		}
		// pos becomes 8 plus the number of extra packages. Three packages give pos 10, which
		// save_researchapackage and the removal loop read as two extra sections.
		if (TrackingNumberDetailsHandler.packageItemList.size() > 0) {
			pos = 8 + (TrackingNumberDetailsHandler.packageItemList.size() - 1);
		} else {
			pos = 8;
		}

		if (TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC1() != null
				&& !TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC1().equalsIgnoreCase("")) {
			Picasso.with(Researchapackage.this).load(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC1()).into(researchpackage_label_image1);

		}
		if (TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC2() != null
				&& !TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC2().equalsIgnoreCase("")) {
			Picasso.with(Researchapackage.this).load(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC2()).into(researchpackage_label_image2);

		}
		if (TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC3() != null
				&& !TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC3().equalsIgnoreCase("")) {
			Picasso.with(Researchapackage.this).load(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC3()).into(researchpackage_label_image3);

		}

		// The counters restart for each bind. With 3 packages the loop runs for indices 1 and 2,
		// and addInflatorToMainll inserts their sections at children 6 and 7.
		addv = 5;
		pacCount = 1;
		try {
			for (int i = 1; i < TrackingNumberDetailsHandler.packageItemList.size(); i++) {
				position = i;
				addInflatorToMainll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		researchapackage_carrier.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIER_DESCRIPTION());
		researchapackage_firstname_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_FNAME());
		researchapackage_lastname_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_LNAME());
		logapackage_ship_email_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_EMAIL());
		logapackage_ship_companyaddress_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_COMPANYNAME());
		logapackage_ship_alias_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_ALIASNAME());
		logapackage_ship_address1_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_ADD1());
		logapackage_ship_address2_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_ADD2());
		logapackage_ship_mailstop_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_MAILSTOP());
		logapackage_ship_building_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getShipto_Building());
		logapackage_ship_city_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_CITY());
		logapackage_ship_state_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_STATE());
		logapackage_ship_zipcode_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_ZIPCODE());

		if (TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_COUNTRY() != null && !TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_COUNTRY().equalsIgnoreCase("")) {
			for (CountriesGetSet countrygetset : Countries_handler.countries_list) {
				if (countrygetset.getCountryCode().equalsIgnoreCase(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_COUNTRY())) {
					logapackage_ship_country_textfield.setText(countrygetset.getCountry());
				}
			}
		}

		logapackage_ship_phone_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPTO_PHONENO());

		// Kept so the save request can send it back as REF_CARRIER_TRACKING_NO.
		refTrackingNumber = TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getREF_CARRIER_TRACKING_NO();

		logapackage_shipfrom_firstname_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_FNAME());
		logapackage_shipfrom_lastname_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_LNAME());
		logapackage_shipfrom_email_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_EMAIL());
		logapackage_shipfrom_companyaddress_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_COMPANYNAME());
		logapackage_shipfrom_address1_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_ADD1());
		logapackage_shipfrom_address2_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_ADD2());
		logapackage_shipfrom_mailstop_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_MAILSTOP());
		logapackage_shipfrom_building_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_BUILDING());
		logapackage_shipfrom_city_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_CITY());
		logapackage_shipfrom_state_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_STATE());
		logapackage_shipfrom_zipcode_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_ZIPCODE());

		if (TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_COUNTRY() != null && !TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_COUNTRY().equalsIgnoreCase("")) {
			for (CountriesGetSet countrygetset : Countries_handler.countries_list) {
				if (countrygetset.getCountryCode().equalsIgnoreCase(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_COUNTRY())) {
					logapackage_shipfrom_country_textfield.setText(countrygetset.getCountry());
				}
			}
		}
		logapackage_shipfrom_phone_textfield.setText(TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getSHIPFROM_PHONENO());

		// Package 0 fills the fixed section. Its three pictures are downloaded under row 0, so the
		// fixed camera button finds them with camera_pos 0.
		if (TrackingNumberDetailsHandler.packageItemList.size() != 0) {


			if (TrackingNumberDetailsHandler.packageItemList.get(0).getPic_loc1() != null && !TrackingNumberDetailsHandler.packageItemList.get(0).getPic_loc1().equalsIgnoreCase("")) {
				new DownloadExtraImage().execute(TrackingNumberDetailsHandler.packageItemList.get(0).getPic_loc1(), "" + 0, "" + 1);
			}
			if (TrackingNumberDetailsHandler.packageItemList.get(0).getPic_loc2() != null && !TrackingNumberDetailsHandler.packageItemList.get(0).getPic_loc2().equalsIgnoreCase("")) {
				new DownloadExtraImage1().execute(TrackingNumberDetailsHandler.packageItemList.get(0).getPic_loc2(), "" + 0, "" + 2);
			}
			if (TrackingNumberDetailsHandler.packageItemList.get(0).getPic_loc3() != null && !TrackingNumberDetailsHandler.packageItemList.get(0).getPic_loc3().equalsIgnoreCase("")) {
				new DownloadExtraImage2().execute(TrackingNumberDetailsHandler.packageItemList.get(0).getPic_loc3(), "" + 0, "" + 3);
			}

			packageArrayList.add(imagesGetset);

			logapackage_packagedetails_po_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(0).getPO_NO());
			logapackage_packagedetails_Refdate_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(0).getRef_date());
			logapackage_packagedetails_weight_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(0).getWEIGHT());
			logapackage_packagedetails_value_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(0).getSHIPMENT_VALUE());
			logapackage_packagedetails_mailbox_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(0).getMail_box());
			logapackage_packagedetails_storageloc_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(0).getStorage_loc());
			logapackage_packagedetails_bin_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(0).getBin());
			logapackage_packagedetails_notes_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(0).getNOTES());
			// The package's own status is shown only in edit mode. Research mode keeps the status
			// chosen in onCreate.
			if (intent.getIntExtra("operation_key", -1) == MYPACKAGES_KEY) {
				logapackage_packagedetails_statuscodes_textfield.setText(getstatusnames(TrackingNumberDetailsHandler.packageItemList.get(0).getSTATUS_CODE()));
			}

			logapackage_packagedetails_packagetype_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(0).getPACKAGE_DESCRIPTION());

		} else {

			logapackage_packagedetails_po_textfield.setText("");
			logapackage_packagedetails_Refdate_textfield.setText("");
			logapackage_packagedetails_weight_textfield.setText("");
			logapackage_packagedetails_value_textfield.setText("");
			logapackage_packagedetails_mailbox_textfield.setText("");
			logapackage_packagedetails_storageloc_textfield.setText("");
			logapackage_packagedetails_bin_textfield.setText("");
			logapackage_packagedetails_notes_textfield.setText("");
			logapackage_packagedetails_packagetype_textfield.setText("");

		}
	}


	/**
	 * ADD INFLATOR TO MAIN_LL
	 */

	private void addInflatorToMainll() {
		// pacCount and position both start at 1 and move together, so both index the same package.
		// A package without a picture location gets "" under that index. That keeps the camera
		// listener's containsKey checks working, and the "" entries are not preloaded.
		if (TrackingNumberDetailsHandler.packageItemList.get(pacCount).getPic_loc1() != null && !TrackingNumberDetailsHandler.packageItemList.get(pacCount).getPic_loc1().equalsIgnoreCase("")) {
			new DownloadExtraImage().execute(TrackingNumberDetailsHandler.packageItemList.get(pacCount).getPic_loc1(), "" + pacCount, "" + 1);
		} else {
			listImages.put(pacCount, "");
		}
		if (TrackingNumberDetailsHandler.packageItemList.get(pacCount).getPic_loc2() != null && !TrackingNumberDetailsHandler.packageItemList.get(pacCount).getPic_loc2().equalsIgnoreCase("")) {
			new DownloadExtraImage1().execute(TrackingNumberDetailsHandler.packageItemList.get(pacCount).getPic_loc2(), "" + pacCount, "" + 2);
		} else {
			listImages1.put(pacCount, "");
		}
		if (TrackingNumberDetailsHandler.packageItemList.get(pacCount).getPic_loc3() != null && !TrackingNumberDetailsHandler.packageItemList.get(pacCount).getPic_loc3().equals("")) {
			new DownloadExtraImage2().execute(TrackingNumberDetailsHandler.packageItemList.get(pacCount).getPic_loc3(), "" + pacCount, "" + 3);
		} else {
			listImages2.put(pacCount, "");
		}

		packageArrayList.add(imagesGetset);
		pacCount++;

		try {
			packageViews = new AdditionalPackageViews();
			// Each section's listeners capture this final copy, so a tap still reaches its own
			// section's views after the next call replaces packageViews.
			final AdditionalPackageViews sectionViews = packageViews;
			getLayoutInflater();

			View v = LayoutInflater.from(this).inflate(R.layout.research_package_packages, null, true);

			// This view comes from the activity's layout, not from the inflated section, so every
			// section gets the same view.
			packageViews.log_package_packagedetails_include = findViewById(R.id.log_package_packagedetails_include);

			packageViews.logapackage_packagedetails_takeapicture_Button = (ImageView) v.findViewById(R.id.logapackage_packagedetails_takeapicture_Button);
			// Tagged with this package's index (position) as a String: the camera_pos of its
			// pictures. The collapsible header below gets the same index as an Integer.
			packageViews.logapackage_packagedetails_takeapicture_Button.setTag("" + position);

			packageViews.tenderaPackage_storagenew_imagebutton = (ImageView) v.findViewById(R.id.tenderaPackage_storagenew_imagebutton);
			packageViews.tenderaPackage_binnew_imagebutton = (ImageView) v.findViewById(R.id.tenderaPackage_binnew_imagebutton);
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

			Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
			Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SystemSanFranciscoDisplayRegular.ttf");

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

			packageViews.logapackage_packagedetails_po_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(position).getPO_NO());
			packageViews.logapackage_packagedetails_Refdate_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(position).getRef_date());
			packageViews.logapackage_packagedetails_weight_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(position).getWEIGHT());
			packageViews.logapackage_packagedetails_value_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(position).getSHIPMENT_VALUE());
			packageViews.logapackage_packagedetails_mailbox_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(position).getMail_box());
			packageViews.logapackage_packagedetails_storageloc_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(position).getStorage_loc());
			packageViews.logapackage_packagedetails_bin_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(position).getBin());
			packageViews.logapackage_packagedetails_notes_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(position).getNOTES());
			// Extra sections start with an empty status, unlike the fixed section in edit mode.
			packageViews.logapackage_packagedetails_statuscodes_textfield.setText("");
			packageViews.logapackage_packagedetails_packagetype_textfield.setText(TrackingNumberDetailsHandler.packageItemList.get(position).getPACKAGE_DESCRIPTION());

			packageViews.logapackage_packagedetails_Refdate_textfield.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showDialog(999);
				}
			});

			// This works like the fixed status field. The shared statuscode_edittext points at
			// this section's field until another status field is tapped.
			packageViews.logapackage_packagedetails_statuscodes_textfield.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					statuscode_edittext = (EditText) v;
					Intent intent = new Intent(Researchapackage.this, AutoMultiple_list.class);
					intent.putExtra("from_activity", STATUSCODES_CALLBACK);
					intent.putExtra("HEADER_NAME", getResources().getString(R.string.select_status));
					startActivityForResult(intent, STATUSCODES_CALLBACK);
				}
			});

			packageViews.logapackage_packagedetails_packagetype_textfield.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					packagetypes_edittext = (EditText) v;
					Intent intent = new Intent(Researchapackage.this, AutoMultiple_list.class);
					intent.putExtra("from_activity", PACKAGE_CALLTYPEBACK);
					intent.putExtra("HEADER_NAME", getResources().getString(R.string.select_package));
					startActivityForResult(intent, PACKAGE_CALLTYPEBACK);
				}
			});

			packageViews.logapackage_packagedetails_takeapicture_Button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					catpturedfoview = (ImageView) v;
					// The tapped button's tag is its package's index, so the first extra package
					// gives camera_pos 1.
					camera_pos = Integer.parseInt(v.getTag().toString());

					imagesList.clear();

					imagesGetsetArrayList.size();

					// Pictures already held for this package are passed to the camera. Keys set to
					// "" are skipped. CAMERA_TYPE 0 is used here, unlike the fixed section.
					if (listImages.size() > 0 && listImages.containsKey(camera_pos) && !listImages.get(camera_pos).equalsIgnoreCase("") && listImages.get(camera_pos) != null) {
						imagesList.add(listImages.get(camera_pos));
					}

					if (listImages1.size() > 0 && listImages1.containsKey(camera_pos) && !listImages1.get(camera_pos).equalsIgnoreCase("") && listImages1.get(camera_pos) != null) {
						imagesList.add(listImages1.get(camera_pos));
					}

					if (listImages2.size() > 0 && listImages2.containsKey(camera_pos) && !listImages2.get(camera_pos).equalsIgnoreCase("") && listImages2.get(camera_pos) != null) {
						imagesList.add(listImages2.get(camera_pos));
					}

					customcam(CUSTOM_PACKAGECAMERACALLBACK, 0);

				}
			});

			packageViews.logapackage_packagedetails_ll_infl = (LinearLayout) v.findViewById(R.id.logapackage_packagedetails_ll);

			packageViews.logapackage_package_imagebutton = (ImageView) v.findViewById(R.id.logapackage_package_imagebutton);

			// Tapping the header expands or collapses only this section.
			packageViews.logapackage_packagedetails_ll_infl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					newPackagecollpase_Expand((LinearLayout) v);
				}
			});

			packageViews.tenderaPackage_storagenew_imagebutton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					try {
						// value "1" routes the BARCODECALLBACK result to the storage field of the
						// scanViews field, which is pointed at this package's views first.
						scanViews = sectionViews;
						value = "1";
						Intent intent = new Intent(Researchapackage.this, SimpleScannerActivity.class);
						startActivityForResult(intent, BARCODECALLBACK);

					} catch (Exception exec) {

					}

				}
			});

			// This matches the storage button except that value "2" sends the scan to this
			// section's bin field.
			packageViews.tenderaPackage_binnew_imagebutton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					try {
						scanViews = sectionViews;
						value = "2";
						Intent intent = new Intent(Researchapackage.this, SimpleScannerActivity.class);
						startActivityForResult(intent, BARCODECALLBACK);

					} catch (Exception exec) {

					}
				}
			});

			// Removes this package's section while its body is visible. The button's grandparent
			// has to carry an integer tag. Each child of the main layout whose first child has the
			// same tag is removed, and pos is lowered so save reads one section less. Children
			// without an integer tag throw, and the catch skips them.
			packageViews.logapackage_package_imagebutton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					LinearLayout ll1 = ((LinearLayout) v.getParent().getParent());
					int tag_ll = Integer.parseInt(ll1.getTag().toString());

					LinearLayout section = (LinearLayout) v.getParent().getParent().getParent();
					LinearLayout sectionContent = (LinearLayout) section.getChildAt(1);
					View body = sectionContent.getChildAt(0);
					int bodyVisibility = body.getVisibility();

					if (bodyVisibility == View.VISIBLE) {

						for (int i = 0; i < researchpackage_mainll.getChildCount(); i++) {

							LinearLayout childAt = (LinearLayout) researchpackage_mainll.getChildAt(i);
							try {
								int childat_tag = Integer.parseInt(childAt.getChildAt(0).getTag().toString());
								if (childat_tag == tag_ll) {

									researchpackage_mainll.removeViewAt(i);
									pos--;

								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						}

					}
				}
			});

			// save_researchapackage gets this holder back from the section's tag. Every child from
			// index 6 up to the count in pos has to be a section built here.
			v.setTag(packageViews);


			// The package index is stored as an Integer. save casts it directly, and the delete
			// handler parses its text.
			packageViews.logapackage_packagedetails_ll_infl.setTag(position);

			// The index is incremented before the insert, so sections go in at 6, 7, 8 and so on,
			// after the six fixed children.
			addv++;
			Log.e("pos", addv + "pos");

			researchpackage_mainll.addView(v, addv);
		} catch (Exception exec) {

			exec.printStackTrace();

		}

	}

	/**
	 * Builds a PackageUpdate document for the entered tracking number. It takes status and carrier
	 * codes from their texts, the pictures straight from the camera map, and location and time
	 * from the shared holders. It then wraps it in an UpdateMultiplepackages envelope and posts it
	 * when online.
	 */
	private void delivery_validtions() {


		getCurrentLocation();

		if (researchapackage_trackingnumbr_textfield.getEditableText().toString().trim().equals("")) {
			if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
				if (db.getMultilanguageData() != null) {

					ArrayList<MultilanguageDataGetset> multilangList = db.getMultilanguageData();
					for (MultilanguageDataGetset multiData : multilangList) {

						alert_validation_message(multiData.getPLEASE_ENTER_TRAKCING_NUMBER());
					}

				}
			} else
				alert_validation_message(getResources().getString(R.string.enterdeliverapackage_trackingNo_string));
		} else {

			if (!logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim().equalsIgnoreCase("")) {
				status_code = getstatuscodes(logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim());
			} else {

				status_code = "";
			}

			String update_details = "<PackageUpdate>" +
					"            <InternalTrackNo>" + xmlText(researchapackage_trackingnumbr_textfield.getEditableText().toString().trim()) + "</InternalTrackNo>" +
					"            <CarrierId>" + getcarriercodes(researchapackage_carrier.getEditableText().toString().trim()) + "</CarrierId>" +
					"            <StatusCode>" + status_code + "</StatusCode>" +
					"            <Image1>" + CustomCameraActivity.base64map.get(1) + "</Image1>" +
					"            <Image2>" + CustomCameraActivity.base64map.get(2) + "</Image2>" +
					"            <Image3>" + CustomCameraActivity.base64map.get(3) + "</Image3>" +
					"            <Signature></Signature>" +
					"            <Notes></Notes>" +
					"            <signname></signname>" +
					"            <location></location>" +
					"            <UserId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserId>" +
					"            <FirstName>" + xmlText(researchapackage_firstname_textfield.getEditableText().toString().trim()) + "</FirstName>" +
					"            <LastName>" + xmlText(researchapackage_lastname_textfield.getEditableText().toString().trim()) + "</LastName>" +
					"            <Datetime>" + currentdaate_dateformat() + "</Datetime>" +
					"            <TimeZone>India Standard Time</TimeZone>" +
					"            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY().toString().trim() + "</CompanyId>" +
					"            <VoidFlag>0</VoidFlag>" +
					"<Labeltype>" + appPreferences.getlabelCode() + "</Labeltype>" +
					"            <EmpName>" + LoginHandler.userDetailsGetSet.getFIRST_NAME() + "</EmpName>" +
					"            <Longitude>" + Application_holder.longitude + "</Longitude>" +
					"            <Latitude>" + Application_holder.latitude + "</Latitude>" +
					"            <GroupFlag>True</GroupFlag>" +
					"            </PackageUpdate>";

			// The inner document is passed through encodeString before it goes into requestXML, so
			// it travels as the content of that element.
			update_details = encodeString(update_details);

			String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><UpdateMultiplepackages   xmlns=\"http://tempuri.org/\">" +
					"<requestXML>" + update_details + "</requestXML>" +
					"<CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
					"</UpdateMultiplepackages>" +
					"</Body></Envelope>";


			if (!isOffline()) {

				new UpdatemultiplePackages(Researchapackage.this).execute(updatexmlHeaderBody);

			}
		}
	}

	/**
	 * Checks the input first. A tracking number is always required, and a reason only while the
	 * reasons row is visible, which is research mode. It then builds the IMSDelivery document from
	 * the fixed section, each extra section and the ship-to and ship-from fields, and posts it as
	 * a ResearchPackage request.
	 */
	private void save_researchapackage() {

		getCurrentLocation();

		if (researchapackage_trackingnumbr_textfield.getEditableText().toString().trim().equals("")) {
			if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
				if (db.getMultilanguageData() != null) {

					ArrayList<MultilanguageDataGetset> multilangList = db.getMultilanguageData();
					for (MultilanguageDataGetset multiData : multilangList) {

						alert_validation_message(multiData.getPLEASE_ENTER_TRAKCING_NUMBER());
					}

				}
			} else
				alert_validation_message(getResources().getString(R.string.track_message));
		} else if (researchpackage_reasons_textfield.getEditableText().toString().trim().equals("") && reasons_button_ll.getVisibility() == View.VISIBLE) {
			if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
				if (db.getMultilanguageData() != null) {

					ArrayList<MultilanguageDataGetset> multilangList = db.getMultilanguageData();
					for (MultilanguageDataGetset multiData : multilangList) {

						alert_validation_message(multiData.getPLEASE_SELECT_REASON());
					}

				}
			} else
				alert_validation_message(getResources().getString(R.string.reason_message));
		} else {

			String image1, image2, image3;

			String items_body = "";

			// Missing label pictures become "", so the elements are empty. The same three values
			// are sent as the fixed item's images and as CarrierImage1 to CarrierImage3.
			if (updateImages.containsKey(1)) {
				image1 = updateImages.get(1);
			} else {
				image1 = "";
			}

			if (updateImages.containsKey(2)) {
				image2 = updateImages.get(2);
			} else {
				image2 = "";
			}

			if (updateImages.containsKey(3)) {
				image3 = updateImages.get(3);
			} else {
				image3 = "";
			}

			// If no record was picked, or the picked id was empty, the logged-in user is sent as
			// UserID and as shiptoempid.
			if(autoEmpID==null || autoEmpID.equalsIgnoreCase("")){

				autoEmpID = LoginHandler.userDetailsGetSet.getAUTOEMP_ID();

			}


			String trackNum = "";

			// The fixed item sends package 0's internal tracking number, or "" when the lookup
			// returned no packages.
			if (TrackingNumberDetailsHandler.packageItemList != null && TrackingNumberDetailsHandler.packageItemList.size() > 0) {

				trackNum = TrackingNumberDetailsHandler.packageItemList.get(0).getINTERNAL_TRACKING_NO();
			}

			if (!logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim().equalsIgnoreCase("")) {
				status_code = getstatuscodes(logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim());
			} else {

				status_code = "";
			}

			if (base64map.get(-1) != null) {

				base64map.get(-1);
			}

			if (package_size >= 0) {


				items_body = items_body + "<Items><Item><ID></ID><PONo>" + xmlText(logapackage_packagedetails_po_textfield.getEditableText().toString().trim()) + "</PONo><Weight>" + xmlText(logapackage_packagedetails_weight_textfield.getEditableText().toString().trim()) + "</Weight><ShipValue>" + xmlText(logapackage_packagedetails_value_textfield.getEditableText().toString().trim()) + "</ShipValue><Image1>" + image1 + "</Image1><Image2>" + image2 + "</Image2><Image3>" + image3 + "</Image3><Storage_Loc>" + xmlText(logapackage_packagedetails_storageloc_textfield.getEditableText().toString().trim()) + "</Storage_Loc><Bin>" + xmlText(logapackage_packagedetails_bin_textfield.getEditableText().toString().trim()) + "</Bin><Mail_Box>" + xmlText(logapackage_packagedetails_mailbox_textfield.getEditableText().toString().trim()) + "</Mail_Box><InternalTrackingNo>" + trackNum + "</InternalTrackingNo><CarrierTrackingNo>" + xmlText(researchapackage_trackingnumbr_textfield.getEditableText().toString().trim()) + "</CarrierTrackingNo><Status>" + status_code + "</Status><Reason>" + carrierCode + "</Reason><PackageType>" + getpackagecodes(logapackage_packagedetails_packagetype_textfield.getEditableText().toString().trim()) + "</PackageType><IsNew>true</IsNew><Notes>" + xmlText(logapackage_packagedetails_notes_textfield.getEditableText().toString().trim()) + "</Notes></Item>";

				// pos > 8 only while extra packages are shown.
				if (pos > 8) {
					int count = 0;
					// The loop reads children 6 up to 6 + (pos - 9). With pos 10 it reads children
					// 6 and 7 and appends one Item for each, after the fixed item.
					for (int i = 0; i < pos - 8; i++) {
						count = i;
						int chilscount = 6 + count;
						AdditionalPackageViews packageViews = (AdditionalPackageViews) researchpackage_mainll.getChildAt(chilscount).getTag();
						// j, the row's header tag, is the package index in packageItemList and
						// also the camera_pos key for that row's images. Row 0 is the fixed
						// section, so extra rows start at 1; a deleted row leaves a gap.
						int j = (Integer) packageViews.logapackage_packagedetails_ll_infl.getTag();
						// A package whose pictures were not changed in the camera gets "" here, so
						// its image elements are sent empty.
						if (extraupdateImages.get(j) == null) {
							extraupdateImages.put(j, "");
						}

						if (extraupdateImages1.get(j) == null) {
							extraupdateImages1.put(j, "");
						}

						if (extraupdateImages2.get(j) == null) {
							extraupdateImages2.put(j, "");
						}

						// Each extra item resolves its own status text. status_code is overwritten
						// on each pass.
						if (!packageViews.logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim().equalsIgnoreCase("")) {
							status_code = getstatuscodes(packageViews.logapackage_packagedetails_statuscodes_textfield.getEditableText().toString().trim());
						} else {

							status_code = "";
						}


						items_body = items_body + "<Item><ID></ID><PONo>" + xmlText(packageViews.logapackage_packagedetails_po_textfield.getEditableText().toString().trim()) + "</PONo><Weight>" + xmlText(packageViews.logapackage_packagedetails_weight_textfield.getEditableText().toString().trim()) + "</Weight><ShipValue>" + xmlText(packageViews.logapackage_packagedetails_value_textfield.getEditableText().toString().trim()) + "</ShipValue><Image1>" + extraupdateImages.get(j) + "</Image1><Image2>" + extraupdateImages1.get(j) + "</Image2><Image3>" + extraupdateImages2.get(j) + "</Image3><Storage_Loc>" + xmlText(packageViews.logapackage_packagedetails_storageloc_textfield.getEditableText().toString().trim()) + "</Storage_Loc><Bin>" + xmlText(packageViews.logapackage_packagedetails_bin_textfield.getEditableText().toString().trim()) + "</Bin><Mail_Box>" + xmlText(packageViews.logapackage_packagedetails_mailbox_textfield.getEditableText().toString().trim()) + "</Mail_Box><InternalTrackingNo>" + TrackingNumberDetailsHandler.packageItemList.get(j).getINTERNAL_TRACKING_NO() + "</InternalTrackingNo><CarrierTrackingNo>" + xmlText(researchapackage_trackingnumbr_textfield.getEditableText().toString().trim()) + "</CarrierTrackingNo><Status>" + status_code + "</Status><Reason>" + carrierCode + "</Reason><PackageType>" + getpackagecodes(packageViews.logapackage_packagedetails_packagetype_textfield.getEditableText().toString().trim()) + "</PackageType><IsNew>true</IsNew><Notes>" + xmlText(packageViews.logapackage_packagedetails_notes_textfield.getEditableText().toString().trim()) + "</Notes></Item>";


					}


				}
				items_body = items_body + "</Items>";

				// Ship-from and ship-to texts are escaped, countries and the carrier are sent as
				// codes from their names, and the item list is placed after RegisteredCompany.
				String packaging_details = "<IMSDelivery>" +
						"<UserID>" + autoEmpID + "</UserID>" +
						"<CarrierTrackingNo>" + xmlText(researchapackage_trackingnumbr_textfield.getEditableText().toString().trim()) + "</CarrierTrackingNo>" +

						"<REF_CARRIER_TRACKING_NO>" + refTrackingNumber + "</REF_CARRIER_TRACKING_NO>" +
						"<CarrierImage1>" + image1 + "</CarrierImage1>" +
						"<CarrierImage2>" + image2 + "</CarrierImage2>" +
						"<CarrierImage3>" + image3 + "</CarrierImage3>" +
						"<SHIPFROM><shipfromfname>" + xmlText(logapackage_shipfrom_firstname_textfield.getEditableText().toString().trim()) + "</shipfromfname>" +
						"<shipfromlname>" + xmlText(logapackage_shipfrom_lastname_textfield.getEditableText().toString().trim()) + "</shipfromlname>" +
						"<shipfromemail>" + xmlText(logapackage_shipfrom_email_textfield.getEditableText().toString().trim()) + "</shipfromemail>" +
						"<shipfromcompanyname>" + xmlText(logapackage_shipfrom_companyaddress_textfield.getEditableText().toString().trim()) + "</shipfromcompanyname>" +
						"<shipfromphoneno>" + xmlText(logapackage_shipfrom_phone_textfield.getEditableText().toString().trim()) + "</shipfromphoneno>" +
						"<shipfromadd1>" + xmlText(logapackage_shipfrom_address1_textfield.getEditableText().toString().trim()) + "</shipfromadd1>" +
						"<shipfromadd2>" + xmlText(logapackage_shipfrom_address2_textfield.getEditableText().toString().trim()) + "</shipfromadd2>" +
						"<shipfromcity>" + xmlText(logapackage_shipfrom_city_textfield.getEditableText().toString().trim()) + "</shipfromcity>" +
						"<shipfromcountry>" + getcountrycodes(logapackage_shipfrom_country_textfield.getEditableText().toString().trim()) + "</shipfromcountry>" +
						"<shipfromstate>" + xmlText(logapackage_shipfrom_state_textfield.getEditableText().toString().trim()) + "</shipfromstate>" +
						"<shipfromzipcode>" + xmlText(logapackage_shipfrom_zipcode_textfield.getEditableText().toString().trim()) + "</shipfromzipcode>" +
						"<shipfrommailstop>" + xmlText(logapackage_shipfrom_mailstop_textfield.getEditableText().toString().trim()) + "</shipfrommailstop>" +
						"<shipfrombuilding>" + xmlText(logapackage_shipfrom_building_textfield.getEditableText().toString().trim()) + "</shipfrombuilding></SHIPFROM>" +
						"<SHIPTO><shiptoempid>" + autoEmpID + "</shiptoempid>" +
						"<shiptofname>" + xmlText(researchapackage_firstname_textfield.getEditableText().toString().trim()) + "</shiptofname>" +
						"<shiptolname>" + xmlText(researchapackage_lastname_textfield.getEditableText().toString().trim()) + "</shiptolname>" +
						"<shiptoemail>" + xmlText(logapackage_ship_email_textfield.getEditableText().toString().trim()) + "</shiptoemail>" +
						"<shiptocompanyname>" + xmlText(logapackage_ship_companyaddress_textfield.getEditableText().toString().trim()) + "</shiptocompanyname>" +
						"<aliasname>" + xmlText(logapackage_ship_alias_textfield.getEditableText().toString().trim()) + "</aliasname>" +
						"<shiptophoneno>" + xmlText(logapackage_ship_phone_textfield.getEditableText().toString().trim()) + "</shiptophoneno>" +
						"<shiptoadd1>" + xmlText(logapackage_ship_address1_textfield.getEditableText().toString().trim()) + "</shiptoadd1>" +
						"<shiptoadd2>" + xmlText(logapackage_ship_address2_textfield.getEditableText().toString().trim()) + "</shiptoadd2>" +
						"<shiptomailstop>" + xmlText(logapackage_ship_mailstop_textfield.getEditableText().toString().trim()) + "</shiptomailstop>" +
						"<shiptobuilding>" + xmlText(logapackage_ship_building_textfield.getEditableText().toString().trim()) + "</shiptobuilding>" +
						"<shiptocity>" + xmlText(logapackage_ship_city_textfield.getEditableText().toString().trim()) + "</shiptocity>" +
						"<shiptocountry>" + getcountrycodes(logapackage_ship_country_textfield.getEditableText().toString().trim()) + "</shiptocountry>" +
						"<shiptostate>" + xmlText(logapackage_ship_state_textfield.getEditableText().toString().trim()) + "</shiptostate>" +
						"<shiptozipcode>" + xmlText(logapackage_ship_zipcode_textfield.getEditableText().toString().trim()) + "</shiptozipcode>" +
						"<SHIPTO_LOCATION>" + shipto_location + "</SHIPTO_LOCATION>" +
						"</SHIPTO>" +
						"<carrier>" + getcarriercodes(researchapackage_carrier.getEditableText().toString().trim()) + "</carrier>" +
						"<RegisteredCompany>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY().toString().trim() + "</RegisteredCompany>" + items_body +
						"<TotalPieces>" + numberofpackages + "</TotalPieces>" +
						"<Operation>SAVE</Operation>" +
						"<ipaddress></ipaddress>" +
						"<Labeltype></Labeltype>" +
						"</IMSDelivery>";


				// The whole document is passed through encodeString before it becomes the content
				// of PackageDetails.
				packaging_details = encodeString(packaging_details);

				String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><ResearchPackage xmlns=\"http://tempuri.org/\">" +
						"<CarrierTrackingNo>" + xmlText(researchapackage_trackingnumbr_textfield.getEditableText().toString()) + "</CarrierTrackingNo>" +
						"<PackageDetails>" + packaging_details + "</PackageDetails>" +
						"<CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
						"<Datetime>" + currentdaate_dateformat() + "</Datetime>" +
						"<Longitude>" + Application_holder.longitude + "</Longitude>" +
						"<Latitude>" + Application_holder.latitude + "</Latitude>" +
						"</ResearchPackage>" +
						"</Body></Envelope>";


				if (!isOffline()) {

					// Same isOffline() rule. The SOAP action is passed alongside the
					// envelope.
					new Logapackage_asynctask(Researchapackage.this, "http://tempuri.org/ResearchPackage").execute(updatexmlHeaderBody);

				}

			}
		}
	}

	private class AddpackagesViews {
		LinearLayout researchpackage_addpackage_ll;
		ImageView logapackage_package_imagebutton;

	}

	/**
	 * Holds the views of one inflated package section. It is stored as that section's tag so the
	 * save and scan code can reach the fields without searching by id.
	 */
	private class AdditionalPackageViews {
		LinearLayout logapackage_packagedetails_ll_infl;

		ImageView tenderaPackage_storagenew_imagebutton, tenderaPackage_binnew_imagebutton;
		ImageView logapackage_packagedetails_takeapicture_Button, logapackage_package_imagebutton;
		EditText logapackage_packagedetails_statuscodes_textfield, logapackage_packagedetails_po_textfield;
		EditText logapackage_packagedetails_weight_textfield, logapackage_packagedetails_value_textfield, logapackage_packagedetails_mailbox_textfield, logapackage_packagedetails_storageloc_textfield;
		EditText logapackage_packagedetails_bin_textfield, logapackage_packagedetails_notes_textfield;
		EditText logapackage_packagedetails_packagetype_textfield, logapackage_packagedetails_Refdate_textfield;
		View log_package_packagedetails_include;
	}

	/**
	 * Clears the tracking number, the reason, the carrier and all text fields of the fixed
	 * sections. Extra sections, picture maps and pos stay as they are.
	 */
	private void resetFields() {

		researchapackage_firstname_textfield.setText("");
		researchapackage_lastname_textfield.setText("");
		logapackage_ship_email_textfield.setText("");
		logapackage_ship_companyaddress_textfield.setText("");
		logapackage_ship_alias_textfield.setText("");
		logapackage_ship_address1_textfield.setText("");
		logapackage_ship_address2_textfield.setText("");
		logapackage_ship_mailstop_textfield.setText("");
		logapackage_ship_building_textfield.setText("");
		logapackage_ship_city_textfield.setText("");
		logapackage_ship_state_textfield.setText("");
		logapackage_ship_zipcode_textfield.setText("");
		logapackage_ship_country_textfield.setText("");
		logapackage_ship_phone_textfield.setText("");
		logapackage_shipfrom_firstname_textfield.setText("");
		logapackage_shipfrom_lastname_textfield.setText("");
		logapackage_shipfrom_email_textfield.setText("");
		logapackage_shipfrom_companyaddress_textfield.setText("");
		logapackage_shipfrom_address1_textfield.setText("");
		logapackage_shipfrom_address2_textfield.setText("");
		logapackage_shipfrom_mailstop_textfield.setText("");
		logapackage_shipfrom_building_textfield.setText("");
		logapackage_shipfrom_city_textfield.setText("");
		logapackage_shipfrom_state_textfield.setText("");
		logapackage_shipfrom_zipcode_textfield.setText("");
		logapackage_shipfrom_country_textfield.setText("");
		logapackage_shipfrom_phone_textfield.setText("");
		logapackage_packagedetails_po_textfield.setText("");
		logapackage_packagedetails_weight_textfield.setText("");

		logapackage_packagedetails_value_textfield.setText("");

		logapackage_packagedetails_mailbox_textfield.setText("");
		logapackage_packagedetails_storageloc_textfield.setText("");
		logapackage_packagedetails_bin_textfield.setText("");
		logapackage_packagedetails_notes_textfield.setText("");
		logapackage_packagedetails_statuscodes_textfield.setText("");
		logapackage_packagedetails_packagetype_textfield.setText("");
		researchapackage_trackingnumbr_textfield.setText("");
		researchpackage_reasons_textfield.setText("");

		researchapackage_carrier.setText("");
	}

	private static String xmlText(String value) {
		if (value == null) {
			return null;
		}
		// & is replaced first so the entities added by the later replacements are not escaped
		// again. For example, a<b&c becomes a&lt;b&amp;c. A null input returns null, which string
		// concatenation writes as "null".
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * Downloads a label picture from the given URL on a background thread. Back on the UI thread
	 * it compresses it to PNG, where the quality value has no effect, and appends the base64 text.
	 * Base64 flag 0 is DEFAULT, which adds line breaks. The loader is stopped only when a bitmap
	 * arrives.
	 */
	private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {

			if (result != null) {
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				result.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
				byte[] byteArray = byteArrayOutputStream.toByteArray();

				encoded = Base64.encodeToString(byteArray, 0);
				imagesGetsetArrayList.add(encoded);
				stopLoader();

			}

		}
	}

	/**
	 * Downloads picture 1 of a package. The parameters are the URL, the package index (row) and
	 * the column. Only row is used, as the key in listImages, so a later download for the same row
	 * replaces the earlier one.
	 */
	private class DownloadExtraImage extends AsyncTask<String, Void, Bitmap> {
		int column;
		int row;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];
			row = Integer.parseInt(URL[1]);
			column = Integer.parseInt(URL[2]);

			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {

			supportlist.clear();
			if (result != null) {
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				result.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
				byte[] byteArray = byteArrayOutputStream.toByteArray();

				encoded = Base64.encodeToString(byteArray, 0);
				listImages.put(row, encoded);

			}

		}
	}

	/**
	 * This is the same download for picture 2, stored in listImages1 under the package index.
	 */
	private class DownloadExtraImage1 extends AsyncTask<String, Void, Bitmap> {
		int column;
		int row;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			row = Integer.parseInt(URL[1]);
			column = Integer.parseInt(URL[2]);

			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			supportlist.clear();
			if (result != null) {
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				result.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
				byte[] byteArray = byteArrayOutputStream.toByteArray();

				encoded = Base64.encodeToString(byteArray, 0);
				listImages1.put(row, encoded);

			}

		}
	}

	/**
	 * This is the same download for picture 3, stored in listImages2 under the package index.
	 */
	private class DownloadExtraImage2 extends AsyncTask<String, Void, Bitmap> {
		int column;
		int row;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			row = Integer.parseInt(URL[1]);
			column = Integer.parseInt(URL[2]);

			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			if (result != null) {
				supportlist.clear();
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				result.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
				byte[] byteArray = byteArrayOutputStream.toByteArray();

				encoded = Base64.encodeToString(byteArray, 0);
				listImages2.put(row, encoded);

			}

		}
	}

	/**
	 * Parses the bundled countries.xml with SAX into a new Countries_handler. Both bind methods
	 * read the country codes and names it collects through the static
	 * Countries_handler.countries_list. A parse failure is ignored.
	 */
	private void loadCountries() {
		try {

			InputStream is = this.getBaseContext().getAssets().open("countries.xml");
			/* Get a SAXParser from the SAXPArserFactory. */

			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();

			/* Get the XMLReader of the SAXParser we created. */
			XMLReader xr = sp.getXMLReader();
			/* Create a new ContentHandler and apply it to the XML-Reader */
			countries_handler = new Countries_handler();

			xr.setContentHandler(countries_handler);

			/* Parse the xml-data from the asset. */
			InputSource inStream = new InputSource(is);

			xr.parse(inStream);

		} catch (Exception e) {

		}
	}

}
