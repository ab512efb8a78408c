/*
 * Shows an editable profile form, prefilled from the profile held by GetProfileHandler, and sends
 * the edited values to the server. In onCreate, loadCountries parses the countries.xml asset into
 * a new Countries_handler. After that, the profile's country code is matched against
 * Countries_handler.countries_list so the field can show a country name. Tapping the country field
 * opens the Countries screen for a result, and onActivityResult puts the picked name back into the
 * field. On save, each field's trimmed text and the country code from getcountrycodes go to
 * UpdateProfileAsyncTask.
 */
package com.selletix;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalleVo.Countries_handler;
import com.TalleVo.GetProfileHandler;
import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.CountriesGetSet;
import com.lorvaren.MultilanguageDataGetset;
import com.services.UpdateProfileAsyncTask;
import com.zenvatec.AppPreferences;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class UserInformation extends Application_Appcompat implements View.OnClickListener {
	
	TextView user_information_header;
	/**
	 * These fields are static, so code elsewhere can reach them through the class name. They point
	 * at the views of the most recently created instance of this screen.
	 */
	public static EditText userinfo_firstname_textfield, userinfo_lastname_textfield, userinfo_address1_textfield, userinfo_phone_textfield, 
	userinfo_address2_textfield, userinfo_mailstop1_textfield, userinfo_building_textfield, userinfo_city_textfield,
	userinfo_state_textfield, userinfo_zip_textfield, userinfo_country_textfield, userinfo_email_textfield;
	private  Button userinfo_save_button, userinfo_back_button;
	Countries_handler countries_handler;
	DatabaseHelper db;
	AppPreferences appPreferences;
	LinearLayout layout_userinf_backbutton,layout_userinf_savebutton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_information);

		user_information_header = (TextView)findViewById(R.id.user_information_header);
		userinfo_firstname_textfield = (EditText)findViewById(R.id.userinfo_firstname_textfield);
		userinfo_lastname_textfield = (EditText)findViewById(R.id.userinfo_lastname_textfield);
		userinfo_address1_textfield = (EditText)findViewById(R.id.userinfo_address1_textfield);
		userinfo_address2_textfield = (EditText)findViewById(R.id.userinfo_address2_textfield);
		userinfo_mailstop1_textfield = (EditText)findViewById(R.id.userinfo_mailstop1_textfield);
		userinfo_building_textfield = (EditText)findViewById(R.id.userinfo_building_textfield);
		userinfo_city_textfield = (EditText)findViewById(R.id.userinfo_city_textfield);
		userinfo_state_textfield = (EditText)findViewById(R.id.userinfo_state_textfield);
		userinfo_zip_textfield = (EditText)findViewById(R.id.userinfo_zip_textfield);
		userinfo_country_textfield = (EditText)findViewById(R.id.userinfo_country_textfield);
		userinfo_phone_textfield = (EditText)findViewById(R.id.userinfo_phone_textfield);
		userinfo_email_textfield = (EditText)findViewById(R.id.userinfo_email_textfield);
		
		userinfo_save_button = (Button)findViewById(R.id.userinfo_save_button);
		userinfo_back_button = (Button)findViewById(R.id.userinfo_back_button);

		userinfo_save_button.setOnClickListener(this);
		userinfo_back_button.setOnClickListener(this);

		// Must run before the country-name lookup further down, because that lookup iterates
		// Countries_handler.countries_list after this parse.
		loadCountries();
		
		// Fields are prefilled only when a profile object exists; otherwise they keep the text
		// from the layout. Country, phone and email are filled separately further down.
		if (GetProfileHandler.getGetProfileGetSet() != null) {
			userinfo_firstname_textfield.setText(GetProfileHandler.getGetProfileGetSet().getFIRST_NAME());
			userinfo_lastname_textfield.setText(GetProfileHandler.getGetProfileGetSet().getLAST_NAME());
			userinfo_address1_textfield.setText(GetProfileHandler.getGetProfileGetSet().getADDRESS_1());
			userinfo_address2_textfield.setText(GetProfileHandler.getGetProfileGetSet().getADDRESS_2());
			userinfo_mailstop1_textfield.setText(GetProfileHandler.getGetProfileGetSet().getMAILSTOP());
			userinfo_building_textfield.setText(GetProfileHandler.getGetProfileGetSet().getBUILDING());
			userinfo_city_textfield.setText(GetProfileHandler.getGetProfileGetSet().getCITY());
			userinfo_state_textfield.setText(GetProfileHandler.getGetProfileGetSet().getSTATE());
			userinfo_zip_textfield.setText(GetProfileHandler.getGetProfileGetSet().getZIP_CODE());
		}
		appPreferences = new AppPreferences(this);
		db = new DatabaseHelper(UserInformation.this);

		// Show the country name matching the profile's country code
		if (GetProfileHandler.getGetProfileGetSet() != null) {
			// A null or empty code skips the lookup. The match ignores case, so a profile code
			// "us" selects an entry whose code is "US". The loop has no break, so if several
			// entries match, the field ends up with the last one's name.
			if (GetProfileHandler.getGetProfileGetSet().getCOUNTRY_CODE() != null && 
					!GetProfileHandler.getGetProfileGetSet().getCOUNTRY_CODE().equalsIgnoreCase("")) {
				for (CountriesGetSet countrygetset : (Countries_handler.countries_list)) {
					if (countrygetset.getCountryCode().equalsIgnoreCase(
							GetProfileHandler.getGetProfileGetSet()
							.getCOUNTRY_CODE())) {
						userinfo_country_textfield.setText(countrygetset.getCountry());
					}
				}
			}
		}


		// Clicks on the country field go to onClick, which opens the country picker.
		userinfo_country_textfield.setOnClickListener(this);

		if (GetProfileHandler.getGetProfileGetSet() != null) {
			userinfo_phone_textfield.setText(GetProfileHandler.getGetProfileGetSet().getPHONE());
			userinfo_email_textfield.setText(GetProfileHandler.getGetProfileGetSet().getEMAIL());
		}
		
		// With language "1", labels and hints come from the database rows. Each row overwrites the
		// previous one, so the last row's strings remain on screen. Any other language value keeps
		// the layout's own labels.
		if (appPreferences
				.getSelectlanguage().equalsIgnoreCase("1")) {
			if (db.getMultilanguageData() != null) {
				for (MultilanguageDataGetset getset : (db
						.getMultilanguageData())) {
					user_information_header.setText(getset.getUSER_INFO());
					userinfo_firstname_textfield.setHint(getset.getFIRST_NAME());
					userinfo_lastname_textfield.setHint(getset.getLAST_NAME());
					userinfo_address1_textfield.setHint(getset.getADDRESS1());
					userinfo_address2_textfield.setHint(getset.getADDRESS2());
					userinfo_mailstop1_textfield.setHint(getset.getMAILSTOP());
					userinfo_building_textfield.setHint(getset.getBUILDING());
					userinfo_city_textfield.setHint(getset.getCITY());
					userinfo_state_textfield.setHint(getset.getSTATE()); 
					userinfo_zip_textfield.setHint(getset.getZIPCODE());	 
					userinfo_country_textfield.setHint(getset.getCOUNTRY());
					userinfo_phone_textfield.setHint(getset.getPHONE());
					userinfo_email_textfield.setHint(getset.getEMAIL_OR_PHONE_NUMBER()); 
				}
			}
		}
		
		
		// The regular face is applied to every input field, and the semibold face only to the
		// header.
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SystemSanFranciscoDisplayRegular.ttf");
		userinfo_firstname_textfield.setTypeface(custom_font);
		userinfo_lastname_textfield.setTypeface(custom_font);
		userinfo_address1_textfield.setTypeface(custom_font);
		userinfo_address2_textfield.setTypeface(custom_font);
		userinfo_mailstop1_textfield.setTypeface(custom_font);
		userinfo_building_textfield.setTypeface(custom_font);
		userinfo_email_textfield.setTypeface(custom_font);
		userinfo_city_textfield.setTypeface(custom_font);
		userinfo_state_textfield.setTypeface(custom_font);
		userinfo_zip_textfield.setTypeface(custom_font);
		userinfo_country_textfield.setTypeface(custom_font);
		userinfo_phone_textfield.setTypeface(custom_font);
		
		Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
		user_information_header.setTypeface(custombold_font);
		
	}
	
	/**
	 * Ties the startActivityForResult call in onClick to the request-code check in
	 * onActivityResult.
	 */
	private final int COUNTRIES_SHIPFROM_CALLBACK = 11;

	/**
	 * Opens assets/countries.xml and feeds it through a SAX XMLReader, with countries_handler as
	 * the content handler. Any exception while opening or parsing is caught and ignored, so
	 * onCreate carries on either way.
	 */
	private void loadCountries() {
		try {
			AssetManager assetManager = getBaseContext().getAssets();
			InputStream is = assetManager
					.open("countries.xml");

			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();

			countries_handler = new Countries_handler();

			xr.setContentHandler(countries_handler);
			InputSource inStream = new InputSource(is);
			xr.parse(inStream);

		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		// Save, back and the country field are the only views registered with this listener.
		switch(v.getId()){
		
		case R.id.userinfo_save_button:
			updateUserInfoValidations();
			break;
			
		case R.id.userinfo_back_button:
			onBackPressed();
			break;
			
		case R.id.userinfo_country_textfield:
			Intent i = new Intent(UserInformation.this, Countries.class);
			startActivityForResult(i, COUNTRIES_SHIPFROM_CALLBACK);
			break;
		
		}
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker, or a result with another request code, leaves the country field
		// unchanged.
		if (requestCode == COUNTRIES_SHIPFROM_CALLBACK
				&& resultCode == RESULT_OK) {
			// The field then holds the country name from the "cList" extra. Save sends its
			// country code.
			userinfo_country_textfield.setText(data.getStringExtra("cList"));
		}
	}

	/**
	 * Builds the profile update from the trimmed field text. The request is only sent when
	 * isOffline() returns false.
	 */
	private void updateUserInfoValidations() {
			
		// Field text is read at the moment Save is pressed. The employee id, company and role come
		// from LoginHandler.userDetailsGetSet, which must be non-null here or a
		// NullPointerException is thrown. The arguments are positional: id, first name, last name,
		// address 1, address 2, mailstop, building, city, state, zip, country code, phone, email,
		// company, role. Reordering them sends values into the wrong slots.
		if(!isOffline()){
			UpdateProfileAsyncTask updateprofileasynctask = new UpdateProfileAsyncTask(UserInformation.this);
		updateprofileasynctask.updateProfile_Asynccall(LoginHandler.userDetailsGetSet.getAUTOEMP_ID().toString().trim(),
			userinfo_firstname_textfield.getEditableText().toString().trim(),
			userinfo_lastname_textfield.getEditableText().toString().trim(),
			userinfo_address1_textfield.getEditableText().toString().trim(),
			userinfo_address2_textfield.getEditableText().toString().trim(),
			userinfo_mailstop1_textfield.getEditableText().toString().trim(),
			userinfo_building_textfield.getEditableText().toString().trim(),
			userinfo_city_textfield.getEditableText().toString().trim(),
			userinfo_state_textfield.getEditableText().toString().trim(),
			userinfo_zip_textfield.getEditableText().toString().trim(),
			getcountrycodes(userinfo_country_textfield.getEditableText().toString().trim()),
			userinfo_phone_textfield.getEditableText().toString().trim(),
			
			userinfo_email_textfield.getEditableText().toString().trim(),
			LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY().toString().trim(),
			LoginHandler.userDetailsGetSet.getROLE_ID().toString().trim());
			// execute is only reached after updateProfile_Asynccall has handed over all the
			// values, and isOffline() is checked again just before the task starts.
			if (!isOffline()) {
		updateprofileasynctask.execute();
		}
	}
		
	}
	

	/**
	 * Delegates to the default back behaviour, which leaves this screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
