/*
 * Shows the offline package records kept in the local SQLite database for one sync type and
 * uploads them to a SOAP service when the user taps the sync button. The type comes from the
 * starting Intent and selects one of two sources: the log-a-package table, or the package table
 * filtered by flag. onCreate lists those rows. onClick checks the stored count and calls
 * getUnsyncdetails, which builds one request per row and hands each to a background task. Each
 * response comes back through package_async_rep, which deletes the row whose date/time it echoes;
 * once none of that type remain, it stops the loader and returns to UnsyncPackageTypeActivity.
 */
package com.selletix;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.LoginHandler;
import com.meldeto.UnsyncedBillsListAdapter;
import com.database.DatabaseHelper;
import com.lorvaren.LogapackageModel;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.PackageDetailsGetSet;
import com.interfaces.BOLmanagement_interface;
import com.services.OfflineLogapackage_asynctask;
import com.services.OfflineUpdatePackageAsynctask;
import com.zenvatec.AppPreferences;
import com.zenvatec.Networking;
import com.zenvatec.XMLParser;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Implements BOLmanagement_interface so the upload tasks created here, which receive this
 * activity, can hand response text back to package_async_rep; clicks on the sync button arrive
 * through this class's onClick.
 */
public class UnsyncPackagesActivity extends Application_Appcompat implements View.OnClickListener,BOLmanagement_interface {
    Button bol_managment_backbutton;
    /**
     * Rows read for display by getUnsyncedRetailers; rebuilt on each call and handed to the list
     * adapter only when it holds at least one entry.
     */
    private ArrayList<PackageDetailsGetSet> unsyncedPackagesList;
    private ListView unsyncedListView;
    UnsyncedBillsListAdapter myListAdapter;

    AppPreferences appPreferences;
    /**
     * Used for the language labels in onCreate; the query methods declare their own local
     * SQLiteDatabase also named db, which hides this field inside them.
     */
    DatabaseHelper db;
    /**
     * Holds "LogaPackage", "Tender" or "Deliver", set once in onCreate. It picks the table, the
     * FLAG value queried, the count method, the request builder and the deletion path, so nothing
     * that reads it should run before onCreate has set it.
     */
    String flagtype = "";


    public static String date;

    TextView deliver_a_package_header;
    Button bol_btn, eid_btn,Delverapackage_save;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so this and the progress
        // indicator come ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setProgressBarIndeterminateVisibility(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsyncedretailers);


        bol_managment_backbutton = (Button) findViewById(R.id.bol_managment_backbutton);
        Delverapackage_save = (Button) findViewById(R.id.Delverapackage_save);
        unsyncedListView = (ListView) findViewById(R.id.list_retailers);
        deliver_a_package_header = (TextView) findViewById(R.id.deliver_a_package_header);
        bol_btn = (Button) findViewById(R.id.bol_btn);
        eid_btn = (Button) findViewById(R.id.eid_btn);
        Delverapackage_save.setOnClickListener(this);
        appPreferences = new AppPreferences(this);

        db = new DatabaseHelper(this);
        // Maps the "flagtype" extra: "1" gives LogaPackage, "2" gives Tender, and any other value
        // gives Deliver. The extra must be present, because calling equals on a null result throws
        // NullPointerException.
        if(getIntent().getStringExtra("flagtype").equals("1")){
            flagtype="LogaPackage";
        }else  if(getIntent().getStringExtra("flagtype").equals("2")){
            flagtype="Tender";
        }else{
            flagtype="Deliver";
        }


