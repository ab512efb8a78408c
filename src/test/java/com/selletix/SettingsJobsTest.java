/*
 * Covers the settings screens through their UI, using helpers imported from AccountJobsTest and
 * inherited from AppTest. The profile screen is held in an ActivityController, so backTo can
 * replay its lifecycle after a screen above it finishes and wait for its reload. Tests that change
 * the shared account's saved profile or mail notifications restore them in a finally block, so a
 * failing assertion still leaves them as they were. The printer test makes one device the only
 * bonded Bluetooth device and reads the bytes the app writes to its socket.
 */
package com.selletix;

import static com.selletix.AccountJobsTest.clickForAnswer;
import static com.selletix.AccountJobsTest.confirm;
import static com.selletix.AccountJobsTest.content;
import static com.selletix.AccountJobsTest.handBack;
import static com.selletix.AccountJobsTest.profileScreen;
import static com.selletix.AccountJobsTest.settings;
import static com.selletix.AccountJobsTest.sweetAlertAfter;
import static com.selletix.AccountJobsTest.text;
import static com.selletix.AccountJobsTest.title;
import static com.selletix.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ToggleButton;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Settings jobs: profile, photo, notifications, printer, language, web pages, feedback. */
public class SettingsJobsTest extends AppTest {

	// ---- profile ----

	@Test
	public void profileIsShownEditedAndShownAgain() {
		// The controller, not only the activity, is kept so each save can send the profile from
		// pause back to resume.
		ActivityController<User_profile> screen = profileScreen(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		User_profile profile = screen.get();
		assertEquals("Olivia Grant", text(profile, R.id.user_profile_name));
		assertEquals("5035550111", text(profile, R.id.user_profile_contno));

		// City and country are shown from the saved profile and are never changed by this test.
		UserInformation info = userInformation(profile);
		assertEquals("Portland", text(info, R.id.userinfo_city_textfield));
		assertEquals("United States", text(info, R.id.userinfo_country_textfield));
		saveUserInformation(screen, info, "MS-5", "Annex");
		try {
			UserInformation again = userInformation(profile);
			assertEquals("MS-5", text(again, R.id.userinfo_mailstop1_textfield));
			assertEquals("Annex", text(again, R.id.userinfo_building_textfield));
			assertEquals("United States", text(again, R.id.userinfo_country_textfield));
		} finally {
			// Restores mail stop and building on a fresh information screen, even when an
			// assertion above failed.
			saveUserInformation(screen, userInformation(profile), "MS-1", "HQ");
		}
	}

	@Test
	public void profileWithAnotherAccountsEmailIsRefused() {
		UserInformation info = userInformation(settings(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD)));
		type(info, R.id.userinfo_email_textfield, AccountJobsTest.MULTI_USER);
		// The latest dialog is noted first, so the wait ends only when a new dialog replaces it.
		Dialog before = ShadowDialog.getLatestDialog();
		info.findViewById(R.id.userinfo_save_button).performClick();
		waitFor("an answer", () -> ShadowDialog.getLatestDialog() != before);
		assertEquals(AccountJobsTest.MULTI_USER + " is already used by another account", lastAlert());
		// The refusal must be a plain alert carrying the backend's message, not the
		// SweetAlertDialog that a successful save shows.
		assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
	}

	@Test
	public void newProfilePhotoIsUploadedAndShownFromTheProfile() {
		User_profile profile = settings(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		String before = viewPhoto(profile);

		profile.findViewById(R.id.user_profile_pic_imageview).performClick();
		// Item 1 of the photo chooser starts the camera for a result, checked by its
		// ACTION_IMAGE_CAPTURE action; item 0 is the View Photo used by viewPhoto.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
		assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// A 64 by 48 bitmap filled with one colour is returned under the data extra, the key a
		// camera capture uses for its thumbnail when no output location is given.
		Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.rgb(30, 120, 200));
		// The chooser is captured before the result arrives and is the dialog handed to
		// sweetAlertAfter.
		android.app.Dialog chooser = ShadowDialog.getLatestDialog();
		shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		assertEquals("Image Uploaded Successfully", content(sweetAlertAfter(chooser)));

		// Back leads to the main menu; settings opened again there must report a photo address
		// that differs from the earlier one and is an https address ending in .jpg.
		profile.onBackPressed();
		String after = viewPhoto(settings(next(profile, MainActivity.class)));
		assertNotEquals(before, after);
		assertTrue(after, after.startsWith("https://") && after.endsWith(".jpg"));
	}

