/*
 * Drives the Tender and Deliver screens as an operations user, replaying taps, scans, pickers, the
 * signature pad and the camera through Robolectric shadows, then reads each package's track report
 * to check what was saved. Every flow first logs fresh packages through Log a Package with numbers
 * from number(), so it never changes packages that other tests rely on. Screens are chained by
 * tap, which first clears the started-activity queue, then next, which gets the screen just
 * opened, and then returnResult, which delivers a finished picker's, scanner's or camera's result
 * back to the screen that opened it. Offline cases clear the active network and read the Sync
 * lists instead of reports.
 */
package com.selletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.LoginHandler;
import com.TalleVo.Standarduser_trackreport_handler;
import com.services.Get_trackdetails_asyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * Tender and deliver packages, alone, several by scans, several of one recipient by name, with
 * their carrier photos, and offline; as an operations user. Each test logs the packages it
 * changes through Log a Package (for Hank Moreau, whom no seeded package is for, with carrier
 * tracking numbers of its own), so no seeded package and no other test's package changes.
 */
public class TenderDeliverJobsTest extends AppTest {

	/**
	 * Runs before each test so the camera and scanner screens open without a permission request.
	 */
	@Before
	public void grantCamera() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
	}

	@Test
	public void tenderPackage() throws Exception {
		String a = number("TEN-A"), b = number("TEN-B");
		MainActivity main = logPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), a, b);
		tap(main, R.id.TenderaPackage_ll);
		TenderPackage tender = next(main, TenderPackage.class);
		// The Tender form starts with Tendered as its status.
		assertEquals("Tendered", text(tender, R.id.tenderaPackage_deliverd_textfield));

		scan(tender, null, a); // auto scan is on: the scanner opened with the screen
		// The lookup that follows a scan fills the carrier name; its appearing marks the lookup as
		// done.
		waitFor("CheckScanDetails", () -> text(tender, R.id.tenderaPackage_carrierName_textfield).equals("UPS"));
		assertEquals("Hank", text(tender, R.id.tenderaPackage_firstname_textfield));
		assertEquals("Moreau", text(tender, R.id.tenderaPackage_lastname_textfield));
		String unknown = number("TEN-UNKNOWN");
		scan(tender, R.id.tenderaPackage_aaa_imagebutton, unknown); // a failed lookup keeps a for the next scan
		// The message names the number that was not found; the dismiss below clears it before the
		// next scan.
		waitFor("the unknown scan", () -> ("Tracking number " + unknown + " was not found").equals(lastAlert()));
		ShadowDialog.getLatestDialog().dismiss();
		scan(tender, R.id.tenderaPackage_aaa_imagebutton, b);
		// Scans accumulate in the tracking field, joined by commas: a then b gives "a,b".
		waitFor("the second scan", () -> text(tender, R.id.tenderaPackage_trackingNo_textfield).equals(a + "," + b));

		pick(tender, R.id.tenderaPackage_deliverd_textfield, null, "In Transit");
		tap(tender, R.id.tenderaPackage_locations_textfield); // a cleared search lists every location once
		AutoMultiple_list picker = next(tender, AutoMultiple_list.class);
		ListView locations = picker.findViewById(R.id.auto_listView);
		((EditText) picker.findViewById(R.id.search_textfield)).setText("Desk");
		((EditText) picker.findViewById(R.id.search_textfield)).setText("");
		// After typing a search and clearing it, the list holds one row per location alias again,
		// with none repeated or lost.
		assertEquals(LoginHandler.locationDetailsSetAlias.size(), locations.getAdapter().getCount());
		tap(picker, R.id.countries_cancel_button);
		// Cancel here leaves the picker open, and its list keeps every location.
		assertFalse(picker.isFinishing());
		assertEquals(LoginHandler.locationDetailsSetAlias.size(), locations.getAdapter().getCount());
		pick(tender, R.id.tenderaPackage_locations_textfield, "Front", "Front Desk");
		sign(tender);
		// The camera button opens the camera screen, and takePhoto returns its photo to the form.
		tap(tender, R.id.tenderaPackage_camera_imagebutton);
		takePhoto(tender);
		((EditText) tender.findViewById(R.id.tenderaPackage_notesnew_cmnt_textfield)).setText("Left with Hank's team");
		screenshot(tender, "tender-filled");
		tap(tender, R.id.tenderaPackage_save);
		// A successful save clears the form and opens the scanner for the next package.
		next(tender, SimpleScannerActivity.class); // saved: a blank form, scanning the next package
		assertEquals("", text(tender, R.id.tenderaPackage_trackingNo_textfield));

		for (String number : new String[] {a, b}) {
			Trackingdetails report = trackReport(tender, number);
			assertEquals("In Transit", text(report, R.id.trackingdetails_status));
			// The first child of the external history is the newest entry, the one this save
			// added.
			View latest = ((ViewGroup) report.findViewById(R.id.trackingdetails_external_ll)).getChildAt(0);
			assertEquals("In Transit", ((TextView) latest.findViewById(R.id.trackrow_status)).getText().toString());
			// The details text joins the picked location and the typed note with one space.
			assertEquals("Front Desk Left with Hank's team", ((TextView) latest.findViewById(R.id.trackrow_details)).getText().toString());
			// The newest history entry carries the uploaded photo as a .jpg path.
			assertTrue(Standarduser_trackreport_handler.standarduser_trackingdet_externaltrack_array.get(0).getImage().endsWith(".jpg"));
		}
	}

	@Test
	public void tenderTwoScannedPackagesInARow() throws Exception {
		String a = number("TROW-A"), b = number("TROW-B");
		MainActivity main = logPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), a, b);
		tap(main, R.id.TenderaPackage_ll);
		TenderPackage tender = next(main, TenderPackage.class);
		scan(tender, null, a);
		waitFor("CheckScanDetails", () -> text(tender, R.id.tenderaPackage_carrierName_textfield).equals("UPS"));
		// Saving right after the lookup, with no signature or location, must still open the
		// scanner for the next package.
		tap(tender, R.id.tenderaPackage_save);
		scan(tender, null, b); // saved: the scanner opened for the next package
		assertEquals(b, text(tender, R.id.tenderaPackage_trackingNo_textfield));
	}

	@Test
	public void tenderRepeatScanIsRefused() throws Exception {
		String a = number("REPEAT");
		MainActivity main = logPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), a);
		tap(main, R.id.TenderaPackage_ll);
		TenderPackage tender = next(main, TenderPackage.class);
		scan(tender, null, a);
		waitFor("CheckScanDetails", () -> text(tender, R.id.tenderaPackage_carrierName_textfield).equals("UPS"));
		scan(tender, R.id.tenderaPackage_aaa_imagebutton, a);
		// A repeat scan raises an alert and leaves the field holding only the first number.
		assertEquals("Tracking number already scanned", lastAlert());
		assertEquals(a, text(tender, R.id.tenderaPackage_trackingNo_textfield));
	}

	@Test
	public void tenderWithoutTrackingNumberIsRefused() {
		TenderPackage tender = openTender();
		tap(tender, R.id.tenderaPackage_save);
		// An empty tracking field is refused with the same string resource the app uses for that
		// check.
		assertEquals(context().getString(R.string.enterdeliverapackage_trackingNo_string), lastAlert());
	}

	/** The status field opens a picker and takes no typing; here it is emptied as the check would see it. */
	@Test
	public void tenderWithoutStatusIsRefused() {
		TenderPackage tender = openTender();
		((EditText) tender.findViewById(R.id.tenderaPackage_trackingNo_textfield)).setText(number("NOSTATUS"));
		((EditText) tender.findViewById(R.id.tenderaPackage_deliverd_textfield)).setText("");
		tap(tender, R.id.tenderaPackage_save);
		assertEquals(context().getString(R.string.enterdeliverapackage_statusName_string), lastAlert());
	}

	@Test
	public void deliverPackage() throws Exception {
		String a = number("DEL");
		MainActivity main = logPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), a);
		tap(main, R.id.DeliveraPackage_ll);
		DeliveryPackages deliver = next(main, DeliveryPackages.class);
		// The Deliver form starts with Delivered as its status.
		assertEquals("Delivered", text(deliver, R.id.deliverapackage_deliverd_textfield));

		scan(deliver, null, a);
		waitFor("CheckScanDetails", () -> text(deliver, R.id.deliverapackage_carrierName_textfield).equals("UPS"));
		assertEquals("Hank", text(deliver, R.id.deliverapackage_firstname_textfield));
		assertEquals("Moreau", text(deliver, R.id.deliverapackage_lastname_textfield));
		scan(deliver, R.id.deliverapackage_track_imagebutton, a);
		assertEquals("Tracking number already scanned", lastAlert());
		assertEquals(a, text(deliver, R.id.deliverapackage_trackingNo_textfield));
		// Dismissed so that the pickers that follow are not behind the alert.
		ShadowDialog.getLatestDialog().dismiss();
		pick(deliver, R.id.deliverapackage_relation_textfield, null, "Self");
		assertEquals("Self", text(deliver, R.id.deliverapackage_relation_textfield));
		pick(deliver, R.id.deliverapackage_locations_textfield, "Front", "Front Desk");
		assertEquals("Front Desk", text(deliver, R.id.deliverapackage_locations_textfield));
		((EditText) deliver.findViewById(R.id.deliverapackage_signedBy_textfield)).setText("Ana Moreau");
		sign(deliver);
		tap(deliver, R.id.deliverapackage_camera_imagebutton);
		takePhoto(deliver);
		((EditText) deliver.findViewById(R.id.deliverapackage_notesnew_cmnt_textfield)).setText("Handed over at the desk");
		screenshot(deliver, "deliver-filled");
		tap(deliver, R.id.Delverapackage_save);
		next(deliver, SimpleScannerActivity.class);
		assertEquals("", text(deliver, R.id.deliverapackage_trackingNo_textfield));

		Trackingdetails report = trackReport(deliver, a);
		assertEquals("Delivered", text(report, R.id.trackingdetails_status));
		// The signed-by name typed on the form appears in the report.
		assertEquals("Ana Moreau", text(report, R.id.trackingdetails_signedby));
		View latest = ((ViewGroup) report.findViewById(R.id.trackingdetails_external_ll)).getChildAt(0);
		assertEquals("Delivered", ((TextView) latest.findViewById(R.id.trackrow_status)).getText().toString());
		assertEquals("Front Desk Handed over at the desk", ((TextView) latest.findViewById(R.id.trackrow_details)).getText().toString());
	}

	@Test
	public void deliverTwoScannedPackagesInARow() throws Exception {
		String a = number("ROW-A"), b = number("ROW-B");
		MainActivity main = logPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), a, b);
		tap(main, R.id.DeliveraPackage_ll);
		DeliveryPackages deliver = next(main, DeliveryPackages.class);
		scan(deliver, null, a);
		waitFor("CheckScanDetails", () -> text(deliver, R.id.deliverapackage_carrierName_textfield).equals("UPS"));
		pick(deliver, R.id.deliverapackage_locations_textfield, "Front", "Front Desk");
		sign(deliver);
		tap(deliver, R.id.Delverapackage_save);
		// After the first save the scanner opens on its own, so no button is tapped for the second
		// package.
		scan(deliver, null, b); // saved: the scanner opened for the next package
		assertEquals(b, text(deliver, R.id.deliverapackage_trackingNo_textfield));
		waitFor("CheckScanDetails", () -> text(deliver, R.id.deliverapackage_carrierName_textfield).equals("UPS"));
		// The second package is saved without picking a location or signing again.
		tap(deliver, R.id.Delverapackage_save);
		next(deliver, SimpleScannerActivity.class);

		assertEquals("Delivered", text(trackReport(deliver, b), R.id.trackingdetails_status));
	}

	@Test
	public void deliverFromMainMenuScan() throws Exception {
		String a = number("HOME");
		MainActivity main = logPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), a);
		scan(main, R.id.home_tracknumbersearch_button, a);
		DeliveryPackages deliver = next(main, DeliveryPackages.class);
		// The main menu's scan opens Deliver with the number already filled in and this screen
		// name as an extra.
		assertEquals("MAIN_ACTIVITY_BARCODE", deliver.getIntent().getStringExtra("SCREEN_NAME"));
		assertEquals(a, text(deliver, R.id.deliverapackage_trackingNo_textfield));
		waitFor("CheckScanDetails", () -> text(deliver, R.id.deliverapackage_carrierName_textfield).equals("UPS"));
		assertEquals("Hank", text(deliver, R.id.deliverapackage_firstname_textfield));
		assertEquals("Delivered", text(deliver, R.id.deliverapackage_deliverd_textfield));
		tap(deliver, R.id.Delverapackage_save);
		next(deliver, SimpleScannerActivity.class);

		assertEquals("Delivered", text(trackReport(deliver, a), R.id.trackingdetails_status));
	}

	@Test
	public void deliverWithoutTrackingNumberIsRefused() {
		DeliveryPackages deliver = openDeliver();
		tap(deliver, R.id.Delverapackage_save);
		assertEquals(context().getString(R.string.enterdeliverapackage_trackingNo_string), lastAlert());
	}

	/** The status field opens a picker and takes no typing; here it is emptied as the check would see it. */
	@Test
	public void deliverWithoutStatusIsRefused() {
		DeliveryPackages deliver = openDeliver();
		((EditText) deliver.findViewById(R.id.deliverapackage_trackingNo_textfield)).setText(number("NOSTATUS"));
		((EditText) deliver.findViewById(R.id.deliverapackage_deliverd_textfield)).setText("");
		tap(deliver, R.id.Delverapackage_save);
		assertEquals(context().getString(R.string.enterdeliverapackage_statusName_string), lastAlert());
	}

	@Test
	public void deliverSeveralPackagesOfOneRecipient() throws Exception {
		String a = number("MULTI-A"), b = number("MULTI-B");
		MainActivity main = logPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), a, b);
		tap(main, R.id.DeliveraPackage_ll);
		DeliveryPackages deliver = next(main, DeliveryPackages.class);
		TrackingMultipleSelection list = recipientsPackages(deliver, R.id.deliverapackage_firstname_textfield,
				R.id.deliverapackage_lastname_textfield, a, b);
		// The list maps each carrier number to an internal number; tapping a then b selects both
		// and yields their internal numbers.
		String internalA = tapRow(list, a), internalB = tapRow(list, b);
		tap(list, R.id.packages_save);
		returnResult(deliver, list);
		// Confirming fills the tracking field with the selected internal numbers, joined by commas
		// in tap order.
		assertEquals(internalA + "," + internalB, text(deliver, R.id.deliverapackage_trackingNo_textfield));
		tap(deliver, R.id.Delverapackage_save);
		next(deliver, SimpleScannerActivity.class);

		assertEquals("Delivered", text(trackReport(deliver, a), R.id.trackingdetails_status));
		assertEquals("Delivered", text(trackReport(deliver, b), R.id.trackingdetails_status));
	}

	@Test
	public void tenderPackagesPickedFromTheList() throws Exception {
		String a = number("LIST-A"), b = number("LIST-B");
		MainActivity main = logPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), a, b);
		tap(main, R.id.TenderaPackage_ll);
		TenderPackage tender = next(main, TenderPackage.class);
		// This toggle opens All Packages as a multi-select list.
		tap(tender, R.id.check_enabled);
		AllPackages list = next(tender, AllPackages.class);
		ListView rows = list.findViewById(R.id.allpackages_listView);
		// The list loads asynchronously; polling continues until both logged packages have rows.
		waitFor("PackageActivityDetails", () -> listRow(rows, a) >= 0 && listRow(rows, b) >= 0);
		List<String> picked = new ArrayList<>();
		for (String number : new String[] {a, b}) {
			int position = listRow(rows, number);
			View row = rows.getAdapter().getView(position, null, rows);
			rows.performItemClick(row, position, position);
			// The internal order id read from each tapped row is what the form should receive.
			picked.add(((TextView) row.findViewById(R.id.allpackages_deliver_listview_inflator_internal_orderid_textview)).getText().toString());
		}
		tap(list, R.id.delivery_multi_select);
		returnResult(tender, list);
		List<String> numbers = Arrays.asList(text(tender, R.id.tenderaPackage_trackingNo_textfield).split(","));
		// Compared as sorted sets, so the order in which the form lists the numbers does not
		// matter.
		assertEquals(new TreeSet<>(picked), new TreeSet<>(numbers));
		tap(tender, R.id.tenderaPackage_save);
		next(tender, SimpleScannerActivity.class);

		assertEquals("Tendered", text(trackReport(tender, a), R.id.trackingdetails_status));
		assertEquals("Tendered", text(trackReport(tender, b), R.id.trackingdetails_status));
	}

	@Test
	public void savingNoPickedPackageIsRefused() throws Exception {
		String a = number("NONE");
		MainActivity main = logPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), a);
		tap(main, R.id.TenderaPackage_ll);
		TenderPackage tender = next(main, TenderPackage.class);
		TrackingMultipleSelection list = recipientsPackages(tender, R.id.tenderaPackage_firstname_textfield,
				R.id.tenderaPackage_lastname_textfield, a);
		tap(list, R.id.packages_save);
		// Confirming with no row selected is refused, and the list stays open.
		assertEquals("Please select atleast one package to continue", lastAlert());
		assertFalse(list.isFinishing());
	}

	@Test
	public void carrierPhotosOfAPackage() throws Exception {
		String a = number("PHOTO");
		MainActivity main = logPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), a);
		tap(main, R.id.TenderaPackage_ll);
		TenderPackage tender = next(main, TenderPackage.class);
		TrackingMultipleSelection list = recipientsPackages(tender, R.id.tenderaPackage_firstname_textfield,
				R.id.tenderaPackage_lastname_textfield, a);
		// Clears the queue so that next below returns the photo screen opened by the row's camera
		// icon.
		forgetStarted(list);
		row(list, a).findViewById(R.id.track_multiple_listview_iinflator_camera).performClick();
		ProfilePicActivity photos = next(list, ProfilePicActivity.class);
		ArrayList<String> images = photos.getIntent().getStringArrayListExtra("images_list");
		assertEquals(1, images.size());
		// One logged photo gives one image URL; the failure message shows the URL that did not
		// match.
		assertTrue(images.get(0), images.get(0).matches("https://services\\.example/images/img\\d+\\.jpg"));
		ImageView photo = photos.findViewById(R.id.profile_pic);
		waitFor("the photo", () -> {
			// Each poll also advances the main looper 50 ms so that Picasso's delayed load can
			// finish.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // Picasso waits for a layout pass
			return photo.getDrawable() != null;
		});
		screenshot(photos, "carrier-photos");
	}

	@Test
	public void offlineTenderAndDeliveryAreKeptAndListed() throws Exception {
		String a = number("OFF-TEN"), b = number("OFF-DEL");
		MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
		ConnectivityManager network = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app save offline instead of sending.
		shadowOf(network).setActiveNetworkInfo(null);

		tap(main, R.id.TenderaPackage_ll);
		TenderPackage tender = next(main, TenderPackage.class);
		// No lookup is awaited: offline, the scanned number alone is enough to save.
		scan(tender, null, a);
		tap(tender, R.id.tenderaPackage_save);
		assertEquals("Package saved successfully in Offline.", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
		tender.onBackPressed();
		main = next(tender, MainActivity.class);

		tap(main, R.id.DeliveraPackage_ll);
		DeliveryPackages deliver = next(main, DeliveryPackages.class);
		scan(deliver, null, b);
		tap(deliver, R.id.Delverapackage_save);
		assertEquals("Package saved successfully in Offline.", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
		deliver.onBackPressed();
		main = next(deliver, MainActivity.class);

		// Each kind lists exactly its own package, with the number and the kind's status on one
		// row.
		assertEquals(Arrays.asList(a + " Tendered"), unsynced(main, R.id.unsync_tender_package));
		assertEquals(Arrays.asList(b + " Delivered"), unsynced(main, R.id.unsync_deliver_package));
	}

	// ------------------------------------------------------------------ helpers

	static TenderPackage openTender() {
		// A fresh main menu as the operations user, then the Tender tile; nothing is logged first.
		MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
		tap(main, R.id.TenderaPackage_ll);
		return next(main, TenderPackage.class);
	}

	static DeliveryPackages openDeliver() {
		// A fresh main menu as the operations user, then the Deliver tile; nothing is logged
		// first.
		MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
		tap(main, R.id.DeliveraPackage_ll);
		return next(main, DeliveryPackages.class);
	}

	/**
	 * Types Hank Moreau's name and presses Enter: the list of his undelivered packages, once it
	 * shows the rows of the given carrier tracking numbers.
	 */
	static TrackingMultipleSelection recipientsPackages(Activity screen, int firstName, int lastName, String... numbers) {
		((EditText) screen.findViewById(firstName)).setText("Hank");
		EditText last = screen.findViewById(lastName);
		last.setText("Moreau");
		// Cleared so that next below returns the list opened by the Enter key.
		forgetStarted(screen);
		// Enter on the last-name field starts the lookup of the recipient's undelivered packages.
		last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		TrackingMultipleSelection list = next(screen, TrackingMultipleSelection.class);
		// Polls until every given number has a row and the list view is visible; with no numbers
		// given, only visibility is checked.
		waitFor("GetUndeliveredPackages", () -> {
			for (String number : numbers) {
				if (row(list, number) == null) {
					return false;
				}
			}
			return list.findViewById(R.id.listView).getVisibility() == View.VISIBLE;
		});
		return list;
	}

	/** The position of the carrier tracking number's row in the package list, or -1. */
	static int listRow(ListView rows, String carrierNumber) {
		// Renders each row through the adapter and compares the text view that holds the carrier
		// number.
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			if (((TextView) row.findViewById(R.id.allpackages_deliver_listview_inflator_shipped_strgloc_textview)).getText().toString().equals(carrierNumber)) {
				return i;
			}
		}
		// -1 when no row matches; callers poll for a non-negative position.
		return -1;
	}

	/** The row of the carrier tracking number in the list, or null. */
	static View row(TrackingMultipleSelection list, String carrierNumber) {
		ListView rows = list.findViewById(R.id.listView);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			if (((TextView) row.findViewById(R.id.track_multiple_listview__inflator_internal_name_textview)).getText().toString().equals(carrierNumber)) {
				// Stores the row's position in a tag so tapRow can click the row without searching
				// again.
				row.setTag(R.id.listView, i);
				return row;
			}
		}
		return null;
	}

	/** Taps the row of the carrier tracking number; its internal tracking number. */
	static String tapRow(TrackingMultipleSelection list, String carrierNumber) {
		ListView rows = list.findViewById(R.id.listView);
		View row = row(list, carrierNumber);
		// Reads back the position that row() stored, since performItemClick needs it.
		int position = (Integer) row.getTag(R.id.listView);
		rows.performItemClick(row, position, position);
		return ((TextView) row.findViewById(R.id.track_multiple_listview_iinflator_internal_orderid_textview)).getText().toString();
	}

	/** Logs packages for Hank Moreau through Log a Package, one per carrier tracking number; back on the menu. */
	static MainActivity logPackages(MainActivity main, String... numbers) throws Exception {
		tap(main, R.id.LogaPackage_ll);
		LogaPackage log = next(main, LogaPackage.class);
		for (String number : numbers) {
			// Each package needs a photo, so the camera is opened and used before the fields are
			// filled.
			tap(log, R.id.logapackage_camera_button);
			takePhoto(log);
			((EditText) log.findViewById(R.id.logapackage_trackingnumbr_textfield)).setText(number);
			((EditText) log.findViewById(R.id.logapackage_carriername_textfield)).setText("UPS");
			((EditText) log.findViewById(R.id.logapackage_firstname_textfield)).setText("Hank");
			((EditText) log.findViewById(R.id.logapackage_lastname_textfield)).setText("Moreau");
			// Saving reopens Log a Package; the new instance is kept so the next number is entered
			// into it.
			tap(log, R.id.logapackage_save_button);
			log = next(log, LogaPackage.class);
		}
		// Back from Log a Package opens the main menu.
		log.onBackPressed();
		return next(log, MainActivity.class);
	}

	/** A carrier tracking number no other test uses. */
	static String number(String job) {
		// Prefix, job label and nanoTime, as in "TD-DEL-123456789"; the time part keeps numbers
		// apart between calls and runs.
		return "TD-" + job + "-" + System.nanoTime();
	}

	/** Taps the field, searches the picker (when search is given) and picks the row with the label. */
	static void pick(Activity screen, int field, String search, String label) {
		tap(screen, field);
		AutoMultiple_list picker = next(screen, AutoMultiple_list.class);
		// Typing a search filters the picker before the rows are scanned.
		if (search != null) {
			((EditText) picker.findViewById(R.id.search_textfield)).setText(search);
		}
		ListView list = picker.findViewById(R.id.auto_listView);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Labels are trimmed before comparison, so padded items still match.
			if (list.getAdapter().getItem(i).toString().trim().equals(label)) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
				// The click ends the picker, and its result is handed back to the screen at once.
				returnResult(screen, picker);
				return;
			}
		}
		// Fails the test when no row carries the label, before any result is returned.
		throw new AssertionError("no row " + label);
	}

	/** Opens the signature pad, draws a stroke and returns with Done. */
	static void sign(Activity screen) {
		tap(screen, R.id.deliver_signature_layout);
		DigitalSignature pad = next(screen, DigitalSignature.class);
		// The drawing view is the first child of the pad container.
		View view = ((ViewGroup) pad.findViewById(R.id.signature_pad)).getChildAt(0);
		// Without a layout the view has zero size; 300 by 120 keeps the stroke points (20,60),
		// (150,20) and (280,100) inside it.
		view.layout(0, 0, 300, 120);
		// Down, move and up events at 0, 10 and 20 ms make one continuous stroke.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 60, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 20, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 280, 100, 0));
		tap(pad, R.id.signature_done_button);
		returnResult(screen, pad);
	}

	/**
	 * Leaves the screen for the main menu and asks for the package's track report there as the menu
	 * does (GetTrackreportDetails; for an operations user the menu's scan opens delivery instead):
	 * the tracking details screen the menu opens with it.
	 */
	static Trackingdetails trackReport(Application_Appcompat screen, String number) {
		screen.onBackPressed();
		MainActivity main = next(screen, MainActivity.class);
		// Builds the SOAP request with the given number as InternalTrackingNo and runs the menu's
		// own task, which opens the details screen when the reply arrives.
		new Get_trackdetails_asyncTask(main).execute("<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body>"
				+ "<GetTrackreportDetails xmlns=\"http://tempuri.org/\"><InternalTrackingNo>" + number
				+ "</InternalTrackingNo></GetTrackreportDetails></Body></Envelope>");
		return next(main, Trackingdetails.class);
	}

	/** The camera screen the given one opened: plays the camera for one photo and uses it. */
	static void takePhoto(Activity screen) throws Exception {
		// The camera screen opened from the given screen is played for one photo, and addinfo
		// sends that photo back.
		CustomCameraActivity camera = next(screen, CustomCameraActivity.class);
		takePhoto(camera);
		tap(camera, R.id.addinfo);
		returnResult(screen, camera);
	}

	/** From the main menu, the unsynced screen of one kind: its rows as "first-line second-line"; back on the menu. */
	static List<String> unsynced(MainActivity main, int kind) {
		tap(main, R.id.sync_ll);
		UnsyncPackageTypeActivity types = next(main, UnsyncPackageTypeActivity.class);
		tap(types, kind);
		UnsyncPackagesActivity unsynced = next(types, UnsyncPackagesActivity.class);
		ListView rows = unsynced.findViewById(R.id.list_retailers);
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			// Each row reads as "number kind", for example "TD-OFF-TEN-123 Tendered".
			shown.add(((TextView) row.findViewById(R.id.track_num)).getText() + " " + ((TextView) row.findViewById(R.id.package_type)).getText());
		}
		return shown;
	}

	/** Taps the view, after forgetting the screens the app opened before (next() waits for a new one). */
	static void tap(Activity screen, int id) {
		// Clearing first makes sure next sees only a screen this tap opened.
		forgetStarted(screen);
		screen.findViewById(id).performClick();
	}

	static void forgetStarted(Activity screen) {
		// Takes queued starts until none are left; the loop body has nothing to do.
		while (shadowOf(screen).getNextStartedActivity() != null) {
			// dropped
		}
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Hands the result the screen finished with back to the screen that asked for it. */
	static void returnResult(Activity to, Activity from) {
		// The finished screen's own starting intent identifies the request, so the shadow can
		// match it to the original request code.
		shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}

	/**
	 * Taps the scan button (none: the scanner the screen opened by itself) and plays the camera:
	 * the scanner reads the text and returns it.
	 */
	static void scan(Activity screen, Integer button, String contents) {
		// A null button means the screen has already opened the scanner by itself.
		if (button != null) {
			tap(screen, button);
		}
		SimpleScannerActivity scanner = next(screen, SimpleScannerActivity.class);
		// The scanner reads the given text, and the result goes back to the screen that opened it.
		scanned(scanner, contents);
		returnResult(screen, scanner);
	}
}
