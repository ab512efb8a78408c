package com.selletix;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.TalleVo.Countries_handler;
import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.BluetoothGetset;
import com.lorvaren.CarriersDataGetSet;
import com.lorvaren.CountriesGetSet;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.PackagesDataGetSet;
import com.lorvaren.StatusDataGetSet;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;
import com.zenvatec.Utillsholder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;
import java.util.UUID;

/**
 * Base of every screen. It sets no layout: each screen calls super.onCreate and then its own
 * setContentView. The members below are shared by the screens and by the tasks in com.services,
 * which cast the activity they hold to this class, so those members are public.
 */
public class Application_Appcompat extends AppCompatActivity {

    /**
     * The file the getters and setters below work on. Sign-out clears it by this name.
     */
    private static final String PREFERENCES_NAME = "PreferencesName";

    /**
     * Serial port profile, the service a Bluetooth label printer listens on.
     */
    private static final UUID PRINTER_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    // AllPackages filter popups. The three codes are put into the request as they are, so they
    // start empty. selectedIn_date_popupwindow stays null until a date label is picked, and goes
    // back to null once the date filter is closed.
    public PopupWindow popupWindow;
    public String selectedvalue_in_carrier_popup = "";
    public String selectedvalue_in_status_popup = "";
    public String selectedvalue_in_packages_popup = "";
    public int selectedvalue_in_date_popup;
    public String selectedIn_date_popupwindow = null;

    // Bluetooth printer, filled by autoPrintConfiguration.
    public BluetoothAdapter mBluetoothAdapter;
    public ArrayList<BluetoothGetset> deviceList;
    public String deviceName = "";
    /**
     * Kept open after a print, so the next label goes out on the same connection.
     */
    BluetoothSocket printerSocket;

    public DialogListener dialogListener = new DialogListener();

    /**
     * Profile picture chooser, opened from User_profile. The results come back to the screen's
     * onActivityResult under Application_holder.CAMERACALLBACK and GALLERYCALLBACK.
     */
    public class DialogListener {

