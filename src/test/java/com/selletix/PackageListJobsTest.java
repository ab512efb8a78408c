/*
 * Exercises the All Packages and My Packages list screens under Robolectric. Tests open a list
 * from its main-menu tile and drive the filter popups, search fields, Load More and the swipe
 * menu. They then read the rows back through `rows` and `numbers` to assert on what is shown and
 * which screen was started. Each helper that changes the list ends with `loaded`, which waits for
 * the loader view to become GONE, so the next read sees a finished load. Started intents with no
 * component are skipped before the target class is checked.
 */
package com.selletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** All Packages and My Packages, the swipe menu's actions and its checked mistake. */
public class PackageListJobsTest extends AppTest {

	/** One list row as shown: internal number, carrier, status, recipient, date of the last change. */
	static class Row {
		/**
		 * Each field holds the text of one row TextView; `updated` must parse with
		 * `LocalDate.parse`, that is, in yyyy-MM-dd form.
		 */
		String number, carrier, status, name, updated;
	}

	@Test
	public void allPackagesListsTheLastSevenDaysFiltersAndSearches() {
		AllPackages all = open(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), R.id.AllPackages_ll);
		assertEquals("All Packages", text(all, R.id.allpackages_heading_textview));
		List<String> week = numbers(all);
		// `containsAll` is used rather than equality, since other packages changed during the week
		// may also appear.
		assertTrue(week.toString(), week.containsAll(List.of("IT1000001", "IT1000002", "IT1000003", "IT1000004")));
		// IT1000006 is expected to fall outside the seven-day window.
		assertFalse(week.contains("IT1000006"));
		for (Row row : rows(all)) {
			// `isBefore` is strict, so a row dated exactly seven days ago passes, while one dated
			// eight days ago fails.
			assertFalse(row.number + " " + row.updated, LocalDate.parse(row.updated).isBefore(LocalDate.now().minusDays(7)));
		}
		// The hint's count must equal the number of rows actually listed.
		assertEquals("Last 7 Days : " + week.size(), text(all, R.id.allpackages_hint_packages_textview));

		// The filter button shows the filter bar whose buttons `pick` taps.
		all.findViewById(R.id.allpackages_filter_button).performClick();
		pick(all, R.id.packages_carrier, "FedEx");
		assertTrue(numbers(all).contains("IT1000002"));
		for (Row row : rows(all)) {
			assertEquals("FedEx", row.carrier);
		}
		// `close` clears the carrier filter and waits for the reload before the next filter is
		// tried.
		close(all, R.id.packages_carrier_close);
		// The same filter opens again at one tap.
		pick(all, R.id.packages_carrier, "UPS");
		close(all, R.id.packages_carrier_close);

		pick(all, R.id.packages_status, "Delivered");
		assertTrue(numbers(all).contains("IT1000001"));
		for (Row row : rows(all)) {
			assertEquals("Delivered", row.status);
		}
		close(all, R.id.packages_status_close);

		// The Envelope type filter keeps IT1000002 and drops IT1000003.
		pick(all, R.id.packages_btn, "Envelope");
		assertTrue(numbers(all).contains("IT1000002"));
		assertFalse(numbers(all).contains("IT1000003"));
		close(all, R.id.packages_close);

		// Widening the window to 30 days brings in the older IT1000005, and the hint switches to
		// the new label and count.
		pick(all, R.id.packages_date, "Last 30 days");
		assertTrue(numbers(all).contains("IT1000005"));
		assertEquals("Last 30 days : " + rows(all).size(), text(all, R.id.allpackages_hint_packages_textview));

		search(all, R.id.packages_trackingnumber_textfield, "IT1000003");
		assertEquals(List.of("IT1000003"), numbers(all));

