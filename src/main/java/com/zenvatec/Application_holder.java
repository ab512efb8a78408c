/*
 * Holds constants and a few mutable static fields that are shared across the whole process. In the
 * web-service part, each operation name is paired with a SOAPAction value made of NAMESPACE
 * followed by that name. UpdatemultiplePackages, for example, posts to PACKAGE_URL with
 * UPDATEMULTIPACKAGE_DETAILS_SOAP_ACTION as its header and NETWORK_TIMEOUT as its timeout in
 * milliseconds. Integer codes number the lookup arrays, date ranges and popups. The non-final
 * statics, such as the location flags, the camera bytes and the lookup lists, last for the life of
 * the process and are seen by every class that reads them.
 */
package com.zenvatec;

import com.lorvaren.Lastdate_lookup_getset;
import com.lorvaren.LocationsGetSet;

import java.util.ArrayList;
import java.util.List;

public class Application_holder {


    //URLS

    public static final String PACKAGE_URL="https://packages.example/mailservices/xMailPackageService.asmx";

    /**
     * The proof-of-delivery link is built as PROOFOF_DELIVERY1, then the tracking number, then
     * PROOFOF_DELIVERY2, then the company; tracking "T1" and company "C1" end the query as
     * InternalTrackingNo=T1&Company=C1.
     */
    public static final String PROOFOF_DELIVERY1="https://packages.example/Com/Vendor/App/Masters/pod.html?InternalTrackingNo=";
    public static final String PROOFOF_DELIVERY2="&Company=";

    public static final String CONFIGURATION_URL="https://packages.example/mailservices/xMailConfigurationService.asmx";

    //TERMS AND CONDITION URL

    public static final String TERMS_AND_CONDITIONS="https://packages.example/legal/termsconditions.html";
    public static final String TRUSTEE="http://privacy.truste.com/privacy-seal/validation?rid=YOUR_TRUSTE_RID";
    public static final String PRIVACY_POLICY="https://packages.example/privacy.html";


