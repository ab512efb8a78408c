/*
 * Robolectric tests that drive the main menu from a signed-in session. They check which menu rows
 * each kind of user sees, the two-step back exit, and a barcode scan from the menu that opens the
 * delivery screen. Sessions come from the AppTest helpers mainMenu, loginScreen, signIn, next and
 * waitFor, and companyMenu adds the company-pick step for users who belong to several companies.
 * Scanner results are handed back to the menu by hand with receiveResult, so the menu sees exactly
 * what each scanner instance set.
 */
package com.selletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Main menu and the scan from the main menu. */
public class MainMenuJobsTest extends AppTest {

	/** Northgate Medical Campus calls delivering "Hand Over" and turns research off. */
	@Test
	public void operationsUserSeesTheCompanyMenuUnderItsAliasesAndBackTwiceLeaves() {
		// Signs in as a user of several companies and picks one, so the test lands on that
		// company's menu and not the single-company one.
		MainActivity main = companyMenu("marcus.reyes@northgate.example", "Gateway77", "Northgate Medical Campus");

		// The entry name of each id is the assertion message, so a failing row is reported by its
		// layout name and not a bare number.
		for (int id : new int[] {R.id.LogaPackage_ll, R.id.TenderaPackage_ll, R.id.DeliveraPackage_ll, R.id.MyWorklog_ll,
				R.id.AllPackages_ll, R.id.feedback_ll, R.id.sync_ll}) {
			assertEquals(main.getResources().getResourceEntryName(id), View.VISIBLE, main.findViewById(id).getVisibility());
		}
		// Research is the only operations row expected to be hidden for this company.
		assertEquals(View.GONE, main.findViewById(R.id.ResearchaPackage_ll).getVisibility());
		// The delivery row shows the company's alias text and not the default label.
		assertEquals("Hand Over", ((TextView) main.findViewById(R.id.delivera_package_alias)).getText().toString());
		assertEquals(View.GONE, main.findViewById(R.id.standard_user_layout).getVisibility());

		// The first press only warns with a toast, and the activity must still be alive
		// afterwards.
		main.onBackPressed();
		assertEquals("Press back again to exit.", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		// A second press while the warning still stands finishes the activity.
		main.onBackPressed();
		assertTrue(main.isFinishing());
		// Advances the main looper's clock by three seconds so that delayed work queued during the
		// back presses runs inside this test and not in the next one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	@Test
	public void standardUserSeesMyPackagesAndFeedback() {
		MainActivity main = mainMenu("priya.nair@harborline.example", "Priya2024");
		assertEquals(View.VISIBLE, main.findViewById(R.id.standard_user_layout).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.MyPackages_ll).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.Feedback_ll).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.operational_user_layout).getVisibility());
		// The value is INVISIBLE and not GONE, so for a standard user the scan button keeps its
		// space in the header but is not shown.
		assertEquals(View.INVISIBLE, main.findViewById(R.id.home_tracknumbersearch_button).getVisibility());
	}

	@Test
	public void scanFromTheMainMenuOpensDeliveryWithThatNumber() {
		MainActivity main = mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
		main.findViewById(R.id.home_tracknumbersearch_button).performClick();
		// The scanner is started for a result, so the test pulls the request and replays the
		// answer itself through receiveResult.
		ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(SimpleScannerActivity.class.getName(), scan.intent.getComponent().getClassName());

		// An empty read only says so; the menu stays.
		SimpleScannerActivity empty = Robolectric.buildActivity(SimpleScannerActivity.class, scan.intent).setup().get();
		// An empty read must come back to the menu as the invalid tracking number alert, and no
		// screen may open.
		scanned(empty, "");
		shadowOf(main).receiveResult(scan.intent, shadowOf(empty).getResultCode(), shadowOf(empty).getResultIntent());
		assertEquals(context().getString(R.string.validtackingnumber), lastAlert());
		assertFalse(main.isFinishing());

		// A fresh scanner is built from the same intent, because the first one has already
		// returned its result.
		SimpleScannerActivity scanner = Robolectric.buildActivity(SimpleScannerActivity.class, scan.intent).setup().get();
		scanned(scanner, "IT1000003");
		// A non-empty read finishes the scanner, so its result can be delivered.
		assertTrue(scanner.isFinishing());
		shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

		DeliveryPackages delivery = next(main, DeliveryPackages.class);
		Intent opened = delivery.getIntent();
		assertEquals("MAIN_ACTIVITY_BARCODE", opened.getStringExtra("SCREEN_NAME"));
		assertEquals("IT1000003", opened.getStringExtra("tracknumber"));
		EditText firstName = delivery.findViewById(R.id.deliverapackage_firstname_textfield);
		// The recipient fields fill in only after the package lookup returns, so the test polls
		// instead of reading them at once.
		waitFor("the package's recipient", () -> firstName.getText().toString().equals("Daniel"));
		assertTrue(((EditText) delivery.findViewById(R.id.deliverapackage_trackingNo_textfield)).getText().toString().contains("IT1000003"));
	}

	/** Program start, login of a user of several companies, and the pick of one of them. */
	static MainActivity companyMenu(String email, String password, String company) {
		// Starts at the login screen; signing in as a user tied to several companies leads to the
		// company list instead of the menu.
		User_login login = loginScreen();
		signIn(login, email, password);
		CompanyUserLogin companies = next(login, CompanyUserLogin.class);
		ListView list = companies.findViewById(R.id.company_id_list);
		// Walks every adapter row, building each view as the list would, and clicks the row whose
		// text matches the company; that click opens the main menu that is collected below.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (((TextView) row.findViewById(i)).getText().toString().equals(company)) {
				row.performClick();
			}
		}
		return next(companies, MainActivity.class);
	}
}
