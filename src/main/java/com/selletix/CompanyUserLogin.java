/*
 * A company picker that runs after a user login. It lists the names in
 * LoginHandler.companyDetailsGetSetsList and starts Login_asynctask for the company the user taps.
 * A tap saves that company's list index, id and name to shared preferences and sends the login
 * type "CompanyUser" plus the swich_company extra. If the screen opens without that extra and a
 * company index was saved earlier, it logs in to that company straight away and finishes. Back
 * leads to User_profile when swich_company is "1", and to MainActivity otherwise.
 */
package com.selletix;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.services.Login_asynctask;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;

import java.util.List;

public class CompanyUserLogin extends com.selletix.Application_Appcompat {

	ImageView backbutton;
	/**
	 * Set from each launch's swich_company extra; when it is empty the saved company is reused
	 * automatically.
	 */
	public static String switch_company = "";
	ListView listView;
	LinearLayout layout_company_backbutton;
	AppPreferences appPreferences;
	DatabaseHelper db;
	TextView selectcompany_header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.company_user_login);
		selectcompany_header=(TextView)findViewById(R.id.selectcompany_header);

		Application_holder.flag = 1;
		
		appPreferences = new AppPreferences(this);
		db = new DatabaseHelper(this);

		
		// Any failure reading the extra is logged and leaves switch_company empty.
		switch_company = "";
		try {
			if (getIntent().hasExtra("swich_company")) {

				Bundle bd=getIntent().getExtras();

				if(!bd.getString("swich_company").equals(null)){
					switch_company=bd.getString("swich_company");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		listView = (ListView) findViewById(R.id.company_id_list);
		backbutton = (ImageView) findViewById(R.id.backbutton);
		// The adapter is attached only when the company list is non-null and non-empty, so
		// otherwise the list stays blank.
		if (LoginHandler.companyDetailsGetSetsList != null && LoginHandler.companyDetailsGetSetsList.size()>0) {
			listView.setAdapter(new CompanyAdapter(this));
		}

		// The automatic path runs only when no swich_company value came in. The saved index is
		// parsed back into a list position: for example, "2" picks the third company. Unlike a
		// tap, this path sets only LoginHandler.CompanyName, and its login type is plain
		// "CompanyUser".
		if(TextUtils.isEmpty(switch_company)){
			String posi=getSharedPreferencesData(Application_holder.company_selected);
			if(!TextUtils.isEmpty(posi)){

				appPreferences.savecheck("1");
				Login_asynctask loginAsynctask = new Login_asynctask(CompanyUserLogin.this);
				LoginHandler.CompanyName = LoginHandler.companyDetailsGetSetsList.get(Integer.parseInt(posi)).getName();
				loginAsynctask.Httprequest_AsyncLogin(LoginHandler.getCompanyDetailsGetSetsList().get(Integer.parseInt(posi)).getId().toString().trim(), Application_holder.username.toString().trim(),"CompanyUser");
				loginAsynctask.execute();
				// finish is called right after execute, so the login task keeps running with a
				// reference to an activity that is already finishing.
				finish();
			}
		}
		if(appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
			if(db.getMultilanguageData()!=null) {
				List<MultilanguageDataGetset> multilanguagegetsets = db.getMultilanguageData();
				for (MultilanguageDataGetset cn : multilanguagegetsets) {
					selectcompany_header.setText(cn.getSELECT_COMPANY());
				}
			}

		}
	
		backbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
		selectcompany_header.setTypeface(custombold_font);
	}
	
	
	@Override
	public void onBackPressed() {
		// After the default back handling runs, the next screen is chosen with a case-insensitive
		// test of the swich_company extra, which may be absent.
		super.onBackPressed();
		if (getIntent().getStringExtra("swich_company") !=null && getIntent().getStringExtra("swich_company").equalsIgnoreCase("1")) {

			intent_Call_cleartop(User_profile.class);
			finish();
		} else {

			intent_Call_cleartop(MainActivity.class);
			finish();
		}
	
	}

	
	/**
	 * Reads LoginHandler's company list directly on every call, so the rows always follow the
	 * current contents of that shared list. getItem and getItemId both return the position, not
	 * the company entry.
	 */
	private class CompanyAdapter extends BaseAdapter {

		Activity activity;

		public CompanyAdapter(Activity activity) {

			this.activity = activity;
		}

		@Override
		public int getCount() {
			return LoginHandler.companyDetailsGetSetsList.size();
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			// A fresh row is inflated on every call, and convertView is not reused.
			View view = layoutInflater.inflate(R.layout.company_id_inflater,null);
			final TextView idTextView = (TextView) view.findViewById(R.id.company_id);
			// The row's position is stored as the TextView's id so the click handler can read it
			// back. For example, the fourth row gets id 3.
			idTextView.setId(position);
			idTextView.setText(LoginHandler.getCompanyDetailsGetSetsList().get(position).getName());

			Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SystemSanFranciscoDisplayRegular.ttf");
			idTextView.setTypeface(custom_font);

			// parent layout event listener set
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					int position = idTextView.getId();

					// The login only starts when isOffline() returns false.
					if (!isOffline()) {
						((Application_Appcompat) activity).setSharedPreferencesLoginCompanySelected(position + "");
						appPreferences.savecheck("1");
						Login_asynctask loginAsynctask = new Login_asynctask(CompanyUserLogin.this);
						LoginHandler.CompanyName = LoginHandler.companyDetailsGetSetsList.get(position).getName();
						LoginHandler.CompanyId=LoginHandler.getCompanyDetailsGetSetsList().get(position).getId().toString().trim();

						setSharedPreferencesCompanyId(LoginHandler.CompanyId);
						setSharedPreferencesCompanyName(LoginHandler.CompanyName);

						// The login type joins "CompanyUser" with switch_company. For example, it
						// gives "CompanyUser1" when the screen was opened with swich_company "1",
						// and plain "CompanyUser" when that value is empty.
						loginAsynctask.Httprequest_AsyncLogin(LoginHandler.getCompanyDetailsGetSetsList().get(position).getId().toString().trim(), Application_holder.username.toString().trim(),"CompanyUser"+switch_company);
						loginAsynctask.execute();

					}

				}
			});

			return view;
		}

	}

}
