/*
 * Robolectric tests that put package work into the app's local database the way the offline
 * screens do. That work is then pushed to the backend through the sync screens or through the
 * upload service that the network receiver starts, and the tests check what My Packages and the
 * package screen show. logOfflineAndSync, myPackages, position and row are shared steps: a sync
 * returns to the main menu, myPackages waits for the static package list, and position and row
 * look packages up in that list. Results are read from static handler fields, so a test clears a
 * field before it waits for a new value.
 */
package com.selletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.TalleVo.LoginHandler;
import com.TalleVo.Packagedetails_handler;
import com.TalleVo.TrackingNumberDetailsHandler;
import com.database.DatabaseHelper;
import com.lorvaren.ItemsGetSet;
import com.lorvaren.PackageDetailsGetSet;
import com.zenvatec.NetworkReceiver;
import com.zenvatec.UploadOfflineBillDataService;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The package methods of the backend stand-in, reached as the program reaches them: offline work
 * kept in the app's database is sent by the sync screen or the upload service
 * (OfflineLogapackage_asynctask, OfflineUpdatePackageAsynctask), then My Packages
 * (PackageActivityDetails) and the package screen it opens (GetTrackingNoDetails) show the result.
 * Every test logs packages of its own, so the seed packages stay as they are.
 */
public class PackageBackendTest extends AppTest {

	/** One piece as the log screen keeps it offline in items_table. */
	static String item(String carrierNo, String dateTime) {
		// The same dateTime goes into RefDate and is also the key the pieces are stored under; the
		// status REC is what My Packages later lists as Received.
		return "<Item><ID></ID><PONo>PO-77</PONo><RefDate>" + dateTime + "</RefDate><Weight>2</Weight><ShipValue></ShipValue>"
				+ "<Image1></Image1><Image2></Image2><Image3></Image3><Storage_Loc></Storage_Loc><Bin></Bin><Mail_Box></Mail_Box>"
				+ "<InternalTrackingNo></InternalTrackingNo><CarrierTrackingNo>" + carrierNo + "</CarrierTrackingNo><Status>REC</Status>"
				+ "<PackageType></PackageType><IsNew>true</IsNew><Notes></Notes></Item>";
	}

	/**
	 * Keeps a package of that many pieces to Daniel Okafor as the log screen does offline, then sends
	 * it from the sync screen and waits until the reply's Datetime has removed it; returns the main
	 * menu reached back.
	 */
	static MainActivity logOfflineAndSync(MainActivity main, String carrierNo, int pieces) {
		// One timestamp ties the package row to its pieces: it is passed to logged, used as each
		// item's key, and passed to getItemDetails after the sync to read them back.
		String dateTime = main.currentdaate_dateformat();
		DatabaseHelper db = new DatabaseHelper(main);
		db.insertlogapackage(CoreRulesTest.logged(carrierNo, dateTime));
		// Each piece is a separate items_table row under the same key; with pieces of 0 the
		// package is stored without items, and the empty-items check still passes.
		for (int i = 0; i < pieces; i++) {
			db.insertItemsData(new ItemsGetSet(item(carrierNo, dateTime), dateTime));
		}

		// The path goes to the sync menu, then the log-package type, then save; saving sends the
		// stored work and returns to the type list.
		main.findViewById(R.id.sync_ll).performClick();
		UnsyncPackageTypeActivity types = next(main, UnsyncPackageTypeActivity.class);
		types.findViewById(R.id.unsync_log_package).performClick();
		UnsyncPackagesActivity sync = next(types, UnsyncPackagesActivity.class);
		sync.findViewById(R.id.Delverapackage_save).performClick();
		types = next(sync, UnsyncPackageTypeActivity.class);

		// Both the package row and its pieces must be gone once the send has been accepted.
		assertEquals(0, db.getUnsyncedLogpackageCount());
		assertTrue(db.getItemDetails(dateTime).isEmpty());
		// Back from the type list returns to the main menu, which callers reuse for their next
		// step.
		types.findViewById(R.id.backbutton).performClick();
		return next(types, MainActivity.class);
	}

	/** Opens My Packages from the main menu and waits for the list to show the carrier tracking number. */
	static AllPackages myPackages(MainActivity main, String carrierNo) {
		main.findViewById(R.id.MyPackages_ll).performClick();
		AllPackages list = next(main, AllPackages.class);
		// The list is filled asynchronously into Packagedetails_handler.packagedetails_array, so
		// the test waits until the number appears there.
		waitFor("My Packages to list " + carrierNo, () -> position(carrierNo) >= 0);
		return list;
	}

	/**
	 * Searches the static list in order by carrier tracking number and returns the first match, or
	 * -1 when the number is absent or the list is empty.
	 */
	static int position(String carrierNo) {
		for (int i = 0; i < Packagedetails_handler.packagedetails_array.size(); i++) {
			if (carrierNo.equals(Packagedetails_handler.packagedetails_array.get(i).getCARRIER_TRACKING_NO())) {
				return i;
			}
		}
		return -1;
	}