    //package log methods
    public static final String PACKAGEDETAILS_METHOD="PackageActivityDetails";
    /**
     * Each operation name below is the last part of its matching SOAPAction value; for example,
     * UPDATE_PROFILE_METHOD "UpdateProfile" pairs with NAMESPACE followed by UpdateProfile.
     */
    public static final String COMPANY_LOGIN_METHOD="GetConfigurationData";
    public static final String REGISTRATION_METHOD="Register";
    public static final String LOGIN_METHOD="Login";
    public static final String LOGAPACKAGE_METHOD="CreatePackage";
    public static final String TRACK_NUMBER="GetTrackingNoDetails";
    public static final String MYWORKLOG="GetIOSmyworklog";
    public static final String CHANGEPASSWORD_METHOD="ChangePassword";
    public static final String GET_PROFILE_METHOD="GetProfileData";
    public static final String UPDATE_PROFILE_METHOD="UpdateProfile";
    public static final String UPDATEMULTIPACKAGE_DETAILS="UpdateMultiplepackages";
    public static final String ALLPACKAGES_LOG="GetIOSDashboarddetails";
    /**
     * Holds the same text as TRACK_NUMBER, so both constants name one operation.
     */
    public static final String GETTRACKINGNO_DETAILS="GetTrackingNoDetails";
    public static final String MAIL_NOTIFICATIONS_METHOD="SaveMailNotifications";
    public static final String GETSHIPTO_DETAILS="GetShiptoDetails";
    public static final String CHECKSCAN_DETAILS="CheckScanDetails";
    public static final String GET_ADDRESS_METHOD="GetAddress";
    public static final String UPDATE_ADDRESS_METHOD="UpdateAddress";
    public static final String FORGOT_METHOD="Forgotpwd";
    public static final String RESEARCH_PACKAGE = "ResearchPackage";
    public static final String GETALLMULTILANGUAGEDATA="GetAllMultiLanguageData";
    public static final String GETLANGUAGEDATABYNAME="GetLanguageDataByName";
    public static final String GETNOTES_PACKAGE="GetNotes";
    public static final String SAVENOTES_PACKAGE="SaveNotes";
    public static final String SEND_EMAIL="SendEmail";
    public static final String SEND_FEEDBACK="SendFeedback";
    public static final String GETTRACKREPORT_DETAILS="GetTrackreportDetails";
    public static final String BIND_IMAGE="BindUserImage";
    /**
     * Has the same value as TRACK_NUMBER_SOAP_ACTION, so either constant addresses the same
     * operation.
     */
    public static final String GET_TRACKING_DETAILS_SOAP_ACTION = "http://tempuri.org/GetTrackingNoDetails";
    public static final String GET_REPRINT_LABEL_SOAP_ACTION = "http://tempuri.org/ReprintLabel";
    public static final String BIND_TRACKINGREPORT_IMAGE="BindTrackReportImage";
    public static final String STANDARDUSER_TRACKREPORT_SOAP_ACTION = "http://tempuri.org/GetTrackreportDetails";
    public static final String TRACK_NUMBER_SOAP_ACTION = "http://tempuri.org/GetTrackingNoDetails";
    public static final String PACKAGEDETAILS_SOAP_ACTION="http://tempuri.org/PackageActivityDetails";
    public static final String LOGIN_SOAP_ACTION="http://tempuri.org/Login";
    public static final String REGISTRATION_SOAP_ACTION="http://tempuri.org/Register";
    public static final String COMPANY_LOGIN_SOAP_ACTION="http://tempuri.org/GetConfigurationData";
    public static final String LOGAPACKAGE_SOAP_ACTION="http://tempuri.org/CreatePackage";
    public static final String CHANGE_PWD_SOAP_ACTION="http://tempuri.org/ChangePassword";
    public static final String GET_PROFILE_SOAP_ACTION="http://tempuri.org/GetProfileData";
    public static final String UPDATE_PROFILE_SOAP_ACTION="http://tempuri.org/UpdateProfile";
    /**
     * Sent as the SOAPAction header by UpdatemultiplePackages; its last part equals
     * UPDATEMULTIPACKAGE_DETAILS.
     */
    public static final String UPDATEMULTIPACKAGE_DETAILS_SOAP_ACTION="http://tempuri.org/UpdateMultiplepackages";
    public static final String GETSHIPTO_DETAILS_SOAP_ACTION="http://tempuri.org/GetShiptoDetails";
    public static final String CHECKSCAN_DETAILS_SOAP_ACTION="http://tempuri.org/CheckScanDetails";
    public static final String GET_ADDRESS_SOAP_ACTION="http://tempuri.org/GetAddress";
    public static final String UPDATE_ADDRESS_SOAP_ACTION="http://tempuri.org/UpdateAddress";
    public static final String GET_ADD_INFO_SOAP_ACTION="http://tempuri.org/GetAddInfo";
    public static final String MAIL_NOTIFICATIONS_SOAP_ACTION="http://tempuri.org/SaveMailNotifications";
    public static final String FORGOT_SOAP_ACTION="http://tempuri.org/Forgotpwd";
    public static final String RESEARCH_A_PACKAGE_SOAP_ACTION="http://tempuri.org/ResearchPackage";
    public static final String GETLANGUAGEDATA_BY_NAME_SOAP_ACTION="http://tempuri.org/GetLanguageDataByName";
    public static final String GETALLMULTILANGUAGEDATA_SOAP_ACTION="http://tempuri.org/GetAllMultiLanguageData";
    public static final String GETNOTES_SOAP_ACTION="http://tempuri.org/GetNotes";
    public static final String SAVENOTES_SOAP_ACTION="http://tempuri.org/SaveNotes";
    public static final String SEND_EMAIL_SOAP_ACTION="http://tempuri.org/SendEmail";
    public static final String SEND_FEEDBACK_SOAP_ACTION="http://tempuri.org/SendFeedback";
    /**
     * Unlike most pairs, the action is declared before its operation name,
     * GET_CARRIER_TRACK_IMAGE.
     */
    public static final String GET_CARRIER_TRACK_IMAGE_SOAP_ACTION="http://tempuri.org/Getcarriertrackimage";
    public static final String GET_CARRIER_TRACK_IMAGE="Getcarriertrackimage";
    public static final String BIND_IMAGE_SOAP_ACTION="http://tempuri.org/BindUserImage";
    public static final String BIND_TRACKINGREPORT_IMAGE_SOAP_ACTION="http://tempuri.org/BindTrackReportImage";
    public static final String GET_UNDELIVERED_PACKAGES="GetUndeliveredPackages";
    public static final String GET_UNDELIVERED_PACKAGES_SOAP_ACTION="http://tempuri.org/GetUndeliveredPackages";


    //login response
    public static String login_response="LOGIN_RESPONSE";
    //login response1
    public static String login_response1="LOGIN_RESPONSE1";




    //login screen

    public static String user_name="USER_NAME";
    /**
     * Like user_name above, these login values are non-final, so any class can reassign them for
     * the rest of the process.
     */
    public static String password="PASSWORD";
    public static String company_selected="COMPANY_SELECTED";


    public static final String APPNAME="SELLETIX";


