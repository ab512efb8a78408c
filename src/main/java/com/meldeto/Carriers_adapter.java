package com.meldeto;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaren.CarriersDataGetSet;
import com.selletix.R;

import java.util.ArrayList;

public class Carriers_adapter extends BaseAdapter {

	/** The activity. */
	private Activity activity;

	/** The Carriers items. */
	private String[] carriers_heading_items;

	/** The Carriers SCAC codes. */
	private String[] carriers_sac_items;

	/** The Carriers resource array. */
	private int carrier_nav_resources[] = { R.drawable.canada,
			R.drawable.dbschenker, R.drawable.dhl, R.drawable.fedex,
			R.drawable.kwe, R.drawable.ontrac, R.drawable.purolator,
			R.drawable.tnt, R.drawable.ups, R.drawable.usps };

	ArrayList<CarriersDataGetSet> carriersDataGetSetsList = null;

	class Carriers_inflator_set {
		private TextView carriers_inflator_textview;
		private ImageView carriers_inflator_imagebutton;
	}

	/**
	 * Instantiates a new Carriers_adapter.
	 * 
	 * @param activity
	 *            the activity
	 */
	public Carriers_adapter(Activity activity,
			ArrayList<CarriersDataGetSet> carriersDataGetSetsList) {

		this.activity = activity;
		// Keeps the caller's list by reference, so changes to it show up on the next getCount.
		this.carriersDataGetSetsList = carriersDataGetSetsList;

		carriers_heading_items = activity.getResources().getStringArray(
				R.array.carriers_nav_items);

		carriers_sac_items = activity.getResources().getStringArray(
				R.array.carriers_sac_items);
	}

	@Override
	public int getCount() {
		return carriersDataGetSetsList.size();
	}

	@Override
	public Object getItem(int position) {
		return carriersDataGetSetsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		Carriers_inflator_set inflator_set = null;

		if (convertView == null) {

			inflator_set = new Carriers_inflator_set();

			vi = activity.getLayoutInflater().inflate(
					R.layout.carriers_inflator, null, true);

			inflator_set.carriers_inflator_imagebutton = (ImageView) vi
					.findViewById(R.id.carriers_inflator_imagebutton);

			inflator_set.carriers_inflator_textview = (TextView) vi
					.findViewById(R.id.carriers_inflator_textview);

			vi.setTag(inflator_set);

			// Font is set only when the row is created; the holder keeps that TextView across
			// reuse.
			Typeface custombold_font = Typeface.createFromAsset(activity
					.getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
			inflator_set.carriers_inflator_textview.setTypeface(custombold_font);

		} else {
			inflator_set = (Carriers_inflator_set) vi.getTag();
		}

		// SCAC codes and carrier_nav_resources are matched by index, so both arrays must list
		// carriers in the same order. The drawable array must be at least as long as the SCAC
		// array. With no match the image is cleared; with several matches the last one
		// wins.
		inflator_set.carriers_inflator_imagebutton.setImageDrawable(null);
		for (int i = 0; i < carriers_sac_items.length; i++) {
			if (carriersDataGetSetsList.get(position).getCARRIER_SCAC()
					.toString().trim().equals(
							carriers_sac_items[i].toString().trim())) {
				inflator_set.carriers_inflator_imagebutton
						.setImageDrawable(activity.getResources().getDrawable(
								carrier_nav_resources[i]));
			}
		}
		// CARRIER and CARRIER_SCAC must be non-null, and surrounding spaces are trimmed before
		// comparing or showing.
		inflator_set.carriers_inflator_textview.setText(carriersDataGetSetsList
				.get(position).getCARRIER().toString().trim());

		return vi;
	}
}