	/** The list row of the package, as the list draws it. */
	static View row(AllPackages list, String carrierNo) {
		ListView view = list.findViewById(R.id.allpackages_listView);
		// The package must already be in the list, as myPackages ensures; the adapter builds a
		// fresh row view for that position.
		return view.getAdapter().getView(position(carrierNo), null, view);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void offlineLoggedPackageIsListedAndFound() {
		String carrierNo = "1Z234T0FF1INE0001";
		MainActivity main = logOfflineAndSync(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), carrierNo, 1);

		AllPackages list = myPackages(main, carrierNo);
		View row = row(list, carrierNo);
		// The REC status stored with the piece is listed as Received.
		assertEquals("Received", text(row, R.id.allpackages_deliver_listview_inflator_shipping_status_textview));
		assertEquals("UPS", text(row, R.id.allpackages_deliver_listview_inflator_carrier_textview));
		assertEquals("Daniel", text(row, R.id.allpackages_deliver_listview_inflator_internal_name_textview));
		// The internal number is not known in advance, so it is taken from the row and compared
		// later with the item list of the opened package.
		String internalNo = text(row, R.id.allpackages_deliver_listview_inflator_internal_orderid_textview);

		// Cleared first so that the wait below sees the details of this package and not a value
		// left over from an earlier lookup.
		TrackingNumberDetailsHandler.trackingNumberPackageInfoGetSet = null;
		ListView listView = list.findViewById(R.id.allpackages_listView);
		// The position also serves as the item id in the click, and the click opens the package
		// screen for that row.
		listView.performItemClick(row, position(carrierNo), position(carrierNo));
		Researchapackage edit = next(list, Researchapackage.class);
		// Both the static details and the first name field must be set, because the screen fills
		// its fields after the lookup returns.
		waitFor("the package's details", () -> TrackingNumberDetailsHandler.trackingNumberPackageInfoGetSet != null
				&& !((EditText) edit.findViewById(R.id.researchpackage_firstname_textfield)).getText().toString().isEmpty());

		assertEquals(carrierNo, TrackingNumberDetailsHandler.trackingNumberPackageInfoGetSet.getCARRIER_TRACKING_NO());
		assertEquals(internalNo, TrackingNumberDetailsHandler.packageItemList.get(0).getINTERNAL_TRACKING_NO());
		assertEquals("Daniel", ((EditText) edit.findViewById(R.id.researchpackage_firstname_textfield)).getText().toString());
		// PO-77 is the PO number written by item(), which shows that the piece data survived the
		// round trip.
		assertEquals("PO-77", ((EditText) edit.findViewById(R.id.logapackage_packagedetails_po_textfield)).getText().toString());
	}

	@Test
	public void offlineTenderChangesTheStatus() {
		String carrierNo = "1Z234T0FF1INE0002";
		MainActivity main = logOfflineAndSync(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), carrierNo, 1);

		// The update as the tender screen keeps it when there is no network.
		String dateTime = main.currentdaate_dateformat();
		// Built like the tender screen's offline update: status code TEN, the signed-in user's id
		// and company, and the same timestamp as the stored row, then encoded with the activity's
		// own encodeString before it is stored.
		String update = main.encodeString("<PackageUpdate><InternalTrackNo>" + carrierNo + "</InternalTrackNo><CarrierId>2</CarrierId>"
				+ "<StatusCode>TEN</StatusCode><Image1></Image1><Image2></Image2><Image3></Image3><Signature></Signature>"
				+ "<Notes>Handed to the night shift</Notes><signname>Daniel Okafor</signname><location>MAILROOM</location>"
				+ "<UserId>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserId><FirstName>Daniel</FirstName><LastName>Okafor</LastName>"
				+ "<Datetime>" + dateTime + "</Datetime><TimeZone>India Standard Time</TimeZone>"
				+ "<CompanyId>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId><Labeltype></Labeltype>"
				+ "<EmpName>Olivia</EmpName><Longitude>0.0</Longitude><Latitude>0.0</Latitude><GroupFlag>False</GroupFlag>"
				+ "<Storage_Loc></Storage_Loc><Bin></Bin></PackageUpdate>");
		DatabaseHelper db = new DatabaseHelper(main);
		// Stored as a package_details row of kind Tender, so the sync screen lists it under tender
		// packages.
		db.insertPackageDetails(new PackageDetailsGetSet(update, dateTime, LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY(),
				"", "", carrierNo, "Tender", "Tendered"));

