/*
 * Drives the package log screen end to end under Robolectric, signing in through AppTest's helpers
 * and opening the screen from the main menu. Each test clicks the real buttons, next() starts each
 * screen the app asks for, and returnTo() hands the finished screen's result back, so the app runs
 * its own result handling. Two shadows replace Robolectric's camera and MediaStore image reading,
 * so the app receives real photo bytes. Results are checked where the app sends them: the Research
 * and My Packages screens fed by the backend, a Bluetooth socket read through a pipe, and the
 * database on the device.
 */
package com.selletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;


import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.database.DatabaseHelper;
import com.lorvaren.ItemsGetSet;
import com.lorvaren.LogapackageModel;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import com.TalleVo.TrackingNumberDetailsHandler;

/**
 * Log a package: the form from the main menu, auto print, offline, the quick log from the
 * camera screen and Add Info, as an operations user against the backend stand-in.
 */
@Config(shadows = {LogPackageJobsTest.PhotoCamera.class, LogPackageJobsTest.PhotoFiles.class})
public class LogPackageJobsTest extends AppTest {

    /**
     * Host setting, not app code: the camera is a device. Robolectric's camera hands an empty
     * picture to the JPEG callback; this one hands over the photo the test puts in front of it.
     */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * The JPEG bytes for the next picture. shoot() sets them before each shutter press; the
         * field is static and shared, and while it is null the app's JPEG callback receives null.
         */
        static byte[] photo;
        /**
         * The Camera this shadow belongs to, handed to the callbacks as the platform would.
         */
        @RealObject
        Camera real;

