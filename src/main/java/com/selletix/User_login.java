/*
 * Runs the sign-in screen, which accepts an email address or a phone number plus a password. The
 * fields can be prefilled from the "user" and "password" intent extras. Labels are switched to
 * database translations when the saved language is "1". Pressing Sign In or the keyboard's "done"
 * action runs loginValidations. That method shows the first failed check as an alert, or, when
 * every check passes and isOffline() returns false, starts Login_asynctask with the credentials
 * and the "NormalUser" type. The other buttons open registration, forgot-password and web-view
 * screens.
 */
package com.selletix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.interfaces.user_login_interface;
import com.services.Login_asynctask;
import com.zenvatec.AppPreferences;
import com.zenvatec.EmailValidator;

public class User_login extends Application_Appcompat implements
		View.OnClickListener, user_login_interface {

	private Button signIn_button, registration_button ,privacy_policy;
	private EditText login_emailid_textfield, login_password_textfield;
	private TextView forgot_button, textview_subheader;
	ImageView image_trustee;
	String savedUser, savedPassword;
	DatabaseHelper db;
	AppPreferences appPreferences;
	/**
	 * text is set on every validation attempt to the trimmed identifier. password is set only just
	 * before a login request is sent. check is never assigned in this class.
	 */
	public static String check, text, password;
	private TextView imaylinc_textview;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Forces a non-fullscreen window so the status bar stays visible on this screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.user_login);

		textview_subheader = (TextView) findViewById(R.id.textview_subheader);
		signIn_button = (Button) findViewById(R.id.signIn_button);

		signIn_button.setOnClickListener(this);

		forgot_button = (TextView) findViewById(R.id.forgot_button);

		forgot_button.setOnClickListener(this);
		image_trustee = (ImageView) findViewById(R.id.image_trustee);
		imaylinc_textview = (TextView) findViewById(R.id.imaylinc_textview);

		image_trustee.setOnClickListener(this);

		registration_button = (Button) findViewById(R.id.registration_button);
		registration_button.setOnClickListener(this);
		
		privacy_policy = (Button) findViewById(R.id.privacy_policy);
		privacy_policy.setOnClickListener(this);

		login_emailid_textfield = (EditText) findViewById(R.id.login_emailid_textfield);
		login_password_textfield = (EditText) findViewById(R.id.login_password_textfield);
		// Each extra is applied only when present, so either field can be prefilled without the
		// other.
		if (getIntent().getStringExtra("user") != null) {

			savedUser = getIntent().getStringExtra("user");
			login_emailid_textfield.setText(savedUser);

		}

		if (getIntent().getStringExtra("password") != null) {

			savedPassword = getIntent().getStringExtra("password");
			login_password_textfield.setText(savedPassword);

		}

		appPreferences = new AppPreferences(User_login.this);

		db = new DatabaseHelper(this);

		// Pressing "done" on the password field hides the keyboard and submits the login
		login_password_textfield
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						boolean handled = false;
						// Only the "done" action is consumed. Returning false for other actions
						// lets the default editor handling run.
						if (actionId == EditorInfo.IME_ACTION_DONE) {
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(
									login_password_textfield.getWindowToken(),
									0);

							loginValidations();
							handled = true;
						}
						return handled;
					}
				});

		// Inherited helper, called with these two arguments each time the screen is created.
		setSharedPreferencesData("false", "true");

		// Same rule as elsewhere: language "1" reads labels from every database row, so the last
		// row's strings win.
		if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
			if (db.getMultilanguageData() != null) {
				for (MultilanguageDataGetset getset : (db
						.getMultilanguageData())) {

					textview_subheader.setText(getset.getPACKAGE_TRACKING_MADE_EASY());
					login_emailid_textfield.setHint(getset
							.getEMAIL_OR_PHONE_NUMBER());

					login_password_textfield.setHint(getset.getPASSWORD());

					signIn_button.setText(getset.getSIGNIN());
					forgot_button.setText(getset.getFORGOT_PASSWORD());
					registration_button.setText(getset.getREGISTER()); 
					privacy_policy.setText(getset.getPRIVACY_POLICY());
				}
			}
		}
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SystemSanFranciscoDisplayRegular.ttf");
		textview_subheader.setTypeface(custom_font);
		login_emailid_textfield.setTypeface(custom_font);
		login_password_textfield.setTypeface(custom_font);
		signIn_button.setTypeface(custom_font);
		privacy_policy.setTypeface(custom_font);
		imaylinc_textview.setTypeface(custom_font);
	}

	@Override
	public void onClick(View v) {
		Intent i;

		// The trustee image and the privacy button open the same web-view activity, with type "3"
		// and "1" respectively.
		switch (v.getId()) {

		case R.id.signIn_button:
			loginValidations();
			break;
		case R.id.forgot_button:
			forgotValidations();
			break;
		case R.id.image_trustee: 
			i = new Intent(User_login.this,
					TermsAndPrivacyWebViewActivity.class);
			 i.putExtra("type", "3");
			 startActivity(i);
			 
			break;
		case R.id.registration_button:
			i = new Intent(User_login.this, Registration.class);
			startActivity(i);
			break;
		case R.id.privacy_policy:
			i = new Intent(User_login.this,
					TermsAndPrivacyWebViewActivity.class);
			 i.putExtra("type", "1");
			 startActivity(i);
			 
			break;
		}

	}
	
	 /**
	  * Calls finish() after the default back handling, which closes this screen.
	  */
	 @Override
		public void onBackPressed() {
			super.onBackPressed();
			Intent i = new Intent();
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			finish();
		}

	@Override
	public void loginValidations() {

		// text is stored before any check runs, so it holds the identifier even when validation
		// fails.
		text = login_emailid_textfield.getEditableText().toString().trim();

		// The checks run in order and stop at the first failure: empty identifier, then a bad
		// phone length, then a bad email, then an empty password. With language "1", the alert
		// call repeats once per translation row. Otherwise the empty-identifier message is a fixed
		// English string rather than a resource.
		if (login_emailid_textfield.getEditableText().toString().trim()
				.equals("")) {
			if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
				if (db.getMultilanguageData() != null) {
					for (MultilanguageDataGetset getset : (db
							.getMultilanguageData())) {
						alert_validation_message(getset
								.getPLEASE_ENTER_EMAIL_ADDRESS());

					}
				}
			} else {
				alert_validation_message("Email Address/Phone No");
			}

		} else if (text.matches("[0-9]+")
				&& (text.length() < 6 || text.length() > 13)) {
			// Numeric input is treated as a phone number and must be 6 to 13 digits
			if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
				if (db.getMultilanguageData() != null) {
					for (MultilanguageDataGetset getset : (db
							.getMultilanguageData())) {
						alert_validation_message(getset
								.getEMAIL_VALID_VALIDATION());

					}
				}
			} else {
				alert_validation_message(getResources().getString(
						R.string.validEmailID));
			}

		} else if (!text.matches("[0-9]+")
				&& new EmailValidator().validate(text) == false) {

			if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
				if (db.getMultilanguageData() != null) {
					for (MultilanguageDataGetset getset : (db
							.getMultilanguageData())) {
						alert_validation_message(getset
								.getEMAIL_VALID_VALIDATION());

					}
				}
			} else {
				alert_validation_message(getResources().getString(
						R.string.validEmailID));
			}

		} else if (login_password_textfield.getEditableText().toString().trim()
				.equals("")) {
			if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
				if (db.getMultilanguageData() != null) {
					for (MultilanguageDataGetset getset : (db
							.getMultilanguageData())) {
						alert_validation_message(getset
								.getPASSWORD_VALIDATION());

					}
				}
			} else {
				alert_validation_message(getResources().getString(
						R.string.enterpassword));
			}

		}

		else {
			// The request is sent only when both isOffline() checks return false. The two
			// preference values are saved before the request starts, so they stay set even if the
			// login later fails.
			if (!isOffline()) {
				if (!isOffline()) {
					appPreferences.savecheck("1");
					appPreferences.saveCameraCheck("true");

					password = login_password_textfield.getEditableText()
							.toString().trim();
					Login_asynctask login_asyncTask = new Login_asynctask(
							User_login.this);

					// The credentials and the "NormalUser" type are passed to the task before
					// execute starts it.
					login_asyncTask.Httprequest_AsyncLogin(
							login_emailid_textfield.getEditableText()
									.toString().trim(),
							login_password_textfield.getEditableText()
									.toString().trim(), "NormalUser");

					login_asyncTask.execute();

				}

			}

		}

	}

	@Override
	public void registerValidations() {

	}

	/**
	 * Opens the forgot-password screen and finishes this one, so going back from there does not
	 * return to this login screen.
	 */
	@Override
	public void forgotValidations() {
		Intent i = new Intent(User_login.this, ForgotPasswordActivity.class);
		startActivity(i);
		finish();

	}



}
