/*
 * One adapter serves several shared lists, chosen by the integer code given to the constructor.
 * getCount and getItem run parallel conditional chains over the same codes, so each code must map
 * to the same list in both methods. An unknown code gives a count of 0 and an empty item. getView
 * shows the trimmed getItem text in a freshly inflated company_id_inflater row.
 */
package com.meldeto;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.TalleVo.Getshiptodetails_handler;
import com.TalleVo.LoginHandler;
import com.selletix.AutoMultiple_list;
import com.selletix.R;
import com.zenvatec.Application_holder;

public class Autocomplete_adapter extends BaseAdapter {

	int callbck_activity;

	/**
	 * Codes that callers pass as callbck_activity; these values must match what callers use, and
	 * LABELTYPE_CALLBACK is 1111 rather than following on from 1005.
	 */
	private final int AUTOPOPULATE_CALLBACK = 1000;
	private final int STATUSCODES_CALLBACK = 1001;
	private final int PACKAGE_CALLTYPEBACK = 1002;
	private final int LOCATIONS_CALLBACK = 1003;
	private final int RELATION_CALLBACK = 1004;
	private final int COMPANY_CALLBACK = 1005;
	
	private final int LABELTYPE_CALLBACK = 1111;

	/** The activity */
	private Activity activity;

	/**
	 * Instantiates a new Autocomplete_adapter
	 * 
	 * @param activity
	 *            the activity
	 * @param callbck_activity
	 *            selects which data list the adapter shows
	 */
	public Autocomplete_adapter(Activity activity, int callbck_activity) {
		this.activity = activity;
		this.callbck_activity = callbck_activity;
	}

	public int getCount() {
		return callbck_activity == AUTOPOPULATE_CALLBACK ? Getshiptodetails_handler.getshipdetails_array.size()
				: callbck_activity == STATUSCODES_CALLBACK ? AutoMultiple_list.statusList
						.size()
						: callbck_activity == PACKAGE_CALLTYPEBACK ? LoginHandler
								.getPackagesDataGetSetsList().size()
								: callbck_activity == LOCATIONS_CALLBACK ? AutoMultiple_list.countries_sorted_list
										.size()
										: callbck_activity == LABELTYPE_CALLBACK? LoginHandler.labellist.size()
												: callbck_activity == RELATION_CALLBACK ? Application_holder.relations_array
														.size()
														: callbck_activity == COMPANY_CALLBACK ? LoginHandler.companyDetailsGetSetsList
																.size() : 0;
	}

	public Object getItem(int position) {
		// For code 1000 the item is the first name, a space and the last name, so "Ann" and "Lee"
		// give "Ann Lee". An empty last name gives "Ann ", which getView trims to "Ann".
		return callbck_activity == AUTOPOPULATE_CALLBACK ? Getshiptodetails_handler.getshipdetails_array
				.get(position).getFirstname()
				+ " "
				+ Getshiptodetails_handler.getshipdetails_array.get(position)
						.getLastname()
				: callbck_activity == STATUSCODES_CALLBACK ? AutoMultiple_list.statusList
						.get(position).getSTATUS_DESC()
						: callbck_activity == PACKAGE_CALLTYPEBACK ? LoginHandler
								.getPackagesDataGetSetsList().get(position)
								.getPCKG_TYPE_NAME()
								: callbck_activity == LOCATIONS_CALLBACK ? AutoMultiple_list.countries_sorted_list
										.get(position).getLocationName()
										:callbck_activity == LABELTYPE_CALLBACK? LoginHandler.labellist.get(position).getPrintType()
										: callbck_activity == RELATION_CALLBACK ? Application_holder.relations_array
												.get(position)
												.getLocationname()
												: callbck_activity == COMPANY_CALLBACK ? LoginHandler.companyDetailsGetSetsList
														.get(position)
														.getName()
														: "";
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup params) {

		// A new row is inflated on every call and convertView is not reused, so nothing from an
		// earlier position carries over; the font is also reloaded from assets each time.
		View v = LayoutInflater.from(activity).inflate(
				R.layout.company_id_inflater, null);

		final TextView textView = (TextView) v.findViewById(R.id.company_id);
		textView.setText(getItem(position).toString().trim());

		Typeface custom_font = Typeface.createFromAsset(activity.getAssets(),
				"fonts/SystemSanFranciscoDisplayRegular.ttf");
		textView.setTypeface(custom_font);

		return v;

	}
}
