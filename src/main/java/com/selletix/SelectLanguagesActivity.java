/*
 * Lets the user pick an interface language from a list fetched from the server, then downloads and
 * stores that language's text. onCreate sends GetAllMultiLanguageData, and language_async_rep,
 * called through Languages_interface, fills the list from Selectlanguage_handler.languageList
 * unless the reply holds an Error. A tap saves the language name and sends GetLanguageDataByName.
 * language_data_async_rep then replaces the stored multilanguage rows with
 * LanguageData_handler.languageList, sets the selected-language preference to "1" so screens read
 * their text from the database, and opens MainActivity.
 */
package com.selletix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.TalleVo.LanguageData_handler;
import com.TalleVo.Selectlanguage_handler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.interfaces.Languages_interface;
import com.services.LanguageData_asynctask;
import com.services.SelectLanguages_asynctask;
import com.zenvatec.AppPreferences;
import com.zenvatec.XMLParser;

import org.w3c.dom.Element;

public class SelectLanguagesActivity extends Application_Appcompat implements Languages_interface
{
	ListView listView;
	Button backbutton;
	AppPreferences preferences;
	TextView language_header;
	DatabaseHelper db;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language);

		db = new DatabaseHelper(this);
		// This request is sent before the views are bound; its reply is handled in
		// language_async_rep.
		String reg_payload = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
						"    <Body>" +
						"        <GetAllMultiLanguageData xmlns=\"http://tempuri.org/\">" +
						"        </GetAllMultiLanguageData>" +
						"    </Body>" +
						"</Envelope>";

		// The request is sent only when isOffline() returns false.
		if (isOffline() == false)
		{
			new SelectLanguages_asynctask(SelectLanguagesActivity.this).execute(reg_payload);
		}
		listView = (ListView) findViewById(R.id.languages_listview);
		backbutton = (Button) findViewById(R.id.backbutton);
		language_header = (TextView) findViewById(R.id.language_header);

		preferences = new AppPreferences(this);
		db = new DatabaseHelper(this);
		// The header is localized only when a language was chosen earlier (preference "1"), and
		// the last row returned wins.
		if(preferences.getSelectlanguage().equalsIgnoreCase("1"))
		{
			if(db.getMultilanguageData()!= null)
			{
				for(MultilanguageDataGetset multilanguageDataGetset: db.getMultilanguageData())
				{
					language_header.setText(multilanguageDataGetset.getSELECT_LANGUAGE());
				}
			}
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id)
			{
				// ListView Clicked item value
				String  itemValue    = (String) listView.getItemAtPosition(position);

				// The name is saved before the request, so it is stored even when the device is
				// offline and nothing is sent.
				preferences.saveSelectedlanguageName(itemValue);
				String reg_payload ="<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
						"    <Body>" +
						"        <GetLanguageDataByName xmlns=\"http://tempuri.org/\">" +
						"<LanguageName>"+itemValue+"</LanguageName>" +
						"        </GetLanguageDataByName>" +
						"    </Body>" +
						"</Envelope>";

				if (isOffline() == false)
				{
					new LanguageData_asynctask(SelectLanguagesActivity.this).execute(reg_payload);
				}
			}

		});

		backbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// Back always opens User_profile and closes this screen.
		Intent i = new Intent(SelectLanguagesActivity.this,User_profile.class);
		startActivity(i);
		finish();
	}

	@Override
	public void language_async_rep(String res)
	{
		XMLParser parser = new XMLParser();

		// Takes the first Result element of the reply. A non-empty Error child means failure, and
		// its text is shown.
		Element resultElement = (Element) parser.getDomElement(
				res.toString().trim()).getElementsByTagName("Result").item(0);

		String res_string = parser.getValue(resultElement, "Error");
		// The loader is stopped before the branch, so it ends on both success and error.
		stopLoader();

		if (!res_string.equals("")) {

			alert_validation_message(res_string);

		} else {
		
			// Instantiating an array adapter to
			// store each language name
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1,android.R.id.text1, Selectlanguage_handler.languageList);

			listView.setAdapter(adapter);
		}
	}

	@Override
	public void language_data_async_rep(String res)
	{
		// Old rows are deleted first, so only the chosen language's entries remain after the
		// inserts.
		db.deleteLanguageData();
		preferences.saveSelectlanguage("1");
		for (MultilanguageDataGetset multilanguageDataGetset : LanguageData_handler.languageList)
		{
			db.insertMultilanguageData(multilanguageDataGetset);
		}
		Intent i = new Intent(SelectLanguagesActivity.this,MainActivity.class);
		startActivity(i);
		finish();
	}
}
