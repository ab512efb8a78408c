/*
 * Lets a user request a password reset by entering an email address or an all-digit phone number.
 * onCreate binds the views, makes this activity the click listener for the buttons and the trustee
 * image, optionally relabels the views from the multilanguage table, and applies a bundled font. A
 * tap on reset runs forgotValidations, which either shows an alert or hands the trimmed input to
 * ForgotAsyncTask. Both back buttons and the back key start User_login and finish this screen.
 */
package com.selletix;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.services.ForgotAsyncTask;
import com.zenvatec.AppPreferences;
import com.zenvatec.EmailValidator;

import java.util.List;

public class ForgotPasswordActivity extends Application_Appcompat implements
		View.OnClickListener {

	EditText forgotpwd_emailid_textfield;
	Button reset_button, login_back_button,backbutton,privacy_policy;
	ImageView image_trustee;
	DatabaseHelper db;
	AppPreferences appPreferences;
	TextView package_subheader,textview_subheader,enteremailid_tv1,enteremailid_tv2,imaylinc_textview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_forgot_password);
		forgotpwd_emailid_textfield = (EditText) findViewById(R.id.forgotpwd_emailid_textfield);
		reset_button = (Button) findViewById(R.id.reset_button);
		login_back_button = (Button) findViewById(R.id.login_back_button);
		backbutton = (Button) findViewById(R.id.backbutton);
		privacy_policy = (Button) findViewById(R.id.privacy_policy);
		privacy_policy.setOnClickListener(this);
		imaylinc_textview = (TextView) findViewById(R.id.imaylinc_textview);

		image_trustee = (ImageView) findViewById(R.id.image_trustee);
		image_trustee.setOnClickListener(this);

		package_subheader=(TextView)findViewById(R.id.package_subheader);
		textview_subheader=(TextView)findViewById(R.id.textview_subheader);
		enteremailid_tv1=(TextView)findViewById(R.id.enteremailid_tv1);
		enteremailid_tv2=(TextView)findViewById(R.id.enteremailid_tv2);

		reset_button.setOnClickListener(this);
		login_back_button.setOnClickListener(this);
		backbutton.setOnClickListener(this);

		appPreferences = new AppPreferences(ForgotPasswordActivity.this);
		db = new DatabaseHelper(ForgotPasswordActivity.this);

		// Labels come from the database only when the stored language selection equals "1",
		// ignoring case; otherwise the layout's own texts stay. Each row overwrites the same
		// views, so with several rows the last row's strings are shown, and with no rows the
		// layout texts remain.
		if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {

			List<MultilanguageDataGetset> multidata = null;
			multidata = db.getMultilanguageData();
			if (multidata != null) {

				for (MultilanguageDataGetset cn : multidata) {
						package_subheader.setText(cn.getPACKAGE_TRACKING_MADE_EASY());
						textview_subheader.setText(cn.getFORGOT_PASSWORD());
						forgotpwd_emailid_textfield.setHint(cn.getEMAIL_OR_PHONE_NUMBER());
						reset_button.setText(cn.getRESET_PASSWORD());
						login_back_button.setText(cn.getLOG_IN_TO_SELLETIX());
						privacy_policy.setText(cn.getPRIVACY_POLICY());
						enteremailid_tv1.setText(cn.getFORGOT_LABEL());
						enteremailid_tv2.setText(cn.getRESET_PASSWORD());
				}
			}
		}

		// The font is loaded from assets on each onCreate and set on each text view, including
		// imaylinc_textview, which gets no translated text.
		Typeface custom_font = Typeface.createFromAsset(getAssets(),
				"fonts/SystemSanFranciscoDisplayRegular.ttf");

		package_subheader.setTypeface(custom_font);
		textview_subheader.setTypeface(custom_font);
		forgotpwd_emailid_textfield.setTypeface(custom_font);
		reset_button.setTypeface(custom_font);
		login_back_button.setTypeface(custom_font);
		privacy_policy.setTypeface(custom_font);
		enteremailid_tv1.setTypeface(custom_font);
		enteremailid_tv2.setTypeface(custom_font);
		imaylinc_textview.setTypeface(custom_font);
	}

	public void forgotValidations() {

		// Input is rejected when it is blank after trimming, or when it neither passes
		// EmailValidator nor consists only of digits. For example, "5551234" passes through the
		// digit pattern, while "555-1234" fails both tests and raises the alert. The two format
		// tests see the untrimmed text, so " 5551234" fails the digit pattern.
		if (forgotpwd_emailid_textfield.getEditableText().toString().trim()
				.equals("")
				|| (!new EmailValidator().validate(forgotpwd_emailid_textfield
						.getEditableText().toString()) && !(forgotpwd_emailid_textfield
						.getEditableText().toString().matches("[0-9]+")))) {
			// The alert text follows the same language rule as the labels: with language "1", one
			// alert is raised per table row, and none if the table gives no rows.
			if (appPreferences.getSelectlanguage()
					.equalsIgnoreCase("1")) {
				List<MultilanguageDataGetset> multidata = null;
				multidata = db.getMultilanguageData();
				if (multidata != null) {
					for (MultilanguageDataGetset cn : multidata) {
						alert_validation_message(cn
								.getPLEASE_ENTER_EMAIL_ADDRESS());
					}
				}
			} else {
				alert_validation_message("Please enter valid email Id or Phone number");
			}

		} else {
			// The reset request is sent only when isOffline() returns false.
			if (!isOffline()) {
				// The task is given the trimmed input through Httprequest_Forgot before execute()
				// starts it.
				ForgotAsyncTask forgotAsyncTask = new ForgotAsyncTask(
						ForgotPasswordActivity.this);
				forgotAsyncTask.Httprequest_Forgot(forgotpwd_emailid_textfield
						.getEditableText().toString().trim());
				forgotAsyncTask
						.execute();

				}

		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.reset_button:
			forgotValidations();
			break;

		// Both back buttons open User_login and finish this activity, so the forgot screen does
		// not stay on the back stack.
		case R.id.login_back_button:

			Intent intent = new Intent(ForgotPasswordActivity.this,
					User_login.class);
			startActivity(intent);
			finish();

			break;

		case R.id.backbutton:
			Intent intentt = new Intent(ForgotPasswordActivity.this,
					User_login.class);
			startActivity(intentt);
			finish();
			break;

		// The privacy link and the trustee image open the same web view activity and differ only
		// in the "type" extra they pass.
		case R.id.privacy_policy:
			startActivity(new Intent(ForgotPasswordActivity.this, TermsAndPrivacyWebViewActivity.class)
			.putExtra("type", "1"));
			break;
		case R.id.image_trustee:
			startActivity(new Intent(ForgotPasswordActivity.this, TermsAndPrivacyWebViewActivity.class)
			.putExtra("type", "3"));
			break;
		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		// After the default back handling, User_login is started explicitly and this activity is
		// finished, the same as the back buttons.
		super.onBackPressed();

		Intent intent = new Intent(ForgotPasswordActivity.this, User_login.class);
		startActivity(intent);
		finish();
	}

}
