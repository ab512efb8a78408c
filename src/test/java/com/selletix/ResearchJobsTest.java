/*
 * Drives the research screen end to end: each test signs in, opens the screen, scans or types a
 * tracking number, fills the form and saves. It then reads the result back through another screen
 * or through the static package lists that a lookup fills. Screens are chained by hand: a click
 * that starts a screen for a result is taken off the started lists by startedForResult. That
 * screen is built from the recorded intent and driven, and its result code and data are fed back
 * with receiveResult. Several waits end on either the expected state or any alert, so a backend
 * error ends the wait and is then caught by an assertion on lastAlert.
 */
package com.selletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Research a package, edit one from My Packages and research from the camera.
 * Saves go to packages no other test class uses: IT1000008 of Cedar Valley Schools (the company
 * picked by Marcus Reyes) and packages these tests log themselves.
 */
public class ResearchJobsTest extends AppTest {

	/**
	 * Account that signs in to the company list rather than straight to the main menu;
	 * cedarValleyMenu picks the company there.
	 */
	static final String MULTI_USER = "marcus.reyes@northgate.example";
	static final String MULTI_PASSWORD = "Gateway77";

	/**
	 * Looking up the package fills number, carrier, name, weight and bin from the backend; after
	 * the save, the stored e-mail and reasons are read back from the tracking details.
	 */
	@Test
	public void researchFillsTheFormAndSavesReasonsAndChanges() {
		Researchapackage research = openResearch(cedarValleyMenu(), "IT1000008");
		waitForDetails(research);
		assertEquals("IT1000008", text(research, R.id.researchapackage_trackingnumbr_textfield));
		assertEquals("UPS", text(research, R.id.researchapackage_carrier));
		assertEquals("Tomas", text(research, R.id.researchpackage_firstname_textfield));
		assertEquals("Novak", text(research, R.id.researchpackage_lastname_textfield));
		assertEquals("12.5", text(research, R.id.logapackage_packagedetails_weight_textfield));
		assertEquals("D7", text(research, R.id.logapackage_packagedetails_bin_textfield));

		pickReasons(research, "Missing item", "Wrong address");
		assertEquals("Missing item,Wrong address", text(research, R.id.researchpackage_reasons_textfield));
		((EditText) research.findViewById(R.id.logapackage_ship_email_textfield)).setText("t.novak@cedarvalley.example");
		research.findViewById(R.id.researchpackage_save_button).performClick();
		MainActivity main = confirmSuccess(research, "Package updated successfully", MainActivity.class);

		Trackingdetails details = trackingDetails(main, "IT1000008");
		assertEquals("t.novak@cedarvalley.example", text(details, R.id.trackingdetails_shiptoemail));
		// The form showed the reasons as "Missing item,Wrong address", while the first track row
		// holds them with a space after the comma, so the spaced form is the one searched for.
		assertTrue(rowDetails(details).toString(), rowDetails(details).get(0).contains("Missing item, Wrong address"));
	}

	/**
	 * The first piece fills the fields at the top of the form, and each further piece gets its own
	 * section appended to researchpackage_mainll from child index 6 on. So child 6 is the next
	 * piece, with weight 0.3 and bin A1.
	 */
	@Test
	public void aPackageOfSeveralPiecesShowsASectionPerPiece() {
		Researchapackage research = openResearch(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), null);
		lookUp(research, "IT1000003");
		assertEquals("5.8", text(research, R.id.logapackage_packagedetails_weight_textfield));
		assertEquals("A2", text(research, R.id.logapackage_packagedetails_bin_textfield));
		View second = ((ViewGroup) research.findViewById(R.id.researchpackage_mainll)).getChildAt(6);
		assertEquals("0.3", ((TextView) second.findViewById(R.id.logapackage_packagedetails_weight_textfield)).getText().toString());
		assertEquals("A1", ((TextView) second.findViewById(R.id.logapackage_packagedetails_bin_textfield)).getText().toString());

