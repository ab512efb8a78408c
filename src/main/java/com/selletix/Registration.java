/*
 * Collects sign-up details for a business or a personal account, checks them field by field, and
 * sends them as a SOAP Register request through Registration_asynctask. The radio group sets the
 * shared type field to "BS" or "PS". That value decides which inputs are shown, which operation is
 * sent and which checks validateInput runs. The spinner listener stores the user-count value in
 * item. The country name comes back from the Countries screen, and countryList, built from a JSON
 * asset in onCreate, turns that name into a dialing code when the request is built. When the
 * selected-language preference is "1", labels, hints and validation messages come from the
 * multilanguage rows in DatabaseHelper instead of string resources.
 */
package com.selletix;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.TalleVo.Countries_handler;
import com.database.DatabaseHelper;
import com.lorvaren.CountryModel;
import com.lorvaren.MultilanguageDataGetset;
import com.services.Registration_asynctask;
import com.zenvatec.AppPreferences;
import com.zenvatec.EmailValidator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class Registration extends Application_Appcompat implements View.OnClickListener,AdapterView.OnItemSelectedListener{
	EditText firstname_textfield,lastname_textfield,email_address_textfield,company_name_textfield,
	job_title_textfield,phone_textfield;
	Spinner num_of_users_textfield;
	TextView country_textfield,account_policy,txt_privacy_terms,registration_subheader;
	Button backbutton,userinfo_save_button,alreadyhaveaccount;
	RadioGroup radio_group;
	
	RadioButton business_button,personal_button;
	
	/**
	 * type starts as "BS" to match the business button checked in onCreate. operation,
	 * companyName, item and dialingCode are filled by the listeners and validateInput, and they
	 * keep their last values between submit attempts.
	 */
	String type="BS", operation = "",dialingCode="",companyName="",item="";
	Countries_handler countries_handler;
	/**
	 * Static, so every instance shares it. countries() assigns a fresh list only after the asset
	 * has parsed and its "Country codes" array was found.
	 */
	public static ArrayList<CountryModel> countryList;
	AppPreferences appPreferences;
	DatabaseHelper db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration);
		
		//initialisation of xml components
		
		firstname_textfield = (EditText) findViewById(R.id.firstname_textfield);
		lastname_textfield = (EditText) findViewById(R.id.lastname_textfield);
		email_address_textfield = (EditText) findViewById(R.id.email_address_textfield);
		company_name_textfield = (EditText) findViewById(R.id.company_name_textfield);
		job_title_textfield = (EditText) findViewById(R.id.job_title_textfield);
		phone_textfield = (EditText) findViewById(R.id.phone_textfield);
		num_of_users_textfield = (Spinner) findViewById(R.id.num_of_users_textfield);
		country_textfield = (TextView) findViewById(R.id.country_textfield);
		business_button = (RadioButton) findViewById(R.id.business_button);
		userinfo_save_button = (Button) findViewById(R.id.userinfo_save_button);
		radio_group = (RadioGroup) findViewById(R.id.radio_group);
		backbutton = (Button) findViewById(R.id.cancelbutton);
		
		//on Click Listeners used
		
		backbutton.setOnClickListener(this);
		userinfo_save_button.setOnClickListener(this);
		country_textfield.setOnClickListener(this);
		
		account_policy = (TextView) findViewById(R.id.account_policy);
		txt_privacy_terms = (TextView) findViewById(R.id.txt_privacy_terms);
		registration_subheader = (TextView) findViewById(R.id.registration_subheader);
		personal_button = (RadioButton) findViewById(R.id.personal_button);
		
		// The change listener is attached after this call, so checking business here does not fire
		// it; type already holds the matching "BS" default.
		business_button.setChecked(true);	//Setting radio button as checked (first time)
		
		appPreferences = new AppPreferences(this);	//Preference variable access
		db = new DatabaseHelper(this);				//Database variable access
		
		//Listeners for Radio buttons
		radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				 RadioButton rb=(RadioButton)findViewById(checkedId);
				// Matching is on the button id, so the visible label does not affect the type.
				if(checkedId == R.id.personal_button)
				{
					type="PS";
					// Personal accounts hide the company and user-count inputs, and validateInput
					// skips their checks for this type.
					company_name_textfield.setVisibility(View.GONE);
					num_of_users_textfield.setVisibility(View.GONE);
				}
				else
				{
					type="BS";
					company_name_textfield.setVisibility(View.VISIBLE);
					num_of_users_textfield.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		//Listener for spinner
		num_of_users_textfield.setOnItemSelectedListener(this);
       // Spinner Drop down elements
		
		List<String> categories = new ArrayList<String>();
		// Index 0 is a placeholder. onItemSelected maps it to an empty item, which validateInput
		// rejects for business accounts.
		categories.add("Select No. of Users");
      categories.add("1 - 500 Users");
      categories.add("500 - 1500 Users");
      categories.add("1500 - 3000 Users");
      categories.add("3000 - 5000 Users");
      categories.add(">5000 Users");
		
		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinner_text, categories);
		
		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// attaching data adapter to spinner
		num_of_users_textfield.setAdapter(dataAdapter);				
		
		// countries() fills countryList for the dialing-code lookup at submit time, and
		// loadCountries() parses the XML asset into countries_handler.
		countries();
		loadCountries();				//load the countries in country dialog
		
		// Default English text. It is replaced below when localized rows exist.
		account_policy.setText("By clicking "+'"'+"Create Account"+'"'+" , you agree to Examplesoft's Terms and Conditions and Privacy Policy." );
		
		//Adding values from database
		
		if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
		 {
			 // Each row returned writes the same labels again, so the last row's values are the
			 // ones left on screen.
			 if(db.getMultilanguageData()!= null)
			  {
			   for(MultilanguageDataGetset multilanguageDataGetset: db.getMultilanguageData()) {
			    
				   txt_privacy_terms.setText(multilanguageDataGetset.getREGISTRATION());
				   registration_subheader.setText(multilanguageDataGetset.getREGISTRATION_LABEL());
				   business_button.setText(multilanguageDataGetset.getBUSINESS());
				   personal_button.setText(multilanguageDataGetset.getPERSONAL());
				   firstname_textfield.setHint(multilanguageDataGetset.getFIRST_NAME());
				   lastname_textfield.setHint(multilanguageDataGetset.getLAST_NAME());
				   email_address_textfield.setHint(multilanguageDataGetset.getEMAIL());
				   company_name_textfield.setHint(multilanguageDataGetset.getCOMPANY_NAME());
				   job_title_textfield.setHint(multilanguageDataGetset.getJOB_TITLE());
				   country_textfield.setHint(multilanguageDataGetset.getSELECT_COUNTRY());
				   phone_textfield.setHint(multilanguageDataGetset.getPHONE());
				   num_of_users_textfield.setPrompt(multilanguageDataGetset.getSELECT_NO_OF_USERS());
				   account_policy.setText(multilanguageDataGetset.getTERMS_AND_CONDITIONS_LABEL());
				   userinfo_save_button.setText(multilanguageDataGetset.getCREATE_ACCOUNT());
			   
			
			   }
			  }
		 }
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) 
	{
		// Maps the spinner index to the EmpCount value that is sent. For example, position 2 ("500
		// - 1500 Users") gives "1500", and positions 4 and 5 both give "5000". The placeholder at
		// 0 gives "", which validateInput treats as no choice.
		if(position==0)
			item="";
		else if(position==1)
			item="500";
		else if(position==2)
			item="1500";
		else if(position==3)
			item="3000";
		else if(position==4)
			item="5000";
		else if(position==5)
			item="5000";
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	//Onclick update screens	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.userinfo_save_button:
			validateInput();
			break;
		case R.id.cancelbutton:
			finish();
			break;

		case R.id.country_textfield:
			Intent i = new Intent(this, Countries.class);
			// Request code 22 is matched in onActivityResult to read the picked country.
			startActivityForResult(i, 22);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picked country name comes back in the "cList" extra.
		if(requestCode == 22 && resultCode == RESULT_OK){
			country_textfield.setText(data.getStringExtra("cList"));
		}
	}
	
	/**
	 * Reads the whole countriescodelist.json asset into one UTF-8 string, sizing the buffer with
	 * available(). Returns null if opening or reading throws IOException.
	 */
	public String loadJSONFromAsset() {
	    String json = null;
	    try {
	        InputStream is = getBaseContext().getAssets().open("countriescodelist.json");

	        int size = is.available();

	        byte[] buffer = new byte[size];

	        is.read(buffer);

	        is.close();

	        json = new String(buffer, "UTF-8");


	    } catch (IOException ex) {
	        ex.printStackTrace();
	        return null;
	    }
	    return json;
	}
	
	/**
	 * Expects a top-level object holding a "Country codes" array whose entries carry name, code
	 * and dial_code. Each entry becomes one CountryModel, in order. A JSONException partway
	 * through is printed and leaves the entries added so far in the list.
	 */
	public void countries(){
	    try {
	        JSONObject obj = new JSONObject(loadJSONFromAsset());
	        JSONArray m_jArry = obj.getJSONArray("Country codes");
	        countryList = new ArrayList<>();
	        for (int i = 0; i < m_jArry.length(); i++) {
	            JSONObject jb = (JSONObject) m_jArry.get(i);
	            String country = jb.getString("name");
	            String countryCode = jb.getString("code");
	            String dialingCode = jb.getString("dial_code");
	            countryList.add(new CountryModel(country,countryCode,dialingCode));
	        }
	    }catch(JSONException e){
	        e.printStackTrace();
	    }
	}
	
	/**
	 * Parses the countries.xml asset with SAX, so Countries_handler collects entries as parse
	 * events arrive. Any exception ends the parse without a message and keeps whatever the handler
	 * gathered.
	 */
	private void loadCountries() {
		try {
			InputStream inputStream = getBaseContext().getAssets()
					.open("countries.xml");

			SAXParserFactory saxPF = SAXParserFactory.newInstance();
			SAXParser saxP = saxPF.newSAXParser();
			XMLReader xmlR = saxP.getXMLReader();

			countries_handler = new Countries_handler();
			xmlR.setContentHandler(countries_handler);

			InputSource inStream = new InputSource(inputStream);
			xmlR.parse(inStream);

		} catch (Exception ex) {

		}
	}
	
	/**
	 * Runs the checks in a fixed order and stops at the first failure: company name and user count
	 * for business only, then first name, last name, email presence, email format, country and
	 * phone. Only when every check passes and the device is online does it look up the dialing
	 * code and send the Register request.
	 */
	@SuppressWarnings("deprecation")
	private void validateInput() {

		// Personal accounts send operation "PSINSERT" with an empty company name; any other type
		// sends "INSERT".
		if (type.equalsIgnoreCase("PS")) {
			operation = "PSINSERT";
			companyName = "";
		} else
			operation = "INSERT";

		if (type.equalsIgnoreCase("BS")) 
	 {
			if (company_name_textfield.getEditableText().toString().trim()
					.equals("")) 	 
	   {
				// With preference "1" the message comes from the stored rows and is shown once for
				// each row returned; otherwise the string resource is used. If the preference is
				// "1" but no rows come back, no alert appears, yet the method still returns. The
				// same pattern repeats for each check below.
				if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
				 {
					 if(db.getMultilanguageData()!= null)
					  {
					   for(MultilanguageDataGetset multilanguageDataGetset: db.getMultilanguageData()) {
						   alert_validation_message(multilanguageDataGetset.getCOMPANY_VALIDATION());
					   }
					  }
				 }
				 else
				 {
					 alert_validation_message(getResources().getString(R.string.entercompanyname));
				 }
				
				return;
			}

			else {
				// companyName is set only on the business path. For personal accounts it is
				// cleared to empty.
				companyName = company_name_textfield
						.getEditableText().toString().trim();
			}	
			// An empty item means the placeholder row is still selected.
			if (item.equals(""))
			{
				if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
				 {
					 if(db.getMultilanguageData()!= null)
					  {
					   for(MultilanguageDataGetset multilanguageDataGetset: db.getMultilanguageData()) {
						   alert_validation_message(multilanguageDataGetset.getSELECT_NO_OF_USERS());
					   }
					  }
				 }
				 else
				 {
					 alert_validation_message(getResources().getString(R.string.enternumberofusers));
				 }
				
				return;

			}
		}

		// These checks apply to both account types.
		if (firstname_textfield.getEditableText().toString().trim()
				.equals(""))

        {
			if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
			 {
				 if(db.getMultilanguageData()!= null)
				  {
				   for(MultilanguageDataGetset multilanguageDataGetset: db.getMultilanguageData()) {
				    alert_validation_message(multilanguageDataGetset.getFIRST_NAME_VALIDATION());
				   }
				  }
			 }
			 else
			 {
				 alert_validation_message(getResources().getString(R.string.enterfirstname));
			 }
			
			

			return;
		} else if (lastname_textfield.getEditableText().toString().trim()
				.equals("")) {
			if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
			 {
				 if(db.getMultilanguageData()!= null)
				  {
				   for(MultilanguageDataGetset multilanguageDataGetset: db.getMultilanguageData()) {
				    alert_validation_message(multilanguageDataGetset.getLAST_NAME_VALIDATION());
				   }
				  }
			 }
			 else
			 {
				 alert_validation_message(getResources().getString(R.string.enterlastname));
			 }
		
			return;
		} else if (email_address_textfield.getEditableText().toString().trim()
				.equals("")) {
			if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
			 {
				 if(db.getMultilanguageData()!= null)
				  {
				   for(MultilanguageDataGetset multilanguageDataGetset: db.getMultilanguageData()) {
				    alert_validation_message(multilanguageDataGetset.getADDRESS_VALIDATION());
				   }
				  }
			 }
			 else
			 {
				 alert_validation_message(getResources().getString(R.string.enteraddress));
			 }
			
			return;
		} else if (!(new EmailValidator().validate(email_address_textfield
				.getEditableText().toString().trim()))) {

			// EmailValidator runs on the trimmed text only after the empty check has passed.
			if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
			 {
				 if(db.getMultilanguageData()!= null)
				  {
				   for(MultilanguageDataGetset multilanguageDataGetset: db.getMultilanguageData()) {
				    alert_validation_message(multilanguageDataGetset.getEMAIL_VALID_VALIDATION());
				   }
				  }
			 }
			 else
			 {
				 alert_validation_message(getResources().getString(R.string.validEmailID));
			 }
			
			return;
		
		} else if (country_textfield.getEditableText().toString().trim().equals("")) {
			// Both branches use the validCountry resource, so this message never comes from the
			// database rows.
			if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
			 {
				 if(db.getMultilanguageData()!= null)
				  {
				   for(MultilanguageDataGetset multilanguageDataGetset: db.getMultilanguageData()) {
				    alert_validation_message(getResources().getString(R.string.validCountry));
				   }
				  }
			 }
			 else
			 {
				 alert_validation_message(getResources().getString(R.string.validCountry));
			 }
			
			return;
		
		  }
		else if (phone_textfield.getEditableText().toString().trim()
				.equals("")) 
		{
			if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
			 {
				 if(db.getMultilanguageData()!= null)
				  {
				   for(MultilanguageDataGetset multilanguageDataGetset: db.getMultilanguageData()) {
				    alert_validation_message(multilanguageDataGetset.getPHONE_NUMBER_VALIDATION());
				   }
				  }
			 }
			 else
			 {
				 alert_validation_message(getResources().getString(R.string.enterphonenumber));
			 }
			
			return;

		}
		else {

			// The request is built and sent only when isOffline() returns false.
			if (!isOffline()) {
				
				
							// Compares country names case-insensitively. When several entries
							// match, the last one wins. When none match, dialingCode keeps its
							// earlier value, which is "" on a first attempt.
							for(CountryModel countrymodel: countryList){
								if(countrymodel.getCountryName().equalsIgnoreCase(country_textfield.getText().toString().trim())){
									 dialingCode=countrymodel.getDialingCode();
								}
							}
								
							// User input is XML-escaped before it goes into the SOAP envelope
							String reg_payload ="<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
									"    <Body>" +
									"        <Register xmlns=\"http://tempuri.org/\">" +
									"            <Operation>"+operation+"</Operation>" +
									"            <EmailAddress>"+TextUtils.htmlEncode(email_address_textfield.getEditableText().toString().trim())+"</EmailAddress>" +
									"            <CompanyName>"+TextUtils.htmlEncode(companyName)+"</CompanyName>" +
									"            <EmpCount>"+item+"</EmpCount>" +
									"            <CompanyPhone>"+TextUtils.htmlEncode(phone_textfield.getEditableText().toString().trim())+"</CompanyPhone>" +
									"            <FIRST_NAME>"+TextUtils.htmlEncode(firstname_textfield.getEditableText().toString().trim())+"</FIRST_NAME>" +
									"            <LAST_NAME>"+TextUtils.htmlEncode(lastname_textfield.getEditableText().toString().trim())+"</LAST_NAME>"+
									"            <JOB_TITLE>"+TextUtils.htmlEncode(job_title_textfield.getEditableText().toString().trim())+"</JOB_TITLE>" +
									"            <COUNTRYDIALINGCODE>"+dialingCode+"</COUNTRYDIALINGCODE>"+
									"            <COUNTRYCODE>"+getcountrycodes(country_textfield.getEditableText().toString().trim())+"</COUNTRYCODE>" +
									"            <RegistrationType>"+type+"</RegistrationType>" +
									"        </Register>" +
									"    </Body>" +
									"</Envelope>";
								
					// isOffline() is checked a second time just before sending.
					if (isOffline() == false) {
						// Registration_asynctask gets this activity and the envelope as its only
						// parameter.
						new Registration_asynctask(Registration.this).execute(reg_payload);
					}
						
		}
		}
	}
	
	
}