	// ---- mail notifications ----

	@Test
	public void mailNotificationsAreSavedAndShownAgain() {
		ActivityController<User_profile> screen = profileScreen(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		User_profile profile = screen.get();
		// The account starts with only Received switched on.
		MailNotifications mail = notifications(profile, "MAIL_NOTIFICATION");
		assertTrue(checked(mail, R.id.received_toggle));
		assertFalse(checked(mail, R.id.allstatuses_toggle));
		assertFalse(checked(mail, R.id.sms_toggle));
		assertFalse(checked(mail, R.id.notifyothers_toggle));
		// toggleAndSave flips three toggles, so the second call in the finally block flips them
		// back. All statuses, for one, goes from off to on here and from on to off there, and the
		// others' e-mail is cleared with "".
		toggleAndSave(screen, mail, "dock.team@harborline.example");
		try {
			MailNotifications again = notifications(profile, "MAIL_NOTIFICATION");
			assertTrue(checked(again, R.id.allstatuses_toggle));
			assertTrue(checked(again, R.id.sms_toggle));
			assertTrue(checked(again, R.id.notifyothers_toggle));
			assertEquals("dock.team@harborline.example", text(again, R.id.othersemail_editView));
		} finally {
			toggleAndSave(screen, notifications(profile, "MAIL_NOTIFICATION"), "");
		}
	}

	@Test
	public void notifyOthersWithInvalidEmailIsRefused() {
		MailNotifications mail = notifications(settings(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD)), "MAIL_NOTIFICATION");
		mail.findViewById(R.id.notifyothers_toggle).performClick();
		type(mail, R.id.othersemail_editView, "dock team");
		// With notify others on and an e-mail containing a space and no @, saving shows the
		// validEmailID message.
		mail.findViewById(R.id.mailnotify_save_button).performClick();
		assertEquals(context().getString(R.string.validEmailID), lastAlert());
	}

	// ---- printer ----

