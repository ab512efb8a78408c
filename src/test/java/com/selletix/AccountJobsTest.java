/*
 * Drives the account screens under Robolectric as a user would: each test clicks buttons on real
 * activities, which talk to the backend, and then checks the screen that opens or the alert that
 * shows. The helpers at the end bundle the repeated steps: filling forms, reaching the
 * registration, forgot-password and change-password screens, catching the SweetAlertDialog a click
 * brings up, and handing a picker's result back by hand. Tests that change a password set it back
 * in a finally block, so the shared sign-in constants keep working for later tests.
 */
package com.selletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Account jobs: log in, companies, sign out, register, forgot and change password. */
public class AccountJobsTest extends AppTest {

	/**
	 * A user of two companies; its password is changed during one test and set back at the end of
	 * that test.
	 */
	static final String MULTI_USER = "marcus.reyes@northgate.example";
	static final String MULTI_PASSWORD = "Gateway77";

	// ---- log in ----

	@Test
	public void loginWithEmptyEmailIsRefused() {
		// This alert is compared as literal text, while the other field checks use string
		// resources.
		assertEquals("Email Address/Phone No", loginMistake("", OPERATIONS_PASSWORD));
	}

	@Test
	public void loginWithInvalidEmailIsRefused() {
		assertEquals(context().getString(R.string.validEmailID), loginMistake("olivia.grant@", OPERATIONS_PASSWORD));
	}

	@Test
	public void loginWithEmptyPasswordIsRefused() {
		assertEquals(context().getString(R.string.enterpassword), loginMistake(OPERATIONS_USER, ""));
	}

	@Test
	public void loginWithWrongPasswordShowsTheBackendError() {
		// This text comes from the backend's reply, so it can only be read after the request has
		// answered, which loginMistake waits for.
		assertEquals("The password is incorrect", loginMistake(OPERATIONS_USER, "Harbor1999"));
	}

	@Test
	public void userOfSeveralCompaniesPicksOneAndSwitchesFromSettings() {
		User_login login = loginScreen();
		signIn(login, MULTI_USER, MULTI_PASSWORD);
		CompanyUserLogin companies = next(login, CompanyUserLogin.class);
		ListView list = companies.findViewById(R.id.company_id_list);
		// Both companies are listed: row 0 is picked now and row 1 after the switch.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Northgate Medical Campus", rowText(list, 0));
		assertEquals("Cedar Valley Schools", rowText(list, 1));

		// The click goes to a row view that the adapter builds, not through the ListView.
		list.getAdapter().getView(0, null, list).performClick();
		MainActivity main = next(companies, MainActivity.class);
		User_profile profile = settings(main);
		assertEquals("Northgate Medical Campus", text(profile, R.id.user_profile_company));

		// The switch logs in with the password the account has now.
		confirm(changePassword(profile, MULTI_PASSWORD, "Gateway2025x", "Gateway2025x"));
		// From here on the account has the new password, which the finally block gives as the old
		// one when it restores.
		try {
			profile.findViewById(R.id.user_profile_switchcompany_ll).performClick();
			CompanyUserLogin switcher = next(profile, CompanyUserLogin.class);
			ListView again = switcher.findViewById(R.id.company_id_list);
			again.getAdapter().getView(1, null, again).performClick();
			profile = settings(next(switcher, MainActivity.class));
			assertEquals("Cedar Valley Schools", text(profile, R.id.user_profile_company));

			// A later start logs straight into the saved company.
			CompanyUserLogin saved = next(Robolectric.buildActivity(Splashscreen.class).setup().get(), CompanyUserLogin.class);
			// No row is clicked this time; the profile shows the company picked last.
			assertEquals("Cedar Valley Schools", text(settings(next(saved, MainActivity.class)), R.id.user_profile_company));
		} finally {
			// profile is the second company's screen if the switch worked, otherwise the first;
			// both sessions use the changed password.
			confirm(changePassword(profile, "Gateway2025x", MULTI_PASSWORD, MULTI_PASSWORD));
		}
	}

	// ---- sign out ----

