/*
 * Track report screen built around the static lists of Standarduser_trackreport_handler. onCreate
 * binds and localizes the views, then either fills them at once from those lists or sends a
 * GetTrackreportDetails request. In that second case, trackdetails_update fills the screen once
 * the reply is parsed. bindTrackdetails reads the shared lists and rebuilds both history sections
 * with addTrackRow. The buttons open Proofofdelivery, Notes or Email_send, or send ReprintLabel or
 * BindTrackReportImage requests; the trackingnumber field set in onCreate is the key for all of
 * them. reprintLabel parses the label reply and sends each ZPL string to the printer.
 */
package com.selletix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalleVo.LoginHandler;
import com.TalleVo.Packagedetails_handler;
import com.TalleVo.Standarduser_trackreport_handler;
import com.database.DatabaseHelper;
import com.interfaces.ReprintLabelInterface;
import com.interfaces.Standarduser_trackdetails_interface;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.Standarduser_trackingdet_externaltrackGetSet;
import com.lorvaren.Standarduser_trackingdet_shipinfGetSet;
import com.services.BindTrackReportAsyncTask;
import com.services.Get_trackdetails_asyncTask;
import com.services.ReprintLabelAsyncTask;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;
import com.zenvatec.Delivery_status_images;
import com.zenvatec.XMLParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Shows one package's track report: the package info of the report's first record, the internal
 * history (every record) and the carrier's external history. MainActivity starts it with
 * "trackingnumber" and "trackingdetails" = true after loading the report; AllPackages starts it
 * with "position" (a row of Packagedetails_handler) and finishes, so the report is requested here
 * and Back returns to AllPackages.
 */
