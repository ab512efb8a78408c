/*
 * Drives the package detail screens and the All Packages swipe menu under Robolectric, as a user
 * would. Each test logs in through the main menu, reaches a package's tracking details or its list
 * row, and performs one action. It then asserts on the resulting views, the intents started, the
 * alerts shown or the bytes written to a printer socket. `next` follows the activity a click
 * started, and `waitFor` polls until asynchronous loads finish. `allPackages`, `swipeTap`,
 * `emailScreen` and `column` are static so other tests can reuse them; `available` reads the
 * printer pipe inside polling lambdas.
 */
package com.selletix;

import static com.selletix.ResearchJobsTest.passTime;
import static com.selletix.ResearchJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.ForgotPasswordHandler;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A package's tracking details, proof of delivery, label reprint and report images, and the
 * list's swipe menu: notes, ship-to address, call and e-mail. Only notes and
 * research photos are added to the stand-in: a note on IT1000002, a photo on IT1000008 of Cedar
 * Valley Schools and a package logged here without a recipient.
 */
public class PackageDetailsJobsTest extends AppTest {

	// ------------------------------------------------------------------ tracking details

	@Test
	public void trackingDetailsShowShipInfoAndHistory() {
		// `trackingDetails` looks the number up from the operations user's main menu and returns
		// the details screen once it is shown.
		Trackingdetails details = ResearchJobsTest.trackingDetails(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), "IT1000001");
		assertEquals("IT1000001", text(details, R.id.trackingdetails_trackingnumber));
		assertEquals("Delivered", text(details, R.id.trackingdetails_status));
		assertEquals("UPS", text(details, R.id.trackingdetails_carrier));
		assertEquals("1Z84A7W20312345671", text(details, R.id.trackingdetails_carriertrackno));
		assertEquals("Priya Nair", text(details, R.id.trackingdetails_shiptoname));
		assertEquals("Ava Brooks", text(details, R.id.trackingdetails_shipfromname));
		assertEquals("Priya Nair", text(details, R.id.trackingdetails_signedby));
		// `List.of` equality checks both count and order, so an extra, missing or reordered
		// history row in the external section fails the test.
		assertEquals(List.of("Delivered", "Tendered", "Received"), column(details, R.id.trackingdetails_external_ll, R.id.trackrow_status));
		// The internal section is expected to hold a single row carrying only the final status.
		assertEquals(List.of("Delivered"), column(details, R.id.trackingdetails_internal_ll, R.id.trackrow_status));
	}

	@Test
	public void proofOfDeliveryOpensThePackagesPage() {
		Trackingdetails details = ResearchJobsTest.trackingDetails(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), "IT1000001");
		details.findViewById(R.id.trackingdetails_pod_button).performClick();
		// `next` yields the screen the button click started, built as a `Proofofdelivery`
		// activity.
		Proofofdelivery pod = next(details, Proofofdelivery.class);
		// The query string ends with an empty Company parameter, so the expected URL must keep the
		// trailing "Company=" exactly.
		assertEquals("https://tracking.example/Masters/pod.html?InternalTrackingNo=IT1000001&Company=",
				shadowOf((WebView) pod.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void reprintLabelSendsTheLabelToThePairedPrinter() throws Exception {
		// The permission is granted before any adapter or device call, since Bluetooth calls on
		// newer API levels check BLUETOOTH_CONNECT.
		shadowOf((Application) context()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
		shadowOf(printer).setName("Label printer");
		// Registering the device as bonded lets the app find it among the paired devices when it
		// looks for a printer.
		shadowOf(adapter).setBondedDevices(Set.of(printer));
		BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
		// The pipe buffer is 1 << 16 = 65536 bytes, and a piped write blocks once the buffer is
		// full; nothing reads until the wait ends, so the whole label must fit.
		PipedInputStream printed = new PipedInputStream(1 << 16);
		// The socket's output is redirected into the pipe, so whatever the app sends to the
		// printer can be read back here.
		shadowOf(socket).setOutputStream(new PipedOutputStream(printed));

		Trackingdetails details = ResearchJobsTest.trackingDetails(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), "IT1000001");
		// Bluetooth printing was switched on in the printer settings.
		details.setSharedPreferencesPrint("false", "true");
		details.findViewById(R.id.trackingdetails_reprint_button).performClick();
		// Bytes or an alert both end the wait, so a failing print stops polling early and the next
		// assertion reports the alert's text.
		waitFor("the label", () -> available(printed) > 0 || lastAlert() != null);
		assertEquals(null, lastAlert());
		// The array is sized to what is buffered at this moment; bytes written after the wait
		// ended are not included.
		byte[] data = new byte[available(printed)];
		printed.read(data);
		String zpl = new String(data, StandardCharsets.UTF_8);
		// A ZPL label opens with ^XA and closes with ^XZ; the whole label is passed as the message
		// so a failure prints it.
		assertTrue(zpl, zpl.startsWith("^XA") && zpl.endsWith("^XZ"));
		// ^FD...^FS wraps a ZPL field's data, so this checks the tracking number is printed as its
		// own field next to the recipient line.
		assertTrue(zpl, zpl.contains("TO: Priya Nair") && zpl.contains("^FDIT1000001^FS"));
	}

	@Test
	public void reportImagesOpenInTheViewer() {
		// A research of IT1000008 with a photo of the package.
		Researchapackage research = ResearchJobsTest.openResearch(ResearchJobsTest.cedarValleyMenu(), null);
		ResearchJobsTest.lookUp(research, "IT1000008");
		ResearchJobsTest.pickReasons(research, "Damaged packaging");
		research.findViewById(R.id.researchpackage_camera_button).performClick();
		// The camera is built from the very intent the research screen started for a result, so it
		// receives the research's extras.
		ShadowActivity.IntentForResult started = ResearchJobsTest.startedForResult(research);
		CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, started.intent).setup().get();
		takePhoto(camera);
		camera.findViewById(R.id.addinfo).performClick();
		// Hands the camera's result back to the research screen as the system would when the
		// camera finishes; without it no photo is attached to the save.
		shadowOf(research).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
		research.findViewById(R.id.researchpackage_save_button).performClick();
		// Accepting the success dialog leads back to the main menu, which is reused to reach the
		// details.
		MainActivity main = ResearchJobsTest.confirmSuccess(research, "Package updated successfully", MainActivity.class);

		Trackingdetails details = ResearchJobsTest.trackingDetails(main, "IT1000008");
		details.findViewById(R.id.trackingdetails_images_button).performClick();
		ProfilePicActivity viewer = next(details, ProfilePicActivity.class);
		ArrayList<String> images = viewer.getIntent().getStringArrayListExtra("images_list");
		assertEquals(1, images.size());
		// The single image must be an https URL ending in /images/img, then digits, then .jpg.
		assertTrue(images.get(0), images.get(0).matches("https://.*/images/img\\d+\\.jpg"));
		ImageView photo = viewer.findViewById(R.id.profile_pic);
		// The photo loads asynchronously; each poll calls `passTime` and then checks that the
		// ImageView has received a drawable.
		waitFor("the photo", () -> passTime() && photo.getDrawable() != null);
	}

	// ------------------------------------------------------------------ swipe menu: notes, address, call, e-mail

	@Test
	public void notesListThePackagesNotesAndSaveANewOne() {
		AllPackages all = allPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		// The title comes from the string resource, so the match follows the app's own label text.
		swipeTap(all, "IT1000002", context().getString(R.string.notes_cap));
		Notes notes = next(all, Notes.class);
		// Notes load asynchronously; the wait lasts until at least one row exists before the
		// content is checked.
		waitFor("the notes", () -> column(notes, R.id.notes_ll, R.id.notes_value_textview).size() > 0);
		assertTrue(column(notes, R.id.notes_ll, R.id.notes_value_textview).contains("Recipient on leave until Monday"));

		((EditText) notes.findViewById(R.id.currentnotes_textfield)).setText("Left with the dock supervisor");
		notes.findViewById(R.id.notes_save).performClick();
		// Saving and reloading are asynchronous, so the wait lasts until the new text appears in
		// any row.
		waitFor("the new note", () -> column(notes, R.id.notes_ll, R.id.notes_value_textview).contains("Left with the dock supervisor"));
		// The newly saved note is expected in the first row, with the logged-in user's name beside
		// it.
		assertEquals("Olivia Grant", column(notes, R.id.notes_ll, R.id.name_value_textview).get(0));
		assertEquals("Left with the dock supervisor", column(notes, R.id.notes_ll, R.id.notes_value_textview).get(0));
	}

	@Test
	public void anEmptyNoteIsRefused() {
		AllPackages all = allPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		swipeTap(all, "IT1000002", context().getString(R.string.notes_cap));
		Notes notes = next(all, Notes.class);
		((EditText) notes.findViewById(R.id.currentnotes_textfield)).setText("  ");
		// The text is two spaces, so whitespace-only input must count as empty and be refused with
		// an alert.
		notes.findViewById(R.id.notes_save).performClick();
		assertEquals(context().getString(R.string.validcurrentnotes), lastAlert());
	}

	@Test
	public void addressShowsThePackagesShipTo() {
		AllPackages all = allPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		swipeTap(all, "IT1000002", context().getString(R.string.address_cap));
		GetAddressDetailsActivity address = next(all, GetAddressDetailsActivity.class);
		// Either a filled first name or an alert ends the wait, so a failed lookup stops polling
		// and the assertions below show which field is missing.
		waitFor("the address", () -> !text(address, R.id.userinfo_firstname_textfield).isEmpty() || lastAlert() != null);
		assertEquals("Daniel", text(address, R.id.userinfo_firstname_textfield));
		assertEquals("Okafor", text(address, R.id.userinfo_lastname_textfield));
		assertEquals("400 Harbor Way", text(address, R.id.userinfo_address1_textfield));
		assertEquals("Dock Office", text(address, R.id.userinfo_address2_textfield));
		assertEquals("MS-4", text(address, R.id.userinfo_mailstop1_textfield));
		assertEquals("Portland", text(address, R.id.userinfo_city_textfield));
		assertEquals("97201", text(address, R.id.userinfo_zip_textfield));
		assertEquals("5035550144", text(address, R.id.userinfo_phone_textfield));
		assertEquals("daniel.okafor@harborline.example", text(address, R.id.userinfo_email_textfield));
	}

	@Test
	public void callTheRecipientDialsTheNumber() {
		// The dial intent is asserted below, so the call permission is granted before the tap.
		shadowOf((Application) context()).grantPermissions(Manifest.permission.CALL_PHONE);
		AllPackages all = allPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		swipeTap(all, "IT1000002", context().getString(R.string.phone_cap));
		// The phone action first opens a confirmation dialog rather than dialing;
		// `getLatestDialog` fetches that dialog.
		SweetAlertDialog call = (SweetAlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Call : 5035550144", ((TextView) call.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
		call.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
		// Confirming starts an ACTION_CALL intent whose tel: URI carries the same digits the
		// dialog title showed.
		Intent dial = shadowOf(all).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:5035550144", dial.getDataString());
	}

	@Test
	public void callWithoutANumberIsRefused() {
		// A package researched from the camera under a new number has no recipient, so no phone.
		MainActivity main = ResearchJobsTest.cedarValleyMenu();
		Researchapackage research = ResearchJobsTest.openResearch(main, null);
		((EditText) research.findViewById(R.id.researchapackage_trackingnumbr_textfield)).setText("CV-NOPHONE-2301");
		ResearchJobsTest.pickReasons(research, "Recipient unknown");
		// The camera is opened and saved without `takePhoto`, so the research is stored with only
		// its new number and reason.
		research.findViewById(R.id.researchpackage_camera_button).performClick();
		ShadowActivity.IntentForResult started = ResearchJobsTest.startedForResult(research);
		CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, started.intent).setup().get();
		camera.findViewById(R.id.savedata1).performClick();
		// The loader view turning GONE marks the end of the save; each poll first calls
		// `passTime`.
		waitFor("the saved research", () -> passTime() && camera.findViewById(R.id.loader_inflator).getVisibility() == View.GONE);
		// No alert after the save means it succeeded, so the package now exists without a
		// recipient.
		assertEquals(null, lastAlert());

		AllPackages all = allPackages(main);
		EditText carrierNumber = all.findViewById(R.id.internal_trackingnumber_textfield);
		carrierNumber.setText("CV-NOPHONE-2301");
		// Pressing Enter in the field runs the search, which narrows the list to the new number.
		carrierNumber.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		ListView list = ResearchJobsTest.loadedList(all);
		// Exactly one row must match, so the tap below lands on the new package.
		assertEquals(1, list.getAdapter().getCount());
		// The adapter's own item is passed as the number, so `swipeTap` locates the row by
		// whatever the adapter holds for it.
		swipeTap(all, (String) list.getAdapter().getItem(0), context().getString(R.string.phone_cap));
		// With no recipient, the phone action shows this alert instead of the call dialog.
		assertEquals("Phone number not available.", lastAlert());
	}

	@Test
	public void emailSendsThePackagesReport() {
		AllPackages all = allPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		Email_send mail = emailScreen(all, "IT1000002");
		assertEquals("daniel.okafor@harborline.example", text(mail, R.id.email_to_textfield));
		// The subject is built from the package's tracking number.
		assertEquals("Tracking Number IT1000002", text(mail, R.id.email_subject_textfield));
		((EditText) mail.findViewById(R.id.email_message_textfield)).setText("Your parcel is waiting at Loading Dock A.");
		mail.findViewById(R.id.email_send_button).performClick();
		// The send ends either by finishing the screen or by raising an alert; either one stops
		// the wait.
		waitFor("the sent mail", () -> mail.isFinishing() || lastAlert() != null);
		assertEquals(null, lastAlert());
		// The outcome text is read from the static field `ForgotPasswordHandler.message` once the
		// screen has finished.
		assertEquals("Email sent successfully", ForgotPasswordHandler.message);
	}

	@Test
	public void emailToAnInvalidAddressIsRefused() {
		AllPackages all = allPackages(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		Email_send mail = emailScreen(all, "IT1000002");
		((EditText) mail.findViewById(R.id.email_to_textfield)).setText("daniel.okafor@");
		// An address with nothing after the @ must fail validation before any send is attempted.
		mail.findViewById(R.id.email_send_button).performClick();
		assertEquals(context().getString(R.string.validEmailID), lastAlert());
		// The screen stays open after the refusal, so the user can correct the address.
		assertFalse(mail.isFinishing());
	}

	// ------------------------------------------------------------------ helpers

	/** The main menu's All Packages, its first page loaded. */
	static AllPackages allPackages(MainActivity main) {
		main.findViewById(R.id.AllPackages_ll).performClick();
		AllPackages all = next(main, AllPackages.class);
		// Only the waiting matters here; the list that `loadedList` returns is not needed.
		ResearchJobsTest.loadedList(all);
		return all;
	}

	/** Taps the swipe menu button with that title on the row of that number, as a user's tap does. */
	static void swipeTap(AllPackages all, String number, String title) {
		ListView list = all.findViewById(R.id.allpackages_listView);
		// `positionOf` gives the adapter index of the row showing that number.
		int position = ResearchJobsTest.positionOf(list, number);
		// A null convertView makes the adapter build a fresh row, so rows that are scrolled off
		// screen can still be tapped.
		View row = list.getAdapter().getView(position, null, list);
		View label = find(row, title);
		// A missing label fails with its title; the click then goes to the label's parent, which
		// is the tapped menu button.
		assertTrue("no " + title + " in the swipe menu", label != null);
		((View) label.getParent()).performClick();
	}

	/** The swipe menu's e-mail: the track report is loaded, then the e-mail screen opens. */
	static Email_send emailScreen(AllPackages all, String number) {
		// The title here is the literal "Email" rather than a string resource.
		swipeTap(all, number, "Email");
		// The report loads before the e-mail screen starts, so the wait lasts until an activity
		// start is queued.
		waitFor("the e-mail screen", () -> shadowOf(all).peekNextStartedActivity() != null);
		return next(all, Email_send.class);
	}

	/** The texts of one view of every row of a list section. */
	static List<String> column(android.app.Activity activity, int section, int field) {
		// The section's direct children are taken as rows, one per entry, in display order.
		ViewGroup rows = activity.findViewById(section);
		List<String> out = new ArrayList<>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			// A row without a TextView of that id throws, so the field id must exist in every
			// child of the section.
			out.add(((TextView) rows.getChildAt(i).findViewById(field)).getText().toString());
		}
		return out;
	}

	static int available(PipedInputStream in) {
		try {
			// The checked IOException is rethrown unchecked so this can be called inside `waitFor`
			// lambdas.
			return in.available();
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}
