/*
 * Home screen for a logged-in user of a package-handling app. onCreate builds the menu from static
 * login data held by LoginHandler. A "Standard User" role sees only the standard layout, while
 * every other role gets menu tiles that menuCheck shows and relabels from the company's menu
 * aliases or from stored translations. It then requests missing location, storage and camera
 * permissions and, when Play services allow, builds a Google API client that asks the system to
 * raise location settings to high accuracy. A scanned tracking number comes back through
 * onActivityResult into searchTrackingNumber, which either posts a SOAP lookup answered in
 * trackdetails_update or hands the number to DeliveryPackages. A "check back" preference written
 * here and read in onResume decides whether returning to this screen bounces to Splashscreen.
 */
package com.selletix;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.LoginHandler;
import com.crashlytics.android.Crashlytics;
import com.database.DatabaseHelper;
import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner;
import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerBuilder;
import com.lorvaren.CompanyDetailsAlias;
import com.lorvaren.FieldNamesGetset;
import com.lorvaren.MultilanguageDataGetset;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.interfaces.Standarduser_trackdetails_interface;
import com.services.Get_trackdetails_asyncTask;
import com.services.Login_asynctask;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;
import com.zenvatec.Networking;

import io.fabric.sdk.android.Fabric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Acts as its own Runnable: run() is the background work started by new Thread(this) for two tiles
 * in onClick. The Google API callbacks and the tracking lookup callback are also implemented here.
 */