	@Test
	public void printerSettingsAreKeptAndTestPrintReachesThePrinter() throws Exception {
		// Grants BLUETOOTH_CONNECT to the application, then makes one named device the only bonded
		// device of the default adapter; the settings screen shows that name.
		shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
		BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
		shadowOf(printer).setName("ZD420");
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
		// The test opens the socket for this UUID itself and keeps its output sink; the assertions
		// below read the app's printer output from that sink.
		InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(
				UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink();

		User_profile profile = settings(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		MailNotifications settings = notifications(profile, "PRINTER_NOTIFICATION");
		assertEquals("ZD420", text(settings, R.id.device_name));
		// Row 0 of the label picker and row 1 of the media picker come back as "4 * 6" and "bar"
		// when the screen is reopened.
		pick(settings, R.id.label_table_row, 0);
		pick(settings, R.id.media_table_row, 1);
		// Each toggle is clicked once, and the reopened screen has autoprint, Bluetooth print and
		// OCR on and auto scan and auto camera off. So the first three started off and the last
		// two on.
		for (int toggle : new int[] {R.id.autoprint_toggle, R.id.bluetoothprint_toggle, R.id.autoscan_toggle,
				R.id.autocamera_toggle, R.id.ocr_toggle}) {
			settings.findViewById(toggle).performClick();
		}
		// Saving shows a success dialog; confirming it finishes the settings screen.
		SweetAlertDialog saved = clickForAnswer(settings.findViewById(R.id.mailnotify_save_button));
		assertEquals("Saved Successfully", title(saved));
		confirm(saved);
		assertTrue(settings.isFinishing());

		MailNotifications again = notifications(profile, "PRINTER_NOTIFICATION");
		assertEquals("4 * 6", text(again, R.id.label_type));
		assertEquals("bar", text(again, R.id.media_type));
		assertTrue(checked(again, R.id.autoprint_toggle));
		assertTrue(checked(again, R.id.bluetoothprint_toggle));
		assertFalse(checked(again, R.id.autoscan_toggle));
		assertFalse(checked(again, R.id.autocamera_toggle));
		assertTrue(checked(again, R.id.ocr_toggle));

		// read takes all bytes available on the sink, so each read holds only what the last button
		// wrote. The first read gets the test label; the second gets the calibration text, which
		// carries the label and media values picked above.
		again.findViewById(R.id.test_print_button).performClick();
		assertEquals("^XA^FO25,16^GB379,371,8^FS^FT00,255^A0N,145,134^FD SELLETIX^FS^XZ", read(sink));
		again.findViewById(R.id.calibrate_textview).performClick();
		assertEquals("! U1 setvar \"media.type\" \"4 * 6\"\r\n! U1 setvar \"media.sense_mode\" \"bar\"\r\n~jc^xa^jus^xz", read(sink));
	}

	// ---- language ----

	@Test
	public void chosenLanguageIsShownOnTheScreens() {
		User_profile profile = settings(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		profile.findViewById(R.id.select_language).performClick();
		SelectLanguagesActivity languages = next(profile, SelectLanguagesActivity.class);
		ListView list = languages.findViewById(R.id.languages_listview);
		waitFor("the languages", () -> list.getAdapter() != null);
		assertEquals("English", list.getAdapter().getItem(0));
		assertEquals("Español", list.getAdapter().getItem(1));

		// Tapping row 1 picks the second language and leads straight to the main menu, whose
		// labels and later the settings texts appear in it; the language is left set afterwards.
		list.performItemClick(null, 1, 1);
		MainActivity main = next(languages, MainActivity.class);
		assertEquals("Registrar un paquete", text(main, R.id.loga_package_alias));
		main.findViewById(R.id.TenderaPackage_ll).performClick();
		TenderPackage tender = next(main, TenderPackage.class);
		// The location picked on the tender screen keeps its stored text under the new language.
		TenderDeliverJobsTest.pick(tender, R.id.tenderaPackage_locations_textfield, null, "Front Desk");
		assertEquals("Front Desk", text(tender, R.id.tenderaPackage_locations_textfield));
		User_profile spanish = settings(main);
		assertEquals("Configuración", text(spanish, R.id.setting_header));
		assertEquals("Cerrar sesión", text(spanish, R.id.user_profile_signout_button));
	}

	// ---- privacy, terms, seal ----

	@Test
	public void privacyAndSealPagesOpenFromTheLoginScreen() {
		User_login login = loginScreen();
		// The login screen opens the same two addresses that settings opens in the next test.
		assertEquals("https://company.example/privacy.html", page(login, R.id.privacy_policy));
		assertEquals("http://privacy.truste.com/privacy-seal/validation?rid=YOUR_TRUSTE_RID", page(login, R.id.image_trustee));
	}

	@Test
	public void privacyAndSealPagesOpenFromSettings() {
		User_profile profile = settings(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		assertEquals("https://company.example/privacy.html", page(profile, R.id.user_profile_privacy));
		assertEquals("http://privacy.truste.com/privacy-seal/validation?rid=YOUR_TRUSTE_RID", page(profile, R.id.trustee_image));
	}

	// ---- feedback ----

	@Test
	public void feedbackIsSent() {
		Feedback feedback = feedbackScreen();
		type(feedback, R.id.feedback_textfield, "Scanning at the dock is quick now.");
		// Once the thank-you dialog is confirmed, the screen leads back to the main menu.
		SweetAlertDialog thanks = clickForAnswer(feedback.findViewById(R.id.feedback_send_button));
		assertEquals("Thank you for your feedback", content(thanks));
		confirm(thanks);
		next(feedback, MainActivity.class);
	}

	@Test
	public void emptyFeedbackIsRefused() {
		Feedback feedback = feedbackScreen();
		// Send with nothing typed shows the enterfeedback message.
		feedback.findViewById(R.id.feedback_send_button).performClick();
		assertEquals(context().getString(R.string.enterfeedback), lastAlert());
	}

	// ---- helpers ----

	static UserInformation userInformation(User_profile profile) {
		// Each call opens a new information screen from the profile's row.
		profile.findViewById(R.id.user_profile_userinformation_ll).performClick();
		return next(profile, UserInformation.class);
	}

	/** Saves mail stop and building; OK goes back to the profile, which loads the profile again. */
	static void saveUserInformation(ActivityController<User_profile> profile, UserInformation info, String mailStop, String building) {
		// Only mail stop and building are typed; the other fields keep what the screen loaded. The
		// success title is checked, confirming finishes the screen, and backTo brings the profile
		// forward.
		type(info, R.id.userinfo_mailstop1_textfield, mailStop);
		type(info, R.id.userinfo_building_textfield, building);
		SweetAlertDialog done = clickForAnswer(info.findViewById(R.id.userinfo_save_button));
		assertEquals("Profile updated successfully", title(done));
		confirm(done);
		assertTrue(info.isFinishing());
		backTo(profile);
	}

	/** Returns to the profile screen as the app does after a screen above it finishes. */
	static void backTo(ActivityController<User_profile> profile) {
		// The controller replays the calls Android makes when a stopped activity returns to the
		// front: pause and stop, then restart, start and resume. The wait ends when the loader is
		// no longer visible, meaning the reload started on the way back has finished.
		profile.pause().stop().restart().start().resume();
		waitFor("the profile loaded again", () -> profile.get().findViewById(R.id.loader_inflator).getVisibility() != View.VISIBLE);
	}


	/** The profile picture's "View Photo": the image address ProfilePicActivity gets. */
	static String viewPhoto(User_profile profile) {
		// Item 0 of the chooser opens ProfilePicActivity; the address is read from its images_list
		// extra, not from anything loaded.
		profile.findViewById(R.id.user_profile_pic_imageview).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		return next(profile, ProfilePicActivity.class).getIntent().getStringExtra("images_list");
	}

	static MailNotifications notifications(User_profile profile, String mode) {
		// Any mode other than MAIL_NOTIFICATION opens the thermal printer row; both rows open
		// MailNotifications, which then shows the mail or the printer settings.
		profile.findViewById("MAIL_NOTIFICATION".equals(mode) ? R.id.user_profile_mailnoti_ll : R.id.user_profile_thermalprinter_ll).performClick();
		return next(profile, MailNotifications.class);
	}

	/** Flips all statuses, SMS and notify others, sets the others' e-mail and saves. */
	static void toggleAndSave(ActivityController<User_profile> profile, MailNotifications mail, String othersEmail) {
		mail.findViewById(R.id.allstatuses_toggle).performClick();
		mail.findViewById(R.id.sms_toggle).performClick();
		mail.findViewById(R.id.notifyothers_toggle).performClick();
		type(mail, R.id.othersemail_editView, othersEmail);
		SweetAlertDialog done = clickForAnswer(mail.findViewById(R.id.mailnotify_save_button));
		assertEquals("Mail notifications updated successfully", title(done));
		confirm(done);
		assertTrue(mail.isFinishing());
		backTo(profile);
	}

	static boolean checked(Activity activity, int id) {
		// The view must be a ToggleButton; any other type throws ClassCastException.
		return ((ToggleButton) activity.findViewById(id)).isChecked();
	}

	/** Opens the picker behind the row and taps the given row of it. */
	static void pick(MailNotifications settings, int rowId, int row) {
		// The picker's result is handed back to the settings screen with the intent the picker was
		// started with.
		settings.findViewById(rowId).performClick();
		AutoMultiple_list picker = next(settings, AutoMultiple_list.class);
		((ListView) picker.findViewById(R.id.auto_listView)).performItemClick(null, row, row);
		handBack(settings, picker.getIntent(), picker);
	}

	static String read(InputStream sink) throws Exception {
		// Sizes the buffer from available() and reads once; an empty sink gives "".
		byte[] data = new byte[sink.available()];
		sink.read(data);
		return new String(data, StandardCharsets.UTF_8);
	}

	/** Clicks the opener; the address the web page screen loads. */
	static String page(Activity from, int opener) {
		// Returns the address the web view last loaded, as its shadow recorded it; no page is
		// fetched.
		from.findViewById(opener).performClick();
		TermsAndPrivacyWebViewActivity page = next(from, TermsAndPrivacyWebViewActivity.class);
		return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	static Feedback feedbackScreen() {
		// Signs in again on every call before opening the feedback screen from the main menu.
		MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
		main.findViewById(R.id.feedback_ll).performClick();
		return next(main, Feedback.class);
	}
}