		main.findViewById(R.id.sync_ll).performClick();
		UnsyncPackageTypeActivity types = next(main, UnsyncPackageTypeActivity.class);
		types.findViewById(R.id.unsync_tender_package).performClick();
		UnsyncPackagesActivity sync = next(types, UnsyncPackagesActivity.class);
		sync.findViewById(R.id.Delverapackage_save).performClick();
		types = next(sync, UnsyncPackageTypeActivity.class);
		// No unsynced tender rows may remain once the save has been accepted.
		assertEquals(0, db.getUnsyncedtenderCount());

		types.findViewById(R.id.backbutton).performClick();
		AllPackages list = myPackages(next(types, MainActivity.class), carrierNo);
		// The status in My Packages now reflects the tender instead of Received.
		assertEquals("Tendered", text(row(list, carrierNo), R.id.allpackages_deliver_listview_inflator_shipping_status_textview));
	}

	@Test
	public void uploadServiceSendsAStoredPackageAndDeletesIt() {
		String carrierNo = "1Z234T0FF1INE0003";
		MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
		// A package_table row as the camera screen keeps a logged package when there is no network.
		String dateTime = main.currentdaate_dateformat();
		// A full delivery request with one piece from item(), carrier code 3 and a recipient at
		// the signed-in user's location, encoded the same way the app encodes it.
		String details = main.encodeString("<IMSDelivery><UserID>" + LoginHandler.userDetailsGetSet.getAUTOEMP_ID() + "</UserID>"
				+ "<CarrierTrackingNo>" + carrierNo + "</CarrierTrackingNo><CarrierImage1></CarrierImage1><CarrierImage2></CarrierImage2><CarrierImage3></CarrierImage3>"
				+ "<SHIPFROM><shipfromfname></shipfromfname><shipfromlname></shipfromlname></SHIPFROM>"
				+ "<SHIPTO><shiptoempid>6002</shiptoempid><shiptofname>Hannah</shiptofname><shiptolname>Lindqvist</shiptolname>"
				+ "<SHIPTO_LOCATION>" + LoginHandler.userDetailsGetSet.getLOCATION_CODE() + "</SHIPTO_LOCATION></SHIPTO>"
				+ "<carrier>3</carrier><RegisteredCompany>" + LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</RegisteredCompany>"
				+ "<Items>" + item(carrierNo, dateTime) + "</Items><TotalPieces>1</TotalPieces><Operation>SAVE</Operation>"
				+ "<ipaddress></ipaddress><Labeltype></Labeltype><AutoPrint></AutoPrint></IMSDelivery>");
		DatabaseHelper db = new DatabaseHelper(main);
		// Stored with kind LogaPackage, status REC, and a latitude and longitude given as strings;
		// this row is what the upload service is expected to send.
		db.insertPackageDetails(new PackageDetailsGetSet(details, dateTime, LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY(),
				"45.52", "-122.68", "", "LogaPackage", "REC"));

		// The network comes back: the receiver starts the upload service.
		new NetworkReceiver().onReceive(main, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		Intent started;
		// The receiver may start more than one service, so the test takes started service intents
		// in order until the upload service's intent appears.
		do {
			started = shadowOf(main).getNextStartedService();
		} while (!UploadOfflineBillDataService.class.getName().equals(started.getComponent().getClassName()));
		// Robolectric does not run a started service by itself, so the test creates it and
		// delivers one start command with flags 0 and start id 1.
		Robolectric.buildService(UploadOfflineBillDataService.class, started).create().startCommand(0, 1);
		// Polls until getAllUnsyncedtenderCount reports zero, which this test takes as the stored
		// row having been sent and deleted.
		waitFor("the row to be deleted", () -> db.getAllUnsyncedtenderCount() == 0);

		AllPackages list = myPackages(main, carrierNo);
		View row = row(list, carrierNo);
		// Carrier code 3 from the stored request is expected to list under the carrier name
		// asserted here, and the first name comes from SHIPTO.
		assertEquals("DHL", text(row, R.id.allpackages_deliver_listview_inflator_carrier_textview));
		assertEquals("Hannah", text(row, R.id.allpackages_deliver_listview_inflator_internal_name_textview));
	}

	@Test
	public void unknownTrackingNumberShowsTheError() {
		MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
		// The research row opens the package search screen.
		main.findViewById(R.id.ResearchaPackage_ll).performClick();
		Researchapackage research = next(main, Researchapackage.class);
		EditText number = research.findViewById(R.id.researchapackage_trackingnumbr_textfield);
		number.setText("1Z234NOSUCHPACKAGE");
		// No search button is pressed; moving focus off the field and back is how the test starts
		// the lookup of the typed number.
		number.clearFocus();
		number.requestFocus();

		// The alert appears only after the lookup answers, so the test polls for it before
		// comparing the exact message.
		waitFor("the alert", () -> lastAlert() != null);
		assertEquals("Tracking number 1Z234NOSUCHPACKAGE was not found", lastAlert());
	}
}