    /**
     * STATUS_POPUP is 1, the same as LOOKUP_STATUS_ARRAY, just as the popup codes further down
     * match the other lookup indices.
     */
    public static final int STATUS_POPUP=1;
    /**
     * Two distinct codes, 0 and 1, so results from the two image sources can be told apart.
     */
    public static final int CAMERACALLBACK=0;
    public static final int GALLERYCALLBACK=1;




    public static int flag;
    public static String username;


    /**
     * Every SOAPAction value in this class begins with this prefix, so the two must change
     * together.
     */
    public static final String NAMESPACE="http://tempuri.org/";


    /**
     * Location starts as disabled, with coordinates 0.0 and 0.0, until some code stores a fix; a
     * 0.0 pair can therefore also mean no fix yet.
     */
    public static boolean gps_enabled=false;
    public static boolean network_enabled=false;
    public static double latitude=0.0;
    public static double longitude=0.0;

    /**
     * Any code that compares against these values must use the exact strings, including the
     * spelling of COLLAPSE.
     */
    public static final String EXPAND="expand";
    public static final String COLLAPSE="collpase";


    /**
     * Holds the same text as APPNAME.
     */
    public static final String LOGCAT = "SELLETIX";


    /**
     * Stays null until image bytes are stored, so readers must handle null.
     */
    public static byte [] camarray=null;

    public static final String OPERATIONAL_USER="Operations User";
    public static final String STANDARD_USER="Standard User";


    /**
     * The value is 30000 ms; UpdatemultiplePackages uses it for both its connect and socket
     * timeouts.
     */
    public static final int NETWORK_TIMEOUT = 30000;
    public static final int READ_TIMEOUT = 20000;

    public static final int TOASTMESSAGE_SPAN =2000;

    //other global variables that change value oftenly
    public static boolean backkey_exit = false;


    //lookup date and locations array
    public static List<Lastdate_lookup_getset> lookup_date_array=new ArrayList<Lastdate_lookup_getset>();


    //locations array

    public static List<LocationsGetSet> locations_date_array=new ArrayList<LocationsGetSet>();
    /**
     * Like locations_date_array, this is a single list created when the class loads and shared
     * across the process, so clearing it affects every reader.
     */
    public static List<LocationsGetSet> relations_array=new ArrayList<LocationsGetSet>();


    public static String media_type  = "MEDIA_TYPE";
    public static String base64_string="";
    public static String autoprint="AUTO_PRINT";
    public static String autoscan  = "AUTO_SCAN";
    public static String ocr     = "OCR";
    public static String wifi_print  = "WIFI_PRINT";
    public static String bluetooth_print  = "BLUETOOTH_PRINT";

    //Track report variables fragment initialization
    public static final int LOOKUP_CARRIER_ARRAY = 0;
    /**
     * Indices 0 to 3 stand for the carrier, status, date and package lookups; STATUS_POPUP,
     * CARRIER_POPUP, DATE_POPUP and PACKAGE_POPUP reuse the same numbers.
     */
    public static final int LOOKUP_STATUS_ARRAY = 1;
    public static final int LOOKUP_DATE_ARRAY = 2;
    public static final int LOOKUP_PACKAGE_ARRAY = 3;

    /**
     * Date ranges are numbered 0 to 4 in order, from one day up to one year.
     */
    public static final int LAST1DAY=0;
    public static final int LAST7DAYS=1;
    public static final int LAST1MONTH=2;
    public static final int LAST3MONTHS=3;
    public static final int LAST1YEAR=4;



    //popup codes
    public static final int CARRIER_POPUP=0;
    /**
     * No popup code 1 is declared here; STATUS_POPUP near the top holds that value.
     */
    public static final int DATE_POPUP=2;
    public static final int PACKAGE_POPUP=3;


    //package details variable
    public static final boolean PACKAGEDETAILS=true;
    /**
     * Each pair gives two readable names to true and false.
     */
    public static final boolean NO_PACKAGEDETAILS=false;
    public static final boolean PACKAGEDETAILS_EXPAND=true;
    public static final boolean PACKAGEDETAILS_COLLAPSE=false;


    /**
     * These are non-final, so any class can reassign them.
     */
    public static String company_name="COMPANY_NAME";
    public static String companyId="COMPANY_ID";

    /**
     * Operation names for GET_ADD_INFO_SOAP_ACTION and, below, GET_REPRINT_LABEL_SOAP_ACTION; each
     * name must change together with its action value.
     */
    public static final String GET_ADD_INFO="GetAddInfo";

    public static final String REPRINT_LABEL="ReprintLabel";
}