		// Coming back to the number field looks it up again, with each piece once.
		research.findViewById(R.id.researchpackage_firstname_textfield).requestFocus();
		((EditText) research.findViewById(R.id.logapackage_packagedetails_weight_textfield)).setText("");
		// Clearing the weight first makes the wait below meaningful: it can only see 5.8 again
		// once the repeated lookup has refilled the form.
		research.findViewById(R.id.researchapackage_trackingnumbr_textfield).requestFocus();
		waitFor("the package again", () -> text(research, R.id.logapackage_packagedetails_weight_textfield).equals("5.8"));
		// Nine children are six fixed ones plus three piece sections, so the second lookup
		// appended no piece twice.
		assertEquals(9, ((ViewGroup) research.findViewById(R.id.researchpackage_mainll)).getChildCount());

		// A scanned number of one piece replaces them, also after one was deleted.
		second.findViewById(R.id.logapackage_package_imagebutton).performClick();
		// Deleting the section of the second piece drops one child, 9 to 8.
		assertEquals(8, ((ViewGroup) research.findViewById(R.id.researchpackage_mainll)).getChildCount());
		research.findViewById(R.id.researchpackage_barcode_button).performClick();
		// The barcode button starts the scanner for a result, and it hands back IT1000001. The
		// wait ends once the carrier reads UPS, and the weight 2.4 confirms that the new package's
		// values replaced those of IT1000003.
		scanned(research, startedForResult(research), "IT1000001");
		waitFor("the scanned package", () -> text(research, R.id.researchapackage_carrier).equals("UPS"));
		assertEquals("2.4", text(research, R.id.logapackage_packagedetails_weight_textfield));
		assertEquals(8, ((ViewGroup) research.findViewById(R.id.researchpackage_mainll)).getChildCount());
	}

	@Test
	public void eachExtraPieceKeepsWhatIsDoneOnItsOwnSection() {
		// The number carries the current time, so every run logs a fresh package, and pieces saved
		// by earlier runs cannot affect the per-piece checks.
		String number = "1Z4PIECES" + System.currentTimeMillis();
		// The package is logged offline and synced with 4 passed; after the lookup, sections at
		// children 6, 7 and 8 stand for pieces 1, 2 and 3 of the piece list read at the end.
		MainActivity main = PackageBackendTest.logOfflineAndSync(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), number, 4);
		Researchapackage research = openResearch(main, number);
		waitForDetails(research);
		ViewGroup sections = research.findViewById(R.id.researchpackage_mainll);
		View first = sections.getChildAt(6), second = sections.getChildAt(7), third = sections.getChildAt(8);

		// The first section's own camera button starts the camera for a result; the photo taken
		// there and handed back with addinfo belongs to that section alone.
		first.findViewById(R.id.logapackage_packagedetails_takeapicture_Button).performClick();
		ShadowActivity.IntentForResult started = startedForResult(research);
		CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, started.intent).setup().get();
		takePhoto(camera);
		camera.findViewById(R.id.addinfo).performClick();
		shadowOf(research).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
		// The storage button of the same section starts the scanner, and the scanned RACK-9 lands
		// only in that section's storage field.
		first.findViewById(R.id.tenderaPackage_storagenew_imagebutton).performClick();
		scanned(research, startedForResult(research), "RACK-9");
		assertEquals("RACK-9", ((TextView) first.findViewById(R.id.logapackage_packagedetails_storageloc_textfield)).getText().toString());
		LogPackageJobsTest.choose(research, first.findViewById(R.id.logapackage_packagedetails_statuscodes_textfield), AutoMultiple_list.class,
				R.id.auto_listView, "In Transit");
		// Deleting the second section shifts the third up; comparing the view objects at children
		// 6 and 7 shows the remaining sections are the same instances, not rebuilt ones.
		second.findViewById(R.id.logapackage_package_imagebutton).performClick();
		assertEquals(java.util.List.of(first, third), java.util.List.of(sections.getChildAt(6), sections.getChildAt(7)));
		((EditText) third.findViewById(R.id.logapackage_packagedetails_mailbox_textfield)).setText("MB-3");

		pickReasons(research, "Recipient unknown");
		research.findViewById(R.id.researchpackage_save_button).performClick();
		// Confirming the save, reopening research and looking up the number fills the static
		// packageItemList read below, so the checks see what the backend stored.
		lookUp(openResearch(confirmSuccess(research, "Package updated successfully", MainActivity.class), null), number);
		java.util.List<com.lorvaren.TrackingNumberPackageItemGetSet> pieces = com.TalleVo.TrackingNumberDetailsHandler.packageItemList;
		// Each edit is found only on the piece of its section. The photo and the status picked as
		// In Transit, stored as ITR, are on piece 1, and MB-3 is on piece 3 although its section
		// had moved up to child 7. Piece 2, whose section was deleted, has no mailbox, and piece 3
		// keeps REC.
		assertTrue(!pieces.get(1).getPic_loc1().isEmpty());
		assertEquals("", pieces.get(3).getPic_loc1());
		assertEquals("ITR", pieces.get(1).getSTATUS_CODE());
		assertEquals("REC", pieces.get(3).getSTATUS_CODE());
		assertEquals("", pieces.get(2).getMail_box());
		assertEquals("MB-3", pieces.get(3).getMail_box());
	}

	/**
	 * Saving an empty form shows the tracking-number message, not the reason one, so the number is
	 * checked before the reasons.
	 */
	@Test
	public void researchWithoutATrackingNumberIsRefused() {
		Researchapackage research = openResearch(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), null);
		research.findViewById(R.id.researchpackage_save_button).performClick();
		assertEquals(context().getString(R.string.track_message), lastAlert());
	}

	@Test
	public void researchWithoutAReasonIsRefused() {
		Researchapackage research = openResearch(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), null);
		((EditText) research.findViewById(R.id.researchapackage_trackingnumbr_textfield)).setText("IT1000002");
		// With a number typed but no reasons picked, save stops at the reason check and shows
		// reason_message.
		research.findViewById(R.id.researchpackage_save_button).performClick();
		assertEquals(context().getString(R.string.reason_message), lastAlert());
	}

	@Test
	public void researchOfAnUnknownNumberShowsTheBackendError() {
		Researchapackage research = openResearch(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), null);
		// The date field never fills here, so the lookup's wait ends on the alert; the backend's
		// message is shown as is and the number field is emptied.
		lookUp(research, "IT9999999");
		assertEquals("Tracking number IT9999999 was not found", lastAlert());
		assertEquals("", text(research, R.id.researchapackage_trackingnumbr_textfield));
	}

	@Test
	public void editFromMyPackagesSavesAndReturnsToTheList() {
		MainActivity main = cedarValleyMenu();
		// My Worklog opens All Packages; a row tapped there opens the research screen as its edit
		// form.
		main.findViewById(R.id.MyWorklog_ll).performClick();
		Researchapackage edit = openFromList(next(main, AllPackages.class), "IT1000008");
		assertEquals("Edit a Package", text(edit, R.id.research_a_package_header));
		waitForDetails(edit);
		assertEquals("Received", text(edit, R.id.logapackage_packagedetails_statuscodes_textfield));
		((EditText) edit.findViewById(R.id.logapackage_packagedetails_mailbox_textfield)).setText("MB-19");
		edit.findViewById(R.id.researchpackage_save_button).performClick();
		// Confirming after an edit leads back to All Packages rather than the main menu, and that
		// screen's intent carries operationkey 2; -1 is only the default for a missing extra.
		AllPackages mine = confirmSuccess(edit, "Package updated successfully", AllPackages.class);
		assertEquals(2, mine.getIntent().getIntExtra("operationkey", -1));

		// Opening the same row again and waiting for its details shows the mailbox saved by the
		// edit.
		Researchapackage again = openFromList(mine, "IT1000008");
		waitForDetails(again);
		assertEquals("MB-19", text(again, R.id.logapackage_packagedetails_mailbox_textfield));
	}

	@Test
	public void researchFromTheCameraRecordsThePackageWithItsPhoto() {
		Researchapackage research = openResearch(cedarValleyMenu(), null);
		((EditText) research.findViewById(R.id.researchapackage_trackingnumbr_textfield)).setText("CV-CAMERA-2001");
		pickReasons(research, "Recipient unknown");
		// The number and reason are set before the camera opens; the camera screen's savedata1
		// button then saves the research, with no save pressed on the research screen.
		research.findViewById(R.id.researchpackage_camera_button).performClick();
		ShadowActivity.IntentForResult started = startedForResult(research);
		assertEquals("RESEARCH_A_PACKEGE", started.intent.getStringExtra("SCREEN_NAME"));
		CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, started.intent).setup().get();
		takePhoto(camera);
		camera.findViewById(R.id.savedata1).performClick();
		// The save is over once the camera's back button reads Cancel or an alert appears; the
		// next line requires that no alert did.
		waitFor("the saved research", () -> text(camera, R.id.cameraback).equals("Cancel") || lastAlert() != null);
		assertEquals(null, lastAlert());
		camera.findViewById(R.id.cameraback).performClick();
		assertTrue(camera.isFinishing());
		shadowOf(research).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

		lookUp(research, "CV-CAMERA-2001");
		assertEquals(null, lastAlert());
		assertEquals("CV-CAMERA-2001", text(research, R.id.researchapackage_trackingnumbr_textfield));
		android.widget.ImageView label = research.findViewById(R.id.researchpackage_label_image1);
		// passTime comes first in the condition and is always true, so the main looper advances
		// 250 ms on every check before the label drawable is tested.
		waitFor("the label photo", () -> passTime() && label.getDrawable() != null);
	}

	@Test
	public void deletingTheFirstOfThreeCameraPhotosSendsTheOtherTwo() {
		Researchapackage research = openResearch(cedarValleyMenu(), null);
		// The number carries the current time, so the photos checked at the end belong to this run
		// only.
		String number = "CV-THREE-" + System.currentTimeMillis();
		((EditText) research.findViewById(R.id.researchapackage_trackingnumbr_textfield)).setText(number);
		pickReasons(research, "Recipient unknown");
		research.findViewById(R.id.researchpackage_camera_button).performClick();
		ShadowActivity.IntentForResult started = startedForResult(research);
		CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, started.intent).setup().get();
		takePhoto(camera);
		takePhoto(camera);
		takePhoto(camera);
		((ViewGroup) camera.findViewById(R.id.add_bitmap)).getChildAt(0).findViewById(R.id.current_bitmap).performClick();
		// Tapping the first of the three thumbnails opens a dialog whose delete button removes it;
		// addinfo then hands the two left back to the research screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.delete_bitmap).performClick();
		camera.findViewById(R.id.addinfo).performClick();
		shadowOf(research).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
		research.findViewById(R.id.researchpackage_save_button).performClick();
		MainActivity main = confirmSuccess(research, "Package updated successfully", MainActivity.class);

		// The lookup after saving refills the static package info; both the first and second
		// carrier image slots are non-empty, so the two remaining photos fill slots 1 and 2 with
		// no gap left by the deleted first one.
		lookUp(openResearch(main, null), number);
		assertTrue(!com.TalleVo.TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC1().isEmpty());
		assertTrue(!com.TalleVo.TrackingNumberDetailsHandler.getTrackingNumberPackageInfoGetSet().getCARRIERIMAGE_LOC2().isEmpty());
	}

	// ------------------------------------------------------------------ helpers

	/** Marcus Reyes signs in and picks Cedar Valley Schools: the main menu. */
	static MainActivity cedarValleyMenu() {
		// Each row of the company list is built through its adapter, and every row holding the
		// wanted name is clicked; the main menu is then taken from the company screen.
		User_login login = loginScreen();
		signIn(login, MULTI_USER, MULTI_PASSWORD);
		CompanyUserLogin companies = next(login, CompanyUserLogin.class);
		ListView list = companies.findViewById(R.id.company_id_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (find(row, "Cedar Valley Schools") != null) {
				row.performClick();
			}
		}
		return next(companies, MainActivity.class);
	}

	/**
	 * Opens Research a Package. The screen opens the scanner at once (auto scan is on after a
	 * login); it scans that number, or is left with Back when the number is null.
	 */
	static Researchapackage openResearch(MainActivity main, String scan) {
		// The research screen starts the scanner as soon as it opens, so its first result request
		// is checked to be SimpleScannerActivity before it is answered.
		main.findViewById(R.id.ResearchaPackage_ll).performClick();
		Researchapackage research = next(main, Researchapackage.class);
		ShadowActivity.IntentForResult started = startedForResult(research);
		assertEquals(SimpleScannerActivity.class.getName(), started.intent.getComponent().getClassName());
		if (scan == null) {
			// A cancelled result with no data stands for pressing Back in the scanner: the form
			// stays empty for typing or for lookUp.
			shadowOf(research).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
			return research;
		}
		scanned(research, started, scan);
		return research;
	}

	/** The scanner the screen started reads the text and hands it back. */
	static void scanned(Activity screen, ShadowActivity.IntentForResult started, String contents) {
		// The scanner is built from the exact intent the screen started, so it sees the same
		// extras; its result code and data then reach the screen as the answer to that request.
		SimpleScannerActivity scanner = Robolectric.buildActivity(SimpleScannerActivity.class, started.intent).setup().get();
		scanned(scanner, contents);
		shadowOf(screen).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
	}

	/**
	 * The screen the activity started last for a result (permission requests left out), taken off
	 * the list of started screens too.
	 */
	static ShadowActivity.IntentForResult startedForResult(Activity activity) {
		// Entries whose intent has no component are skipped; the caller must have started a screen
		// for a result before calling this.
		ShadowActivity.IntentForResult started;
		do {
			started = shadowOf(activity).getNextStartedActivityForResult();
		} while (started.intent.getComponent() == null);
		// The same start also sits in the plain started-activities list; that list is drained up
		// to the first intent that filterEquals the chosen one, so it no longer holds this start
		// or anything before it.
		Intent newest;
		do {
			newest = shadowOf(activity).getNextStartedActivity();
		} while (newest != null && !newest.filterEquals(started.intent));
		return started;
	}

	/** Types the number and presses Enter; waits until the form shows the package. */
	static void lookUp(Researchapackage research, String number) {
		// The lookup starts from Enter's key-down, the only key event sent; the wait then ends on
		// the loaded date or on an alert, so callers check lastAlert when a failure matters.
		EditText field = research.findViewById(R.id.researchapackage_trackingnumbr_textfield);
		field.setText(number);
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		waitForDetails(research);
	}

	/** Waits until the form shows a package (its date is filled) or an alert. */
	static void waitForDetails(Researchapackage research) {
		// An empty reference date means nothing has loaded yet.
		waitFor("the package's details", () -> !text(research, R.id.logapackage_packagedetails_Refdate_textfield).isEmpty() || lastAlert() != null);
	}

	/** Opens the reasons list, taps the reasons with those texts and Done; hands the result back. */
	static void pickReasons(Activity research, String... texts) {
		// Every wanted text is matched against every row; a text found in no row clicks nothing
		// and one found in two rows clicks both, with the position also passed as the row id. Done
		// then sets the result that is fed back.
		research.findViewById(R.id.researchpackage_reasons_button).performClick();
		ShadowActivity.IntentForResult started = startedForResult(research);
		ReasonsAcitivity reasons = Robolectric.buildActivity(ReasonsAcitivity.class, started.intent).setup().get();
		ListView list = reasons.findViewById(R.id.reasons_list_view);
		for (String t : texts) {
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				if (find(row, t) != null) {
					list.performItemClick(row, i, i);
				}
			}
		}
		reasons.findViewById(R.id.reasons_donebutton).performClick();
		shadowOf(research).receiveResult(started.intent, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
	}

	/** Waits for the success alert, checks its text and confirms it: the screen it leads to. */
	static <T extends Activity> T confirmSuccess(Activity from, String message, Class<T> then) {
		// && binds before ||: the wait ends when a SweetAlertDialog is the latest dialog and
		// showing, or when any alert appeared, and the assertion below then fails with that
		// alert's text.
		waitFor("the success alert", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
				&& ShadowDialog.getLatestDialog().isShowing() || lastAlert() != null);
		assertEquals(null, lastAlert());
		SweetAlertDialog success = (SweetAlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(message, ((TextView) success.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
		// Confirming the success alert is what moves on; the next screen is taken from the screen
		// that saved.
		success.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
		return next(from, then);
	}

	/** All Packages, the row of that number tapped: its tracking details, loaded. */
	static Trackingdetails trackingDetails(MainActivity main, String number) {
		// The list's items are compared to the number as strings, the last matching row is used,
		// and a missing number fails the assertion. The details screen then waits for at least one
		// track row or an alert.
		main.findViewById(R.id.AllPackages_ll).performClick();
		AllPackages all = next(main, AllPackages.class);
		View loader = all.findViewById(R.id.loader_inflator);
		waitFor("the package list", () -> loader.getVisibility() == View.GONE);
		ListView list = all.findViewById(R.id.allpackages_listView);
		int position = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (number.equals(list.getAdapter().getItem(i))) {
				position = i;
			}
		}
		assertTrue(number + " is listed", position >= 0);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Trackingdetails details = next(all, Trackingdetails.class);
		ViewGroup rows = details.findViewById(R.id.trackingdetails_external_ll);
		waitFor("the track report", () -> rows.getChildCount() > 0 || lastAlert() != null);
		return details;
	}

	/**
	 * Collects each track row's details text in screen order, so index 0 is the top row.
	 */
	static java.util.List<String> rowDetails(Trackingdetails details) {
		ViewGroup rows = details.findViewById(R.id.trackingdetails_external_ll);
		java.util.List<String> out = new java.util.ArrayList<>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			out.add(((TextView) rows.getChildAt(i).findViewById(R.id.trackrow_details)).getText().toString());
		}
		return out;
	}

	/** Waits for the list, taps the row of that number: the edit screen it opens. */
	static Researchapackage openFromList(AllPackages list, String number) {
		// loadedList waits for the filled list, and positionOf fails the test when the number is
		// absent.
		ListView rows = loadedList(list);
		int position = positionOf(rows, number);
		rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
		return next(list, Researchapackage.class);
	}

	/**
	 * The loader view going GONE marks the list as filled; only then is the adapter read.
	 */
	static ListView loadedList(AllPackages all) {
		View loader = all.findViewById(R.id.loader_inflator);
		waitFor("the package list", () -> loader.getVisibility() == View.GONE);
		return all.findViewById(R.id.allpackages_listView);
	}

	/**
	 * Returns the first row whose item equals the number; when no row matches, an AssertionError
	 * names the number.
	 */
	static int positionOf(ListView list, String number) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (number.equals(list.getAdapter().getItem(i))) {
				return i;
			}
		}
		throw new AssertionError(number + " is not listed");
	}


	/** Lets 250 ms pass: the image loader hands its results over in delayed batches. */
	static boolean passTime() {
		// Always returns true, so it can sit inside a wait's condition joined by &&.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
		return true;
	}

	static String text(Activity activity, int id) {
		// The view must be a TextView; any other type throws ClassCastException.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

}