public class MainActivity extends Application_Appcompat implements View.OnClickListener,  Standarduser_trackdetails_interface, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, Runnable {
    private LinearLayout LogaPackage_ll,TenderaPackage_ll,DeliveraPackage_ll,ResearchaPackage_ll,MyWorklog_ll,AllPackages_ll,Feedback_ll,MyPackages_ll,feedback_ll,sync_ll;
    private LinearLayout operational_user_layout,standard_user_layout;
    /**
     * Matches a single ASCII letter or digit, so a find() on it succeeds for any string containing
     * at least one such character.
     */
    Pattern mPattern = Pattern.compile("[a-zA-Z0-9]");
    /**
     * Static, so one Handler is shared by every instance of this activity; the runnable posted by
     * packagesCheck reposts itself on it.
     */
    public static final Handler ha = new Handler();
    /**
     * Values sent as the "operationkey" extra to AllPackages: 1 selects all packages and 2
     * (MYPACKAGES_KEY) the user's own.
     */
    private final int ALLPACKAGES_KEY=1;
    private final int MYPACKAGES_KEY=2;
    private Button navigatelogin_settings_button,home_tracknumbersearch_button;
    private LinearLayout layout_mainpackage_backbutton,layout_mainpackage_setting;
    AppPreferences appPreferences;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    LocationManager locationManager;
    GPSTracker gps;
    int permissionCheck;
    DatabaseHelper db;
    private TextView loga_package_alias,tendera_package_alias,delivera_package_alias,researcha_package_alias,my_package_alias,all_package_alias,feedback_package_alias,sync_package_alias;
    /**
     * Request code that ties requestPermissions in onCreate to the matching case in
     * onRequestPermissionsResult.
     */
    public final int PERMISSIONS_REQUEST_CODE = 0;
    /**
     * Filled in onCreate with each permission not yet granted, in the order fine location,
     * storage, camera. That order decides which permission onRequestPermissionsResult looks at.
     */
    List<String> permissions = new ArrayList<>();
    /**
     * Milliseconds that run() sleeps before it touches preferences and the network.
     */
    private int SPLASH_TIMEOUT = 1000;
    String tender = "";
    /**
     * Holds the same text that menuCheck puts on the Deliver a Package tile.
     */
    String deliver = "";
    /**
     * Request code for SimpleScannerActivity, and the only code onActivityResult acts on. It
     * shares the value 2 with MYPACKAGES_KEY, but the two are used in different places.
     */
    private final int BARCODECALLBACK = 2;
    /**
     * Starts MyService one second after the call and then again every second, because the posted
     * runnable reposts itself on the static handler each time it runs. A startService call on a
     * service that is already running delivers another start to it rather than creating a second
     * instance. The cycle keeps going until the runnable is removed from ha.
     */
    public void packagesCheck() {

        ha.postDelayed(new Runnable() {

            @Override
            public void run() {
                startService(new Intent(MainActivity.this, MyService.class));
                ha.postDelayed(this, 1000);
            }
        }, 1000);
    }
    /**
     * Formats the current instant in the named zone by briefly making that zone the JVM default,
     * because Date.toString always renders in the default zone. The saved default is restored
     * afterwards. An ID that TimeZone cannot resolve falls back to GMT, so an unknown name yields
     * GMT text. The default is process-wide, so other threads see the swapped zone until it is
     * restored.
     */
    public String getTime(String timezone) {

        TimeZone timeZone1 = TimeZone.getDefault();

        TimeZone.setDefault(TimeZone.getTimeZone(timezone));
        Calendar cal = Calendar.getInstance();
        Date date=cal.getTime();
        String strDate=date.toString();

        // The string is already built, so restoring the saved zone does not change the returned
        // text.
        TimeZone.setDefault(timeZone1);
        return strDate;
    }
    /**
     * Builds the Google API client only when Play services report SUCCESS. When Play services need
     * an update or repair that the user can resolve, it instead offers to open location settings,
     * and only if "gps" is absent from the allowed providers. An error the user cannot resolve, or
     * a resolvable one with GPS already on, leads to no action.
     */
    public void checkGooglePlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                // LOCATION_PROVIDERS_ALLOWED holds a comma-separated list of enabled providers, so
                // contains("gps") tests whether GPS is switched on.
                if (!Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED).contains("gps")) {
                    new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)

                            .setTitleText("GPS Enable")

                            .setContentText("This application required GPS.Do you want to enable it?")

                            .setConfirmText("Enable")

                            .showCancelButton(true)

                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                @Override

                                public void onClick(SweetAlertDialog sDialog) {
                                    // Confirm sends the user to the system location screen through
                                    // turnGPSOn, which repeats the GPS check first.
                                    turnGPSOn();


                                    sDialog.cancel();

                                }



                            })

                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                @Override

                                public void onClick(SweetAlertDialog sDialog) {

                                    sDialog.cancel();

                                }

                            })

                            .show();
                }
            }
        }
        else
        {
            // Play services are usable, so the client and the location settings check can start.
            buildGoogleApiClient();
        }

    }
    /**
     * Opens the system location source settings screen only while the GPS provider is not listed
     * as allowed; otherwise it does nothing. The user must switch GPS on there by hand.
     */
    @Override
    public void turnGPSOn() {
        if (!Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED).contains("gps")) { //if gps is disabled
            Intent i = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(i);
        }
    }
    /**
     * Every step past the view binding runs only when LoginHandler already holds the logged-in
     * user. Without one, the screen shows the raw layout, and appPreferences, db and the label
     * TextViews stay null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crashlytics is registered with Fabric before logUser sets the user details on it.
        Fabric.with(this, new Crashlytics());

        // TODO: Move this to where you establish a user session
        logUser();
        setContentView(R.layout.activity_main);

        // Clicks on every control go through onClick, which switches on the view id.
        navigatelogin_settings_button=(Button)findViewById(R.id.navigatelogin_settings_button);
        navigatelogin_settings_button.setOnClickListener(this);

        home_tracknumbersearch_button=(Button)findViewById(R.id.home_tracknumbersearch_button);
        home_tracknumbersearch_button.setOnClickListener(this);
        LogaPackage_ll=(LinearLayout)findViewById(R.id.LogaPackage_ll);
        TenderaPackage_ll=(LinearLayout)findViewById(R.id.TenderaPackage_ll);
        DeliveraPackage_ll=(LinearLayout)findViewById(R.id.DeliveraPackage_ll);
        ResearchaPackage_ll=(LinearLayout)findViewById(R.id.ResearchaPackage_ll);
        MyWorklog_ll=(LinearLayout)findViewById(R.id.MyWorklog_ll);
        AllPackages_ll=(LinearLayout)findViewById(R.id.AllPackages_ll);
        MyPackages_ll=(LinearLayout)findViewById(R.id.MyPackages_ll);
        Feedback_ll=(LinearLayout)findViewById(R.id.Feedback_ll);
        feedback_ll=(LinearLayout)findViewById(R.id.feedback_ll);
        sync_ll=(LinearLayout)findViewById(R.id.sync_ll);
        operational_user_layout=(LinearLayout)findViewById(R.id.operational_user_layout);
        standard_user_layout=(LinearLayout)findViewById(R.id.standard_user_layout);
        LogaPackage_ll.setOnClickListener(this);
        TenderaPackage_ll.setOnClickListener(this);
        DeliveraPackage_ll.setOnClickListener(this);
        ResearchaPackage_ll.setOnClickListener(this);
        MyWorklog_ll.setOnClickListener(this);
        AllPackages_ll.setOnClickListener(this);
        MyPackages_ll.setOnClickListener(this);
        Feedback_ll.setOnClickListener(this);
        feedback_ll.setOnClickListener(this);
        sync_ll.setOnClickListener(this);
        // This null check guards every later step that reads LoginHandler's static data, such as
        // labellist, fieldDetailsSetAlias and the role name.
        if(LoginHandler.userDetailsGetSet!=null) {


            loga_package_alias = (TextView) findViewById(R.id.loga_package_alias);
            tendera_package_alias = (TextView) findViewById(R.id.tendera_package_alias);
            delivera_package_alias = (TextView) findViewById(R.id.delivera_package_alias);
            researcha_package_alias = (TextView) findViewById(R.id.researcha_package_alias);
            my_package_alias = (TextView) findViewById(R.id.my_package_alias);
            all_package_alias = (TextView) findViewById(R.id.all_package_alias);
            feedback_package_alias = (TextView) findViewById(R.id.feedback_package_alias);
            sync_package_alias = (TextView) findViewById(R.id.sync_package_alias);
            /**this code add missing permissions ***/
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            appPreferences = new AppPreferences(MainActivity.this);
            // Writing "2" lets the onResume that follows this start stay on the screen; onResume
            // then sets the flag to "1".
            appPreferences.saveCheckBack("2");
            permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            db = new DatabaseHelper(this);
            /**************label selection default value set **************/
            if (appPreferences.getlabelType().equalsIgnoreCase("")) {
                // An empty stored label type is replaced by the first label's print code, so
                // LoginHandler.labellist must hold at least one entry at this point.
                appPreferences.saveLabelType(LoginHandler.labellist.get(0).getPrintCode());
            }

            if (LoginHandler.fieldDetailsSetAlias != null) {
                // The scan button is relabeled only when more than one field alias exists; a list
                // with a single entry keeps the layout's text.
                if (LoginHandler.fieldDetailsSetAlias.size() > 1) {
                    for (FieldNamesGetset item :
                            LoginHandler.fieldDetailsSetAlias) {

                        if (item.getFieldName().equalsIgnoreCase("Tracking Number")) {
                            // Language "1" takes the text from the stored translations. Every row
                            // writes to the same button, so the last row returned wins.
                            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                                if (db.getMultilanguageData() != null) {
                                    for (MultilanguageDataGetset multilanguageDataGetset :
                                            db.getMultilanguageData()) {
                                        home_tracknumbersearch_button.setText(multilanguageDataGetset.getSCAN_TRACKING_NUMBER());

                                    }
                                }
                            } else {
                                // Any other language uses the company alias: an alias of "Parcel
                                // ID" gives "Scan Parcel ID".
                                home_tracknumbersearch_button.setText("Scan " + item.getAliasName());
                            }

                        }

                    }
                }

            }

            // Each missing permission is collected so that one system request covers all of them.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                permissions.add(Manifest.permission.CAMERA);

            }

            if (!permissions.isEmpty()) {

                // Both branches issue the same request, so the rationale result does not change
                // what is asked.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                    ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSIONS_REQUEST_CODE);

                } else {

                    ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSIONS_REQUEST_CODE);

                }

            } else {

                // With everything already granted there is no callback to wait for, so Play
                // services are checked at once. Otherwise onRequestPermissionsResult builds the
                // client directly once the first requested permission is granted.
                checkGooglePlayServices();

            }

            // The role must equal "Standard User" exactly, case included; any other role goes
            // through menuCheck.
            if (LoginHandler.userDetailsGetSet.getRole_Name().equals("Standard User"))
            {
                operational_user_layout.setVisibility(LinearLayout.GONE);
                standard_user_layout.setVisibility(LinearLayout.VISIBLE);
                // INVISIBLE hides the scan button but keeps its space in the layout, so standard
                // users have no scan entry point on this screen.
                home_tracknumbersearch_button.setVisibility(Button.INVISIBLE);
            }
            else
            {
                // menuCheck relies on appPreferences and db, which were created above.
                menuCheck();
            }

            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss");
            sdf1.setTimeZone(TimeZone.getTimeZone("PST"));

            // The asset font is loaded once and shared by the scan button and all eight tile
            // labels.
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
            home_tracknumbersearch_button.setTypeface(custom_font);
            loga_package_alias.setTypeface(custom_font);
            tendera_package_alias.setTypeface(custom_font);
            researcha_package_alias.setTypeface(custom_font);
            delivera_package_alias.setTypeface(custom_font);
            my_package_alias.setTypeface(custom_font);
            all_package_alias.setTypeface(custom_font);
            feedback_package_alias.setTypeface(custom_font);
            sync_package_alias.setTypeface(custom_font);
        }

    }

    /**
     * Only grantResults[0] is examined, which is the first permission in the request: fine
     * location when it was missing, otherwise storage, otherwise camera. For example, with
     * location already granted and only camera missing, a camera grant builds the Google API
     * client. An empty result array takes the else branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {

            case PERMISSIONS_REQUEST_CODE: {

                // If request is cancelled, the result arrays are empty.

                if (grantResults.length > 0

                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // buildGoogleApiClient builds the client at most once and then runs the
                    // location settings check.
                    buildGoogleApiClient();
                    // Both outcomes write "2", so the onResume that follows the permission dialog
                    // stays on this screen instead of routing to Splashscreen.
                    appPreferences.saveCheckBack("2");

                    gps = new GPSTracker(MainActivity.this);



                } else {

                    appPreferences.saveCheckBack("2");

                }

            }

        }

    }
    /**
     * Attaches a fixed identifier, email and user name to crash reports; none of these values come
     * from the logged-in user.
     */
    private void logUser() {
        // You can call any combination of these three methods
        Crashlytics.setUserIdentifier("12345");
        Crashlytics.setUserEmail("jane.doe@mail.example");
        Crashlytics.setUserName("Jane Doe");
    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(Bundle arg0) {

    }

    /**
     * Reconnects at once whatever the suspension cause, while onConnected and onConnectionFailed
     * take no action.
     */
    @Override
    public void onConnectionSuspended(int arg0) {
        mGoogleApiClient.connect();
    }
    /**
     * Connects only once the client exists. It is still null when onCreate did not build it, for
     * instance while the permission request is pending.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds the client at most once per activity instance and starts the location settings check
     * only on that first build, so later calls from onCreate or onRequestPermissionsResult have no
     * further effect. enableAutoManage ties connect and disconnect to this activity's lifecycle
     * and reports unresolved failures to onConnectionFailed.
     */
    @SuppressWarnings("unused")
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .enableAutoManage(this, 34992, this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            locationChecker(mGoogleApiClient, this);
        }

    }

    /**
     * Check if the device's location settings are adjusted for the location request.
     * If they are not, a dialog is displayed to the user.
     */
    public void locationChecker(GoogleApiClient mGoogleApiClient, final Activity activity) {

        // Asks for high-accuracy updates every 10000 ms, accepted as often as every 5000 ms. These
        // values only shape the settings check, because no location updates are requested here.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

        // Asks for the system dialog to be shown without a "never" option.
        builder.setAlwaysShow(true);


        // Written before the asynchronous check, so a resolution dialog that pauses the activity
        // does not make the next onResume route to Splashscreen.
        appPreferences.saveCheckBack("2");

        // mGoogleApiClient here is the parameter, which hides the field of the same name; the
        // result arrives later on the callback.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    // The user can resolve the settings, so the system dialog is launched with
                    // request code 1000. onActivityResult acts only on BARCODECALLBACK, so this
                    // class does not read the dialog's answer.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        appPreferences.saveCheckBack("2");
                        // A failure to send the resolution intent is swallowed, and the user
                        // simply sees no dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(activity, 1000);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SUCCESS:
                        break;
                    // The settings cannot be changed on this device, so only the flag is written.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        appPreferences.saveCheckBack("2");

                        break;
                }
            }
        });


    }

    /**
     * Runs on the thread that the Tender and Deliver tiles start just before they open the next
     * screen and finish this one. It waits SPLASH_TIMEOUT and sets the "check" preference to "0".
     * When the network is up and the saved company id, the first stored login's user id and the
     * company name are all non-null, it starts Login_asynctask. The third argument is
     * "CompanyUser" joined to the company name, so a name of North gives "CompanyUserNorth".
     */
    @Override
    public void run() {
        try {

            appPreferences = new AppPreferences(this);

            Thread.sleep(SPLASH_TIMEOUT);

            appPreferences.savecheck("0");

        DatabaseHelper db=new DatabaseHelper(this);

        if (Networking.isNetworkAvailable(MainActivity.this))
        {

            // getSharedPreferencesData is inherited from the superclass. get(0) needs at least one
            // stored login row, and only InterruptedException is caught around this block.
            if(getSharedPreferencesData(Application_holder.companyId)!=null && db.getLoginAuthentications().get(0).getUser_id()!=null && getSharedPreferencesData(Application_holder.company_name)!=null) {
                Login_asynctask login_asynctask = new Login_asynctask(MainActivity.this);
                login_asynctask.Httprequest_AsyncLogin(getSharedPreferencesData(Application_holder.companyId), db.getLoginAuthentications().get(0).getUser_id(), "CompanyUser" + getSharedPreferencesData(Application_holder.company_name));
                login_asynctask.execute();
            }
        }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Walks the company's menu aliases and, for each enabled entry (STATUS "True" in any case)
     * whose MENU_NAME names a known tile, sets that tile's label and makes it visible. Language
     * "1" takes the label from the stored translations, and any other language takes ALIAS_NAME.
     * Tiles not named by an enabled entry keep the visibility the layout gave them.
     */
    public void menuCheck()
    {


        if (LoginHandler.getCompanyDetailsAlias().size()>0) {
            // getCompanyDetailsAlias() is called again for the size and for each get, so it must
            // return the same list while this loop runs.
            for (int i = 0; i < LoginHandler.getCompanyDetailsAlias().size(); i++) {

                CompanyDetailsAlias companyDetailsAlias = LoginHandler.getCompanyDetailsAlias().get(i);
                // Menu names are compared case-sensitively, except "Log a Package" and "Deliver a
                // Package", which ignore case.
                if (companyDetailsAlias.getMENU_NAME().equals("Tender a Package") && companyDetailsAlias.getSTATUS().equalsIgnoreCase("True")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            // When several translation rows exist, each one overwrites the label
                            // and the last row stays; the same holds for every translation loop
                            // below.
                            for (MultilanguageDataGetset multilanguageDataGetset :
                                    db.getMultilanguageData()) {
                                tendera_package_alias.setText(multilanguageDataGetset.getTENDER_A_PACKAGE());
                            }

                        }
                    } else {
                        tendera_package_alias.setText(companyDetailsAlias.getALIAS_NAME());
                    }
                    TenderaPackage_ll.setVisibility(LinearLayout.VISIBLE);
                }


                if (companyDetailsAlias.getMENU_NAME().equals("Research a Package") && companyDetailsAlias.getSTATUS().equalsIgnoreCase("True")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset :
                                    db.getMultilanguageData()) {
                                researcha_package_alias.setText(multilanguageDataGetset.getRESEARCH_A_PACKAGE());
                            }

                        }
                    } else {
                        researcha_package_alias.setText(companyDetailsAlias.getALIAS_NAME());
                    }
                    ResearchaPackage_ll.setVisibility(LinearLayout.VISIBLE);
                }
                if (companyDetailsAlias.getMENU_NAME().equalsIgnoreCase("Log a Package") && companyDetailsAlias.getSTATUS().equalsIgnoreCase("True")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset :
                                    db.getMultilanguageData()) {
                                loga_package_alias.setText(multilanguageDataGetset.getLOG_A_PACKAGE());
                            }

                        }
                    } else {
                        loga_package_alias.setText(companyDetailsAlias.getALIAS_NAME());
                    }
                    LogaPackage_ll.setVisibility(LinearLayout.VISIBLE);
                }

                if (companyDetailsAlias.getMENU_NAME().equalsIgnoreCase("Deliver a Package") && companyDetailsAlias.getSTATUS().equalsIgnoreCase("True")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()) {
                                delivera_package_alias.setText(multilanguageDataGetset.getDELIVER_A_PACKAGE());
                                // deliver follows the same text as the Deliver tile, from
                                // whichever source supplied it.
                                deliver=multilanguageDataGetset.getDELIVER_A_PACKAGE();

                            }

                        }
                    } else {
                        deliver=companyDetailsAlias.getALIAS_NAME();
                        delivera_package_alias.setText(companyDetailsAlias.getALIAS_NAME());
                    }
                    DeliveraPackage_ll.setVisibility(LinearLayout.VISIBLE);
                }

                if (companyDetailsAlias.getMENU_NAME().equals("My Packages") && companyDetailsAlias.getSTATUS().equalsIgnoreCase("True")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset :
                                    db.getMultilanguageData()) {
                                my_package_alias.setText(multilanguageDataGetset.getMY_PACKAGES());
                            }

                        }
                    } else {
                        my_package_alias.setText(companyDetailsAlias.getALIAS_NAME());
                    }
                    // The "My Packages" entry reveals MyWorklog_ll, whose tap opens AllPackages
                    // with MYPACKAGES_KEY, the same target as MyPackages_ll.
                    MyWorklog_ll.setVisibility(LinearLayout.VISIBLE);
                }

                if (companyDetailsAlias.getMENU_NAME().equals("All Packages") && companyDetailsAlias.getSTATUS().equalsIgnoreCase("True")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset :
                                    db.getMultilanguageData()) {
                                all_package_alias.setText(multilanguageDataGetset.getALL_PACKAGES());

                            }

                        }
                    } else {
                        all_package_alias.setText(companyDetailsAlias.getALIAS_NAME());
                    }
                    AllPackages_ll.setVisibility(LinearLayout.VISIBLE);
                }
                if (companyDetailsAlias.getMENU_NAME().equals("Feedback") && companyDetailsAlias.getSTATUS().equalsIgnoreCase("True")) {
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset multilanguageDataGetset :
                                    db.getMultilanguageData()) {
                                feedback_package_alias.setText(multilanguageDataGetset.getFEEDBACK());

                            }

                        }
                    } else {
                        feedback_package_alias.setText(companyDetailsAlias.getALIAS_NAME());
                    }
                    // The "Feedback" entry reveals feedback_ll; Feedback_ll is not made visible
                    // here, though both open Feedback when tapped.
                    feedback_ll.setVisibility(LinearLayout.VISIBLE);
                }


            }
        }
        else
        {
            // With no aliases at all, all seven menu tiles are shown with their layout labels;
            // sync_ll is left alone in both branches.
            TenderaPackage_ll.setVisibility(LinearLayout.VISIBLE);
            ResearchaPackage_ll.setVisibility(LinearLayout.VISIBLE);
            LogaPackage_ll.setVisibility(LinearLayout.VISIBLE);
            DeliveraPackage_ll.setVisibility(LinearLayout.VISIBLE);
            MyWorklog_ll.setVisibility(LinearLayout.VISIBLE);
            AllPackages_ll.setVisibility(LinearLayout.VISIBLE);
            feedback_ll.setVisibility(LinearLayout.VISIBLE);
        }
        // Only the sync tile's label is translated here, and only for language "1"; its visibility
        // comes from the layout.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset multilanguageDataGetset :
                        db.getMultilanguageData()) {
                    sync_package_alias.setText(multilanguageDataGetset.getSYNC_DATA());
                }

            }
        }
    }
    /**
     * Dispatches on the view id. Several routes start the next screen and then call finish, so
     * this activity leaves the back stack. AllPackages is opened with FLAG_ACTIVITY_CLEAR_TOP and
     * an operationkey of 1 or 2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // SimpleScannerActivity is opened for a result, and its answer returns to
            // onActivityResult under BARCODECALLBACK.
            case R.id.home_tracknumbersearch_button:
                try {

                    Intent i = new Intent(MainActivity.this,SimpleScannerActivity.class);
                    startActivityForResult(i,BARCODECALLBACK);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "ERROR:" + e, Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.navigatelogin_settings_button:
                intent_Call_cleartop(User_profile.class);
                break;

            case R.id.LogaPackage_ll:
                intent_Call_cleartop(LogaPackage.class);
                break;
            case R.id.TenderaPackage_ll:
                // Starts run() on a background thread, which keeps running after finish, then tags
                // the launch with SCREEN_NAME "MAIN_ACTIVITY" and finishes this activity.
                new Thread(this).start();
                Intent intent2 = new Intent(this, TenderPackage.class);
                intent2.putExtra("SCREEN_NAME", "MAIN_ACTIVITY");
                startActivity(intent2);
                finish();
                break;

            case R.id.ResearchaPackage_ll:
                intent_Call_cleartop(Researchapackage.class);
                break;
            case R.id.DeliveraPackage_ll:
                new Thread(this).start();
                Intent intentDP=new Intent(this, DeliveryPackages.class);
                intentDP.putExtra("SCREEN_NAME", "MAIN_ACTIVITY");
                startActivity(intentDP);

                finish();
                break;
            // MyWorklog_ll and MyPackages_ll open the same AllPackages view with MYPACKAGES_KEY
            // (2).
            case R.id.MyWorklog_ll:
                Intent intentt = new Intent(MainActivity.this, AllPackages.class);
                intentt.putExtra("operationkey", MYPACKAGES_KEY);
                intentt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentt);
                finish();

                break;
            // ALLPACKAGES_KEY (1) selects the all-packages view in AllPackages.
            case R.id.AllPackages_ll:
                Intent intent = new Intent(MainActivity.this, AllPackages.class);
                intent.putExtra("operationkey", ALLPACKAGES_KEY);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

                break;
            // Both feedback tiles lead to the Feedback screen.
            case R.id.feedback_ll:
                intent_Call_cleartop(Feedback.class);
                break;
            // The unsynced data screen opens without clear-top flags, and this activity finishes.
            case R.id.sync_ll:
                Intent unsyncIntent=new Intent(this,UnsyncPackageTypeActivity.class);
                startActivity(unsyncIntent);
                finish();

                break;

            case R.id.MyPackages_ll:
                Intent intent1 = new Intent(MainActivity.this, AllPackages.class);
                intent1.putExtra("operationkey", MYPACKAGES_KEY);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();

                break;
            case R.id.Feedback_ll:
                intent_Call_cleartop(Feedback.class);
                break;


            default:
                // Nothing to do
        }
    }


    /**
     * Uses the "check back" flag as a one-shot pass: a resume that finds "1" routes to
     * Splashscreen, and every resume leaves the flag at "1". Code that expects a pause writes "2"
     * first, so the next resume stays here. Example: onCreate writes "2", and the first onResume
     * sees "2", stays, and writes "1". A later resume with no "2" written in between finds "1" and
     * goes to Splashscreen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A fresh AppPreferences is created here because onCreate leaves the field null when no
        // user is logged in.
        appPreferences = new AppPreferences(MainActivity.this);
        Log.e("resume", appPreferences.getCheckBack() + "resume");
        if (appPreferences.getCheckBack().equalsIgnoreCase("1")) {

            intent_Call_cleartop(Splashscreen.class);


        }
        // Written after the check, so the current resume is decided by the value stored before it.
        appPreferences.saveCheckBack("1");
    }
    /**
     * Opens a back-camera barcode scanner with autofocus, no beep and a center tracker. A decoded
     * barcode's raw value replaces the button text and starts the same search used for scanner
     * activity results. Any exception while building or starting it is swallowed, so a failure
     * shows nothing.
     */
    private void startScan() {
        /**
         * Build a new MaterialBarcodeScanner
         */
        try {
            final MaterialBarcodeScanner materialBarcodeScanner = new MaterialBarcodeScannerBuilder()
                    .withActivity(this)
                    .withEnableAutoFocus(true)
                    .withBleepEnabled(false)
                    .withBackfacingCamera()
                    .withCenterTracker()
                    .withResultListener(new MaterialBarcodeScanner.OnResultListener() {
                        @Override
                        public void onResult(Barcode barcode) {
                            String contents = barcode.rawValue;
                            home_tracknumbersearch_button.setText("" + contents.toString());
                            searchTrackingNumber();
                        }
                    })
                    .build();
            materialBarcodeScanner.startScan();
        }
        catch (Exception ex)
        {

        }

    }

    /**
     * Acts only on BARCODECALLBACK with RESULT_OK, so a cancelled scan or any other request code,
     * including 1000 from the location dialog, leaves the screen unchanged. The scanner returns
     * its text in "SCAN_RESULT", and an empty string shows the invalid tracking number alert
     * instead of searching.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == BARCODECALLBACK) {
            if (resultCode == RESULT_OK) {
                String contents = intent.getStringExtra("SCAN_RESULT");
                String format = intent.getStringExtra("SCAN_RESULT_FORMAT");

                if(contents.equals("")) {
                    alert_validation_message(getResources().getString(R.string.validtackingnumber));
                }
                else
                {
                    // The button text carries the number, because searchTrackingNumber and
                    // trackdetails_update read it back from there.
                    home_tracknumbersearch_button.setText(contents.toString());
                    searchTrackingNumber();
                }
            }
        }

    }
    /**
     * Exiting needs two back presses within 2000 ms. The first press sets the static backkey_exit
     * flag and shows a toast, and a press while the flag is still set finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (Application_holder.backkey_exit) {
            Intent intent =new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();

        } else {
            Application_holder.backkey_exit = true;
            Toast.makeText(MainActivity.this, R.string.appexit_toast, Toast.LENGTH_SHORT).show();
            // A new Handler clears the flag 2000 ms later, which closes the window for the second
            // press.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    Application_holder.backkey_exit = false;

                }
            }, 2000);
        }

    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    /**
     * The button text carries the tracking number. A standard user gets a SOAP lookup; every other
     * role is handed to DeliveryPackages with the number.
     */
    private void searchTrackingNumber() {
        // Without a logged-in user there is no role to branch on, so the method returns without
        // acting.
        if(LoginHandler.userDetailsGetSet == null) {
            return;
        }
        // htmlEncode turns markup characters into entities after trimming, so a scanned "A<B&C" is
        // sent as "A&lt;B&amp;C".
        if(LoginHandler.userDetailsGetSet.getRole_Name().equals("Standard User")) {

            // The scanned value is escaped so it cannot alter the SOAP envelope
            String trackreport_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                    "    <Body>" +
                    "        <GetTrackreportDetails xmlns=\"http://tempuri.org/\">" +
                    "            <InternalTrackingNo>"+TextUtils.htmlEncode(home_tracknumbersearch_button.getText().toString().trim())+"</InternalTrackingNo>" +
                    "        </GetTrackreportDetails>" +
                    "    </Body></Envelope>";

            // The request is sent only when isOffline() returns false.
            if (!isOffline()) {
                // This activity is passed as the callback target, and trackdetails_update is its
                // Standarduser_trackdetails_interface method.
                new Get_trackdetails_asyncTask(this).execute(trackreport_payload);
            }
        }
        else {

            // Other roles skip the lookup: the trimmed number goes to DeliveryPackages with
            // SCREEN_NAME "MAIN_ACTIVITY_BARCODE", and this activity finishes.
            Intent intent1=new Intent(this,DeliveryPackages.class);
            intent1.putExtra("SCREEN_NAME","MAIN_ACTIVITY_BARCODE");
            intent1.putExtra("tracknumber",home_tracknumbersearch_button.getText().toString().trim());
            Log.e("track",home_tracknumbersearch_button.getText().toString().trim());
            startActivity(intent1);
            finish();
        }
    }

    /**
     * A non-empty message is treated as an error and shown in the alert dialog. An empty one means
     * the lookup succeeded and opens Trackingdetails. errormessage must not be null.
     */
    @Override
    public void trackdetails_update(String errormessage) {
        if (!errormessage.equals("")) {
            dialoglistener("SELLETIX", errormessage, true);

        } else {


            Intent intent = new Intent(this, Trackingdetails.class);
            // The number is read from the button before the button is reset to its prompt text;
            // swapping these steps would send the prompt instead of the number.
            intent.putExtra("trackingnumber", home_tracknumbersearch_button.getText().toString().trim());
            intent.putExtra("trackingdetails", true);
            home_tracknumbersearch_button.setText(getResources().getString(R.string.scantracking));
            startActivity(intent);
        }
    }
    /**
     * The title is always "SELLETIX", and the dialog closes only through its OK button, whatever
     * title and iscancelable are passed.
     */
    public void dialoglistener(String title, String message, boolean iscancelable) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        // custom_alert must contain alert_tittle, alert_message and alert_ok, because the
        // findViewById results are used without null checks.
        View dialogView = inflater.inflate(R.layout.custom_alert, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);


        TextView alert_tittle_tv = (TextView) dialogView.findViewById(R.id.alert_tittle);
        alert_tittle_tv.setText("SELLETIX");
        TextView alert_message_tv = (TextView) dialogView.findViewById(R.id.alert_message);
        alert_message_tv.setText(message);
        Button button = (Button) dialogView.findViewById(R.id.alert_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            alertDialog.dismiss();
                // Dismissing also resets the scan button to the enter-tracking prompt, which
                // replaces the number that failed.
                home_tracknumbersearch_button.setText(getResources().getString(R.string.entertracking));
                                               }});
        alertDialog.show();
    }

}
