/*
 * Screen for per-user settings that runs in one of two modes, chosen by the NOTIFICATION intent
 * extra: MAIL_NOTIFICATION shows the notification toggles and PRINTER_NOTIFICATION shows the
 * printer options. onCreate binds the views and restores every toggle from shared preferences,
 * AppPreferences or the cached profile. It also refills the shared label-size and media-type lists
 * and applies translated texts when language "1" is selected. onClick flips toggles, and every
 * toggle is mirrored by a "true"/"false" string field. Save either stores the printer fields
 * locally or sends the notification flags through MailNotificationsUpdateAsyncTask. Label and
 * media picks come back through onActivityResult, and saveMediaData turns the current pair into a
 * printer setup string that it then stores.
 */
package com.selletix;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.GetProfileHandler;
import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.BluetoothGetset;
import com.lorvaren.LabelTypeGetset;
import com.lorvaren.LocationsGetSet;
import com.lorvaren.MultilanguageDataGetset;
import com.services.MailNotificationsUpdateAsyncTask;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;
import com.zenvatec.EmailValidator;
import com.zenvatec.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * A single onClick serves every button, table row, clickable text view and toggle registered in
 * onCreate, dispatching on the view id.
 */
public class MailNotifications extends Application_Appcompat implements View.OnClickListener {

    private Button mailnotify_save_button;
    private Button mailnotify_back_button;
    TextView mail_notify_headertitle, received_textView, delivered_textView,
            exception_textView, allstatuses_textView,
            notifyothers_textView, sms_textView, ocr_textView,
            autoprint_textView, autoscan_textView, wifiprint_textView, bluetoothscan_textview, notifyme_textView, calibrateTextView, sendToPrintTextView, autocamera_textView;
    /**
     * Shows one row per deviceList entry; tapping a row looks up a bonded device with the same
     * name and tries to open a connection to it.
     */
    ListView deviceNameList;
    TextView label_typeTextView, media_typeTextView, device_nameTextView;
    TableRow labelTypeTableRow, mediaTypeTableRow;
    private Button testPrintButton;
    /**
     * Filled once in onCreate from deviceList in the same order, so a row position in
     * deviceNameList is also a valid index into deviceList.
     */
    ArrayList<String> deviceInfoList;
    /**
     * Holds the inactivity timeout text that the send-to-printer action inserts into its command
     * without any checking.
     */
    EditText secsEditText;
    /**
     * String mirrors of the notification toggles. The empty string means the profile supplied no
     * recognised value, and the toggle handlers treat that as a third state separate from "true"
     * and "false".
     */
    String notifyme_Bool = "", received_Bool = "", delivered_Bool = "",
            exception_Bool = "", allstatuses_Bool = "",
            notifyothers_Bool = "", othersemail_Bool = "", sms_Bool = "",
            whatsapp_Bool = "";
    /**
     * Static, so these keep their last value across instances of this activity in the same
     * process; onCreate overwrites both from stored settings.
     */
    static String autoscan_Bool = "false", autocamera_Bool = "true";
    /**
     * Printer-related mirrors start at "false" and are reloaded in onCreate; on save they are
     * written back from these fields, not read from the toggles.
     */
    String autoprint_Bool = "false", wifi_Bool = "false",
            bluetooth_Bool = "false";
    String ocr_bool = "false";
    private LinearLayout layout_mail_backbutton;
    private LinearLayout layout_mail_savebutton;

    LinearLayout bluetooth_inflte_laypout, wifi_inflte_laypout, mail_notify_layout, printer_layout, loader_inflator;
    private ProgressDialog mBluetoothConnectProgressDialog;
    /**
     * Set from autoPrintConfiguration in printer mode, and replaced by the bonded device whose
     * name matches when a list row is tapped; the tap handler opens its socket.
     */
    BluetoothDevice bluetoothDevice;
    TableRow ocr_ll;
    Pattern pattern;
    /**
     * Scratch holders reused while the fixed label-size and media-type entries are added to the
     * shared lists in onCreate.
     */
    LocationsGetSet labelTypeGetSet, mediaTypeGetSet;
    /**
     * Sent to the picker only as the from_activity extra; the label result comes back under
     * LOCATIONS_CALLBACK, which is the request code actually used.
     */
    private final int LABELTYPE_CALLBACK = 1111;
    private final int LOCATIONS_CALLBACK = 1003;
    /**
     * Used both as the from_activity extra and as the request code for the media-type picker.
     */
    private final int RELATION_CALLBACK = 1004;
    /**
     * Service record UUID passed to createInsecureRfcommSocketToServiceRecord when a tapped device
     * is tried.
     */
    private final static UUID MY_UUID = UUID.fromString("0000110E-0000-1000-8000-00805F9B34FB");
    AppPreferences appPreferences;
    /**
     * Static flag changed only by taps on the auto-camera toggle; loading the saved camera setting
     * in onCreate does not touch it.
     */
    static Boolean log_autocam_boolean = false;
    DatabaseHelper db;
    /**
     * Address of the deviceList entry tapped most recently.
     */
    String deviceAddress = "";

    private ToggleButton wifi_toggle, bluetooth_toggle;

    TextView timeout_tv, secs_tv;

    private ToggleButton notifyme_toggle, received_toggle, delivered_toggle,
            exception_toggle, allstatuses_toggle,
            notifyothers_toggle, sms_toggle, ocr_toggle,
            autoprint_toggle, autoscan_toggle, whatsapp_toggle, autocamera_toggle;

    /**
     * Visible only while notify-others is on, but filled from the profile in every branch, so
     * switching it on later shows the stored address.
     */
    EditText othersemail_EditText;
    /**
     * Holds the Wi-Fi and Bluetooth rows; it is shown only while auto-print is on.
     */
    TableLayout wifi_bluetooth_laTableLayout;

