/*
 * Drives offline work end to end: it switches the simulated network off, saves work through the
 * app's own screens, switches it back on, and then either syncs by hand from the Sync screen or
 * lets a connectivity broadcast start the upload service. New packages are found by reading the
 * All Packages numbers before and after and removing the old ones. Each static helper starts from
 * one screen and returns the next one, usually the main menu, so calls can be chained. nextSecond
 * spaces saves apart because stored rows are keyed by their save time to the second.
 */
package com.selletix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.database.DatabaseHelper;
import com.zenvatec.UploadOfflineBillDataService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Offline work synced by hand and uploaded when the network comes back. */
public class SyncJobsTest extends AppTest {

	/**
	 * Company chosen on the menu for this account, so this file's packages stay apart from those
	 * other tests read.
	 */
	private static final String COMPANY = "Cedar Valley Schools";

	@Test
	public void offlineWorkIsListedSentAndRemovedBySyncByHand() {
		MainActivity main = cedarValleyMenu();
		AllPackages all = PackageListJobsTest.open(main, R.id.AllPackages_ll);
		// Numbers already listed are kept so that later only the packages this test creates remain
		// after removeAll.
		List<String> before = PackageListJobsTest.numbers(all);
		main = backToMenu(all);

		// With the network down, Log a Package saves to the local store instead of sending.
		network(false);
		main = logOffline(main);
		UnsyncPackagesActivity logged = unsynced(main, R.id.unsync_log_package);
		// The log list holds exactly the one package just saved offline.
		assertEquals(1, ((ListView) logged.findViewById(R.id.list_retailers)).getAdapter().getCount());
		network(true);
		main = sync(logged);

		all = PackageListJobsTest.open(main, R.id.AllPackages_ll);
		List<String> created = PackageListJobsTest.numbers(all);
		// Set difference: with before [A, B] and after [A, B, C], removeAll leaves [C], the
		// package the sync created.
		created.removeAll(before);
		assertEquals(1, created.size());
		String number = created.get(0);
		main = backToMenu(all);

		network(false);
		// Tender and then deliver the same number offline; each save lands in its own unsynced
		// kind.
		main = updateOffline(main, R.id.TenderaPackage_ll, TenderPackage.class, R.id.tenderaPackage_trackingNo_textfield,
				R.id.tenderaPackage_save, number);
		main = updateOffline(main, R.id.DeliveraPackage_ll, DeliveryPackages.class, R.id.deliverapackage_trackingNo_textfield,
				R.id.Delverapackage_save, number);
		network(true);

		UnsyncPackagesActivity tendered = unsynced(main, R.id.unsync_tender_package);
		// The tender list shows only this package, so the sync below sends exactly it.
		assertEquals(List.of(number), listed(tendered));
		main = sync(tendered);
		all = PackageListJobsTest.open(main, R.id.AllPackages_ll);
		// Only the tender has been synced so far, so the package shows Tendered before the
		// delivery is sent.
		assertEquals("Tendered", status(all, number));
		main = backToMenu(all);

		UnsyncPackagesActivity delivered = unsynced(main, R.id.unsync_deliver_package);
		assertEquals(List.of(number), listed(delivered));
		main = sync(delivered);
		assertEquals("Delivered", status(PackageListJobsTest.open(main, R.id.AllPackages_ll), number));
	}