        public void Cameraselection() {
            String[] items = {"View Photo", "Take Photo", "Choose from Library", "Cancel"};
            if (new AppPreferences(Application_Appcompat.this).getSelectlanguage().equalsIgnoreCase("1")) {
                DatabaseHelper db = new DatabaseHelper(Application_Appcompat.this);
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                        items = new String[]{getset.getVIEW_PHOTO(), getset.getTAKE_PHOTO(), getset.getCHOOSE_FROM_LIB(), getset.getCANCEL()};
                    }
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(Application_Appcompat.this);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (item == 0) {
                        if (Application_Appcompat.this instanceof User_profile) {
                            ((User_profile) Application_Appcompat.this).selectphoto();
                        }
                    } else if (item == 1) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, Application_holder.CAMERACALLBACK);
                    } else if (item == 2) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, Application_holder.GALLERYCALLBACK);
                    }
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    //preferences

    /**
     * Returns "" for a key that was never stored.
     */
    public String getSharedPreferencesData(String key) {
        SharedPreferences preferences = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    private void saveSharedPreferences(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void setSharedPreferencesLoginResponse(String login_response) {
        saveSharedPreferences(Application_holder.login_response, login_response);
    }

    public void setSharedPreferencesLoginResponse1(String login_response1) {
        saveSharedPreferences(Application_holder.login_response1, login_response1);
    }

    public void setSharedPreferencesLoginUserName(String user_name) {
        saveSharedPreferences(Application_holder.user_name, user_name);
    }

    public void setSharedPreferencesPassword(String password) {
        saveSharedPreferences(Application_holder.password, password);
    }

    public void setSharedPreferencesLoginCompanySelected(String company_selected) {
        saveSharedPreferences(Application_holder.company_selected, company_selected);
    }

    public void setSharedPreferencesCompanyId(String companyId) {
        saveSharedPreferences(Application_holder.companyId, companyId);
    }

    public void setSharedPreferencesCompanyName(String company_name) {
        saveSharedPreferences(Application_holder.company_name, company_name);
    }

    public void setSharedPreferencesData(String autoprint, String autoscan) {
        saveSharedPreferences(Application_holder.autoprint, autoprint);
        saveSharedPreferences(Application_holder.autoscan, autoscan);
    }

    public void setSharedPreferencesPrint(String wifi_print, String bluetooth_print) {
        saveSharedPreferences(Application_holder.wifi_print, wifi_print);
        saveSharedPreferences(Application_holder.bluetooth_print, bluetooth_print);
    }

    public void setSharedPreferencesOcr(String ocr) {
        saveSharedPreferences(Application_holder.ocr, ocr);
    }

    public void setSharedPreferencesMediaType(String media_type) {
        saveSharedPreferences(Application_holder.media_type, media_type);
    }

    //loader

    /**
     * Shows the screen's loader_inflator view. Tasks and threads call this too, so the change is
     * posted to the UI thread. A screen without that view is left as it is.
     */
    public void startLoader() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View loader = findViewById(R.id.loader_inflator);
                if (loader != null) {
                    loader.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void stopLoader() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View loader = findViewById(R.id.loader_inflator);
                if (loader != null) {
                    loader.setVisibility(View.GONE);
                }
            }
        });
    }

    //alerts

    /**
     * Shows the message in the custom_alert dialog under the app name. OK only closes it. With
     * language "1" the button takes the OK text of the language rows.
     */
    public void alert_validation_message(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);

        TextView alert_tittle_tv = (TextView) dialogView.findViewById(R.id.alert_tittle);
        alert_tittle_tv.setText(Application_holder.APPNAME);
        TextView alert_message_tv = (TextView) dialogView.findViewById(R.id.alert_message);
        alert_message_tv.setText(message);
        Button button = (Button) dialogView.findViewById(R.id.alert_ok);
        if (new AppPreferences(this).getSelectlanguage().equalsIgnoreCase("1")) {
            DatabaseHelper db = new DatabaseHelper(this);
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                    button.setText(getset.getOK());
                }
            }
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    //connectivity and keyboard

    /**
     * True when there is NO connection: callers send only while this returns false.
     */
    public boolean isOffline() {
        Utillsholder utillsholder = new Utillsholder(this);
        return utillsholder.getConnectivityStatus(this) == 0;
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //navigation

    /**
     * Opens the screen and keeps this one, so back returns here.
     */
    public void intent_Call(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    /**
     * Opens the screen, clearing the screens above it if it is already in the task, and finishes
     * this one.
     */
    public void intent_Call_cleartop(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    //dates

    /**
     * The current date and time, e.g. 2024-03-05 14:07:09: date first, split by '-', then a space
     * and the time.
     */
    public String currentdaate_dateformat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * The current time only, appended after a picked date.
     */
    public String getRef_CurrentTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Today, the end of a package search range.
     */
    public String packages_currentdate_dateformat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * The start of a package search range, counted back from today. The index is one of
     * Application_holder.LAST1DAY to LAST1YEAR, the lookup values of the date popup; any other
     * index gives today.
     */
    public String getCalculatedDate(String dateFormat, int rangeIndex) {
        Calendar calendar = Calendar.getInstance();
        switch (rangeIndex) {
            case Application_holder.LAST1DAY:
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                break;
            case Application_holder.LAST7DAYS:
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                break;
            case Application_holder.LAST1MONTH:
                calendar.add(Calendar.DAY_OF_YEAR, -30);
                break;
            case Application_holder.LAST3MONTHS:
                calendar.add(Calendar.DAY_OF_YEAR, -90);
                break;
            case Application_holder.LAST1YEAR:
                calendar.add(Calendar.YEAR, -1);
                break;
            default:
                break;
        }
        return new SimpleDateFormat(dateFormat).format(calendar.getTime());
    }

    //images

    /**
     * JPEG at quality 100, as Base64.DEFAULT text.
     */
    public String getBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    public Bitmap decodeImage(String base64) {
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Decodes captured JPEG bytes, e.g. Application_holder.camarray.
     */
    public Bitmap decodeBitmap(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public void deleteBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * A new file for a picture in the app's pictures folder.
     */
    public String addpath() {
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * Writes the bitmap to a new picture file and returns its Uri.
     */
    public Uri getImageUri(Context context, Bitmap bitmap) {
        File file = new File(addpath());
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }

    /**
     * Decodes the image behind the Uri, halved until neither side is over 1024 pixels. Returns
     * null when it cannot be read.
     */
    public Bitmap compressImg(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream is = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(is, null, bounds);
            is.close();

            int scale = 1;
            while (bounds.outWidth / scale > 1024 || bounds.outHeight / scale > 1024) {
                scale *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            is = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
            is.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Escapes a whole inner XML document so it travels as the text of one element. & goes first,
     * so the entities added after it are not escaped again.
     */
    public String encodeString(String xml) {
        return xml.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    //code lookups (lists parsed from the login reply and from countries.xml); "" when nothing matches

    public String getstatuscodes(String status_desc) {
        String status_code = "";
        if (LoginHandler.getStatusDataGetSetsList() != null) {
            for (StatusDataGetSet getset : LoginHandler.getStatusDataGetSetsList()) {
                if (status_desc.equals(getset.getSTATUS_DESC())) {
                    status_code = getset.getSTATUS_CODE();
                }
            }
        }
        return status_code;
    }

    public String getstatusnames(String status_code) {
        String status_desc = "";
        if (LoginHandler.getStatusDataGetSetsList() != null) {
            for (StatusDataGetSet getset : LoginHandler.getStatusDataGetSetsList()) {
                if (status_code.equals(getset.getSTATUS_CODE())) {
                    status_desc = getset.getSTATUS_DESC();
                }
            }
        }
        return status_desc;
    }

    public String getpackagecodes(String package_name) {
        String package_id = "";
        if (LoginHandler.getPackagesDataGetSetsList() != null) {
            for (PackagesDataGetSet getset : LoginHandler.getPackagesDataGetSetsList()) {
                if (package_name.equals(getset.getPCKG_TYPE_NAME())) {
                    package_id = getset.getPCKG_TYPE_ID();
                }
            }
        }
        return package_id;
    }

    /**
     * A carrier name gives its id. DeliveryPackages may already hold the id itself (filled from a
     * check scan), which is kept.
     */
    public String getcarriercodes(String carrier) {
        String carrier_id = "";
        if (LoginHandler.getCarriersDataGetSetsList() != null) {
            for (CarriersDataGetSet getset : LoginHandler.getCarriersDataGetSetsList()) {
                if (carrier.equals(getset.getCARRIER()) || carrier.equals(getset.getCARRIERID())) {
                    carrier_id = getset.getCARRIERID();
                }
            }
        }
        return carrier_id;
    }

    /**
     * The country name is matched ignoring case; callers load countries.xml first.
     */
    public String getcountrycodes(String country) {
        String country_code = "";
        for (CountriesGetSet getset : Countries_handler.countries_list) {
            if (country.equalsIgnoreCase(getset.getCountry())) {
                country_code = getset.getCountryCode();
            }
        }
        return country_code;
    }

    //AllPackages filter panel and popups

    public void close_popup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the panel, sliding it down from its top edge.
     */
    public void slide_down(LinearLayout layout) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        layout.setVisibility(View.VISIBLE);
        layout.startAnimation(animation);
    }

    /**
     * Hides the panel; it is drawn sliding up while the animation runs.
     */
    public void slide_up(LinearLayout layout) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(300);
        layout.startAnimation(animation);
        layout.setVisibility(View.GONE);
    }

    /**
     * Shows a hidden section body and hides a shown one. The header and the package-details flag
     * (Application_holder.PACKAGEDETAILS) name the section; every section toggles the same way.
     */
    public void expandOrCollapse(LinearLayout body, LinearLayout header, boolean isPackageDetails) {
        if (body.getVisibility() == View.VISIBLE) {
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
        }
    }

    //printing

    /**
     * Fills mBluetoothAdapter, deviceList (every paired device) and deviceName, and returns the
     * paired device labels are printed on: the first one. Null when nothing is paired or the
     * device has no Bluetooth.
     */
    public BluetoothDevice autoPrintConfiguration() {
        BluetoothDevice printer = null;
        deviceList = new ArrayList<BluetoothGetset>();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            if (pairedDevices != null) {
                for (BluetoothDevice device : pairedDevices) {
                    deviceList.add(new BluetoothGetset(device.getName(), device.getAddress()));
                    if (printer == null) {
                        printer = device;
                        deviceName = device.getName();
                    }
                }
            }
        }
        return printer;
    }

    /**
     * Printer settings screen: exactly one of the three is filled (a test label, a media command
     * or a power timeout command) and that one is sent.
     */
    public void testPrint(String zplData, String mediaData, String timeoutData) {
        sendToPrinter(zplData + mediaData + timeoutData);
    }

    /**
     * Prints a label of a saved package, after the stored media command.
     */
    public void sendFile(String zplData, String mediaType) {
        sendToPrinter(mediaType + zplData);
    }

    /**
     * Sends the commands to the paired printer when Bluetooth printing is on, then stops the
     * loader. Anything else (no printer, no connection, or Wi-Fi printing, for which no address is
     * stored) shows the could-not-connect message.
     */
    private void sendToPrinter(String data) {
        boolean printed = false;
        if (getSharedPreferencesData(Application_holder.bluetooth_print).equalsIgnoreCase("true")) {
            BluetoothDevice printer = autoPrintConfiguration();
            if (printer != null) {
                try {
                    if (printerSocket == null || !printerSocket.isConnected()) {
                        printerSocket = printer.createRfcommSocketToServiceRecord(PRINTER_UUID);
                        printerSocket.connect();
                    }
                    OutputStream os = printerSocket.getOutputStream();
                    os.write(data.getBytes());
                    os.flush();
                    printed = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    closePrinter();
                }
            }
        }
        stopLoader();
        if (!printed) {
            if (new AppPreferences(this).getSelectlanguage().equalsIgnoreCase("1")) {
                DatabaseHelper db = new DatabaseHelper(this);
                if (db.getMultilanguageData() != null) {
                    for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                        alert_validation_message(getset.getCOULD_NOT_CONNECT_PRINTER());
                    }
                }
            } else {
                alert_validation_message("Could not connect to printer");
            }
        }
    }

    private void closePrinter() {
        if (printerSocket != null) {
            try {
                printerSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            printerSocket = null;
        }
    }

    @Override
    protected void onDestroy() {
        closePrinter();
        super.onDestroy();
    }

    //location and sound

    /**
     * Refreshes Application_holder.latitude and longitude, which the save requests send.
     */
    public void getCurrentLocation() {
        GPSTracker gps = new GPSTracker(this);
        Application_holder.latitude = gps.latitude;
        Application_holder.longitude = gps.longitude;
    }

    /**
     * Opens the location settings. MainActivity overrides it to do so only while GPS is off.
     */
    public void turnGPSOn() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Plays the short "saved" sound. MediaPlayer.create gives null when the sound cannot be
     * played, and then nothing is played.
     */
    public void mediaPlayerStart() {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.beep);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.start();
        }
    }
}