    /**
     * The order of steps matters: views must be bound before the saved states are applied, and
     * both label and media texts must be restored before saveMediaData runs near the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail_notifications);
        appPreferences = new AppPreferences(MailNotifications.this);
        db = new DatabaseHelper(MailNotifications.this);
        pattern = Pattern
                .compile("^([a-zA-Z0-9_.-])+@{1}([a-zA-Z0-9_.-])+.{2}([a-zA-Z])+");

        notifyme_textView = (TextView) findViewById(R.id.notifyme_textView);
        received_textView = (TextView) findViewById(R.id.received_textView);
        delivered_textView = (TextView) findViewById(R.id.delivered_textView);
        exception_textView = (TextView) findViewById(R.id.exception_textView);
        allstatuses_textView = (TextView) findViewById(R.id.allstatuses_textView);
        notifyothers_textView = (TextView) findViewById(R.id.notifyothers_textView);
        sms_textView = (TextView) findViewById(R.id.sms_textView);
        ocr_textView = (TextView) findViewById(R.id.ocr_textView);
        autoprint_textView = (TextView) findViewById(R.id.autoprint_textView);
        autoscan_textView = (TextView) findViewById(R.id.autoscan_textView);
        wifiprint_textView = (TextView) findViewById(R.id.wifiprint_textView);
        bluetoothscan_textview = (TextView) findViewById(R.id.bluetoothscan_textview);

        bluetooth_inflte_laypout = (LinearLayout) findViewById(R.id.bluetooth_inflate_layout);
        wifi_inflte_laypout = (LinearLayout) findViewById(R.id.wifi_inflate_layout);

        secsEditText = (EditText) findViewById(R.id.secs_edit_view);
        testPrintButton = (Button) findViewById(R.id.test_print_button);
        calibrateTextView = (TextView) findViewById(R.id.calibrate_textview);
        sendToPrintTextView = (TextView) findViewById(R.id.send_to_print_textview);
        labelTypeTableRow = (TableRow) findViewById(R.id.label_table_row);
        mediaTypeTableRow = (TableRow) findViewById(R.id.media_table_row);
        device_nameTextView = (TextView) findViewById(R.id.device_name);
        deviceNameList = (ListView) findViewById(R.id.device_name_list);
        timeout_tv = (TextView) findViewById(R.id.timeout_tv);
        secs_tv = (TextView) findViewById(R.id.secs_tv);
        ocr_ll = (TableRow) findViewById(R.id.ocr_ll);

        loader_inflator = (LinearLayout) findViewById(R.id.loader_inflator);
        label_typeTextView = (TextView) findViewById(R.id.label_type);
        media_typeTextView = (TextView) findViewById(R.id.media_type);

        autocamera_textView = (TextView) findViewById(R.id.autocamera_textView);

        testPrintButton.setOnClickListener(this);
        calibrateTextView.setOnClickListener(this);
        sendToPrintTextView.setOnClickListener(this);
        labelTypeTableRow.setOnClickListener(this);
        mediaTypeTableRow.setOnClickListener(this);
        deviceInfoList = new ArrayList<>();
        // The NOTIFICATION extra must be present, because calling equalsIgnoreCase on a missing
        // (null) extra throws NullPointerException here and again further down.
        if (getIntent().getStringExtra("NOTIFICATION").equalsIgnoreCase("PRINTER_NOTIFICATION")) {
            // Only printer mode asks autoPrintConfiguration for a device; in mail mode
            // bluetoothDevice stays null and the "No Paired Devices Found" text is shown.
            bluetoothDevice = autoPrintConfiguration();
        }

        if ((bluetoothDevice != null) && (!bluetoothDevice.equals(""))) {
            device_nameTextView.setText(deviceName.toString().trim());
        } else {
            device_nameTextView.setText("No Paired Devices Found");
        }
        // Copies each entry's name, in order, so that adapter positions line up with deviceList
        // positions in the tap handler.
        if ((deviceList != null) && (deviceList.size() > 0)) {
            for (BluetoothGetset bluetoothGetset : deviceList) {
                deviceInfoList.add(bluetoothGetset.getDeviceNaame());
            }
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(MailNotifications.this,
                R.layout.bluetooth_listview, deviceInfoList);
        deviceNameList.setAdapter(arrayAdapter);
        deviceNameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes deviceList directly, which relies on deviceInfoList having been
                // built from it in the same order.
                deviceAddress = deviceList.get(position).getDeviceAddress();
                try {
                    BluetoothSocket mSocket = null;
                    // Walks the bonded devices and keeps the last one whose name matches the
                    // tapped entry case-insensitively; when none matches, bluetoothDevice keeps
                    // whatever value it had before.
                    Set<BluetoothDevice> pairedDevices = mBluetoothAdapter
                            .getBondedDevices();
                    if (pairedDevices.size() > 0) {
                        for (BluetoothDevice device : pairedDevices) {
                            // BluetoothDevice.getName can return null, and the resulting
                            // NullPointerException lands in the outer catch and shows the toast.
                            if (device.getName().equalsIgnoreCase(
                                    deviceList.get(position).getDeviceNaame())) {
                                bluetoothDevice = device;
                            }
                        }
                    }
                    try {
                        // If socket creation throws, the stack trace is printed and mSocket stays
                        // null, so the connect call below fails outside its IOException catch.
                        mSocket = bluetoothDevice
                                .createInsecureRfcommSocketToServiceRecord(MY_UUID);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    // The socket is closed after the connect attempt, whether or not it succeeds.
                    // Any other failure in this handler, such as having no device to connect to,
                    // ends in the "Device not available" toast.
                    try {
                        mSocket.connect();
                        mSocket.close();
                    } catch (IOException e) {
                        try {
                            mSocket.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(MailNotifications.this, "Device not available", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Called after setAdapter so the height is measured from the filled adapter rather than an
        // empty one.
        UIUtils.setListViewHeightBasedOnItems(deviceNameList);

        mail_notify_headertitle = (TextView) findViewById(R.id.mail_notify_headertitle);
        notifyme_toggle = (ToggleButton) findViewById(R.id.notifyme_toggle);
        received_toggle = (ToggleButton) findViewById(R.id.received_toggle);
        delivered_toggle = (ToggleButton) findViewById(R.id.delivered_toggle);
        exception_toggle = (ToggleButton) findViewById(R.id.exception_toggle);
        allstatuses_toggle = (ToggleButton) findViewById(R.id.allstatuses_toggle);
        notifyothers_toggle = (ToggleButton) findViewById(R.id.notifyothers_toggle);
        wifi_toggle = (ToggleButton) findViewById(R.id.wifiprint_toggle);
        bluetooth_toggle = (ToggleButton) findViewById(R.id.bluetoothprint_toggle);
        othersemail_EditText = (EditText) findViewById(R.id.othersemail_editView);
        sms_toggle = (ToggleButton) findViewById(R.id.sms_toggle);
        whatsapp_toggle = (ToggleButton) findViewById(R.id.whatsapp_toggle);
        ocr_toggle = (ToggleButton) findViewById(R.id.ocr_toggle);
        autoprint_toggle = (ToggleButton) findViewById(R.id.autoprint_toggle);
        autoscan_toggle = (ToggleButton) findViewById(R.id.autoscan_toggle);
        autocamera_toggle = (ToggleButton) findViewById(R.id.autocamera_toggle);
        wifi_bluetooth_laTableLayout = (TableLayout) findViewById(R.id.printer_layout_display);
        // When a logged-in user's OCR_STATUS is anything but "True" (in any case), the OCR row is
        // hidden. "false" is also passed to setSharedPreferencesOcr before the stored OCR value is
        // read a few lines below.
        if (LoginHandler.userDetailsGetSet != null)
            if (!LoginHandler.userDetailsGetSet.getOCR_STATUS().equalsIgnoreCase("True")) {
                ocr_ll.setVisibility(View.GONE);
                ocr_bool = "false";
                setSharedPreferencesOcr(ocr_bool);
            }

        // A stored "true" (in any case) checks auto-print and shows the Wi-Fi/Bluetooth table;
        // every other value, including empty, leaves both off.
        if (getSharedPreferencesData(Application_holder.autoprint).equalsIgnoreCase("true")) {
            autoprint_toggle.setChecked(true);
            autoprint_Bool = "true";
            wifi_bluetooth_laTableLayout.setVisibility(View.VISIBLE);
        } else {
            autoprint_toggle.setChecked(false);
            autoprint_Bool = "false";
            wifi_bluetooth_laTableLayout.setVisibility(View.GONE);

        }
        if (getSharedPreferencesData(Application_holder.ocr).equalsIgnoreCase("true")) {
            ocr_toggle.setChecked(true);
            ocr_bool = "true";
        } else {
            ocr_toggle.setChecked(false);
            ocr_bool = "false";
        }
        // This first sets the Bluetooth toggle from AppPreferences, but the bluetooth_print entry
        // read below sets the same toggle and field again, so that later value is the one that
        // sticks.
        if (appPreferences.getBluetooth().equalsIgnoreCase("true")) {
            bluetooth_toggle.setChecked(true);
            bluetooth_Bool = "true";
        } else {
            bluetooth_toggle.setChecked(false);
            bluetooth_Bool = "false";
        }
        if (getSharedPreferencesData(Application_holder.autoscan).equalsIgnoreCase("true")) {
            autoscan_toggle.setChecked(true);
            autoscan_Bool = "true";
        } else {
            autoscan_toggle.setChecked(false);
            autoscan_Bool = "false";
        }
        // The camera setting lives in AppPreferences, not in the shared-preference keys used by
        // the toggles around it; save writes it back with saveCameraCheck.
        if (appPreferences.getCameraCheck().equalsIgnoreCase("true")) {
            autocamera_toggle.setChecked(true);
            autocamera_Bool = "true";
        } else {
            autocamera_toggle.setChecked(false);
            autocamera_Bool = "false";
        }

        // Each printer transport toggle controls the visibility of its own settings layout, so the
        // layout state is set here together with the checked state.
        if (getSharedPreferencesData(Application_holder.wifi_print).equalsIgnoreCase("true")) {
            wifi_toggle.setChecked(true);
            wifi_Bool = "true";
            wifi_inflte_laypout.setVisibility(View.VISIBLE);
        } else {
            wifi_toggle.setChecked(false);
            wifi_Bool = "false";
            wifi_inflte_laypout.setVisibility(View.GONE);

        }
        if (getSharedPreferencesData(Application_holder.bluetooth_print).equalsIgnoreCase("true")) {
            bluetooth_toggle.setChecked(true);
            bluetooth_Bool = "true";
            bluetooth_inflte_laypout.setVisibility(View.VISIBLE);
        } else {
            bluetooth_toggle.setChecked(false);
            bluetooth_Bool = "false";
            bluetooth_inflte_laypout.setVisibility(View.GONE);
        }

        // Every toggle routes to onClick. The handler sets the checked state from the mirrored
        // string, overriding the flip that ToggleButton makes on its own when tapped.
        notifyme_toggle.setOnClickListener(this);
        received_toggle.setOnClickListener(this);
        delivered_toggle.setOnClickListener(this);
        exception_toggle.setOnClickListener(this);
        allstatuses_toggle.setOnClickListener(this);
        notifyothers_toggle.setOnClickListener(this);
        sms_toggle.setOnClickListener(this);
        whatsapp_toggle.setOnClickListener(this);
        ocr_toggle.setOnClickListener(this);
        autoprint_toggle.setOnClickListener(this);
        autoscan_toggle.setOnClickListener(this);
        autocamera_toggle.setOnClickListener(this);
        wifi_toggle.setOnClickListener(this);
        bluetooth_toggle.setOnClickListener(this);

        mailnotify_save_button = (Button) findViewById(R.id.mailnotify_save_button);
        mailnotify_back_button = (Button) findViewById(R.id.mailnotify_back_button);
        mailnotify_save_button.setOnClickListener(this);
        mailnotify_back_button.setOnClickListener(this);

        mail_notify_layout = (LinearLayout) findViewById(R.id.mail_notify_layout);
        printer_layout = (LinearLayout) findViewById(R.id.printer_layout);

        // The two modes differ only in which layout is visible and which header is shown; save
        // later picks its branch from the same visibility.
        if (getIntent().getStringExtra("NOTIFICATION").equalsIgnoreCase("MAIL_NOTIFICATION")) {
            mail_notify_layout.setVisibility(View.VISIBLE);
            printer_layout.setVisibility(View.GONE);
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                if (db.getMultilanguageData() != null) {
                    // Every row of the translation data overwrites the header, so the text from
                    // the last row is the one displayed.
                    for (MultilanguageDataGetset multilanguageData : db.getMultilanguageData()) {
                        mail_notify_headertitle.setText(multilanguageData.getNOTICATIONS());


                    }
                }
            } else {
                mail_notify_headertitle.setText(getResources().getString(R.string.mailnotify));

            }
        } else if (getIntent().getStringExtra("NOTIFICATION").equalsIgnoreCase("PRINTER_NOTIFICATION")) {
            mail_notify_layout.setVisibility(View.GONE);
            printer_layout.setVisibility(View.VISIBLE);
            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                if (db.getMultilanguageData() != null) {
                    // As in mail mode, the last translation row decides the header text.
                    for (MultilanguageDataGetset multilanguageData : db.getMultilanguageData()) {


                        mail_notify_headertitle.setText(multilanguageData.getPRINTER_CONFIGURATION());
                    }
                }


            } else {
                mail_notify_headertitle.setText(getResources().getString(R.string.printer_config_text));
            }
        }
        // Profile values are matched case-insensitively against "true" and "false"; the empty
        // string is treated as false. Any other value matches no branch, leaves the toggle as laid
        // out, and keeps its mirror at "".
        if (GetProfileHandler.getGetProfileGetSet() != null) {
            // NOTIFY_ME turning on also enables the four status toggles, and turning off disables
            // them, so those sub-options can only be changed under an active notify-me.
            if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_ME() != null) {
                if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_ME()
                        .equalsIgnoreCase("true")) {
                    notifyme_toggle.setChecked(true);
                    notifyme_Bool = "true";
                    received_toggle.setEnabled(true);
                    delivered_toggle.setEnabled(true);
                    exception_toggle.setEnabled(true);
                    allstatuses_toggle.setEnabled(true);
                } else if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_ME()
                        .equalsIgnoreCase("false")) {
                    notifyme_toggle.setChecked(false);
                    notifyme_Bool = "false";
                    received_toggle.setEnabled(false);
                    delivered_toggle.setEnabled(false);
                    exception_toggle.setEnabled(false);
                    allstatuses_toggle.setEnabled(false);
                } else if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_ME()
                        .equals("")) {
                    notifyme_toggle.setChecked(false);
                    notifyme_Bool = "false";
                    received_toggle.setEnabled(false);
                    delivered_toggle.setEnabled(false);
                    exception_toggle.setEnabled(false);
                    allstatuses_toggle.setEnabled(false);
                }
            }

            // Only NOTIFY_ME is checked for null; this and the fields below are compared directly.
            // For example, "TRUE" checks the toggle and gives "true", while "yes" leaves
            // received_Bool at "".
            if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_RECEIVED()
                    .equalsIgnoreCase("true")) {
                received_toggle.setChecked(true);
                received_Bool = "true";
            } else if (GetProfileHandler.getGetProfileGetSet()
                    .getNOTIFY_RECEIVED().equalsIgnoreCase("false")) {
                received_toggle.setChecked(false);
                received_Bool = "false";
            } else if (GetProfileHandler.getGetProfileGetSet()
                    .getNOTIFY_RECEIVED().equals("")) {
                received_toggle.setChecked(false);
                received_Bool = "false";
            }

            // Same three-way mapping as above, applied to the delivered flag.
            if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_DELIVERED()
                    .equalsIgnoreCase("true")) {
                delivered_toggle.setChecked(true);
                delivered_Bool = "true";
            } else if (GetProfileHandler.getGetProfileGetSet()
                    .getNOTIFY_DELIVERED().equalsIgnoreCase("false")) {
                delivered_toggle.setChecked(false);
                delivered_Bool = "false";
            } else if (GetProfileHandler.getGetProfileGetSet()
                    .getNOTIFY_DELIVERED().equals("")) {
                delivered_toggle.setChecked(false);
                delivered_Bool = "false";
            }

            // Same three-way mapping, applied to the exception flag.
            if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_EXCEPTION()
                    .equalsIgnoreCase("true")) {
                exception_toggle.setChecked(true);
                exception_Bool = "true";
            } else if (GetProfileHandler.getGetProfileGetSet()
                    .getNOTIFY_EXCEPTION().equalsIgnoreCase("false")) {
                exception_toggle.setChecked(false);
                exception_Bool = "false";
            } else if (GetProfileHandler.getGetProfileGetSet()
                    .getNOTIFY_EXCEPTION().equals("")) {
                exception_toggle.setChecked(false);
                exception_Bool = "false";
            }

            // Same three-way mapping, applied to the all-statuses flag.
            if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_ALLSTATUSES()
                    .equalsIgnoreCase("true")) {
                allstatuses_toggle.setChecked(true);
                allstatuses_Bool = "true";
            } else if (GetProfileHandler.getGetProfileGetSet()
                    .getNOTIFY_ALLSTATUSES().equalsIgnoreCase("false")) {
                allstatuses_toggle.setChecked(false);
                allstatuses_Bool = "false";
            } else if (GetProfileHandler.getGetProfileGetSet()
                    .getNOTIFY_ALLSTATUSES().equals("")) {
                allstatuses_toggle.setChecked(false);
                allstatuses_Bool = "false";
            }
            GetProfileHandler.getGetProfileGetSet().getWHATSAPP();
            // WhatsApp has a toggle and a mirror but no label text view in this screen; its flag
            // is still sent with the update.
            if (GetProfileHandler.getGetProfileGetSet().getWHATSAPP()
                    .equalsIgnoreCase("true")) {
                whatsapp_toggle.setChecked(true);
                whatsapp_Bool = "true";
            } else if (GetProfileHandler.getGetProfileGetSet().getWHATSAPP()
                    .equalsIgnoreCase("false")) {
                whatsapp_toggle.setChecked(false);
                whatsapp_Bool = "false";
            } else if (GetProfileHandler.getGetProfileGetSet().getWHATSAPP()
                    .equals("")) {
                whatsapp_toggle.setChecked(false);
                whatsapp_Bool = "false";
            }

            // The SMS flag uses the same three-way mapping.
            if (GetProfileHandler.getGetProfileGetSet().getSMS()
                    .equalsIgnoreCase("true")) {
                sms_toggle.setChecked(true);
                sms_Bool = "true";
            } else if (GetProfileHandler.getGetProfileGetSet().getSMS()
                    .equalsIgnoreCase("false")) {
                sms_toggle.setChecked(false);
                sms_Bool = "false";
            } else if (GetProfileHandler.getGetProfileGetSet().getSMS()
                    .equals("")) {
                sms_toggle.setChecked(false);
                sms_Bool = "false";
            }

            GetProfileHandler.getGetProfileGetSet().getOTHERS_EMAIL();
            // The notify-others flag decides only whether the address field is visible. The field
            // text is set from OTHERS_EMAIL in all three branches, and an empty stored address
            // gives an empty field.
            if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_OTHERS()
                    .equalsIgnoreCase("true")) {
                notifyothers_toggle.setChecked(true);
                notifyothers_Bool = "true";
                othersemail_EditText.setVisibility(View.VISIBLE);
                if (GetProfileHandler.getGetProfileGetSet().getOTHERS_EMAIL()
                        .equals("")) {
                    othersemail_EditText.setText("");
                } else {
                    othersemail_EditText.setText(GetProfileHandler.getGetProfileGetSet().getOTHERS_EMAIL());
                }

            } else if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_OTHERS()
                    .equalsIgnoreCase("false")) {
                notifyothers_toggle.setChecked(false);
                notifyothers_Bool = "false";
                othersemail_EditText.setVisibility(View.GONE);
                if (GetProfileHandler.getGetProfileGetSet().getOTHERS_EMAIL()
                        .equals("")) {
                    othersemail_EditText.setText("");
                } else {
                    othersemail_EditText.setText(GetProfileHandler.getGetProfileGetSet().getOTHERS_EMAIL());
                }
            } else if (GetProfileHandler.getGetProfileGetSet().getNOTIFY_OTHERS()
                    .equals("")) {
                notifyothers_toggle.setChecked(false);
                notifyothers_Bool = "false";
                othersemail_EditText.setVisibility(View.GONE);
                if (GetProfileHandler.getGetProfileGetSet().getOTHERS_EMAIL()
                        .equals("")) {
                    othersemail_EditText.setText("");
                } else {
                    othersemail_EditText.setText(GetProfileHandler.getGetProfileGetSet().getOTHERS_EMAIL());
                }
            }
        }
        // The shared static lists are emptied before the fixed entries are added, so repeated
        // visits to this screen do not pile up duplicates.
        if (!Application_holder.locations_date_array.isEmpty()) {
            Application_holder.locations_date_array.clear();
        }
        // Three fixed label sizes; these strings match exactly the label texts that saveMediaData
        // and the calibrate action compare against.
        labelTypeGetSet = new LocationsGetSet();
        labelTypeGetSet.setLocationname("3 * 2");
        Application_holder.locations_date_array.add(labelTypeGetSet);
        labelTypeGetSet = new LocationsGetSet();
        labelTypeGetSet.setLocationname("4 * 2");
        Application_holder.locations_date_array.add(labelTypeGetSet);
        labelTypeGetSet = new LocationsGetSet();
        labelTypeGetSet.setLocationname("4 * 6");
        Application_holder.locations_date_array.add(labelTypeGetSet);

        // Three fixed media types, in this order, which onActivityResult relies on: index 0 is
        // "gap", index 1 is "bar", index 2 is "continuous".
        if (!Application_holder.relations_array.isEmpty()) {
            Application_holder.relations_array.clear();
        }
        mediaTypeGetSet = new LocationsGetSet();
        mediaTypeGetSet.setLocationname("gap");
        Application_holder.relations_array.add(mediaTypeGetSet);
        mediaTypeGetSet = new LocationsGetSet();
        mediaTypeGetSet.setLocationname("bar");
        Application_holder.relations_array.add(mediaTypeGetSet);
        mediaTypeGetSet = new LocationsGetSet();
        mediaTypeGetSet.setLocationname("continuous");
        Application_holder.relations_array.add(mediaTypeGetSet);
        if (appPreferences.getlabelCode() != null || !appPreferences.getlabelCode().equalsIgnoreCase("")) {
            // Shows the print type of every labellist entry whose print code matches the saved
            // code case-insensitively; if several match, the last one is shown.
            for (LabelTypeGetset labelTypeGetset : LoginHandler.labellist) {
                if (labelTypeGetset.getPrintCode().equalsIgnoreCase(appPreferences.getlabelCode())) {
                    label_typeTextView.setText(labelTypeGetset.getPrintType());
                }
            }
            // The media type is restored from the value saved by saveLabelType, so the text view
            // shows the last media pick.
            if (appPreferences.getlabelType() != null && !appPreferences.getlabelType().equalsIgnoreCase("")) {
                media_typeTextView.setText(appPreferences.getlabelType());
            }
        }

        // With language "1", every listed label takes its text from each translation row in turn,
        // so the last row's values stay on screen.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset multilanguageData : db.getMultilanguageData()) {
                    notifyme_textView.setText(multilanguageData.getNOTIFY());
                    received_textView.setText(multilanguageData.getRECEIVED());
                    delivered_textView.setText(multilanguageData.getDELIVERED());
                    exception_textView.setText(multilanguageData.getEXCEPTION());
                    allstatuses_textView.setText(multilanguageData.getALL_STATUSES());
                    notifyothers_textView.setText(multilanguageData.getNOTIFY_OTHERS());
                    sms_textView.setText(multilanguageData.getSMS());
                    autoprint_textView.setText(multilanguageData.getAUTO_PRINT());
                    autoscan_textView.setText(multilanguageData.getAUTO_SCAN());
                    wifiprint_textView.setText(multilanguageData.getWIFI());
                    bluetoothscan_textview.setText(multilanguageData.getBLUETOOTH());
                    testPrintButton.setText(multilanguageData.getTEST_PRINT());
                    calibrateTextView.setText(multilanguageData.getPRINTER_CALIBRATE());
                    timeout_tv.setText(multilanguageData.getPRINTER_POWER_TIMEOUT());
                    secs_tv.setText(multilanguageData.getSECS());
                    sendToPrintTextView.setText(multilanguageData.getSEND_TO_PRINTER());
                    autocamera_textView.setText(multilanguageData.getAUTO_CAMERA());
                }

            }

        }
        // Runs after both label and media texts are restored, so the stored setup string matches
        // what the screen shows, even before the user changes anything.
        saveMediaData();

        // Only the header gets the semibold font; the setting labels listed below get the regular
        // one.
        Typeface custombold_font = Typeface.createFromAsset(getAssets(),
                "fonts/SF-UI-Display-Semibold.ttf");
        mail_notify_headertitle.setTypeface(custombold_font);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/SystemSanFranciscoDisplayRegular.ttf");

        notifyme_textView.setTypeface(custom_font);
        received_textView.setTypeface(custom_font);
        delivered_textView.setTypeface(custom_font);
        exception_textView.setTypeface(custom_font);
        allstatuses_textView.setTypeface(custom_font);
        notifyothers_textView.setTypeface(custom_font);
        sms_textView.setTypeface(custom_font);
        ocr_textView.setTypeface(custom_font);
        autoprint_textView.setTypeface(custom_font);
        autoscan_textView.setTypeface(custom_font);
        autocamera_textView.setTypeface(custom_font);
        wifiprint_textView.setTypeface(custom_font);
    }

    /**
     * Most toggle cases keep a string mirror and the widget in step, while the print actions call
     * testPrint with exactly one of its three arguments filled: label data first, setup commands
     * second, the timeout command third.
     */
    @Override
    public void onClick(View v) {
        // Stays empty when the label and media texts match none of the known pairs, so calibrate
        // then passes an empty setup string.
        String mediaType1 = "";
        switch (v.getId()) {

            case R.id.label_table_row:

                // The picker gets LABELTYPE_CALLBACK as from_activity but the request code is
                // LOCATIONS_CALLBACK; onActivityResult matches on that request code and indexes
                // LoginHandler.labellist.
                Intent label_intent = new Intent(this, AutoMultiple_list.class);
                label_intent.putExtra("from_activity", LABELTYPE_CALLBACK);
                label_intent.putExtra("HEADER_NAME", getResources().getString(R.string.select_label));
                startActivityForResult(label_intent, LOCATIONS_CALLBACK);

                break;
            case R.id.media_table_row:

                // The media picker result arrives under RELATION_CALLBACK and is read as an index
                // into Application_holder.relations_array.
                Intent media_intent = new Intent(this, AutoMultiple_list.class);
                media_intent.putExtra("from_activity", RELATION_CALLBACK);
                media_intent.putExtra("HEADER_NAME", getResources().getString(R.string.select_media));
                startActivityForResult(media_intent, RELATION_CALLBACK);


                break;
            case R.id.test_print_button:
                // A fixed test label whose data starts with ^XA and ends with ^XZ, the opening and
                // closing of a ZPL label format; it is sent as testPrint's first argument.
                String zplData = "^XA"
                        + "^FO25,16^GB379,371,8^FS"
                        + "^FT" + "00" + "," + 255 + "^A0N,145,134^FD SELLETIX^FS"
                        + "^XZ";
                testPrint(zplData, "", "");
                break;
            case R.id.calibrate_textview:
                // Printer commands setting label size and sensing mode, then calibrating
                if (label_typeTextView.getText().toString().trim().equals("3 * 2")) {
                    if (media_typeTextView.getText().toString().trim().equals("gap")) {
                        mediaType1 = "! U1 setvar \"media.type\" \"3 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" \"gap\"\r" + "\n~jc^xa^jus^xz";
                    } else if (media_typeTextView.getText().toString().trim().equals("bar")) {
                        mediaType1 = "! U1 setvar \"media.type\" \"3 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" \"bar\"\r" + "\n~jc^xa^jus^xz";
                    } else if (media_typeTextView.getText().toString().trim().equals("continuous")) {
                        mediaType1 = "! U1 setvar \"media.type\" \"3 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" \"continuous\"\r" + "\n~jc^xa^jus^xz";
                    }
                } else if (label_typeTextView.getText().toString().trim().equals("4 * 2")) {
                    if (media_typeTextView.getText().toString().trim().equals("gap")) {
                        mediaType1 = "! U1 setvar \"media.type\" \"4 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" \"gap\"\r" + "\n~jc^xa^jus^xz";
                    } else if (media_typeTextView.getText().toString().trim().equals("bar")) {
                        mediaType1 = "! U1 setvar \"media.type\" \"4 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" \"bar\"\r" + "\n~jc^xa^jus^xz";
                    } else if (media_typeTextView.getText().toString().trim().equals("continuous")) {
                        mediaType1 = "! U1 setvar \"media.type\" \"4 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" \"continuous\"\r" + "\n~jc^xa^jus^xz";
                    }
                } else if (label_typeTextView.getText().toString().trim().equals("4 * 6")) {
                    if (media_typeTextView.getText().toString().trim().equals("gap")) {
                        mediaType1 = "! U1 setvar \"media.type\" \"4 * 6\"\r" + "\n! U1 setvar \"media.sense_mode\" \"gap\"\r" + "\n~jc^xa^jus^xz";
                    } else if (media_typeTextView.getText().toString().trim().equals("bar")) {
                        mediaType1 = "! U1 setvar \"media.type\" \"4 * 6\"\r" + "\n! U1 setvar \"media.sense_mode\" \"bar\"\r" + "\n~jc^xa^jus^xz";
                    } else if (media_typeTextView.getText().toString().trim().equals("continuous")) {
                        mediaType1 = "! U1 setvar \"media.type\" \"4 * 6\"\r" + "\n! U1 setvar \"media.sense_mode\" \"continuous\"\r" + "\n~jc^xa^jus^xz";
                    }
                }
                testPrint("", mediaType1, "");
                break;
            case R.id.send_to_print_textview:
                // The input is used unchanged. For example, "30" produces ! U1 setvar
                // "power.inactivity_timeout" 30, while an empty field leaves the command ending in
                // a space with no value.
                String endData = secsEditText.getEditableText().toString().trim();
                String timeoutData = "! U1 setvar \"power.inactivity_timeout\" " + endData + "";
                // This is the only print action that calls startLoader before sending.
                startLoader();
                testPrint("", "", timeoutData);

                break;
            case R.id.mailnotify_back_button:

                onBackPressed();

                break;
            case R.id.mailnotify_save_button:

                // Which layout is visible decides what gets saved: printer settings are written
                // locally, while notification settings are sent to the server.
                if (printer_layout.getVisibility() == View.VISIBLE) {
                    setSharedPreferencesOcr(ocr_bool);
                    // The stored values come from the string mirrors, so a toggle changed without
                    // passing through onClick would not be saved.
                    setSharedPreferencesData(autoprint_Bool, autoscan_Bool);
                    setSharedPreferencesPrint(wifi_Bool, bluetooth_Bool);
                    // Bluetooth is also written to AppPreferences, which onCreate reads before it
                    // reads the bluetooth_print entry.
                    appPreferences.saveBluetooth(bluetooth_Bool);
                    appPreferences.saveCameraCheck(autocamera_Bool);
                    // Looks up the print code by the label type text shown on screen, matched
                    // case-insensitively, and saves it; if no type matches, the previously saved
                    // code is kept.
                    if (LoginHandler.labellist != null) {
                        for (LabelTypeGetset labelTypeGetset : LoginHandler.labellist) {
                            if (labelTypeGetset.getPrintType().equalsIgnoreCase(label_typeTextView.getText().toString())) {
                                appPreferences.saveLabelCode(labelTypeGetset.getPrintCode());
                            }
                        }
                    }

                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            // One success dialog is created and shown for each translation row,
                            // and confirming any of them leaves the screen through onBackPressed.
                            for (MultilanguageDataGetset multilanguageData : db.getMultilanguageData()) {
                                new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                                        .setTitleText(multilanguageData.getSAVED_SUCCESSFULLY())
                                        .setContentText("")
                                        .setConfirmText("OK")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                onBackPressed();
                                            }
                                        })
                                        .show();
                            }
                        }

                    } else {
                        // Confirming the dialog leaves the screen, so the user sees the success
                        // message before going back.
                        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("Saved Successfully")
                                .setContentText("")
                                .setConfirmText("OK")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        onBackPressed();
                                    }
                                })
                                .show();
                    }
                } else if (mail_notify_layout.getVisibility() == View.VISIBLE) {

                    // The update is built and sent only where isOffline() returns false, and
                    // the same check is repeated before each send.
                    if (!isOffline()) {

                        try {

                            // The field is read even when notify-others is off, so its current
                            // text is sent along with the flags either way.
                            othersemail_Bool = othersemail_EditText
                                    .getEditableText().toString().trim();
                            pattern.matcher(othersemail_Bool);
                            // The address is validated only when notify-others is on; an empty or
                            // rejected address shows an alert and sends nothing.
                            if (notifyothers_Bool.equalsIgnoreCase("true")) {

                                if (othersemail_Bool.equalsIgnoreCase("")) {

                                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                                        if (db.getMultilanguageData() != null) {
                                            for (MultilanguageDataGetset multilanguageData : db.getMultilanguageData()) {

                                                // One alert is raised for each translation row, with
                                                // that row's validation text.
                                                alert_validation_message(multilanguageData.getEMAIL_OR_PHONE_VALIDATION());


                                            }
                                        }

                                    } else {
                                        alert_validation_message(getResources().getString(R.string.validEmailID));
                                    }


                                } else if (!othersemail_Bool.equalsIgnoreCase("")) {
                                    // Checking is done by EmailValidator; the compiled pattern
                                    // plays no part in the decision.
                                    EmailValidator emailValidator = new EmailValidator();
                                    if (!emailValidator.validate(othersemail_Bool)) {

                                        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

                                            if (db.getMultilanguageData() != null) {
                                                for (MultilanguageDataGetset multilanguageData : db.getMultilanguageData()) {

                                                    alert_validation_message(multilanguageData.getEMAIL_OR_PHONE_VALIDATION());


                                                }
                                            }

                                        } else {

                                            alert_validation_message(getResources().getString(R.string.validEmailID));
                                        }


                                    } else {
                                        if (!isOffline()) {

                                            MailNotificationsUpdateAsyncTask mailNotificationsUpdateAsyncTask = new MailNotificationsUpdateAsyncTask(MailNotifications.this);
                                            // The flags go in this fixed order: employee id,
                                            // company, received, exception, delivered, all
                                            // statuses, notify me, notify others, address,
                                            // WhatsApp, SMS. Note that exception comes before
                                            // delivered, which is not the order the toggles appear
                                            // on screen.
                                            mailNotificationsUpdateAsyncTask
                                                    .updateMailNotify_AsyncCall(
                                                            LoginHandler.userDetailsGetSet
                                                                    .getAUTOEMP_ID()
                                                                    .toString()
                                                                    .trim(),
                                                            LoginHandler.userDetailsGetSet
                                                                    .getREGISTERED_COMPANY()
                                                                    .toString()
                                                                    .trim(),
                                                            received_Bool,
                                                            exception_Bool,
                                                            delivered_Bool,
                                                            allstatuses_Bool,
                                                            notifyme_Bool,
                                                            notifyothers_Bool,
                                                            othersemail_Bool,
                                                            whatsapp_Bool,
                                                            sms_Bool);
                                            // The call arguments are set with
                                            // updateMailNotify_AsyncCall before execute starts the
                                            // task.
                                            mailNotificationsUpdateAsyncTask
                                                    .execute();
                                        }
                                    }

                                }

                            } else {
                                // With notify-others off, the flags are sent without any address
                                // check, together with whatever text the field holds.
                                if (!isOffline()) {

                                    MailNotificationsUpdateAsyncTask mailNotificationsUpdateAsyncTask = new MailNotificationsUpdateAsyncTask(MailNotifications.this);
                                    mailNotificationsUpdateAsyncTask
                                            .updateMailNotify_AsyncCall(
                                                    LoginHandler.userDetailsGetSet
                                                            .getAUTOEMP_ID()
                                                            .toString().trim(),
                                                    LoginHandler.userDetailsGetSet
                                                            .getREGISTERED_COMPANY()
                                                            .toString().trim(),
                                                    received_Bool, exception_Bool,
                                                    delivered_Bool,
                                                    allstatuses_Bool, notifyme_Bool,
                                                    notifyothers_Bool, othersemail_Bool, whatsapp_Bool, sms_Bool);
                                    mailNotificationsUpdateAsyncTask.execute();

                                }

                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }


                break;

            // Turning notify-me off clears and disables the four status toggles and sets their
            // mirrors to "false". Turning it on enables them but also leaves them unchecked, so
            // status choices are reset each time. An empty mirror is treated as off.
            case R.id.notifyme_toggle:
                if (notifyme_Bool.equalsIgnoreCase("true")) {
                    notifyme_toggle.setChecked(false);
                    notifyme_Bool = "false";
                    received_toggle.setChecked(false);
                    received_toggle.setEnabled(false);
                    delivered_toggle.setChecked(false);
                    delivered_toggle.setEnabled(false);
                    exception_toggle.setChecked(false);
                    exception_toggle.setEnabled(false);
                    allstatuses_toggle.setChecked(false);
                    allstatuses_toggle.setEnabled(false);
                    received_Bool = "false";
                    delivered_Bool = "false";
                    exception_Bool = "false";
                    allstatuses_Bool = "false";

                } else if (notifyme_Bool.equalsIgnoreCase("false")) {
                    notifyme_toggle.setChecked(true);
                    notifyme_Bool = "true";
                    received_toggle.setChecked(false);
                    received_toggle.setEnabled(true);
                    delivered_toggle.setChecked(false);
                    delivered_toggle.setEnabled(true);
                    exception_toggle.setChecked(false);
                    exception_toggle.setEnabled(true);
                    allstatuses_toggle.setChecked(false);
                    allstatuses_toggle.setEnabled(true);
                    received_Bool = "false";
                    delivered_Bool = "false";
                    exception_Bool = "false";
                    allstatuses_Bool = "false";
                } else if (notifyme_Bool.equals("")) {
                    notifyme_toggle.setChecked(false);
                    notifyme_Bool = "false";
                    received_toggle.setChecked(false);
                    received_toggle.setEnabled(false);
                    delivered_toggle.setChecked(false);
                    delivered_toggle.setEnabled(false);
                    exception_toggle.setChecked(false);
                    exception_toggle.setEnabled(false);
                    allstatuses_toggle.setChecked(false);
                    allstatuses_toggle.setEnabled(false);
                    received_Bool = "false";
                    delivered_Bool = "false";
                    exception_Bool = "false";
                    allstatuses_Bool = "false";
                }
                break;
            case R.id.received_toggle:
                // A mirror left at "" by an unrecognised profile value stays "" and unchecked on
                // every tap, so this toggle cannot be turned on until the profile supplies "true"
                // or "false".
                if (received_Bool.equalsIgnoreCase("true")) {
                    received_toggle.setChecked(false);
                    received_Bool = "false";
                } else if (received_Bool.equalsIgnoreCase("false")) {
                    received_toggle.setChecked(true);
                    received_Bool = "true";
                } else if (received_Bool.equals("")) {
                    received_toggle.setChecked(false);
                    received_Bool = "";
                }

                break;
            case R.id.delivered_toggle:
                // Same three-state flip as the received toggle.
                if (delivered_Bool.equalsIgnoreCase("true")) {
                    delivered_toggle.setChecked(false);
                    delivered_Bool = "false";
                } else if (delivered_Bool.equalsIgnoreCase("false")) {
                    delivered_toggle.setChecked(true);
                    delivered_Bool = "true";
                } else if (delivered_Bool.equals("")) {
                    delivered_toggle.setChecked(false);
                    delivered_Bool = "";
                }

                break;
            case R.id.exception_toggle:
                // Same three-state flip as the received toggle.
                if (exception_Bool.equalsIgnoreCase("true")) {
                    exception_toggle.setChecked(false);
                    exception_Bool = "false";
                } else if (exception_Bool.equalsIgnoreCase("false")) {
                    exception_toggle.setChecked(true);
                    exception_Bool = "true";
                } else if (exception_Bool.equals("")) {
                    exception_toggle.setChecked(false);
                    exception_Bool = "";
                }

                break;
            case R.id.allstatuses_toggle:
                // Same three-state flip as the received toggle.
                if (allstatuses_Bool.equalsIgnoreCase("true")) {
                    allstatuses_toggle.setChecked(false);
                    allstatuses_Bool = "false";
                } else if (allstatuses_Bool.equalsIgnoreCase("false")) {
                    allstatuses_toggle.setChecked(true);
                    allstatuses_Bool = "true";
                } else if (allstatuses_Bool.equals("")) {
                    allstatuses_toggle.setChecked(false);
                    allstatuses_Bool = "";
                }

                break;

            case R.id.notifyothers_toggle:
                // Switching on shows the address field with its previous text kept; only the
                // empty-state branch clears the text.
                if (notifyothers_Bool.equalsIgnoreCase("true")) {
                    notifyothers_toggle.setChecked(false);
                    notifyothers_Bool = "false";
                    othersemail_EditText.setVisibility(View.GONE);

                } else if (notifyothers_Bool.equalsIgnoreCase("false")) {

                    notifyothers_toggle.setChecked(true);
                    notifyothers_Bool = "true";
                    othersemail_EditText.setVisibility(View.VISIBLE);

                } else if (notifyothers_Bool.equals("")) {

                    notifyothers_toggle.setChecked(false);
                    notifyothers_Bool = "false";
                    othersemail_EditText.setVisibility(View.GONE);
                    othersemail_EditText.setText("");
                }
                break;

            case R.id.whatsapp_toggle:
                // Same three-state flip; the WhatsApp value takes effect only when the mail
                // settings are saved.
                if (whatsapp_Bool.equalsIgnoreCase("true")) {
                    whatsapp_toggle.setChecked(false);
                    whatsapp_Bool = "false";
                } else if (whatsapp_Bool.equalsIgnoreCase("false")) {

                    whatsapp_toggle.setChecked(true);
                    whatsapp_Bool = "true";
                } else if (whatsapp_Bool.equals("")) {

                    whatsapp_toggle.setChecked(false);
                    whatsapp_Bool = "";
                }
                break;

            case R.id.sms_toggle:
                // Same three-state flip; the SMS value takes effect only when the mail settings
                // are saved.
                if (sms_Bool.equalsIgnoreCase("true")) {
                    sms_toggle.setChecked(false);
                    sms_Bool = "false";
                } else if (sms_Bool.equalsIgnoreCase("false")) {
                    sms_toggle.setChecked(true);
                    sms_Bool = "true";
                } else if (sms_Bool.equals("")) {
                    sms_toggle.setChecked(false);
                    sms_Bool = "";
                }
                break;

            case R.id.ocr_toggle:
                // The OCR flag has only two states; it is always "true" or "false" from onCreate
                // onward, so no empty-string branch is needed.
                if (ocr_bool.equalsIgnoreCase("true")) {
                    ocr_toggle.setChecked(false);
                    ocr_bool = "false";
                } else if (ocr_bool.equalsIgnoreCase("false")) {

                    ocr_toggle.setChecked(true);
                    ocr_bool = "true";
                }
                break;
            case R.id.autoprint_toggle:

                // Besides flipping the flag, this shows or hides the Wi-Fi/Bluetooth table so the
                // transport options appear only while auto-print is on.
                if (autoprint_Bool.equalsIgnoreCase("true")) {
                    autoprint_toggle.setChecked(false);
                    autoprint_Bool = "false";
                    wifi_bluetooth_laTableLayout.setVisibility(View.GONE);
                } else if (autoprint_Bool.equalsIgnoreCase("false")) {
                    autoprint_toggle.setChecked(true);
                    autoprint_Bool = "true";
                    wifi_bluetooth_laTableLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.autoscan_toggle:

                // autoscan_Bool is static, so the new value is visible to other instances as soon
                // as it changes, before save writes it to preferences.
                if (autoscan_Bool.equalsIgnoreCase("true")) {
                    autoscan_toggle.setChecked(false);
                    autoscan_Bool = "false";
                } else if (autoscan_Bool.equalsIgnoreCase("false")) {
                    autoscan_toggle.setChecked(true);
                    autoscan_Bool = "true";
                }
                break;
            case R.id.autocamera_toggle:

                // Also sets the static log_autocam_boolean to match, which is the only place that
                // flag changes.
                if (autocamera_Bool.equalsIgnoreCase("true")) {
                    autocamera_toggle.setChecked(false);
                    autocamera_Bool = "false";
                    log_autocam_boolean = false;
                } else if (autocamera_Bool.equalsIgnoreCase("false")) {
                    autocamera_toggle.setChecked(true);
                    autocamera_Bool = "true";
                    log_autocam_boolean = true;
                }
                break;
            case R.id.wifiprint_toggle:

                // Shows or hides the Wi-Fi settings layout together with the flag.
                if (wifi_Bool.equalsIgnoreCase("true")) {
                    wifi_toggle.setChecked(false);
                    wifi_Bool = "false";
                    wifi_inflte_laypout.setVisibility(View.GONE);
                } else if (wifi_Bool.equalsIgnoreCase("false")) {
                    wifi_toggle.setChecked(true);
                    wifi_Bool = "true";
                    wifi_inflte_laypout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bluetoothprint_toggle:

                // Shows or hides the Bluetooth device list layout together with the flag; saving
                // writes this value to two stores.
                if (bluetooth_Bool.equalsIgnoreCase("true")) {
                    bluetooth_toggle.setChecked(false);
                    bluetooth_Bool = "false";
                    bluetooth_inflte_laypout.setVisibility(View.GONE);
                } else if (bluetooth_Bool.equalsIgnoreCase("false")) {
                    bluetooth_toggle.setChecked(true);
                    bluetooth_Bool = "true";
                    bluetooth_inflte_laypout.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * resultCode is not checked; a returned Intent with a selectedindex extra is required, and -1
     * means nothing was picked. The index is used on different lists for the two request codes:
     * labellist for labels and relations_array for media.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LOCATIONS_CALLBACK) {
            if (data.getExtras().getInt("selectedindex") != -1) {
                // For example, selectedindex 2 shows the print type of labellist entry 2 and saves
                // that entry's print code; the texts are trimmed before use.
                label_typeTextView.setText(LoginHandler.labellist.get(data.getIntExtra("selectedindex", 0)).getPrintType().toString().trim());
                appPreferences.saveLabelCode(LoginHandler.labellist.get(data.getIntExtra("selectedindex", 0)).getPrintCode().toString().trim());
                // The setup string is rebuilt right after each pick, so the stored value always
                // follows the latest label and media pair.
                saveMediaData();
            }

        } else if (requestCode == RELATION_CALLBACK) {
            if (data.getExtras().getInt("selectedindex") != -1) {
                // The index maps onto the fixed media order built in onCreate, so 0 gives "gap", 1
                // gives "bar" and 2 gives "continuous". The choice is saved through saveLabelType,
                // which onCreate reads back for this text view.
                media_typeTextView.setText(Application_holder.relations_array.get(data.getIntExtra("selectedindex", 0)).getLocationname().toString().trim());
                appPreferences.saveLabelType(Application_holder.relations_array.get(data.getIntExtra("selectedindex", 0)).getLocationname().toString().trim());
                saveMediaData();
            }
        }
    }


    /**
     * Builds the setup string for the current label and media texts, then stores it and returns
     * it. Nine combinations are recognised, from three sizes times three media types. For example,
     * "3 * 2" with "continuous" gives a media.type line of "3 * 2", then a sense_mode line of
     * "continuous", then the calibration line.
     */
    public String saveMediaData() {
        // Starts as null rather than "", so an unrecognised pair stores and returns null, unlike
        // the calibrate action, which falls back to the empty string.
        String mediaType1 = null;
        if (label_typeTextView.getText().toString().trim().equals("3 * 2")) {
            if (media_typeTextView.getText().toString().trim().equals("gap")) {
                // The quotes around the sense mode are concatenated separately here, but the
                // result is the same text the calibrate action builds inline.
                mediaType1 = "! U1 setvar \"media.type\" \"3 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" " + "\"" + "gap" + "\"" + "\r"
                        + "\n~jc^xa^jus^xz";
            } else if (media_typeTextView.getText().toString().trim().equals("bar")) {
                mediaType1 = "! U1 setvar \"media.type\" \"3 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" " + "\"" + "bar" + "\"" + "\r"
                        + "\n~jc^xa^jus^xz";
            } else if (media_typeTextView.getText().toString().trim().equals("continuous")) {
                mediaType1 = "! U1 setvar \"media.type\" \"3 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" " + "\"" + "continuous" + "\"" + "\r"
                        + "\n~jc^xa^jus^xz";
            }
        } else if (label_typeTextView.getText().toString().trim().equals("4 * 2")) {
            if (media_typeTextView.getText().toString().trim().equals("gap")) {
                mediaType1 = "! U1 setvar \"media.type\" \"4 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" " + "\"" + "gap" + "\"" + "\r"
                        + "\n~jc^xa^jus^xz";
            } else if (media_typeTextView.getText().toString().trim().equals("bar")) {
                mediaType1 = "! U1 setvar \"media.type\" \"4 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" " + "\"" + "bar" + "\"" + "\r"
                        + "\n~jc^xa^jus^xz";
            } else if (media_typeTextView.getText().toString().trim().equals("continuous")) {
                mediaType1 = "! U1 setvar \"media.type\" \"4 * 2\"\r" + "\n! U1 setvar \"media.sense_mode\" " + "\"" + "continuous" + "\"" + "\r"
                        + "\n~jc^xa^jus^xz";
            }
        } else if (label_typeTextView.getText().toString().trim().equals("4 * 6")) {
            if (media_typeTextView.getText().toString().trim().equals("gap")) {
                mediaType1 = "! U1 setvar \"media.type\" \"4 * 6\"\r"
                        + "\n! U1 setvar \"media.sense_mode\" \"gap\"\r" + "\n~jc^xa^jus^xz";
            } else if (media_typeTextView.getText().toString().trim().equals("bar")) {
                mediaType1 = "! U1 setvar \"media.type\" \"4 * 6\"\r"
                        + "\n! U1 setvar \"media.sense_mode\" \"bar\"\r" + "\n~jc^xa^jus^xz";
            } else if (media_typeTextView.getText().toString().trim().equals("continuous")) {
                mediaType1 = "! U1 setvar \"media.type\" \"4 * 6\"\r"
                        + "\n! U1 setvar \"media.sense_mode\" \"continuous\"\r" + "\n~jc^xa^jus^xz";
            }
        }
        // Stored on every call, including when the result is null, so an unrecognised pair
        // replaces any earlier value.
        setSharedPreferencesMediaType(mediaType1);
        return mediaType1;
    }


}