        /**
         * Calls the callbacks in the platform's order, shutter, then raw, then JPEG, and skips any
         * the app left null. The raw callback gets no data.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            if (shutter != null) {
                shutter.onShutter();
            }
            if (raw != null) {
                raw.onPictureTaken(null, real);
            }
            if (jpeg != null) {
                jpeg.onPictureTaken(photo, real);
            }
        }
    }

    /**
     * Host setting, not app code: Robolectric answers MediaStore's getBitmap with a blank
     * placeholder; this one reads the picture file the Uri names, as the platform does.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class PhotoFiles {
        /**
         * Reads the file at the Uri's path, so it serves only file Uris. A missing file throws,
         * and bytes that BitmapFactory cannot decode give null.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws java.io.IOException {
            try (java.io.InputStream in = new java.io.FileInputStream(uri.getPath())) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    // The full form: photo, scan, carrier, ship-to lookup, ship-from, two items, then save. The
    // backend's copy is checked through the Research screen.
    @Test
    public void logPackageFromMainMenu() throws Exception {
        MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
        LogaPackage log = openLog(main);
        photo(log, Color.rgb(200, 120, 40));
        // The current time makes the tracking number new on each run, so the later Research lookup
        // finds this package alone.
        String tracking = "1Z" + System.currentTimeMillis();
        scan(log, tracking);
        // The scanner's result reaches the field only after scan() has returned it through
        // returnTo.
        assertEquals(tracking, text(log, R.id.logapackage_trackingnumbr_textfield));
        // The carrier chooser is a separate screen, and its pick reaches the form through its
        // result.
        choose(log, log.findViewById(R.id.logapackage_carriername_button), Carriers.class, R.id.carriers_listView, "UPS");

        // Ship-to by name: "Ha" matches Hannah Lindqvist and Hank Moreau, so the chooser opens.
        set(log, R.id.logapackage_firstname_textfield, "Ha");
        set(log, R.id.logapackage_lastname_textfield, "");
        // Enter in the name field starts the lookup; with more than one match the app opens the
        // AutoMultiple_list chooser.
        enter(log.findViewById(R.id.logapackage_firstname_textfield));
        AutoMultiple_list names = next(log, AutoMultiple_list.class);
        tapRow((ListView) names.findViewById(R.id.auto_listView), "Hannah Lindqvist");
        returnTo(log, names);
        // Ship-to and ship-from use the same included layout with the same ids, so their fields
        // are looked up inside each include and not on the whole screen.
        View shipTo = log.findViewById(R.id.logapackage_shipto_include);
        assertEquals("Lindqvist", text(log, R.id.logapackage_lastname_textfield));
        assertEquals("hannah.lindqvist@harborline.example", text(shipTo, R.id.logapackage_ship_email_textfield));

        View shipFrom = log.findViewById(R.id.logapackage_shipfrom_include);
        set(shipFrom, R.id.logapackage_ship_firstname_textfield, "Rosa");
        set(shipFrom, R.id.logapackage_ship_lastname_textfield, "Alvarez");
        set(shipFrom, R.id.logapackage_ship_companyaddress_textfield, "Acme Parts");
        set(shipFrom, R.id.logapackage_ship_city_textfield, "Tacoma");
        set(shipFrom, R.id.logapackage_ship_zipcode_textfield, "98402");
        // The country field opens the Countries chooser instead of taking typed text.
        choose(log, shipFrom.findViewById(R.id.logapackage_ship_country_textfield), Countries.class, R.id.countries_listView, "Canada");
        assertEquals("Canada", text(shipFrom, R.id.logapackage_ship_country_textfield));

        // Package type and status come from the same chooser screen, each opened by its own field
        // with its own rows.
        choose(log, log.findViewById(R.id.logapackage_packagedetails_packagetype_textfield), AutoMultiple_list.class, R.id.auto_listView, "Envelope");
        choose(log, log.findViewById(R.id.logapackage_packagedetails_statuscodes_textfield), AutoMultiple_list.class, R.id.auto_listView, "In Transit");
        set(log, R.id.logapackage_packagedetails_weight_textfield, "2.5");
        set(log, R.id.logapackage_packagedetails_po_textfield, "PO-7781");
        set(log, R.id.logapackage_packagedetails_notes_textfield, "Fragile");
        // A second item.
        log.findViewById(R.id.logapackage_addpackagedetails_ll).performClick();
        // The test expects the block for the added item at child index 7 of logapackage_mainll.
        // Adding or removing a child before it in the layout would make this pick a different
        // view.
        View second = ((ViewGroup) log.findViewById(R.id.logapackage_mainll)).getChildAt(7);
        set(second, R.id.logapackage_packagedetails_weight_textfield, "1.2");

        // A save that succeeds makes the screen start a new blank copy of itself and finish.
        log.findViewById(R.id.logapackage_save_button).performClick();
        LogaPackage blank = next(log, LogaPackage.class);
        assertTrue(log.isFinishing());
        assertEquals("", text(blank, R.id.logapackage_trackingnumbr_textfield));

        // The stand-in now holds it: the Research screen looks it up by its tracking number.
        blank.onBackPressed();
        // Back on the blank form leads to the main menu, where Research is opened.
        Researchapackage research = openFromMenu(next(blank, MainActivity.class), R.id.ResearchaPackage_ll, Researchapackage.class);
        set(research, R.id.researchapackage_trackingnumbr_textfield, tracking);
        // Enter runs the lookup on a background task, hence the wait for the carrier field to
        // fill.
        enter(research.findViewById(R.id.researchapackage_trackingnumbr_textfield));
        waitFor("the package's details", () -> !text(research, R.id.researchapackage_carrier).isEmpty());
        // Saved under target/screens for a person to look at; nothing is compared against it.
        screenshot(research, "logged-package-research");
        assertEquals("UPS", text(research, R.id.researchapackage_carrier));
        assertEquals("Hannah", text(research, R.id.researchpackage_firstname_textfield));
        assertEquals("Lindqvist", text(research, R.id.researchpackage_lastname_textfield));
        assertEquals("Rosa", text(research, R.id.logapackage_shipfrom_firstname_textfield));
        assertEquals("Acme Parts", text(research, R.id.logapackage_shipfrom_companyaddress_textfield));
        assertEquals("Canada", text(research, R.id.logapackage_shipfrom_country_textfield));
        assertEquals("2.5", text(research, R.id.logapackage_packagedetails_weight_textfield));
        assertEquals("PO-7781", text(research, R.id.logapackage_packagedetails_po_textfield));
        assertEquals("Fragile", text(research, R.id.logapackage_packagedetails_notes_textfield));
        assertEquals("Envelope", text(research, R.id.logapackage_packagedetails_packagetype_textfield));
        // Two items were entered, so two come back. The status chosen on the form shows on the
        // first item as the code ITR, and the second item keeps its weight of 1.2.
        assertEquals(2, TrackingNumberDetailsHandler.packageItemList.size());
        assertEquals("ITR", TrackingNumberDetailsHandler.packageItemList.get(0).getSTATUS_CODE());
        assertEquals("1.2", TrackingNumberDetailsHandler.packageItemList.get(1).getWEIGHT());
        // One photo was taken, so the first image slot holds a location.
        assertTrue(!TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC1().isEmpty());
    }

    @Test
    public void saveWithoutPhotoAsksForOne() {
        // No photo is taken here. The check runs during the click itself, so the alert can be read
        // without waiting.
        LogaPackage log = openLog(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
        set(log, R.id.logapackage_trackingnumbr_textfield, "1Z" + System.currentTimeMillis());
        log.findViewById(R.id.logapackage_save_button).performClick();
        assertEquals(context().getString(R.string.selectimage), lastAlert());
    }

    @Test
    public void autoPrintSendsLabelToBluetoothPrinter() throws Exception {
        // The test relies on these preference values and the saved label code to make a save print
        // its label over Bluetooth.
        MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
        main.setSharedPreferencesData("true", "false");
        main.setSharedPreferencesPrint("false", "true");
        new com.zenvatec.AppPreferences(main).saveLabelCode("ZPL46");
        // Without this permission Robolectric would refuse the Bluetooth calls the app makes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A bonded device at a fixed address, so the app finds a paired printer.
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(printer)));
        // Whatever the app writes to the printer socket lands in this pipe. The 1 << 20 buffer
        // (1,048,576 bytes) leaves room for a whole label, so the writer does not block.
        PipedInputStream printed = new PipedInputStream(1 << 20);
        shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
                .setOutputStream(new PipedOutputStream(printed));

        LogaPackage log = openLog(main);
        photo(log, Color.rgb(30, 160, 90));
        String tracking = "PRN" + System.currentTimeMillis();
        set(log, R.id.logapackage_trackingnumbr_textfield, tracking);
        // One match for "Okafor" fills the ship-to at once.
        set(log, R.id.logapackage_firstname_textfield, "");
        set(log, R.id.logapackage_lastname_textfield, "Okafor");
        enter(log.findViewById(R.id.logapackage_lastname_textfield));
        // A single match fills the ship-to, but it does so on a background task, so the test waits
        // for the first name to appear.
        waitFor("the ship-to lookup", () -> text(log, R.id.logapackage_firstname_textfield).equals("Daniel"));

        log.findViewById(R.id.logapackage_save_button).performClick();
        // Printing runs off the main thread, so the test waits until any bytes have arrived and
        // then reads everything available.
        waitFor("the label at the printer", () -> available(printed) > 0);
        byte[] bytes = new byte[printed.available()];
        printed.read(bytes);
        String label = new String(bytes, StandardCharsets.UTF_8);
        // The label is expected in ZPL, opened with ^XA and closed with ^XZ, carrying the
        // recipient line and the tracking number.
        assertTrue(label, label.startsWith("^XA") && label.endsWith("^XZ"));
        assertTrue(label, label.contains("TO: Daniel Okafor"));
        assertTrue(label, label.contains(tracking));
        // After printing the screen restarts blank.
        assertEquals("", text(next(log, LogaPackage.class), R.id.logapackage_trackingnumbr_textfield));
    }

    @Test
    public void offlineKeepsPackageOnDevice() {
        MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
        // With no active network the app treats the device as offline and keeps the save in its
        // local store.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LogaPackage log = openLog(main);
        photo(log, Color.rgb(90, 90, 200));
        String tracking = "OFF" + System.currentTimeMillis();
        set(log, R.id.logapackage_trackingnumbr_textfield, tracking);
        set(log, R.id.logapackage_firstname_textfield, "Daniel");
        set(log, R.id.logapackage_lastname_textfield, "Okafor");
        set(log, R.id.logapackage_packagedetails_weight_textfield, "3.1");
        log.findViewById(R.id.logapackage_save_button).performClick();

        // The offline save reports through a SweetAlertDialog, not the custom alert that
        // lastAlert() reads.
        assertEquals("Package saved successfully in Offline.", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        // A helper on the same context reads the very database the screen wrote.
        DatabaseHelper db = new DatabaseHelper(log);
        List<LogapackageModel> rows = db.getLogaPackageDetails();
        assertEquals(1, rows.size());
        assertEquals(tracking, rows.get(0).getCARRIER_TRACKING_NO());
        assertEquals("Okafor", rows.get(0).getSHIP_TO_LNAME());
        // The items are found through the package row's date and time, the key they share with it.
        List<ItemsGetSet> items = db.getItemDetails(rows.get(0).getDATE_AND_TIME());
        assertEquals(1, items.size());
        // Each item goes into the store as an XML fragment, and the typed weight appears inside
        // it.
        assertTrue(items.get(0).getITEMS_DATA(), items.get(0).getITEMS_DATA().contains("<Weight>3.1</Weight>"));
    }

    @Test
    public void quickLogFromCameraSendsPhotos() throws Exception {
        MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
        LogaPackage log = openLog(main);
        // The camera button alone, without Add Info, is the quick log: photos are taken and saved
        // directly from the camera screen.
        log.findViewById(R.id.logapackage_camera_button).performClick();
        CustomCameraActivity camera = next(log, CustomCameraActivity.class);
        shoot(camera, Color.rgb(240, 200, 10));
        shoot(camera, Color.rgb(10, 200, 240));
        ViewGroup thumbnails = (ViewGroup) camera.findViewById(R.id.add_bitmap);
        // Each photo adds one thumbnail under add_bitmap.
        assertEquals(2, thumbnails.getChildCount());
        camera.findViewById(R.id.savedata1).performClick();
        // The save works in the background; once it has finished, the thumbnails are cleared.
        waitFor("the photos to clear after the save", () -> thumbnails.getChildCount() == 0);

        // The stand-in now holds it: the newest package of My Packages, opened in Research.
        camera.onBackPressed();
        // Leaving the camera, then the log screen, gets back to the main menu.
        returnTo(log, camera);
        log.onBackPressed();
        AllPackages mine = openFromMenu(next(log, MainActivity.class), R.id.MyWorklog_ll, AllPackages.class);
        ListView list = (ListView) mine.findViewById(R.id.allpackages_listView);
        // My Packages fills from the backend asynchronously. The test takes row 0 as the package
        // just saved.
        waitFor("my packages", () -> list.getAdapter().getCount() > 0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Researchapackage research = next(mine, Researchapackage.class);
        // The Research screen is opened with the package's internal number, which the wait below
        // compares against.
        String number = research.getIntent().getStringExtra("INTERNAL_TRACK_NUMBER");
        // The static item list may still hold an earlier lookup, so the test waits until its first
        // item carries this package's number.
        waitFor("the package's details", () -> !TrackingNumberDetailsHandler.packageItemList.isEmpty()
                && number.equals(TrackingNumberDetailsHandler.packageItemList.get(0).getINTERNAL_TRACKING_NO()));
        // Two photos were taken, so two image slots are filled and the third is empty.
        assertTrue(!TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC1().isEmpty());
        assertTrue(!TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC2().isEmpty());
        assertEquals("", TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC3());
    }

    @Test
    public void quickLogTakesAtMostThreePhotos() {
        LogaPackage log = openLog(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
        log.findViewById(R.id.logapackage_camera_button).performClick();
        CustomCameraActivity camera = next(log, CustomCameraActivity.class);
        shoot(camera, Color.RED);
        shoot(camera, Color.GREEN);
        shoot(camera, Color.BLUE);
        // A fourth shutter press with three photos already taken shows the limit alert straight
        // away and adds no thumbnail.
        camera.findViewById(R.id.takepicture).performClick();
        assertEquals("Image limit exceeded", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals(3, ((ViewGroup) camera.findViewById(R.id.add_bitmap)).getChildCount());
    }

    @Test
    public void addInfoFillsAddressesFromPhoto() throws Exception {
        MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
        // One colour serves as the label photo both times, so Add Info later reads the same
        // picture that the saved package holds.
        int label = Color.rgb(120, 40, 160);
        // A package logged with this label photo and these addresses...
        LogaPackage log = openLog(main);
        photo(log, label);
        set(log, R.id.logapackage_trackingnumbr_textfield, "OCR" + System.currentTimeMillis());
        set(log, R.id.logapackage_firstname_textfield, "");
        set(log, R.id.logapackage_lastname_textfield, "Okafor");
        enter(log.findViewById(R.id.logapackage_lastname_textfield));
        waitFor("the ship-to lookup", () -> text(log, R.id.logapackage_firstname_textfield).equals("Daniel"));
        View shipFrom = log.findViewById(R.id.logapackage_shipfrom_include);
        set(shipFrom, R.id.logapackage_ship_firstname_textfield, "Mei");
        set(shipFrom, R.id.logapackage_ship_lastname_textfield, "Tanaka");
        set(shipFrom, R.id.logapackage_ship_city_textfield, "Seattle");
        set(shipFrom, R.id.logapackage_ship_zipcode_textfield, "98101");
        choose(log, shipFrom.findViewById(R.id.logapackage_ship_country_textfield), Countries.class, R.id.countries_listView, "United States");
        log.findViewById(R.id.logapackage_save_button).performClick();
        LogaPackage blank = next(log, LogaPackage.class);

        // ...gives them back when Add Info reads the same photo...
        main.setSharedPreferencesOcr("true");
        // With OCR turned on by the line before, the photo passes through the crop screen, and Add
        // Info fills the blank form with the addresses the backend returns.
        photo(blank, label);
        View shipTo = blank.findViewById(R.id.logapackage_shipto_include);
        View from = blank.findViewById(R.id.logapackage_shipfrom_include);
        // Saved under target/screens for a person to look at; nothing is compared against it.
        screenshot(blank, "add-info");
        assertEquals("Daniel", text(blank, R.id.logapackage_firstname_textfield));
        assertEquals("Okafor", text(blank, R.id.logapackage_lastname_textfield));
        assertEquals("daniel.okafor@harborline.example", text(shipTo, R.id.logapackage_ship_email_textfield));
        assertEquals("United States", text(shipTo, R.id.logapackage_ship_country_textfield));
        assertEquals("Mei", text(from, R.id.logapackage_ship_firstname_textfield));
        assertEquals("Tanaka", text(from, R.id.logapackage_ship_lastname_textfield));
        assertEquals("Seattle", text(from, R.id.logapackage_ship_city_textfield));
        assertEquals("98101", text(from, R.id.logapackage_ship_zipcode_textfield));
        assertEquals("United States", text(from, R.id.logapackage_ship_country_textfield));

        // ...and a photo that it does not hold reads no address.
        blank.findViewById(R.id.logapackage_camera_button).performClick();
        CustomCameraActivity camera = next(blank, CustomCameraActivity.class);
        shoot(camera, Color.YELLOW);
        // A yellow photo matches no saved package. The reply arrives asynchronously, so the test
        // waits for an alert.
        camera.findViewById(R.id.addinfo).performClick();
        waitFor("the reply", () -> lastAlert() != null);
        assertEquals("No address could be read from the photo", lastAlert());
    }

    // ------------------------------------------------------------------ helpers

    private static int available(PipedInputStream in) {
        // Wraps the checked IOException so the call fits inside waitFor's BooleanSupplier lambda.
        try {
            return in.available();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Log a Package on the main menu. */
    private static LogaPackage openLog(MainActivity main) {
        // The main menu's Log a Package item.
        return openFromMenu(main, R.id.LogaPackage_ll, LogaPackage.class);
    }

