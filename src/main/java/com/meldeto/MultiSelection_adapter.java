/*
 * Backs a list view with the shared static package list in MultiSelection_handler, so the count,
 * the items and every row read that same list, and it must not change between a count and the row
 * draws. Each row shows the carrier and internal tracking numbers and the status text, and takes
 * its status icon and text color from Delivery_status_images by status description. A row is
 * shaded when its selected flag is "yes". A camera icon in each row builds a SOAP request for that
 * package and the logged-in user's company, and runs GetCarrierTrackReportAsyncTask only when the
 * device is not offline.
 */
package com.meldeto;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalleVo.LoginHandler;
import com.TalleVo.MultiSelection_handler;
import com.selletix.R;
import com.services.GetCarrierTrackReportAsyncTask;
import com.zenvatec.Delivery_status_images;
import com.zenvatec.Utillsholder;

public class MultiSelection_adapter extends BaseAdapter{
	private Activity activity;
	Utillsholder utillsholder;
	public MultiSelection_adapter(Activity activity) {
		this.activity =activity;
		utillsholder=new Utillsholder(activity);
	}
	/**
	 * A connectivity status of 0 from Utillsholder counts as offline, and any other value counts
	 * as connected.
	 */
	public boolean isOffline(){
		return utillsholder.getConnectivityStatus(activity)==0;
	}

	@Override
	public int getCount() {
		return MultiSelection_handler.packagedetails_array.size();
	}

	@Override
	public String getItem(int position) {

		// Returns the trimmed internal tracking number as a string key, not the package object.
		// The row text set below is not trimmed.
		return MultiSelection_handler.packagedetails_array.get(position).getInternalTrackingNo().trim();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Caches a row's child views so that a recycled row skips the findViewById lookups.
	 */
	class MultiSelection_set
	{
		private TextView  track_multiple_listview_iinflator_internal_orderid_textview,track_multiple_listview_iinflator_carrier_textview,
		track_multiple_listview_iinflator_shipping_status_textview,track_multiple_listview__inflator_internal_name_textview;
		private ImageView track_multiple_listview_iinflator__intransit_image,track_multiple_listview_iinflator_camera;
		private LinearLayout track_multiple_listview_iinflator_internal_linear_layout;
		}
	@Override
	public View getView(int position, View view,  ViewGroup parent) {
		MultiSelection_set multiSelection_set;
		if(view==null)
		{
			multiSelection_set=new MultiSelection_set();
			// With a null root the attach flag has no effect, and the row's root layout parameters
			// are not resolved against the list.
			view=activity.getLayoutInflater().inflate(R.layout.track_multiple_listview_inflator, null,true); 

			multiSelection_set.track_multiple_listview_iinflator_camera=(ImageView)view.findViewById(R.id.track_multiple_listview_iinflator_camera);
			multiSelection_set.track_multiple_listview_iinflator_shipping_status_textview=(TextView)view.findViewById(R.id.track_multiple_listview_iinflator_shipping_status_textview);
			multiSelection_set.track_multiple_listview_iinflator__intransit_image=(ImageView)view.findViewById(R.id.track_multiple_listview_iinflator__intransit_image);
			multiSelection_set.track_multiple_listview_iinflator_internal_orderid_textview=(TextView)view.findViewById(R.id.track_multiple_listview_iinflator_internal_orderid_textview);
			multiSelection_set.track_multiple_listview_iinflator_carrier_textview=(TextView)view.findViewById(R.id.track_multiple_listview_iinflator_carrier_textview);
			multiSelection_set.track_multiple_listview_iinflator_internal_linear_layout=(LinearLayout)view.findViewById(R.id.track_multiple_listview_iinflator_internal_linear_layout);
			multiSelection_set.track_multiple_listview__inflator_internal_name_textview=(TextView)view.findViewById(R.id.track_multiple_listview__inflator_internal_name_textview);
			view.setTag(multiSelection_set);

		}
		else
		{
			multiSelection_set=(MultiSelection_set) view.getTag();
		}
		// The "name" text view holds the carrier tracking number, and the order-id view holds the
		// internal tracking number.
		multiSelection_set.track_multiple_listview__inflator_internal_name_textview.setText(MultiSelection_handler.packagedetails_array.get(position).getCarrierTrackingNo());
		multiSelection_set.track_multiple_listview_iinflator_internal_orderid_textview.setText(MultiSelection_handler.packagedetails_array.get(position).getInternalTrackingNo());	
		multiSelection_set.track_multiple_listview_iinflator_shipping_status_textview.setText(MultiSelection_handler.packagedetails_array.get(position).getStatusDesc());
		multiSelection_set.track_multiple_listview_iinflator__intransit_image.setImageResource(new Delivery_status_images(MultiSelection_handler.packagedetails_array.get(position).getStatusDesc()).packages_status_images());

		// Both branches set the background because a recycled row keeps its last color. Any value
		// other than exactly "yes" counts as unselected, and a null flag throws
		// NullPointerException.
		if(MultiSelection_handler.packagedetails_array.get(position).getSelected().equals("yes"))
		{
			multiSelection_set.track_multiple_listview_iinflator_internal_linear_layout.setBackgroundColor(activity.getResources().getColor(R.color.listitems_dividecolor));
		}
		else
		{
			multiSelection_set.track_multiple_listview_iinflator_internal_linear_layout.setBackgroundColor(activity.getResources().getColor(R.color.windowbackground));
		}
		// Color.parseColor throws IllegalArgumentException if colorpicker returns a string that is
		// not a valid color.
		multiSelection_set.track_multiple_listview_iinflator_shipping_status_textview.setTextColor(Color.parseColor(new Delivery_status_images(MultiSelection_handler.packagedetails_array.get(position).getStatusDesc().toString()).colorpicker()));

		// The listener is replaced on every bind, so a recycled row always posts the position it
		// now shows.
		final int j=position;
		multiSelection_set.track_multiple_listview_iinflator_camera.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Built when the icon is clicked, so it uses the list entry at j and the login's
				// company as they are at that moment, not when the row was drawn.
				String envolpe_body="<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><Getcarriertrackimage" +
						"  xmlns=\"http://tempuri.org/\"><CarrierTrackingNo>"+MultiSelection_handler.packagedetails_array.get(j).getRefCarrierTrackingNo().toString()+"</CarrierTrackingNo><CompanyId>"+LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()+"</CompanyId></Getcarriertrackimage>" +
						"</Body></Envelope>";
				// When offline the click does nothing and shows no message.
				if(!isOffline()){
					new GetCarrierTrackReportAsyncTask(activity).execute(envolpe_body);
				}
			}
		});

		return view;
	}


}