	@Test
	public void syncWithNothingStoredSaysSo() {
		MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
		// Opening an empty kind shows a toast rather than a list.
		UnsyncPackagesActivity empty = unsynced(main, R.id.unsync_tender_package);
		assertEquals("No Items to Sync", ShadowToast.getTextOfLatestToast());
		// The save id is the sync button on this screen; with nothing stored it shows an alert and
		// sends nothing.
		empty.findViewById(R.id.Delverapackage_save).performClick();
		SweetAlertDialog alert = (SweetAlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("No offline packages to sync",
				((TextView) alert.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
	}

	@Test
	public void storedPackagesAreUploadedWhenTheNetworkComesBack() throws Exception {
		MainActivity main = cedarValleyMenu();
		AllPackages all = PackageListJobsTest.open(main, R.id.AllPackages_ll);
		List<String> before = PackageListJobsTest.numbers(all);
		main = backToMenu(all);

		network(false);
		main = logOffline(main);
		Thread.sleep(1000); // rows are keyed by their save time, to the second
		main = logOffline(main);
		// Both saves are distinct rows; without the one-second wait the second save would share
		// the first one's time key.
		assertEquals(2, DatabaseHelper.getInstance(context()).getAllUnsyncedtenderCount());

		network(true);
		// The broadcast reaches the app's connectivity handling, which starts the upload service;
		// waitFor polls until Robolectric records a started service.
		context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		waitFor("the upload service", () -> shadowOf((Application) context()).peekNextStartedService() != null);
		// Takes the recorded start from the queue and checks that it targets the upload service.
		Intent upload = shadowOf((Application) context()).getNextStartedService();
		assertEquals(UploadOfflineBillDataService.class.getName(), upload.getComponent().getClassName());
		// a second start (another connectivity broadcast) before the replies must not send the rows again
		Robolectric.buildService(UploadOfflineBillDataService.class, upload).create().startCommand(0, 1).startCommand(0, 2);
		// Rows leave the store as their uploads succeed, so a count of zero means every stored
		// package was sent.
		waitFor("the stored packages to be sent", () -> DatabaseHelper.getInstance(context()).getAllUnsyncedtenderCount() == 0);

		all = PackageListJobsTest.open(main, R.id.AllPackages_ll);
		List<String> created = PackageListJobsTest.numbers(all);
		created.removeAll(before);
		// Exactly two new packages, one per offline save, found by the same set difference as
		// above.
		assertEquals(2, created.size());
	}

	// ------------------------------------------------------------------ helpers

	/** Marcus Reyes in Cedar Valley Schools, whose packages no other test relies on. */
	static MainActivity cedarValleyMenu() {
		// Camera, location and storage are granted up front so the Log a Package camera flow can
		// run without permission requests.
		shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return MainMenuJobsTest.companyMenu("marcus.reyes@northgate.example", "Gateway77", COMPANY);
	}

	/** What the app reads as the network state: connected Wi-Fi, or nothing. */
	static void network(boolean up) {
		ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Arguments are detailed state, type Wi-Fi, subtype 0, available, and state; up gives
		// CONNECTED for both, down gives DISCONNECTED for both while still reporting it as
		// available.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
				true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
	}

	static MainActivity backToMenu(android.app.Activity screen) {
		// The screen opens the main menu on back, and next picks up that started MainActivity.
		screen.onBackPressed();
		return next(screen, MainActivity.class);
	}

	/** Log a Package: the camera opens, takes one photo, and the photo is saved as a package. */
	static MainActivity logOffline(MainActivity main) {
		main.findViewById(R.id.LogaPackage_ll).performClick();
		LogaPackage log = next(main, LogaPackage.class);
		// The camera screen comes up with its preview surface created, ready for takePhoto.
		CustomCameraActivity camera = camera(log);
		takePhoto(camera);
		// One thumbnail in add_bitmap confirms the photo was taken before saving.
		assertEquals(1, ((android.view.ViewGroup) camera.findViewById(R.id.add_bitmap)).getChildCount());
		camera.findViewById(R.id.savedata1).performClick();
		// The offline save shows its alert asynchronously, so the test polls until a
		// SweetAlertDialog is the latest dialog.
		waitFor("the offline save", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
		assertEquals("Package saved successfully in Offline.", ((TextView) ShadowDialog.getLatestDialog()
				.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
		// Back out of the camera and then Log a Package; the latter opens the main menu.
		camera.onBackPressed();
		log.onBackPressed();
		return next(log, MainActivity.class);
	}

	/** The camera screen Log a Package opens, with its preview surface there. */
	static CustomCameraActivity camera(LogaPackage log) {
		CustomCameraActivity camera = next(log, CustomCameraActivity.class);
		SurfaceView preview = camera.findViewById(R.id.camerapreview);
		// Robolectric's fake holder never creates a surface on its own, so each registered
		// callback is told the surface exists, letting the activity start its preview.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(preview.getHolder());
		}
		return camera;
	}


	/** The app keys offline rows by their save time, to the second: one save a second, as by hand. */
	static void nextSecond() {
		// Busy-waits in 20 ms steps until the whole-second value changes; called at 12.980 s it
		// returns just after 13.000 s, so the wait never exceeds about one second.
		long second = System.currentTimeMillis() / 1000;
		while (System.currentTimeMillis() / 1000 == second) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt is rethrown unchecked, so the caller needs no throws clause.
				throw new RuntimeException(e);
			}
		}
	}


	/** Tender or Deliver from the main menu with the number typed in, saved while offline. */
	static <T extends Application_Appcompat> MainActivity updateOffline(MainActivity main, int tile, Class<T> screen, int field,
			int save, String number) {
		main.findViewById(tile).performClick();
		T update = next(main, screen);
		// With auto scan on, the screen opens the scanner by itself; that start is taken from the
		// queue so it does not stand in for the screens checked afterwards.
		Intent autoScan = shadowOf(update).peekNextStartedActivity();
		if (autoScan != null && autoScan.getComponent() != null
				&& autoScan.getComponent().getClassName().equals(SimpleScannerActivity.class.getName())) {
			shadowOf(update).getNextStartedActivity();
		}
		((EditText) update.findViewById(field)).setText(number);
		// Lets the clock reach a new second so this save's time key differs from the previous
		// offline save.
		nextSecond();
		update.findViewById(save).performClick();
		// Offline saves confirm with a SweetAlertDialog that carries a fixed message.
		SweetAlertDialog saved = (SweetAlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Package saved successfully in Offline.",
				((TextView) saved.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
		update.onBackPressed();
		return next(update, MainActivity.class);
	}

	/** Main menu, Sync, then the kind of stored work. */
	static UnsyncPackagesActivity unsynced(MainActivity main, int kind) {
		main.findViewById(R.id.sync_ll).performClick();
		UnsyncPackageTypeActivity types = next(main, UnsyncPackageTypeActivity.class);
		// The kind's button sits in a container that must be visible; the test fails here if the
		// types screen hid it.
		assertEquals(View.VISIBLE, ((View) types.findViewById(kind).getParent()).getVisibility());
		types.findViewById(kind).performClick();
		return next(types, UnsyncPackagesActivity.class);
	}

	/** The tracking numbers the sync list shows. */
	static List<String> listed(UnsyncPackagesActivity unsynced) {
		ListView list = unsynced.findViewById(R.id.list_retailers);
		List<String> numbers = new ArrayList<>();
		// A list without an adapter yields an empty result instead of failing.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			// Each row is rendered through the adapter so its track_num text can be read as the
			// screen shows it.
			numbers.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.track_num)).getText().toString());
		}
		return numbers;
	}

	/** Sync: everything listed is sent; the screen goes back to the kinds once none is left. */
	static MainActivity sync(UnsyncPackagesActivity unsynced) {
		// The save id is the sync button on this screen.
		unsynced.findViewById(R.id.Delverapackage_save).performClick();
		UnsyncPackageTypeActivity types = next(unsynced, UnsyncPackageTypeActivity.class);
		// Back from the kinds screen opens the main menu.
		types.onBackPressed();
		return next(types, MainActivity.class);
	}

	/** The status All Packages shows for the number. */
	static String status(AllPackages all, String number) {
		// Searching by the number filters All Packages, and exactly one row must remain, so the
		// status read belongs to this number.
		PackageListJobsTest.search(all, R.id.packages_trackingnumber_textfield, number);
		List<PackageListJobsTest.Row> rows = PackageListJobsTest.rows(all);
		assertEquals(1, rows.size());
		return rows.get(0).status;
	}
}