    private static <T extends Activity> T openFromMenu(MainActivity main, int item, Class<T> screen) {
        // The click only asks for the screen; next() starts it and checks its class.
        main.findViewById(item).performClick();
        return next(main, screen);
    }

    /** The main photo: the camera button, one shot, then Add Info brings it back to the form. */
    private static void photo(LogaPackage log, int color) {
        // Photo, then Add Info: the camera screen finishes, and returnTo hands its result to the
        // form, which shows the photo.
        log.findViewById(R.id.logapackage_camera_button).performClick();
        CustomCameraActivity camera = next(log, CustomCameraActivity.class);
        shoot(camera, color);
        camera.findViewById(R.id.addinfo).performClick();
        // Add Info may finish the camera screen only after background work, so the test waits
        // until the screen is finishing.
        waitFor("the camera screen to close", camera::isFinishing);
        returnTo(log, camera);
    }

    /** The shutter button; the camera focuses and takes a photo of one colour. */
    private static void shoot(CustomCameraActivity camera, int color) {
        // Set before the click, because PhotoCamera hands these bytes to the app's JPEG callback.
        PhotoCamera.photo = jpeg(color);
        camera.findViewById(R.id.takepicture).performClick();
        // The test relies on the shutter click starting an autofocus. Reporting that focus
        // succeeded lets the app take the picture, after which the main looper is run so its
        // handlers finish.
        shadowOf(camera.camera).invokeAutoFocusCallback(true, camera.camera);
        shadowOf(Looper.getMainLooper()).idle();
        // With OCR on, the first photo goes through the crop screen.
        android.content.Intent crop;
        // Started intents without a component are skipped until an explicit screen or nothing is
        // left. Only the crop screen is run here, and any other screen stays queued for the
        // caller.
        while ((crop = shadowOf(camera).peekNextStartedActivity()) != null && crop.getComponent() == null) {
            shadowOf(camera).getNextStartedActivity();
        }
        if (crop != null && crop.getComponent() != null
                && crop.getComponent().getClassName().equals(CropImageActivity.class.getName())) {
            // The crop screen runs and finishes, and its result goes back to the camera screen.
            returnTo(camera, next(camera, CropImageActivity.class));
        }
    }

