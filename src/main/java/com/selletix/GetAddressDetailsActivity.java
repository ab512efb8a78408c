/*
 * Shows the ship-to address for one tracking number in read-only fields. onCreate binds the fields
 * and disables typing in them. When the intent has a "tracknumber" extra and the device is online,
 * it sends a SOAP GetAddress request through GetAddressDetailsAsyncTask. The reply arrives as a
 * string in package_async_rep, which shows the server's Error text if there is one and otherwise
 * copies each Shipto value into its field and loads the IMAGE value with Picasso. scanDetails_Resp
 * applies the same Error check to another reply and, on success, plays a sound and leaves the
 * screen.
 */
package com.selletix;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.TalleVo.LoginHandler;
import com.interfaces.package_interface;
import com.services.GetAddressDetailsAsyncTask;
import com.squareup.picasso.Picasso;
import com.zenvatec.XMLParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetAddressDetailsActivity extends Application_Appcompat implements
		View.OnClickListener, package_interface {

	private Button userinfo_save_button, userinfo_back_button;
	/**
	 * These fields are static, so they point at the views of the most recently created instance
	 * and can be reached without a reference to the activity.
	 */
	public static EditText userinfo_firstname_textfield,
			userinfo_lastname_textfield, userinfo_aliasname_textfield,
			userinfo_address1_textfield, userinfo_address2_textfield,
			userinfo_mailstop1_textfield, userinfo_building_textfield,
			userinfo_city_textfield, userinfo_state_textfield,
			userinfo_zip_textfield, userinfo_country_textfield,
			userinfo_email_textfield, userinfo_phone_textfield;

	private ImageView user_profile_pic_imageview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_address);

		userinfo_firstname_textfield = (EditText) findViewById(R.id.userinfo_firstname_textfield);
		userinfo_lastname_textfield = (EditText) findViewById(R.id.userinfo_lastname_textfield);
		userinfo_aliasname_textfield = (EditText) findViewById(R.id.userinfo_aliasname_textfield);
		userinfo_address1_textfield = (EditText) findViewById(R.id.userinfo_address1_textfield);
		userinfo_address2_textfield = (EditText) findViewById(R.id.userinfo_address2_textfield);
		userinfo_mailstop1_textfield = (EditText) findViewById(R.id.userinfo_mailstop1_textfield);
		userinfo_building_textfield = (EditText) findViewById(R.id.userinfo_building_textfield);
		userinfo_city_textfield = (EditText) findViewById(R.id.userinfo_city_textfield);
		userinfo_state_textfield = (EditText) findViewById(R.id.userinfo_state_textfield);
		userinfo_zip_textfield = (EditText) findViewById(R.id.userinfo_zip_textfield);
		userinfo_country_textfield = (EditText) findViewById(R.id.userinfo_country_textfield);
		userinfo_phone_textfield = (EditText) findViewById(R.id.userinfo_phone_textfield);
		userinfo_email_textfield = (EditText) findViewById(R.id.userinfo_email_textfield);
		
		user_profile_pic_imageview = (ImageView)findViewById(R.id.user_profile_pic_imageview);
		
		userinfo_back_button = (Button) findViewById(R.id.userinfo_back_button);

		userinfo_back_button.setOnClickListener(this);

		// A null key listener stops keyboard input, so the fields only display what
		// package_async_rep writes into them.
		userinfo_firstname_textfield.setKeyListener(null);
		userinfo_lastname_textfield.setKeyListener(null);
		userinfo_aliasname_textfield.setKeyListener(null);
		userinfo_address1_textfield.setKeyListener(null);
		userinfo_address2_textfield.setKeyListener(null);
		userinfo_mailstop1_textfield.setKeyListener(null);
		userinfo_building_textfield.setKeyListener(null);
		userinfo_city_textfield.setKeyListener(null);
		userinfo_state_textfield.setKeyListener(null);
		userinfo_zip_textfield.setKeyListener(null);
		userinfo_country_textfield.setKeyListener(null);
		userinfo_phone_textfield.setKeyListener(null);
		userinfo_email_textfield.setKeyListener(null);

		Intent intent = getIntent();
		if (intent != null) {
			// The lookup runs only when the intent carries "tracknumber" and isOffline()
			// returns false.
			if (intent.getExtras().getString("tracknumber") != null) {
				String tracknumber = intent.getStringExtra("tracknumber");
				if (!isOffline()) {
					GetAddressDetails(tracknumber);
				}
			}

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.userinfo_back_button:
			onBackPressed();
			break;
		}
	}

	
	/**
	 * Builds the SOAP envelope by joining the tracking number and the logged-in user's registered
	 * company id into the GetAddress body, then passes the whole string to the async task as its
	 * single argument. LoginHandler.userDetailsGetSet must already be set, since its company id is
	 * read here.
	 */
	private void GetAddressDetails(String trackingnumber){
		String autocomplete_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" + 
				"    <Body>" + 
				"        <GetAddress xmlns=\"http://tempuri.org/\">" + 
				"            <RefCarrierTrackingNo>"+trackingnumber+"</RefCarrierTrackingNo>" + 
				"            <CompanyId>"+ LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() + "</CompanyId>" + 
				"        </GetAddress>" + 
				"    </Body>" + 
				"</Envelope>";
		GetAddressDetailsAsyncTask asynctask = new GetAddressDetailsAsyncTask(GetAddressDetailsActivity.this);
		asynctask.execute(autocomplete_payload);
	}
	
	@Override
	public void package_async_rep(String res) {
		// The reply is parsed twice: first for the Error value under the first Result element,
		// then for the Shipto elements. An empty Error string means success. Any exception, such
		// as a missing Result element or a reply that is not XML, is caught and ignored, leaving
		// the fields as they were.
		try {
			XMLParser parser = new XMLParser();
			Document doc = parser.getDomElement(res.toString().trim());
			NodeList resultNodes = doc.getElementsByTagName("Result");
			Element e1 = (Element) resultNodes.item(0);

			String res_string = parser.getValue(e1, "Error");

			if (!res_string.equals("")) {
				alert_validation_message(res_string);
			} else {

				XMLParser parser1 = new XMLParser();
				Document doc1 = parser1.getDomElement(res.toString().trim());
				NodeList nl_tracktest = doc1.getElementsByTagName("Shipto");

				// Each Shipto element overwrites all thirteen fields, so with several elements the
				// last one's values remain, and with none nothing changes. The phone tag is read
				// in lower case, unlike the other tags.
				for (int i = 0; i < nl_tracktest.getLength(); i++) {

					Element e2 = (Element) nl_tracktest.item(i);
					
					String carrierbase64img = parser1.getValue(e2, "IMAGE");
					userinfo_firstname_textfield.setText(parser1.getValue(e2,
							"SHIPTO_FNAME"));
					userinfo_lastname_textfield.setText(parser1.getValue(e2,
							"SHIPTO_LNAME"));
					userinfo_aliasname_textfield.setText(parser1.getValue(e2,
							"SHIPTO_ALIASNAME"));
					userinfo_address1_textfield.setText(parser1.getValue(e2,
							"SHIPTO_ADD1"));
					userinfo_address2_textfield.setText(parser1.getValue(e2,
							"SHIPTO_ADD2"));
					userinfo_mailstop1_textfield.setText(parser1.getValue(e2,
							"SHIPTO_MAILSTOP"));
					userinfo_building_textfield.setText(parser1.getValue(e2,
							"SHIPTO_BUILDING"));
					userinfo_city_textfield.setText(parser1.getValue(e2,
							"SHIPTO_CITY"));
					userinfo_state_textfield.setText(parser1.getValue(e2,
							"SHIPTO_STATE"));
					userinfo_zip_textfield.setText(parser1.getValue(e2,
							"SHIPTO_ZIPCODE"));
					userinfo_country_textfield.setText(parser1.getValue(e2,
							"SHIPTO_COUNTRY"));
					userinfo_phone_textfield.setText(parser1.getValue(e2,
							"shipto_phoneno"));
					userinfo_email_textfield.setText(parser1.getValue(e2,
							"SHIPTO_EMAIL"));
					// The image is loaded only when IMAGE is non-empty; its value is handed to
					// Picasso unchanged as the load source.
					if (!TextUtils.isEmpty(carrierbase64img)){
						Picasso.with(GetAddressDetailsActivity.this).load(carrierbase64img).into(user_profile_pic_imageview);
					}
				}
			}

		} catch (Exception e) {
		}
	}

	@Override
	public void scanDetails_Resp(String res) {
		// Uses the same Error check as package_async_rep. On an empty Error, mediaPlayerStart
		// plays its sound and onBackPressed closes this screen; parse exceptions are swallowed in
		// the same way.
		try {
			XMLParser parser = new XMLParser();
			Document doc = parser.getDomElement(res.toString().trim());
			NodeList resultNodes = doc.getElementsByTagName("Result");
			Element e1 = (Element) resultNodes.item(0);

			String res_string = parser.getValue(e1, "Error");

			if (!res_string.equals("")) {
				alert_validation_message(res_string);
			} else {

				mediaPlayerStart();
				onBackPressed();

			}

		} catch (Exception e) {
		}

	}
	/**
	 * These overloads have empty bodies, so calling them does nothing in this activity.
	 */
	@Override
	public void scanDetails_Resp() {

	}
	@Override
	public void shiptodetails_Resp() {

	}

}