        // Only language choice "1" relabels the header and buttons from stored multilanguage data;
        // any other choice keeps the layout's own text.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            if(db.getMultilanguageData()!=null){
                // Every row overwrites the same four labels, so with several rows the last one
                // decides the text shown.
                for( MultilanguageDataGetset multilanguageDataGetset : db.getMultilanguageData()){

                    deliver_a_package_header.setText(multilanguageDataGetset.getSYNC_DATA());
                    bol_btn.setText(multilanguageDataGetset.getEXT_TRACK_NUMBER());
                    eid_btn.setText(multilanguageDataGetset.getPACKAGE_IMAGE());
                    Delverapackage_save.setText(multilanguageDataGetset.getSYNC());

                }

            }
        }



        // The back button goes through the overridden onBackPressed, so the on-screen button and
        // the system back key lead to the same screen.
        bol_managment_backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The header gets the semibold face and the two tab buttons the regular one; the sync
        // button keeps its default typeface.
        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        deliver_a_package_header.setTypeface(custombold_font);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SystemSanFranciscoDisplayRegular.ttf");
        bol_btn.setTypeface(custom_font);
        eid_btn.setTypeface(custom_font);

        // Runs only after flagtype is set above, since both the table and the FLAG filter depend
        // on it.
        getUnsyncedRetailers();
    }

    /**
     * Reads every stored row of the current type into PackageDetailsGetSet objects and shows them.
     * LogaPackage rows come from LOG_A_PACKAGE_TABLE with no filter. Tender and Deliver rows come
     * from PACKAGE_TABLE where FLAG equals flagtype, so a "Tender" screen shows only rows flagged
     * "Tender". An empty result shows a "No Items to Sync" toast and attaches no adapter.
     */
    private void getUnsyncedRetailers() {
        unsyncedPackagesList = new ArrayList<PackageDetailsGetSet>();
        // This local db hides the DatabaseHelper field of the same name and is closed at the end
        // of this method.
        SQLiteDatabase db = DatabaseHelper.getInstance(getApplication()).getReadableDatabase();
        Cursor cursor;

        if(flagtype.equals("LogaPackage")){
            String query = "SELECT * FROM " + DatabaseHelper.LOG_A_PACKAGE_TABLE ;
             cursor = db
                    .rawQuery(query, null);
            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                Log.e("count",""+cursor.getCount());
                // The walk starts at the row set by moveToFirst and stops once isAfterLast is
                // true, so each row is added once.
                while (!(cursor.isAfterLast())) {

                    // Log-a-package rows have no details column to show, so this slot stays empty
                    // and the flag is fixed as "LogaPackage" rather than read from the row.
                    String packageDetails="";


                    String dateandtime = cursor.getString(cursor.getColumnIndex(DatabaseHelper.DATE_AND_TIME));
                    String registeredCompany = cursor.getString(cursor.getColumnIndex(DatabaseHelper.REGISTERED_COMPANY));
                    String latitude = cursor.getString(cursor.getColumnIndex(DatabaseHelper.LATITUDE));
                    String longitude = cursor.getString(cursor.getColumnIndex(DatabaseHelper.LONGITUDE));
                    // For these rows the display model's sync-type slot carries the carrier
                    // tracking number, and its image slot carries the IP address column.
                    String syncType = cursor.getString(cursor.getColumnIndex(DatabaseHelper.CARRIER_TRACKING_NO));
                    String flag = "LogaPackage";
                    String image = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IP_ADDRESS));

                    PackageDetailsGetSet statusModel=new PackageDetailsGetSet(packageDetails,dateandtime,registeredCompany,latitude,longitude,syncType,flag,image);
                  Log.e("data",statusModel.toString()+"sync in");
                    unsyncedPackagesList.add(statusModel);
                    cursor.moveToNext();

                }
            }else {
                Toast.makeText(this,"No Items to Sync",Toast.LENGTH_LONG).show();
            }

        }else {


             // The flag is bound as a query argument, so the flagtype text is never spliced into
             // the SQL itself.
             String query = "SELECT * FROM " + DatabaseHelper.PACKAGE_TABLE + " where " + DatabaseHelper.FLAG + "=?";
             cursor = db
                    .rawQuery(query, new String[]{flagtype});
            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                Log.e("count",""+cursor.getCount());
                while (!(cursor.isAfterLast())) {

                    String packageDetails = cursor.getString(cursor.getColumnIndex(DatabaseHelper.PACKAGE_DETAILS));
                    String dateandtime = cursor.getString(cursor.getColumnIndex(DatabaseHelper.DATE_TIME));
                    String registeredCompany = cursor.getString(cursor.getColumnIndex(DatabaseHelper.REGISTERED_COMPANY));
                    String latitude = cursor.getString(cursor.getColumnIndex(DatabaseHelper.LATITUDE));
                    String longitude = cursor.getString(cursor.getColumnIndex(DatabaseHelper.LONGITUDE));
                    String syncType = cursor.getString(cursor.getColumnIndex(DatabaseHelper.SYNC_TYPE));
                    String flag = cursor.getString(cursor.getColumnIndex(DatabaseHelper.FLAG));
                    String image = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IMAGE));

                    PackageDetailsGetSet statusModel=new PackageDetailsGetSet(packageDetails,dateandtime,registeredCompany,latitude,longitude,syncType,flag,image);
                    Log.e("data",statusModel.toString()+"sync in");
                    unsyncedPackagesList.add(statusModel);
                    cursor.moveToNext();

                }
            }else {
                Toast.makeText(this,"No Items to Sync",Toast.LENGTH_LONG).show();
            }
        }


        // With no rows, no adapter is set, so the list stays as it was.
        if (unsyncedPackagesList.size() > 0 ) {
            myListAdapter = new UnsyncedBillsListAdapter(this, 0, unsyncedPackagesList);
            unsyncedListView.setAdapter(myListAdapter);
        }

        // Closing happens after both branches have copied every row into plain objects, so the
        // list keeps no link to the cursor.
        if(cursor!=null)
        {
            cursor.close();
        }

        if(db!=null)
        {
            db.close();
        }

    }


    /**
     * Home closes the activity, but the method returns false for every item, home included.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return false;
    }

    /**
     * Back does not simply pop this activity; it opens UnsyncPackageTypeActivity through
     * intent_Call_cleartop.
     */
    @Override
    public void onBackPressed() {
        intent_Call_cleartop(UnsyncPackageTypeActivity.class);
    }

    /**
     * Only the sync button is handled. The count comes from the DatabaseHelper method that matches
     * flagtype, and the upload starts only when that count is above zero. For example, "Tender"
     * with two stored rows gives 2, so getUnsyncdetails runs; zero shows a dialog instead and
     * starts no loader.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Delverapackage_save:
                int count=0;
                if(flagtype.equalsIgnoreCase("LogaPackage")){
                    count=DatabaseHelper.getInstance(this).getUnsyncedLogpackageCount();
                }else  if(flagtype.equalsIgnoreCase("Tender")){
                    count=DatabaseHelper.getInstance(this).getUnsyncedtenderCount();
                }else{
                    count=DatabaseHelper.getInstance(this).getUnsyncedDeliverCount();
                }



                if (count > 0) {
                    getUnsyncdetails();
                } else {
                    new SweetAlertDialog(this)
                            .setTitleText("SELLETIX")
                            .setContentText("No offline packages to sync")
                            .show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Starts the loader, then reads every stored row of the current type and sends each one at
     * once through its own background task, so several requests can be in flight together. Rows
     * are not deleted here. Each stays stored until a response names its date/time, and
     * package_async_rep stops the loader when the last one goes.
     */
    public void getUnsyncdetails(){
        // Started before any query so it covers the whole run; the no-network paths stop it again.
        startLoader();

        SQLiteDatabase db = null;
        Cursor cursor = null;

        if(flagtype.equals("LogaPackage")){


            ArrayList<LogapackageModel> logapackageModelArrayList = new ArrayList<>();
            db = DatabaseHelper.getInstance(getApplication()).getReadableDatabase();
            Cursor c = null;
            Cursor citems = null;
            // The log-a-package table is read without a filter; each row is rebuilt as a
            // LogapackageModel with its item fragments and submitted before the cursor moves on.
            String query = "SELECT * FROM " + DatabaseHelper.LOG_A_PACKAGE_TABLE;
            try {
                c = db.rawQuery(query, null);
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    do {
                        LogapackageModel model;

                        String user_id=c.getString(c.getColumnIndex(DatabaseHelper.USER_ID));
                        String carrier_tracking_no=c.getString(c.getColumnIndex(DatabaseHelper.CARRIER_TRACKING_NO));
                        String image_1=c.getString(c.getColumnIndex(DatabaseHelper.IMAGE_1));
                        String image_2=c.getString(c.getColumnIndex(DatabaseHelper.IMAGE_2));
                        String image_3=c.getString(c.getColumnIndex(DatabaseHelper.IMAGE_3));
                        String ship_from_fname=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_FNAME));
                        String ship_from_lname=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_LNAME));
                        String ship_from_email=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_EMAIL));
                        String ship_from_cname=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_CNAME));
                        String ship_from_pno=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_PNO));
                        String ship_from_add1=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_ADD1));
                        String ship_from_add2=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_ADD2));
                        String ship_from_city=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_CITY));
                        String ship_from_country=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_COUNTRY));
                        String ship_from_state=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_STATE));
                        String ship_from_zipcode=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_ZIPCODE));
                        String ship_from_mailstop=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_MAILSTOP));
                        String ship_from_building=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_FROM_BUILDING));
                        String ship_to_empid=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_EMPID));
                        String ship_to_fname=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_FNAME));
                        String ship_to_lname=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_LNAME));
                        String ship_to_email=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_EMAIL));
                        String alias_name=c.getString(c.getColumnIndex(DatabaseHelper.ALIAS_NAME));
                        String ship_to_cname=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_CNAME));
                        String ship_to_pno=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_PNO));
                        String ship_to_add1=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_ADD1));
                        String ship_to_add2=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_ADD2));
                        String ship_to_mailstop=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_MAILSTOP));
                        String ship_to_building=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_BUILDING));
                        String ship_to_city=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_CITY));
                        String ship_to_country=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_COUNTRY));
                        String ship_to_state=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_STATE));
                        String ship_to_zipcode=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_ZIPCODE));
                        String carrier=c.getString(c.getColumnIndex(DatabaseHelper.CARRIER));
                        String ship_to_location=c.getString(c.getColumnIndex(DatabaseHelper.SHIP_TO_LOCATION));
                        String registered_company=c.getString(c.getColumnIndex(DatabaseHelper.REGISTERED_COMPANY));
                        String operation=c.getString(c.getColumnIndex(DatabaseHelper.OPERATION));
                        String ip_address=c.getString(c.getColumnIndex(DatabaseHelper.IP_ADDRESS));
                        String label_type=c.getString(c.getColumnIndex(DatabaseHelper.LABEL_TYPE));
                        String auto_print=c.getString(c.getColumnIndex(DatabaseHelper.AUTO_PRINT));
                        String company_id=c.getString(c.getColumnIndex(DatabaseHelper.COMPANY_ID));
                        String date_time=c.getString(c.getColumnIndex(DatabaseHelper.DATE_AND_TIME));
                        // Pieces, latitude and longitude are read as numbers; every other column
                        // is read as text.
                        int total_pieces=c.getInt(c.getColumnIndex(DatabaseHelper.TOTAL_PIECES));
                        Double latitude=c.getDouble(c.getColumnIndex(DatabaseHelper.LATITUDE));
                        Double longitude=c.getDouble(c.getColumnIndex(DatabaseHelper.LONGITUDE));


                        String items="";


                        // Item fragments are linked to their package only by the shared date/time
                        // value, which is also the key the response uses for deletion.
                        db = DatabaseHelper.getInstance(getApplication()).getReadableDatabase();
                        String itemsquery = "SELECT * FROM " + DatabaseHelper.ITEMS_TABLE + " where " + DatabaseHelper.DATE_AND_TIME + "=?";


                        // Collect the stored item fragments of this package into one <Items> block
                        items="<Items>";

                        // The item cursor from the previous package is closed before being
                        // replaced, so only one stays open at a time; the last one is closed in
                        // finally.
                        if(citems!=null){
                            citems.close();
                        }
                        citems = db.rawQuery(itemsquery, new String[]{date_time});
                        if (citems.getCount() > 0) {
                            citems.moveToFirst();
                             do {
                                 String itemData="";
                                itemData = citems.getString(citems.getColumnIndex(DatabaseHelper.ITEMS_DATA));
                                items=items+itemData;
                                 citems.moveToNext();
                            } while (!(citems.isAfterLast()));

                        }


                        // Example: two item rows holding "A" and "B" give "<Items>AB</Items>"; a
                        // package with no item rows gives "<Items></Items>".
                        items=items+"</Items>";

                        // Arguments are positional and every one before total_pieces is a String,
                        // so a swapped pair would still compile; here ship_to_location is passed
                        // before carrier, the reverse of the read order above.
                        model=new LogapackageModel( user_id,  carrier_tracking_no,  image_1,  image_2,  image_3,
                                 ship_from_fname,  ship_from_lname,  ship_from_email,  ship_from_cname,
                                 ship_from_pno,  ship_from_add1,  ship_from_add2,  ship_from_city,
                                 ship_from_country,  ship_from_state,  ship_from_zipcode,  ship_from_mailstop,  ship_from_building,
                                 ship_to_empid,  ship_to_fname,  ship_to_lname,  ship_to_email,  alias_name,
                                 ship_to_cname,  ship_to_pno,  ship_to_add1,  ship_to_add2,  ship_to_mailstop,
                                 ship_to_building,  ship_to_city,  ship_to_country,  ship_to_state,  ship_to_zipcode,
                                 ship_to_location,  carrier,  registered_company,  operation,  ip_address,  label_type,
                                 auto_print,  company_id,  date_time,items,  total_pieces,  latitude,  longitude);

                        logapackageModelArrayList.add(model);

                        // Each row is submitted inside the loop, one asynchronous request per row,
                        // before the next row is read.
                        logaPackageSubmit(model);


                    } while (c.moveToNext());
                }
            } catch (Exception e) {
                // A failure ends the walk; rows not yet reached stay stored and unsent.
                e.printStackTrace();
            } finally {
                // Both cursors and the database are closed whether the walk finished or failed.
                if (c != null) {

                    c.close();

                }
                if(citems!=null){
                    citems.close();
                }

                if (db != null) {
                    db.close();
                }
            }

        }else {
            ArrayList<PackageDetailsGetSet> unsyncedPackagesList ;


            try {

                unsyncedPackagesList= new ArrayList<PackageDetailsGetSet>();
                // Tender and Deliver rows already hold their request body in PACKAGE_DETAILS, so
                // only the stored columns are read and each row is passed to submitDetails.
                String query = "SELECT * FROM " + DatabaseHelper.PACKAGE_TABLE + " where " + DatabaseHelper.FLAG + "=?";
                db = DatabaseHelper.getInstance(getApplication()).getReadableDatabase();
                cursor = db
                        .rawQuery(query, new String[]{flagtype});
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {

                        String packageDetails = cursor.getString(cursor.getColumnIndex(DatabaseHelper.PACKAGE_DETAILS));
                        String dateandtime = cursor.getString(cursor.getColumnIndex(DatabaseHelper.DATE_TIME));
                        String registeredCompany = cursor.getString(cursor.getColumnIndex(DatabaseHelper.REGISTERED_COMPANY));
                        String latitude = cursor.getString(cursor.getColumnIndex(DatabaseHelper.LATITUDE));
                        String longitude = cursor.getString(cursor.getColumnIndex(DatabaseHelper.LONGITUDE));
                        String syncType = cursor.getString(cursor.getColumnIndex(DatabaseHelper.SYNC_TYPE));
                        String flag = cursor.getString(cursor.getColumnIndex(DatabaseHelper.FLAG));
                        String image = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IMAGE));


                        PackageDetailsGetSet statusModel = new PackageDetailsGetSet(packageDetails, dateandtime, registeredCompany, latitude, longitude, syncType, flag, image);
                        Log.e("data", statusModel.toString() + "sync in");
                        unsyncedPackagesList.add(statusModel);
                        // Each row is sent as soon as it is read; the response handler later
                        // deletes it by its date/time.
                        submitDetails(statusModel);


                        cursor.moveToNext();

                    } while (!(cursor.isAfterLast()));


                }


            } catch (Exception e) {
                // A failure stops the loader and logs the message; rows not yet reached stay
                // stored for another attempt.
                e.printStackTrace();
                stopLoader();
                Log.e("Sync Service", e.getMessage() + "Stopping of exception");
            } finally {


                // Cursor and database are closed on both the normal and the failure path.
                if (cursor != null) {

                    cursor.close();
                }
                if (db != null) {
                    db.close();

                }
            }

        }


    }

    /**
     * Builds the IMSDelivery XML for one log-a-package row, wraps it in a SOAP CreatePackage
     * envelope and posts it through OfflineLogapackage_asynctask. UserID and CompanyId come from
     * LoginHandler's user details, not from the stored row. Operation and ipaddress are sent as
     * fixed values. The row's date/time goes into Datetime so the response can name the row to
     * delete.
     */
    public void logaPackageSubmit(LogapackageModel model){

        // Stored values are concatenated in directly. The items block from getUnsyncdetails is
        // inserted whole between RegisteredCompany and TotalPieces.
        String packaging_details ="<IMSDelivery>" +
                "<UserID>"+LoginHandler.userDetailsGetSet.getAUTOEMP_ID()+"</UserID>" +
                "<CarrierTrackingNo>"+model.getCARRIER_TRACKING_NO()+"</CarrierTrackingNo>" +
                "<CarrierImage1>"+model.getIMAGE_1()+"</CarrierImage1>" +
                "<CarrierImage2>"+model.getIMAGE_2()+"</CarrierImage2>" +
                "<CarrierImage3>"+model.getIMAGE_3()+"</CarrierImage3>" +
                "<SHIPFROM>" +
                    "<shipfromfname>"+model.getSHIP_FROM_FNAME()+"</shipfromfname>" +
                    "<shipfromlname>"+model.getSHIP_FROM_LNAME()+"</shipfromlname>" +
                    "<shipfromemail>"+model.getSHIP_FROM_EMAIL()+"</shipfromemail>" +
                    "<shipfromcompanyname>"+model.getSHIP_FROM_CNAME()+"</shipfromcompanyname>" +
                    "<shipfromphoneno>"+model.getSHIP_FROM_PNO()+"</shipfromphoneno>" +
                    "<shipfromadd1>"+model.getSHIP_FROM_ADD1()+"</shipfromadd1>" +
                    "<shipfromadd2>"+model.getSHIP_FROM_ADD2()+"</shipfromadd2>" +
                    "<shipfromcity>"+model.getSHIP_FROM_CITY()+"</shipfromcity>" +
                    "<shipfromcountry>"+model.getSHIP_FROM_COUNTRY()+"</shipfromcountry>" +
                    "<shipfromstate>"+model.getSHIP_FROM_STATE()+"</shipfromstate>" +
                    "<shipfromzipcode>"+model.getSHIP_FROM_ZIPCODE()+"</shipfromzipcode>" +
                    "<shipfrommailstop>"+model.getSHIP_FROM_MAILSTOP()+"</shipfrommailstop>" +
                    "<shipfrombuilding>"+model.getSHIP_FROM_BUILDING()+"</shipfrombuilding>" +
                 "</SHIPFROM>" +

                "<SHIPTO>"+
                 "<shiptoempid>"+model.getSHIP_TO_EMPID()+"</shiptoempid>" +
                 "<shiptofname>"+model.getSHIP_TO_FNAME()+"</shiptofname>" +
                 "<shiptolname>"+model.getSHIP_TO_LNAME()+"</shiptolname>" +
                 "<shiptoemail>"+model.getSHIP_TO_EMAIL()+"</shiptoemail>" +
                 "<shiptocompanyname>"+model.getSHIP_TO_CNAME()+"</shiptocompanyname>" +
                 "<aliasname>"+model.getALIAS_NAME()+"</aliasname>" +
                 "<shiptophoneno>"+model.getSHIP_TO_PNO()+"</shiptophoneno>" +
                 "<shiptoadd1>"+model.getSHIP_TO_ADD1()+"</shiptoadd1>" +
                 "<shiptoadd2>"+model.getSHIP_TO_ADD2()+"</shiptoadd2>" +
                 "<shiptomailstop>"+model.getSHIP_TO_MAILSTOP()+"</shiptomailstop>" +
                 "<shiptobuilding>"+model.getSHIP_TO_BUILDING()+"</shiptobuilding>" +
                 "<shiptocity>"+model.getSHIP_TO_CITY()+"</shiptocity>" +
                 "<shiptocountry>"+model.getSHIP_TO_COUNTRY()+"</shiptocountry>" +
                 "<shiptostate>"+model.getSHIP_TO_STATE()+"</shiptostate>" +
                 "<shiptozipcode>"+model.getSHIP_TO_ZIPCODE()+"</shiptozipcode>" +
                 "<SHIPTO_LOCATION>"+model.getSHIP_TO_LOCATION()+"</SHIPTO_LOCATION>" +
                "</SHIPTO>"+

                "<carrier>"+model.getCARRIER()+"</carrier>" +
                "<RegisteredCompany>"+model.getREGISTERED_COMPANY()+"</RegisteredCompany>" +
                model.getITEMS() +
                "<TotalPieces>"+model.getTOTAL_PIECES()+"</TotalPieces>" +
                "<Operation>SAVE</Operation>" +
                "<ipaddress></ipaddress>" +
                "<Labeltype>"+model.getLABEL_TYPE()+"</Labeltype>" +
                "<AutoPrint>"+model.getAUTO_PRINT()+"</AutoPrint>" +
                "</IMSDelivery>";


        // The inner document goes through encodeString before being nested in PackageDetails;
        // submitDetails nests its stored details without this step.
        packaging_details = encodeString(packaging_details);

        // The outer CarrierTrackingNo is left empty; the tracking number travels inside the
        // IMSDelivery document instead.
        final String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                "<Body><CreatePackage xmlns=\"http://tempuri.org/\"><CarrierTrackingNo></CarrierTrackingNo>" +
                "<PackageDetails>"+packaging_details+"</PackageDetails>" +
                "<CompanyId>"+LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()+"</CompanyId>" +
                "<Datetime>"+model.getDATE_AND_TIME()+"</Datetime>" +
                "<Latitude>"+model.getLATITUDE()+"</Latitude>" +
                "<Longitude>"+model.getLONGITUDE()+"</Longitude>" +
                "</CreatePackage></Body></Envelope>";

        // With no network the request is skipped, the loader stops with a notice, and the row
        // stays stored for a later sync.
        if (Networking.isNetworkAvailable(UnsyncPackagesActivity.this))
        {

        new OfflineLogapackage_asynctask(this,"http://tempuri.org/CreatePackage").execute(updatexmlHeaderBody);

        }
        else {
            stopLoader();
            Toast.makeText(this, "Internet connection is unavailable", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends one stored PACKAGE_TABLE row. A row flagged "LogaPackage" goes out as CreatePackage,
     * with its details in PackageDetails plus latitude and longitude. Any other flag goes out as
     * UpdateMultiplepackages, with the details in requestXML and no coordinates. Both use the
     * row's own registered company and date/time.
     */
    public void submitDetails(PackageDetailsGetSet model){
        if (model.getFlag().equalsIgnoreCase("LogaPackage")) {
            final String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><CreatePackage xmlns=\"http://tempuri.org/\"><CarrierTrackingNo></CarrierTrackingNo><PackageDetails>" + model.getPackageDetails() + "</PackageDetails><CompanyId>" + model.getRegisteredCompany()
                    + "</CompanyId><Datetime>" + model.getDateTime() + "</Datetime><Latitude>" + model.getLatitude()
                    + "</Latitude><Longitude>" + model.getLongitude() + "</Longitude></CreatePackage></Body></Envelope>";
            // Without a network, each row stops the loader and shows its own toast, so syncing
            // several rows can show the message several times.
            if (Networking.isNetworkAvailable(UnsyncPackagesActivity.this)) {
                new OfflineLogapackage_asynctask(this,"http://tempuri.org/CreatePackage").execute(updatexmlHeaderBody);
            } else {
                stopLoader();
                Toast.makeText(this, "Internet connection is unavailable", Toast.LENGTH_LONG).show();

            }
        }else {

            // The stored details are nested exactly as they were saved, with no encodeString step.
            final String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><UpdateMultiplepackages   xmlns=\"http://tempuri.org/\"><requestXML>" + model.getPackageDetails() + "</requestXML><CompanyId>" + model.getRegisteredCompany()
                    + "</CompanyId><Datetime>" + model.getDateTime() + "</Datetime></UpdateMultiplepackages></Body></Envelope>";

            // Updates use OfflineUpdatePackageAsynctask, a different task from the one used for
            // CreatePackage requests.
            if (Networking.isNetworkAvailable(UnsyncPackagesActivity.this))
                new OfflineUpdatePackageAsynctask(this).execute(updatexmlHeaderBody);
            else {
                stopLoader();
                Toast.makeText(this, "Internet connection is unavailable", Toast.LENGTH_LONG).show();

            }
        }

    }

    /**
     * Receives one response per submitted row. It parses the XML, takes the first Result element
     * and reads its Datetime, then deletes the stored row with that date/time. When the count for
     * the current type reaches zero, it stops the loader, shows "No Items to Sync", opens
     * UnsyncPackageTypeActivity and finishes. Example: three LogaPackage rows sent together leave
     * 2, then 1, then 0 rows as responses arrive, so only the third response leaves the screen.
     */
    @Override
    public void package_async_rep(String res) {

        try {
            XMLParser parser = new XMLParser();
            Document doc = parser.getDomElement(res.toString().trim());
            // Only the first Result element in the response is read.
            NodeList nlResultNode = doc.getElementsByTagName("Result");
            Element resultElement = (Element) nlResultNode.item(0);
            parser.getValue(resultElement, "Error");
            String Datetime = parser.getValue(resultElement, "Datetime");
            Log.e("model", Datetime+"model");
            if(flagtype.equalsIgnoreCase("LogaPackage")){
                // Item rows share the package's date/time, so they are removed only after the
                // package row itself is deleted; a failed package delete leaves both in place.
                if(DatabaseHelper.getInstance(this).deleteRowfromLogaPackageTable(Datetime)){

                    DatabaseHelper.getInstance(this).deleteRowfromItemsTable(Datetime);
                    // The count is checked again after each deletion, so the screen closes only
                    // once the last outstanding row is gone.
                    if(DatabaseHelper.getInstance(this).getUnsyncedLogpackageCount() == 0){
                        stopLoader();
                        Toast.makeText(this,"No Items to Sync",Toast.LENGTH_LONG).show();
                        Intent i = new Intent(UnsyncPackagesActivity.this,UnsyncPackageTypeActivity.class);
                        startActivity(i);
                        finish();
                    }
                }

            }else {

                // Tender and Deliver rows are deleted from PACKAGE_TABLE by the returned Datetime.
                boolean isDeleted = DatabaseHelper.getInstance(this).deleteRowfromPackageTable(Datetime);

                if(isDeleted){
                    Log.e("count",DatabaseHelper.getInstance(this).getUnsyncedCount()+"count");
                    if(flagtype.equalsIgnoreCase("LogaPackage")){
                        if(DatabaseHelper.getInstance(this).getUnsyncedCount() == 0){
                            stopLoader();

                            Toast.makeText(this,"No Items to Sync",Toast.LENGTH_LONG).show();
                            Intent i = new Intent(UnsyncPackagesActivity.this,UnsyncPackageTypeActivity.class);
                            startActivity(i);
                            finish();
                        }

                    }else {
                        // The remaining count covers only the current type, so rows of the other
                        // type do not keep this screen open.
                        int remaining = flagtype.equalsIgnoreCase("Tender")
                                ? DatabaseHelper.getInstance(this).getUnsyncedtenderCount()
                                : DatabaseHelper.getInstance(this).getUnsyncedDeliverCount();
                        if (remaining == 0) {
                            stopLoader();

                            Toast.makeText(this, "No Items to Sync", Toast.LENGTH_LONG).show();
                            Intent i = new Intent(UnsyncPackagesActivity.this, UnsyncPackageTypeActivity.class);
                            startActivity(i);
                            finish();
                        }
                    }

                }


            }

        }catch (Exception e){
            // A failure while parsing or updating the database stops the loader and leaves the
            // screen open; a row not yet deleted stays stored for a later sync.
            stopLoader();
        }
    }

}