    private static byte[] jpeg(int color) {
        // A 320 by 240 image of one colour, compressed as JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The barcode button; the scanner reads the code. */
    private static void scan(LogaPackage log, String code) {
        // The scanner's read result goes back to the form through returnTo.
        log.findViewById(R.id.logapackage_barcode_button).performClick();
        SimpleScannerActivity scanner = next(log, SimpleScannerActivity.class);
        scanned(scanner, code);
        returnTo(log, scanner);
    }

    /** Opens a chooser from the view, taps the row showing the text and hands the pick back. */
    static void choose(Activity from, View opener, Class<? extends Activity> chooser, int list, String row) {
        // Works for any chooser screen: open it from the view, tap the row showing the text, then
        // pass the result back to the screen that opened it.
        opener.performClick();
        Activity screen = next(from, chooser);
        tapRow((ListView) screen.findViewById(list), row);
        returnTo(from, screen);
    }

    /** Hands the result of a finished screen back to the screen that opened it. */
    private static void returnTo(Activity from, Activity screen) {
        // The chooser must already have finished itself; otherwise no result exists, and the
        // assertion names the screen.
        assertTrue(screen.getClass().getSimpleName() + " finished", screen.isFinishing());
        // Delivers the result code and result intent to the opener as the platform would, then
        // runs the main looper so the opener's handling of the result completes before the next
        // step.
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRow(ListView list, String row) {
        // Each row is built fresh from the adapter with no recycled view, so rows count even when
        // they would be off screen. The first matching row is clicked, and the test fails if no
        // row matches.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, list);
            if (shows(view, row)) {
                list.performItemClick(view, i, adapter.getItemId(i));
                return;
            }
        }
        fail("no row " + row);
    }

    private static boolean shows(View view, String text) {
        // Text is trimmed before comparing, so rows padded with spaces still match. The search
        // goes depth first through nested groups.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }


    /** Presses Enter in the field. */
    private static void enter(View field) {
        // Only the key-down event is sent; the app's field listeners react to that event.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    // Looks the field up on the whole screen, for ids that occur once in the layout.
    private static void set(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    // Looks the field up inside one view, for ids repeated in the ship-to and ship-from includes.
    private static void set(View parent, int id, String value) {
        ((EditText) parent.findViewById(id)).setText(value);
    }

    // The field's current text; an empty field gives an empty string.
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