		((EditText) all.findViewById(R.id.packages_trackingnumber_textfield)).setText("");
		// The number field is emptied beforehand so that only the name constrains this search.
		search(all, R.id.packages_firstname_textfield, "Hannah");
		assertTrue(numbers(all).contains("IT1000005"));
		for (Row row : rows(all)) {
			assertEquals("Hannah", row.name);
		}
	}

	/** Fifty packages logged in a row from the camera fill the first page; Load More brings the rest. */
	@Test
	public void loadMoreBringsTheNextPage() {
		MainActivity main = SyncJobsTest.cedarValleyMenu();
		main.findViewById(R.id.LogaPackage_ll).performClick();
		LogaPackage log = next(main, LogaPackage.class);
		CustomCameraActivity camera = SyncJobsTest.camera(log);
		ViewGroup photos = camera.findViewById(R.id.add_bitmap);
		// Fifty new packages are logged, enough to fill a first page of fifty ahead of the older
		// ones.
		for (int i = 0; i < 50; i++) {
			takePhoto(camera);
			camera.findViewById(R.id.savedata1).performClick();
			// After each save the photo strip empties, which marks the package as logged before
			// the next photo is taken.
			waitFor("the package to be logged", () -> photos.getChildCount() == 0);
		}
		// Backing out of the camera and the log screen returns to a main menu, which `next` picks
		// up.
		camera.onBackPressed();
		log.onBackPressed();
		main = next(log, MainActivity.class);

		AllPackages all = open(main, R.id.AllPackages_ll);
		List<String> first = numbers(all);
		// The first page holds exactly 50 rows.
		assertEquals(50, first.size());
		// The fifty newer packages push IT1000008 off the first page.
		assertFalse(first.contains("IT1000008"));
		assertEquals(View.VISIBLE, all.findViewById(R.id.loadmore_button).getVisibility());
		all.findViewById(R.id.loadmore_button).performClick();
		loaded(all);
		List<String> more = numbers(all);
		// Load More appends to the list, so the first fifty rows stay unchanged and in the same
		// order.
		assertEquals(first, more.subList(0, 50));
		assertTrue(more.contains("IT1000008"));
		search(all, R.id.packages_trackingnumber_textfield, "IT1000008");
		assertEquals(List.of("IT1000008"), numbers(all));
	}

	@Test
	public void swipeMenuActionsOpenTheirScreens() {
		shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.CALL_PHONE);
		AllPackages all = open(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), R.id.AllPackages_ll);
		search(all, R.id.packages_trackingnumber_textfield, "IT1000002");
		// The row is captured so its status can be compared with the extras each action passes on.
		Row row = rows(all).get(0);
		assertEquals("IT1000002", row.number);

		// This `swipeTap` taps the first row, which is IT1000002 after the search.
		swipeTap(all, "Tender");
		Intent tender = started(all, TenderPackage.class);
		assertEquals("ALL_PACKAGES", tender.getStringExtra("SCREEN_NAME"));
		assertEquals("IT1000002", tender.getStringExtra("tracknumber"));
		assertEquals(row.status, tender.getStringExtra("status"));

		swipeTap(all, "Deliver");
		Intent deliver = started(all, DeliveryPackages.class);
		assertEquals("ALL_PACKAGES", deliver.getStringExtra("SCREEN_NAME"));
		assertEquals("IT1000002", deliver.getStringExtra("tracknumber"));
		assertEquals(row.status, deliver.getStringExtra("status"));

		swipeTap(all, "Notes");
		assertEquals("IT1000002", started(all, Notes.class).getStringExtra("tracknumber"));

		swipeTap(all, "Address");
		// The address screen is given a number different from the row's internal number.
		assertEquals("774829301155", started(all, GetAddressDetailsActivity.class).getStringExtra("tracknumber"));

		swipeTap(all, "Phone");
		// The phone action opens a confirmation dialog, and only its confirm button starts the
		// call.
		cn.pedant.SweetAlert.SweetAlertDialog call = (cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Call : 5035550144", ((TextView) call.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
		call.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
		Intent dial = shadowOf(all).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:5035550144", dial.getDataString());

		swipeTap(all, "Email");
		waitFor("the e-mail screen", () -> {
			// Queued intents with no component are dropped while polling, leaving the e-mail
			// screen's intent at the head of the queue for `started`.
			while (shadowOf(all).peekNextStartedActivity() != null && shadowOf(all).peekNextStartedActivity().getComponent() == null) {
				shadowOf(all).getNextStartedActivity();
			}
			return shadowOf(all).peekNextStartedActivity() != null;
		});
		Intent mail = started(all, Email_send.class);
		// These extras are passed as strings, so they are compared as strings.
		assertEquals("0", mail.getStringExtra("position"));
		assertEquals("2", mail.getStringExtra("diff"));
	}

	@Test
	public void aDeliveredPackageCannotBeTenderedAgain() {
		AllPackages all = open(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), R.id.AllPackages_ll);
		search(all, R.id.packages_trackingnumber_textfield, "IT1000001");
		assertEquals("Delivered", rows(all).get(0).status);
		swipeTap(all, "Tender");
		// Tapping Tender on a delivered package raises this alert instead of opening the tender
		// screen.
		assertEquals("Status couldn't be changed once it is delivered", lastAlert());
		Intent intent = shadowOf(all).getNextStartedActivity();
		// Component-less intents are skipped; any remaining intent would be a screen start, so the
		// queue must be empty.
		while (intent != null && intent.getComponent() == null) {
			intent = shadowOf(all).getNextStartedActivity();
		}
		assertNull(intent);
	}

	@Test
	public void myPackagesListsTheUsersWorkAndAnItemOpensTheEditScreen() {
		// The My Packages tile opens the same `AllPackages` class, told apart only by its heading.
		AllPackages mine = open(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD), R.id.MyWorklog_ll);
		assertEquals("My Packages", text(mine, R.id.allpackages_heading_textview));
		List<String> numbers = numbers(mine);
		assertTrue(numbers.toString(), numbers.containsAll(List.of("IT1000002", "IT1000003", "IT1000004")));
		assertFalse(numbers.contains("IT1000006"));

		ListView list = mine.findViewById(R.id.allpackages_listView);
		// `numbers` reads the adapter in order, so the index in that list is also the adapter
		// position.
		int position = numbers.indexOf("IT1000003");
		// `performItemClick` is given a freshly built row view and the same value for position and
		// id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Researchapackage edit = next(mine, Researchapackage.class);
		// -1 is only a default, so a missing operation_key fails the check; the value 2 goes with
		// the "Edit a Package" header.
		assertEquals(2, edit.getIntent().getIntExtra("operation_key", -1));
		assertEquals("Edit a Package", text(edit, R.id.research_a_package_header));
		assertEquals("IT1000003", text(edit, R.id.researchapackage_trackingnumbr_textfield));
	}

	// ------------------------------------------------------------------ helpers

	/** Opens the list from its main menu tile and waits for the first page. */
	static AllPackages open(MainActivity main, int tile) {
		main.findViewById(tile).performClick();
		AllPackages all = next(main, AllPackages.class);
		loaded(all);
		return all;
	}

	static void loaded(AllPackages all) {
		View loader = all.findViewById(R.id.loader_inflator);
		// The loader must eventually be hidden, or `waitFor` fails; every list change goes through
		// here.
		waitFor("the package list", () -> loader.getVisibility() == View.GONE);
	}

	static String text(android.app.Activity activity, int id) {
		// The view with that id must be a TextView, or the cast throws.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The rows the list shows. */
	static List<Row> rows(AllPackages all) {
		ListView list = all.findViewById(R.id.allpackages_listView);
		List<Row> rows = new ArrayList<>();
		// A hidden list yields no rows, so the tests see an empty result rather than the adapter's
		// leftover content.
		if (list.getVisibility() != View.VISIBLE) {
			return rows;
		}
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView builds each row from the adapter's data, whether or not that row
			// is currently on screen.
			View view = list.getAdapter().getView(i, null, list);
			Row row = new Row();
			row.number = ((TextView) view.findViewById(R.id.allpackages_deliver_listview_inflator_internal_orderid_textview)).getText().toString();
			row.carrier = ((TextView) view.findViewById(R.id.allpackages_deliver_listview_inflator_carrier_textview)).getText().toString();
			row.status = ((TextView) view.findViewById(R.id.allpackages_deliver_listview_inflator_shipping_status_textview)).getText().toString();
			row.name = ((TextView) view.findViewById(R.id.allpackages_deliver_listview_inflator_internal_name_textview)).getText().toString();
			row.updated = ((TextView) view.findViewById(R.id.allpackages_deliver_listview_inflator_deliverd_date_textview)).getText().toString();
			rows.add(row);
		}
		return rows;
	}

	static List<String> numbers(AllPackages all) {
		List<String> numbers = new ArrayList<>();
		for (Row row : rows(all)) {
			numbers.add(row.number);
		}
		return numbers;
	}

	/** Opens a filter's popup and picks the entry with that label, then waits for the list. */
	static void pick(AllPackages all, int button, String label) {
		all.findViewById(button).performClick();
		// The popup is read through the activity's `popupWindow` field and must be showing right
		// after the tap.
		assertTrue(label + "'s popup", all.popupWindow.isShowing());
		ListView popup = all.popupWindow.getContentView().findViewById(R.id.popup_listView);
		for (int i = 0; i < popup.getAdapter().getCount(); i++) {
			// Entries are matched by their `toString()`, so the label must equal it exactly.
			if (popup.getAdapter().getItem(i).toString().equals(label)) {
				popup.performItemClick(popup.getAdapter().getView(i, null, popup), i, i);
				loaded(all);
				// Once a choice is made, the filter button shows the chosen label as its text.
				assertEquals(label, text(all, button));
				return;
			}
		}
		throw new AssertionError("no " + label + " in the popup");
	}

	static void close(AllPackages all, int closeButton) {
		all.findViewById(closeButton).performClick();
		loaded(all);
	}

	/** Types into a search field and presses Enter there. */
	static void search(AllPackages all, int field, String value) {
		EditText edit = all.findViewById(field);
		edit.setText(value);
		// Only the ACTION_DOWN of Enter is dispatched, and that key press triggers the search.
		edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		loaded(all);
	}

	/** Taps the swipe menu button with that title on the first row. */
	static void swipeTap(AllPackages all, String title) {
		ListView list = all.findViewById(R.id.allpackages_listView);
		// Unlike the other `swipeTap`, this one uses the on-screen child views, so it waits until
		// the list has laid out at least one row.
		waitFor("the list's rows", () -> list.getChildCount() > 0);
		// Only the first visible row is used, so callers narrow the list with a search beforehand.
		ViewGroup row = (ViewGroup) list.getChildAt(0);
		View cell = find(row, title);
		if (cell == null) {
			throw new AssertionError("no " + title + " in the swipe menu");
		}
		((View) cell.getParent()).performClick();
	}


	/** The next screen the list started (permission requests left out). */
	static Intent started(AllPackages all, Class<?> screen) {
		// `getNextStartedActivity` removes each intent from the queue, so later calls see only
		// newer starts; an empty queue throws at the class check.
		Intent intent = shadowOf(all).getNextStartedActivity();
		while (intent != null && intent.getComponent() == null) {
			intent = shadowOf(all).getNextStartedActivity();
		}
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