public class Trackingdetails extends Application_Appcompat implements View.OnClickListener,
        Standarduser_trackdetails_interface, ReprintLabelInterface {

    /**
     * Values of the "operationkey" extra that onBackPressed puts when it restarts AllPackages.
     */
    private final int ALLPACKAGES_KEY = 1;
    private final int MYPACKAGES_KEY = 2;

    /**
     * Each button is routed by id in onClick.
     */
    Button trackingdetails_backbutton, trackingdetails_pod_button, trackingdetails_reprint_button,
            trackingdetails_images_button, trackingdetails_notes_button, trackingdetails_email_button;
    /**
     * Value views filled by bindTrackdetails; their labels are separate views that are only looked
     * up when the screen is localized.
     */
    TextView trackingdetails_header, trackingdetails_trackingnumber, trackingdetails_status,
            trackingdetails_carrier, trackingdetails_carriertrackno, trackingdetails_shiptoname,
            trackingdetails_shiptoemail, trackingdetails_shipfromname, trackingdetails_receivedon,
            trackingdetails_deliveredon, trackingdetails_signedby;
    /**
     * Status icon picked by Delivery_status_images from the first record.
     */
    ImageView trackingdetails_status_image;
    /**
     * Containers that bindTrackdetails empties and refills with inflated history rows.
     */
    LinearLayout trackingdetails_internal_ll, trackingdetails_external_ll;
    AppPreferences appPreferences;
    DatabaseHelper db;

    /**
     * Key for every request payload and every screen this one opens; "" until onCreate sets it.
     */
    String trackingnumber = "";
    /**
     * true only when the intent has no true "trackingdetails" flag; onBackPressed branches on it.
     */
    boolean from_allpackages = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trackingdetails);

        trackingdetails_backbutton = (Button) findViewById(R.id.trackingdetails_backbutton);
        trackingdetails_pod_button = (Button) findViewById(R.id.trackingdetails_pod_button);
        trackingdetails_reprint_button = (Button) findViewById(R.id.trackingdetails_reprint_button);
        trackingdetails_images_button = (Button) findViewById(R.id.trackingdetails_images_button);
        trackingdetails_notes_button = (Button) findViewById(R.id.trackingdetails_notes_button);
        trackingdetails_email_button = (Button) findViewById(R.id.trackingdetails_email_button);
        trackingdetails_header = (TextView) findViewById(R.id.trackingdetails_header);
        trackingdetails_trackingnumber = (TextView) findViewById(R.id.trackingdetails_trackingnumber);
        trackingdetails_status = (TextView) findViewById(R.id.trackingdetails_status);
        trackingdetails_carrier = (TextView) findViewById(R.id.trackingdetails_carrier);
        trackingdetails_carriertrackno = (TextView) findViewById(R.id.trackingdetails_carriertrackno);
        trackingdetails_shiptoname = (TextView) findViewById(R.id.trackingdetails_shiptoname);
        trackingdetails_shiptoemail = (TextView) findViewById(R.id.trackingdetails_shiptoemail);
        trackingdetails_shipfromname = (TextView) findViewById(R.id.trackingdetails_shipfromname);
        trackingdetails_receivedon = (TextView) findViewById(R.id.trackingdetails_receivedon);
        trackingdetails_deliveredon = (TextView) findViewById(R.id.trackingdetails_deliveredon);
        trackingdetails_signedby = (TextView) findViewById(R.id.trackingdetails_signedby);
        trackingdetails_status_image = (ImageView) findViewById(R.id.trackingdetails_status_image);
        trackingdetails_internal_ll = (LinearLayout) findViewById(R.id.trackingdetails_internal_ll);
        trackingdetails_external_ll = (LinearLayout) findViewById(R.id.trackingdetails_external_ll);

        trackingdetails_backbutton.setOnClickListener(this);
        trackingdetails_pod_button.setOnClickListener(this);
        trackingdetails_reprint_button.setOnClickListener(this);
        trackingdetails_images_button.setOnClickListener(this);
        trackingdetails_notes_button.setOnClickListener(this);
        trackingdetails_email_button.setOnClickListener(this);

        appPreferences = new AppPreferences(this);
        db = new DatabaseHelper(this);
        //Language conversion passing multi language Database
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            // Each row overwrites the same labels, so the last row returned decides the text
            // shown.
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset cn : db.getMultilanguageData()) {
                    trackingdetails_header.setText(cn.getTRACKING_DETAILS());
                    ((TextView) findViewById(R.id.trackingdetails_tracking_label)).setText(cn.getTRACKING());
                    ((TextView) findViewById(R.id.trackingdetails_status_label)).setText(cn.getPACKAGE_STATUS());
                    ((TextView) findViewById(R.id.trackingdetails_packageinfo_label)).setText(cn.getPACKAGE_INFO());
                    ((TextView) findViewById(R.id.trackingdetails_carrier_label)).setText(cn.getCARRIER_NAME());
                    ((TextView) findViewById(R.id.trackingdetails_carriertrackno_label)).setText(cn.getCARRIER_TRACK_NO());
                    ((TextView) findViewById(R.id.trackingdetails_shiptoname_label)).setText(cn.getSHIP_TO_NAME());
                    ((TextView) findViewById(R.id.trackingdetails_shiptoemail_label)).setText(cn.getSHIP_TO_EMAIL());
                    ((TextView) findViewById(R.id.trackingdetails_shipfromname_label)).setText(cn.getSHIP_FROM_NAME());
                    ((TextView) findViewById(R.id.trackingdetails_receivedon_label)).setText(cn.getRECEIVED_ON());
                    ((TextView) findViewById(R.id.trackingdetails_deliveredon_label)).setText(cn.getDELIVERED_ON());
                    ((TextView) findViewById(R.id.trackingdetails_signedby_label)).setText(cn.getSIGNED_BY());
                    ((TextView) findViewById(R.id.trackingdetails_internal_label)).setText(cn.getINTERNAL_TRACK_INFO());
                    ((TextView) findViewById(R.id.trackingdetails_external_label)).setText(cn.getEXTERNAL_TRACK_INFO());
                    trackingdetails_pod_button.setText(cn.getPROOF_OF_DELIVERY());
                    trackingdetails_reprint_button.setText(cn.getLABEL());
                    trackingdetails_images_button.setText(cn.getIMAGE_INFO());
                    trackingdetails_notes_button.setText(cn.getNOTES());
                    trackingdetails_email_button.setText(cn.getEMAIL());
                }
            }
        }

        // Only the header gets the bold asset font.
        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        trackingdetails_header.setTypeface(custombold_font);

        Intent intent = getIntent();
        // getBooleanExtra defaults to false, so any launch without the flag takes the AllPackages
        // branch.
        if (intent.getBooleanExtra("trackingdetails", false)) {
            // MainActivity has already loaded the report into Standarduser_trackreport_handler.
            trackingnumber = intent.getStringExtra("trackingnumber");
            // No request is made on this path; the lists must already hold the report for this
            // number.
            bindTrackdetails();
        } else {
            from_allpackages = true;
            // A missing "position" defaults to 0, and the value must index packagedetails_array or
            // get throws. The number is trimmed, so the same value goes into every payload and
            // extra.
            trackingnumber = Packagedetails_handler.packagedetails_array
                    .get(intent.getIntExtra("position", 0)).getInternal_Tracking_NO().trim();
            // Shown at once, so the number is visible while the request runs.
            trackingdetails_trackingnumber.setText(trackingnumber);
            // Only the tracking number is escaped; the company id is concatenated as it is.
            String trackreport_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                    "    <Body>" +
                    "        <GetTrackreportDetails xmlns=\"http://tempuri.org/\">" +
                    "            <InternalTrackingNo>" + TextUtils.htmlEncode(trackingnumber) + "</InternalTrackingNo>" +
                    "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
                    "        </GetTrackreportDetails>" +
                    "    </Body></Envelope>";
            // The request is sent only when isOffline() returns false.
            if (!isOffline()) {
                // The reply comes back through trackdetails_update; nothing else fills the screen
                // in this branch.
                new Get_trackdetails_asyncTask(this).execute(trackreport_payload);
            }
        }
    }

    /**
     * Callback of Get_trackdetails_asyncTask. An empty message means the report was loaded.
     */
    @Override
    public void trackdetails_update(String errormessage) {
        // Compared to "" exactly; any other text, whitespace included, is shown as an alert and
        // bindTrackdetails does not run.
        if (errormessage.equals("")) {
            bindTrackdetails();
        } else {
            alert_validation_message(errormessage);
        }
    }

    /**
     * Fills the screen from Standarduser_trackreport_handler.
     */
    private void bindTrackdetails() {
        // Set here too because the MainActivity path reaches this method without the AllPackages
        // branch having set the view.
        trackingdetails_trackingnumber.setText(trackingnumber);

        // With no records the package info views keep their layout text, while both history
        // sections are still rebuilt.
        if (!Standarduser_trackreport_handler.Standarduser_trackingdet_shipinfGetSet_array.isEmpty()) {
            // Only the first record supplies the package info and the status icon.
            Standarduser_trackingdet_shipinfGetSet shipinfo = Standarduser_trackreport_handler.Standarduser_trackingdet_shipinfGetSet_array.get(0);
            trackingdetails_status.setText(text(shipinfo.getSTATUS_DESC()));
            try {
                // Color.parseColor takes values such as "#FF0000"; a null or unparsable
                // COLOR_PICKER throws, the exception is swallowed, and the status keeps its
                // current color.
                trackingdetails_status.setTextColor(Color.parseColor(shipinfo.getCOLOR_PICKER().trim()));
            } catch (Exception e) {
            }
            try {
                // Any failure to build or resolve the icon leaves the image unchanged.
                trackingdetails_status_image.setImageResource(new Delivery_status_images(shipinfo).packages_status_images_validatewithord());
            } catch (Exception e) {
            }
            trackingdetails_carrier.setText(text(shipinfo.getCARRIER_DESC()));
            trackingdetails_carriertrackno.setText(text(shipinfo.getCARRIER_TRACKING_NO()));
            // The two names are joined with one space and then trimmed, so a missing last name
            // gives "Ann", not "Ann ", and both missing give "".
            trackingdetails_shiptoname.setText((text(shipinfo.getSHIPTO_FNAME()) + " " + text(shipinfo.getSHIPTO_LNAME())).trim());
            trackingdetails_shiptoemail.setText(text(shipinfo.getSHIPTO_EMAIL()));
            trackingdetails_shipfromname.setText((text(shipinfo.getShipfromFirstName()) + " " + text(shipinfo.getShipfromLsastName())).trim());
            trackingdetails_receivedon.setText(text(shipinfo.getCREATED_ON()));
            trackingdetails_deliveredon.setText(text(shipinfo.getDELIVERED_ON()));
            trackingdetails_signedby.setText(text(shipinfo.getSIGNNAME()));
        }

        // Internal history: one row per record of the report.
        trackingdetails_internal_ll.removeAllViews();
        // removeAllViews just above makes a second bind replace the rows instead of adding to
        // them; the first record also gets a row here.
        for (Standarduser_trackingdet_shipinfGetSet shipinfo : Standarduser_trackreport_handler.Standarduser_trackingdet_shipinfGetSet_array) {
            // UPDATED_ON is the row date and NOTES its details, unlike the info section, which
            // uses CREATED_ON.
            View row = addTrackRow(trackingdetails_internal_ll, shipinfo.getSTATUS_DESC(), shipinfo.getUPDATED_ON(), shipinfo.getNOTES());
            // If the internal-status icon lookup fails, the row keeps whatever image its layout
            // sets.
            try {
                ((ImageView) row.findViewById(R.id.trackrow_image)).setImageResource(
                        new Delivery_status_images(shipinfo).packages_status_images_validatewithord_internalstatus_images());
            } catch (Exception e) {
            }
        }

        // External history: the carrier's events.
        trackingdetails_external_ll.removeAllViews();
        // Carrier events come from a separate list, so this section can have rows even when the
        // internal one has none.
        for (Standarduser_trackingdet_externaltrackGetSet externaltrack : Standarduser_trackreport_handler.standarduser_trackingdet_externaltrack_array) {
            // Location and notes are joined and trimmed, e.g. location "Hub" with null notes gives
            // "Hub".
            addTrackRow(trackingdetails_external_ll, externaltrack.getStatus_desc(), externaltrack.getUpdatdon(),
                    (text(externaltrack.getLocation()) + " " + text(externaltrack.getNotes())).trim());
        }
    }

    /**
     * Adds one history row (status, date, details) to the given section and returns it.
     */
    private View addTrackRow(LinearLayout section, String status, String date, String details) {
        // Inflated with the section as parent but not attached, so the row gets LinearLayout
        // params and addView below attaches it exactly once.
        View row = getLayoutInflater().inflate(R.layout.trackingdetails_track_row, section, false);
        ((TextView) row.findViewById(R.id.trackrow_status)).setText(text(status));
        ((TextView) row.findViewById(R.id.trackrow_date)).setText(text(date));
        ((TextView) row.findViewById(R.id.trackrow_details)).setText(text(details));
        section.addView(row);
        return row;
    }

    /**
     * Report fields the reply did not carry are null; they show as empty.
     */
    private String text(String value) {
        // Also trims, so every value shown through it loses surrounding whitespace.
        return value == null ? "" : value.trim();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed below do nothing.
        switch (v.getId()) {
            case R.id.trackingdetails_backbutton:
                onBackPressed();
                break;

            case R.id.trackingdetails_pod_button:
                // The extra key is "tracknumber", the same key used for Notes below.
                Intent podIntent = new Intent(Trackingdetails.this, Proofofdelivery.class);
                podIntent.putExtra("tracknumber", trackingnumber);
                startActivity(podIntent);
                break;

            case R.id.trackingdetails_reprint_button:
                // The company and user ids come from LoginHandler.userDetailsGetSet; the reply
                // arrives in reprintLabel.
                String reprint_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                        "    <Body>" +
                        "        <ReprintLabel xmlns=\"http://tempuri.org/\">" +
                        "            <InternalTrackingNo>" + TextUtils.htmlEncode(trackingnumber) + "</InternalTrackingNo>" +
                        "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
                        "            <UserId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserId>" +
                        "        </ReprintLabel>" +
                        "    </Body>" +
                        "</Envelope>";
                // When isOffline() is true the request is skipped.
                if (!isOffline()) {
                    new ReprintLabelAsyncTask(Trackingdetails.this).execute(reprint_payload);
                }
                break;

            case R.id.trackingdetails_images_button:
                String images_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                        "    <Body>" +
                        "        <BindTrackReportImage xmlns=\"http://tempuri.org/\">" +
                        "            <InternalTrackingNo>" + TextUtils.htmlEncode(trackingnumber) + "</InternalTrackingNo>" +
                        "            <CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" +
                        "        </BindTrackReportImage>" +
                        "    </Body>" +
                        "</Envelope>";
                // The task opens ProfilePicActivity with the report's images.
                if (!isOffline()) {
                    new BindTrackReportAsyncTask(Trackingdetails.this).execute(images_payload);
                }
                break;

            case R.id.trackingdetails_notes_button:
                Intent notesIntent = new Intent(Trackingdetails.this, Notes.class);
                notesIntent.putExtra("tracknumber", trackingnumber);
                startActivity(notesIntent);
                break;

            case R.id.trackingdetails_email_button:
                // "diff" "1": Email_send takes the package from the report shown here.
                Intent emailIntent = new Intent(Trackingdetails.this, Email_send.class);
                // The value is the string "1", not an int.
                emailIntent.putExtra("diff", "1");
                startActivity(emailIntent);
                break;
        }
    }

    /**
     * Callback of ReprintLabelAsyncTask with the raw ReprintLabel reply (the task leaves the loader
     * up). An Error under the first Result is shown; otherwise the ZPLString of each Print element
     * goes to the printer.
     */
    @Override
    public void reprintLabel(String response) {
        // The loader is stopped before parsing, so it goes away even when the reply cannot be
        // read.
        stopLoader();
        try {
            XMLParser parser = new XMLParser();
            // A null response throws here and lands in the catch.
            Document doc = parser.getDomElement(response.trim());
            // Only the first Result element is read for an Error value.
            Element result = (Element) doc.getElementsByTagName("Result").item(0);
            String res_string = parser.getValue(result, "Error");
            // An empty Error value is taken as success.
            if (!res_string.equals("")) {
                alert_validation_message(res_string);
            } else {
                NodeList printList = doc.getElementsByTagName("Print");
                // Print elements are sent in document order, one sendFile call each; a reply
                // without any prints nothing and shows no message.
                for (int i = 0; i < printList.getLength(); i++) {
                    String zpl_string = parser.getValue((Element) printList.item(i), "ZPLString");
                    // The media type is read from shared preferences under
                    // Application_holder.media_type for each label.
                    sendFile(zpl_string, getSharedPreferencesData(Application_holder.media_type));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Every parse or print failure ends in this fixed English text, not a multilanguage
            // one.
            alert_validation_message("Unable to read the label reply. Please try again.");
        }
    }

    /**
     * Opened from AllPackages, which finished itself: Back starts it again (My Packages for a
     * standard user, All Packages otherwise). Opened from MainActivity: Back returns there.
     */
    @Override
    public void onBackPressed() {
        if (from_allpackages) {
            Intent intent = new Intent(Trackingdetails.this, AllPackages.class);
            // getRole_Name() must be non-null, because equals is called on it.
            if (LoginHandler.userDetailsGetSet.getRole_Name().equals(Application_holder.STANDARD_USER)) {
                intent.putExtra("operationkey", MYPACKAGES_KEY);
            } else {
                intent.putExtra("operationkey", ALLPACKAGES_KEY);
            }
            // CLEAR_TOP together with finish() leaves AllPackages on top with this screen gone.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // The default Back finishes this screen and returns to the activity that started it.
            super.onBackPressed();
        }
    }
}
