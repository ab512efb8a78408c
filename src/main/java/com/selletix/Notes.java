/*
 * Shows and saves notes for one tracking number. onCreate reads the "tracknumber" extra into
 * trackingnumber and immediately calls saveNotes, which sends a SOAP GetNotes request through
 * GetnotesAsyncTask. Tapping save sends a SaveNotes request with the typed note through
 * SavenotesAsyncTask. historyNotes clears the input and rebuilds the list of past notes from
 * Getnotesdetails_handler.historydetails_array, so that array must be filled before it is called.
 */
package com.selletix;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalleVo.Getnotesdetails_handler;
import com.TalleVo.LoginHandler;
import com.lorvaren.History_details_getset;
import com.services.GetnotesAsyncTask;
import com.services.SavenotesAsyncTask;

public class Notes extends Application_Appcompat implements View.OnClickListener {

	/**
	 * Set once in onCreate from the intent and reused in both the GetNotes and SaveNotes bodies.
	 */
	String trackingnumber;
	Button notes_backbutton;
	ImageView notes_save;
	EditText currentnotes_textfield;
	LinearLayout notes_ll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notes);

		notes_backbutton = (Button) findViewById(R.id.notes_backbutton);
		notes_save = (ImageView) findViewById(R.id.notes_save);
		notes_ll = (LinearLayout) findViewById(R.id.notes_ll);

		currentnotes_textfield = (EditText) findViewById(R.id.currentnotes_textfield);

		notes_backbutton.setOnClickListener(this);
		notes_save.setOnClickListener(this);

		Intent intent = getIntent();
		if (intent != null) {

			// The "tracknumber" extra is required here, since toString() is called on the value
			// with no null check.
			trackingnumber = intent.getStringExtra("tracknumber").toString();

			saveNotes();

		}

		hideKeyboard();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.notes_backbutton:
			finish();
			break;

		case R.id.notes_save:
			hideKeyboard();
			// A note that is blank after trimming shows the validcurrentnotes string, and nothing
			// is sent.
			if (currentnotes_textfield.getEditableText().toString().trim().equals("")) {

				alert_validation_message(getResources().getString(R.string.validcurrentnotes));

			} else {
			// the note text is user input, so it is escaped before going into the XML body
			String  notes_save = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" + 
						"    <Body>" + 
						"        <SaveNotes xmlns=\"http://tempuri.org/\">" + 
						"            <ExternalTrackingno></ExternalTrackingno>" + 
						"            <InternalTrackNo>"+trackingnumber+"</InternalTrackNo>" + 
						"            <Notes>"+TextUtils.htmlEncode(currentnotes_textfield.getEditableText().toString().trim())+"</Notes>" + 
						"            <CompanyId>"+LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() +"</CompanyId>" + 
						"            <UserId>"+ LoginHandler.userDetailsGetSet.getAUTOEMP_ID() +"</UserId>" + 
						"            <Status></Status>" + 
						"        </SaveNotes>" + 
						"    </Body>" + 
						"</Envelope>";
			
				// The save request goes out only when isOffline() returns false.
				if (!isOffline()) {
					SavenotesAsyncTask savenotesAsyncTask = new SavenotesAsyncTask(Notes.this);
					savenotesAsyncTask.execute(notes_save);
				}
			}
			break;
		default:
			break;

		}
	}

	/**
	 * Builds the GetNotes envelope from trackingnumber and the logged-in user's company id and
	 * employee id, then runs GetnotesAsyncTask with it when online; when offline, nothing is
	 * fetched.
	 */
	public void saveNotes() {
		String  getNotes = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">" + 
					"    <Body>" + 
					"        <GetNotes xmlns=\"http://tempuri.org/\">" + 
					"            <InternalTrackNo>"+trackingnumber+"</InternalTrackNo>" + 
					"            <CompanyId>"+LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY() +"</CompanyId>" + 
					"            <UserId>"+LoginHandler.userDetailsGetSet.getAUTOEMP_ID()+"</UserId>" + 
					"        </GetNotes>" + 
					"    </Body>" + 
					"</Envelope>";
		if (!isOffline()) {
			GetnotesAsyncTask getnotesAsyncTask = new GetnotesAsyncTask(Notes.this);
			getnotesAsyncTask
					.execute(getNotes);

		}
	}

	public void historyNotes() {

		// The field is emptied and old rows are removed first, so each call shows exactly the
		// current array contents, without duplicates from earlier calls.
		currentnotes_textfield.setText("");
		
		notes_ll.removeAllViews();
		int count = 1;
		for (History_details_getset cn : Getnotesdetails_handler.historydetails_array) {

			LayoutInflater lInflater = getLayoutInflater();
			// Each row is inflated from notes_historynotes_inflator with no parent, and its three
			// text values are trimmed before display.
			View viewres = lInflater.from(Notes.this).inflate(
					R.layout.notes_historynotes_inflator, null, true);

			TextView datetime_value_textview = (TextView) viewres
					.findViewById(R.id.datetime_value_textview);
			TextView name_value_textview = (TextView) viewres
					.findViewById(R.id.name_value_textview);
			TextView notes_value_textview = (TextView) viewres
					.findViewById(R.id.notes_value_textview);

			datetime_value_textview.setText(cn.getDatetime().trim());
			name_value_textview.setText(cn.getName().trim());
			notes_value_textview.setText(cn.getNotes().trim());

			// count starts at 1, so rows 1, 3 and 5 get windowbackground and rows 2 and 4 get
			// listitems_dividecolor, giving alternating stripes.
			if (count % 2 == 0) {
				viewres.setBackgroundColor(getResources().getColor(R.color.listitems_dividecolor));
			} else {
				viewres.setBackgroundColor(getResources().getColor(R.color.windowbackground));
			}
			count = count + 1;

			notes_ll.addView(viewres);

		}

	}

}