	@Test
	public void signOutReturnsToLoginAndForgetsTheLogin() {
		User_profile profile = settings(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		profile.findViewById(R.id.user_profile_signout_button).performClick();
		User_login login = next(profile, User_login.class);
		// Sign-out leaves the e-mail filled in, and the fresh splash that follows opens the login
		// screen, showing the login itself was not kept.
		assertEquals(OPERATIONS_USER, text(login, R.id.login_emailid_textfield));

		Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
		next(splash, User_login.class);
	}

	// ---- register ----

	@Test
	public void registerPersonalAccount() {
		Registration registration = registrationScreen();
		// A personal account goes through with no company name and no user count, both of which a
		// business registration needs.
		registration.findViewById(R.id.personal_button).performClick();
		fillRegistration(registration, "", "Ines", "Moreno", "ines.moreno@ridgeway.example", "5125550142");
		pickCountry(registration, "India");
		assertEquals("India", text(registration, R.id.country_textfield));
		registered(registration, "ines.moreno@ridgeway.example");
	}

	@Test
	public void registerBusinessAccount() {
		Registration registration = registrationScreen();
		fillRegistration(registration, "Fernbrook Labs", "Noah", "Berg", "noah.berg@fernbrook.example", "4155550178");
		// Row 2 of the user-count spinner; registrationMistake uses row 1.
		chooseUsers(registration, 2);
		pickCountry(registration, "United States");
		registered(registration, "noah.berg@fernbrook.example");
	}

	@Test
	public void registrationWithoutCompanyNameIsRefused() {
		// Each refusal below fills a full business form and empties one field; registrationMistake
		// returns the alert shown.
		assertEquals(context().getString(R.string.entercompanyname), registrationMistake(R.id.company_name_textfield));
	}

	@Test
	public void registrationWithoutNumberOfUsersIsRefused() {
		assertEquals(context().getString(R.string.enternumberofusers), registrationMistake(R.id.num_of_users_textfield));
	}

	@Test
	public void registrationWithoutFirstNameIsRefused() {
		assertEquals(context().getString(R.string.enterfirstname), registrationMistake(R.id.firstname_textfield));
	}

	@Test
	public void registrationWithoutLastNameIsRefused() {
		assertEquals(context().getString(R.string.enterlastname), registrationMistake(R.id.lastname_textfield));
	}

	@Test
	public void registrationWithoutEmailIsRefused() {
		assertEquals(context().getString(R.string.enteraddress), registrationMistake(R.id.email_address_textfield));
	}

	@Test
	public void registrationWithoutCountryIsRefused() {
		assertEquals(context().getString(R.string.validCountry), registrationMistake(R.id.country_textfield));
	}

	@Test
	public void registrationWithoutPhoneIsRefused() {
		assertEquals(context().getString(R.string.enterphonenumber), registrationMistake(R.id.phone_textfield));
	}

	// ---- forgot password ----

	@Test
	public void forgotPasswordSendsTheResetMail() {
		ForgotPasswordActivity forgot = forgotScreen(loginScreen());
		type(forgot, R.id.forgotpwd_emailid_textfield, OPERATIONS_USER);
		SweetAlertDialog done = clickForAnswer(forgot.findViewById(R.id.reset_button));
		// The success text is read from the dialog, while the refusal below is read through
		// lastAlert.
		assertEquals("Please check your Email to reset password", content(done));
		confirm(done);
		next(forgot, User_login.class);
	}

	@Test
	public void forgotPasswordWithNeitherEmailNorPhoneIsRefused() {
		ForgotPasswordActivity forgot = forgotScreen(loginScreen());
		// A value that is neither an address nor digits.
		type(forgot, R.id.forgotpwd_emailid_textfield, "olivia grant");
		forgot.findViewById(R.id.reset_button).performClick();
		assertEquals("Please enter valid email Id or Phone number", lastAlert());
	}

	// ---- change password ----

	@Test
	public void changedPasswordIsTheOneThatLogsIn() {
		mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
		// A new start of the program, with the stored login.
		User_login.text = null;
		// With both statics cleared, the splash has only the stored login to go on.
		com.zenvatec.Application_holder.username = null;
		User_profile profile = settings(next(Robolectric.buildActivity(Splashscreen.class).setup().get(), MainActivity.class));
		// The change runs in the session opened from the stored login.
		SweetAlertDialog done = changePassword(profile, OPERATIONS_PASSWORD, "Harbor2025x", "Harbor2025x");
		assertEquals("Password changed successfully", content(done));
		confirm(done);
		try {
			profile.findViewById(R.id.user_profile_signout_button).performClick();
			User_login login = next(profile, User_login.class);
			signIn(login, OPERATIONS_USER, OPERATIONS_PASSWORD);
			// The refusal shows only after the backend answers, so the test waits for an alert
			// before reading it.
			waitFor("an alert", () -> lastAlert() != null);
			assertEquals("The password is incorrect", lastAlert());
			signIn(login, OPERATIONS_USER, "Harbor2025x");
			// profile now belongs to the session signed in with the new password, the one the
			// finally block restores from.
			profile = settings(next(login, MainActivity.class));
		} finally {
			confirm(changePassword(profile, "Harbor2025x", OPERATIONS_PASSWORD, OPERATIONS_PASSWORD));
		}
	}

	@Test
	public void changePasswordWithWrongOldPasswordShowsTheBackendMessage() {
		User_profile profile = settings(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		// A wrong old password passes the screen's checks and is refused by the backend, whose
		// text shows in the dialog.
		assertEquals("The old password is incorrect", content(changePassword(profile, "Harbor1999", "Harbor2025x", "Harbor2025x")));
	}

	@Test
	public void changePasswordWithoutOldPasswordIsRefused() {
		assertEquals(context().getString(R.string.old_password), changePasswordMistake("", "Harbor2025x", "Harbor2025x"));
	}

	@Test
	public void changePasswordWithoutNewPasswordIsRefused() {
		assertEquals(context().getString(R.string.enterverifypassword), changePasswordMistake(OPERATIONS_PASSWORD, "", "Harbor2025x"));
	}

	@Test
	public void changePasswordWithoutConfirmationIsRefused() {
		assertEquals(context().getString(R.string.enterconfirmverifypassword), changePasswordMistake(OPERATIONS_PASSWORD, "Harbor2025x", ""));
	}

	@Test
	public void changePasswordWithDifferentConfirmationIsRefused() {
		// The two new values differ only in their last character.
		assertEquals(context().getString(R.string.password_confrm_match), changePasswordMistake(OPERATIONS_PASSWORD, "Harbor2025x", "Harbor2025y"));
	}

	@Test
	public void changePasswordShorterThanSevenIsRefused() {
		// Harb25 has six characters, one below the required seven.
		assertEquals("New passowrd should contain atleast 7 characters", changePasswordMistake(OPERATIONS_PASSWORD, "Harb25", "Harb25"));
	}

	@Test
	public void changePasswordWithoutDigitOrUppercaseIsRefused() {
		// harborside has ten characters, enough for the length check, but neither a digit nor a
		// capital letter.
		assertEquals("Password should contain atleast one Number and Uppercase Character", changePasswordMistake(OPERATIONS_PASSWORD, "harborside", "harborside"));
	}

	// ---- helpers ----

	static Registration registrationScreen() {
		User_login login = loginScreen();
		login.findViewById(R.id.registration_button).performClick();
		return next(login, Registration.class);
	}

	/**
	 * Fills only the text fields; the user count and country are set by their own helpers.
	 */
	static void fillRegistration(Registration registration, String company, String first, String last, String email, String phone) {
		type(registration, R.id.company_name_textfield, company);
		type(registration, R.id.firstname_textfield, first);
		type(registration, R.id.lastname_textfield, last);
		type(registration, R.id.email_address_textfield, email);
		type(registration, R.id.phone_textfield, phone);
	}

	/** Picks the row of the user-count spinner. */
	static void chooseUsers(Registration registration, int row) {
		android.widget.Spinner users = registration.findViewById(R.id.num_of_users_textfield);
		users.setSelection(row);
		// The screen's selection listener is also called by hand, with the row as both position
		// and id.
		users.getOnItemSelectedListener().onItemSelected(users, null, row, row);
	}

	/** The country field opens the Countries picker; a tap on the country's row comes back. */
	static void pickCountry(Registration registration, String country) {
		registration.findViewById(R.id.country_textfield).performClick();
		Countries countries = next(registration, Countries.class);
		ListView list = countries.findViewById(R.id.countries_listView);
		int row = 0;
		// Scans rows until the country name matches exactly; a name not in the list is never
		// found, and the scan runs past the last row.
		while (!((com.lorvaren.CountriesGetSet) list.getAdapter().getItem(row)).getCountry().equals(country)) {
			row++;
		}
		// A null view is passed, and the list's item listener gets the row as both position and
		// id.
		list.performItemClick(null, row, row);
		// The picker finishes itself on the click, and handBack then gives its result to the
		// registration screen.
		assertTrue(countries.isFinishing());
		handBack(registration, countries.getIntent(), countries);
	}

	/** Creates the account; the stand-in then knows the e-mail: a reset mail can be asked for it. */
	static void registered(Registration registration, String email) {
		SweetAlertDialog done = clickForAnswer(registration.findViewById(R.id.userinfo_save_button));
		// Only the start of the title is checked, and the full title is the failure message, so a
		// mismatch shows what was displayed.
		assertTrue(title(done), title(done).startsWith("Registration successful"));
		confirm(done);
		// The forgot-password screen then accepts the new address, which checks that the account
		// exists.
		ForgotPasswordActivity forgot = forgotScreen(next(registration, User_login.class));
		type(forgot, R.id.forgotpwd_emailid_textfield, email);
		assertEquals("Please check your Email to reset password", content(clickForAnswer(forgot.findViewById(R.id.reset_button))));
	}

	/** A business registration with every field filled but the one given; the alert shown. */
	static String registrationMistake(int emptyField) {
		Registration registration = registrationScreen();
		fillRegistration(registration, "Fernbrook Labs", "Noah", "Berg", "noah.berg@fernbrook.example", "4155550178");
		type(registration, R.id.country_textfield, "United States");
		// The user count is a spinner that only helpers set, so in that case it is left unchosen;
		// every other case picks row 1 and then clears its own field.
		if (emptyField != R.id.num_of_users_textfield) {
			chooseUsers(registration, 1);
			// In the country case this clears the text typed above.
			type(registration, emptyField, "");
		}
		registration.findViewById(R.id.userinfo_save_button).performClick();
		return lastAlert();
	}

	static ForgotPasswordActivity forgotScreen(User_login login) {
		login.findViewById(R.id.forgot_button).performClick();
		return next(login, ForgotPasswordActivity.class);
	}

	/** Settings → change password with the three values; the dialog the answer shows. */
	static SweetAlertDialog changePassword(User_profile profile, String old, String nw, String confirm) {
		Changepassword change = changePasswordScreen(profile, old, nw, confirm);
		return clickForAnswer(change.findViewById(R.id.changepass_save_button));
	}

	static String changePasswordMistake(String old, String nw, String confirm) {
		User_profile profile = settings(mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD));
		Changepassword change = changePasswordScreen(profile, old, nw, confirm);
		// Clicked without waiting for a dialog, since a refused form is read through lastAlert
		// instead.
		change.findViewById(R.id.changepass_save_button).performClick();
		return lastAlert();
	}

	static Changepassword changePasswordScreen(User_profile profile, String old, String nw, String confirm) {
		profile.findViewById(R.id.user_profile_changepassword_ll).performClick();
		Changepassword change = next(profile, Changepassword.class);
		type(change, R.id.changepassword_oldpassword_textfield, old);
		type(change, R.id.changepassword_newpassword_textfield, nw);
		type(change, R.id.changepassword_confirmnewpassword_textfield, confirm);
		return change;
	}


	/** Signs in from the program's start with the given values; the alert the login screen shows. */
	static String loginMistake(String email, String password) {
		User_login login = loginScreen();
		signIn(login, email, password);
		// Some refusals come only after a backend reply, so the helper waits for any alert.
		waitFor("an alert", () -> lastAlert() != null);
		// A refusal must start no activity.
		assertTrue(shadowOf(login).peekNextStartedActivity() == null);
		return lastAlert();
	}

	/** The main menu's settings button: the profile screen, once it shows the profile. */
	static User_profile settings(MainActivity main) {
		return profileScreen(main).get();
	}

	/** As settings(), keeping the profile screen's lifecycle at hand. */
	static ActivityController<User_profile> profileScreen(MainActivity main) {
		main.findViewById(R.id.navigatelogin_settings_button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The settings button must start User_profile, which is then built from that very intent.
		assertEquals(User_profile.class.getName(), intent.getComponent().getClassName());
		ActivityController<User_profile> profile = Robolectric.buildActivity(User_profile.class, intent).setup();
		// The e-mail field fills only after the profile request answers, so a non-empty field
		// marks the screen ready.
		waitFor("the profile", () -> !text(profile.get(), R.id.user_profile_email).isEmpty());
		return profile;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String rowText(ListView list, int position) {
		android.view.ViewGroup row = (android.view.ViewGroup) list.getAdapter().getView(position, null, list);
		// The row must be a ViewGroup whose first child is the TextView holding the company name.
		return ((TextView) row.getChildAt(0)).getText().toString();
	}

	static void type(Activity activity, int id, String value) {
		((EditText) activity.findViewById(id)).setText(value);
	}

	/** Clicks the view; the SweetAlertDialog that shows after the click. */
	static SweetAlertDialog clickForAnswer(android.view.View view) {
		// Noted before the click, so that a dialog already on top is not taken for the answer.
		Dialog before = ShadowDialog.getLatestDialog();
		view.performClick();
		return sweetAlertAfter(before);
	}

	/** The SweetAlertDialog shown after the given dialog, once one shows. */
	static SweetAlertDialog sweetAlertAfter(Dialog previous) {
		// Waits for a showing SweetAlertDialog that differs from the one noted before the click.
		waitFor("a dialog", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
				&& ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
		return (SweetAlertDialog) ShadowDialog.getLatestDialog();
	}

	static String title(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.title_text)).getText().toString();
	}

	static String content(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
	}

	static void confirm(Dialog dialog) {
		dialog.findViewById(R.id.confirm_button).performClick();
		// Idling the main looper runs what the confirm click posted before the test goes on.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/** Hands the result of a screen started for a result back to the screen that started it. */
	static void handBack(Activity from, Intent request, Activity picker) {
		// Delivers the picker's result code and intent as the answer to the original request
		// intent.
		shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}
}
