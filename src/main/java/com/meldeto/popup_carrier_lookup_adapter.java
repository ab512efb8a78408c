/*
 * Serves four popup lookups from one adapter, chosen by the code fixed at construction. Code 0
 * gives carriers, 1 status descriptions, 2 lookup dates from Application_holder, and 3 package
 * type names, each read from shared static lists at call time. getView draws each row through
 * getItem, so count, item and row all follow the same code.
 */
package com.meldeto;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.TalleVo.LoginHandler;
import com.selletix.R;
import com.zenvatec.Application_holder;

public class popup_carrier_lookup_adapter extends BaseAdapter{
	/**
	 * Valid codes are 0 to 3 and are set only in the constructor.
	 */
	private int checklookup;
	public popup_carrier_lookup_adapter(Activity activity, int lookup) 
	{
		this.activity=activity;
		this.checklookup=lookup;
	}

	private Activity activity;
	class Popup_set
	{

		private TextView popup_text;
	}

		@Override
	public int getCount() {
		if(checklookup==0)
			return LoginHandler.getCarriersDataGetSetsList().size();
		else if(1==checklookup)
			return LoginHandler.getStatusDataGetSetsList().size();
		else if(2==checklookup)
			return Application_holder.lookup_date_array.size();
		else if(3==checklookup)
			return LoginHandler.getPackagesDataGetSetsList().size();
		// Any other code gives zero rows, so the empty-string fallback in getItem is not reached
		// through the list.
		return 0;
	}

	@Override
	public Object getItem(int position) {
		if(checklookup==0)
			return LoginHandler.getCarriersDataGetSetsList().get(position).getCARRIER();
		else if(1==checklookup)
			return LoginHandler.getStatusDataGetSetsList().get(position).getSTATUS_DESC();
		else if(2==checklookup)
			return Application_holder.lookup_date_array.get(position).getLookupdate();
		else if(3==checklookup)
			return LoginHandler.getPackagesDataGetSetsList().get(position).getPCKG_TYPE_NAME();
		return "";
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		Popup_set popup_set;
		if(view==null)
		{
			popup_set=new Popup_set();
			// The font asset is loaded only when a row is first inflated. Recycled rows keep the
			// typeface already set on their text view.
			view=activity.getLayoutInflater().inflate(R.layout.popup_inflator, null,true);

			popup_set.popup_text=(TextView)view.findViewById(R.id.popup_text);
			view.setTag(popup_set);
			Typeface custom_font = Typeface.createFromAsset(activity.getAssets(),  "fonts/SystemSanFranciscoDisplayRegular.ttf");
			popup_set.popup_text.setTypeface(custom_font);
		}
		else
		{
			popup_set=(Popup_set) view.getTag();
		}

		// getItem returns Object, so toString gives the text. A null lookup field throws
		// NullPointerException here.
		popup_set.popup_text.setText(getItem(position).toString());



		return view;
	}	

}
