/*
 * Draws one list row per shipment record from the static
 * Packagedetails_handler.packagedetails_array. getCount, getItem and getView all read that shared
 * list when they are called, so it must be filled before the list view asks for rows, and the
 * adapter must be notified when the list changes. getView reuses recycled rows through a holder
 * kept in the view tag and fills every field from the record at that position. It takes the status
 * image and color from Delivery_status_images, highlights selected records, and hides rows whose
 * status contains "Del" while AllPackages.no_clicks is set.
 */
package com.meldeto;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.TalleVo.Packagedetails_handler;
import com.selletix.AllPackages;
import com.selletix.R;
import com.zenvatec.Delivery_status_images;

public class Allpackages_adapter extends BaseAdapter {

	/** The activity. */
	private Activity activity;

	/**
	 * Holder for a row's child views: they are looked up once when the row is inflated and then
	 * kept in the row's tag, so recycled rows skip findViewById.
	 */
	class allpackages_inflator_set {
		private TextView allpackages_deliver_listview_inflator_internal_orderid_textview,
				allpackages_deliver_listview_inflator_carrier_textview,
				allpackages_deliver_listview_inflator_internal_name_textview,
				allpackages_deliver_listview_inflator_shipped_strgloc_textview,
				allpackages_deliver_listview_inflator_shipped_date_textview,
				allpackages_deliver_listview_inflator_shipping_status_textview,
				allpackages_deliver_listview_inflator_deliverd_date_textview;
		private ImageView Delverapackage_intransit_image;
	}

	/**
	 * Instantiates a new Allpackages_adapter.
	 * 
	 * @param activity
	 *            the activity
	 */
	public Allpackages_adapter(Activity activity) {
		this.activity = activity;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount() {
		return Packagedetails_handler.packagedetails_array.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	public String getItem(int position) {
		// Returns the trimmed internal tracking number, not the record itself, so callers of
		// getItem receive a String.
		return Packagedetails_handler.packagedetails_array.get(position)
				.getInternal_Tracking_NO().trim();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	public long getItemId(int position) {
		// The id is simply the position, so it does not follow a record if the shared list is
		// reordered.
		return position;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup params) {

		View vi = convertView;
		allpackages_inflator_set inflator_set = null;

		// A new row is inflated only when the list has none to recycle; any recycled view is
		// expected to carry the holder set at setTag below.
		if (convertView == null) {
			inflator_set = new allpackages_inflator_set();
			vi = activity.getLayoutInflater().inflate(
					R.layout.allpackages_deliver_listview_inflator, null, true);

			inflator_set.Delverapackage_intransit_image = (ImageView) vi
					.findViewById(R.id.Delverapackage_intransit_image);

			inflator_set.allpackages_deliver_listview_inflator_internal_orderid_textview = (TextView) vi
					.findViewById(R.id.allpackages_deliver_listview_inflator_internal_orderid_textview);

			inflator_set.allpackages_deliver_listview_inflator_carrier_textview = (TextView) vi
					.findViewById(R.id.allpackages_deliver_listview_inflator_carrier_textview);

			inflator_set.allpackages_deliver_listview_inflator_internal_name_textview = (TextView) vi
					.findViewById(R.id.allpackages_deliver_listview_inflator_internal_name_textview);

			inflator_set.allpackages_deliver_listview_inflator_shipped_strgloc_textview = (TextView) vi
					.findViewById(R.id.allpackages_deliver_listview_inflator_shipped_strgloc_textview);

			inflator_set.allpackages_deliver_listview_inflator_shipped_date_textview = (TextView) vi
					.findViewById(R.id.allpackages_deliver_listview_inflator_shipped_date_textview);

			inflator_set.allpackages_deliver_listview_inflator_shipping_status_textview = (TextView) vi
					.findViewById(R.id.allpackages_deliver_listview_inflator_shipping_status_textview);

			inflator_set.allpackages_deliver_listview_inflator_deliverd_date_textview = (TextView) vi
					.findViewById(R.id.allpackages_deliver_listview_inflator_deliverd_date_textview);

			vi.setTag(inflator_set);

		} else {
			inflator_set = (allpackages_inflator_set) convertView.getTag();
		}

		// Every field is set on each call, because a recycled row still shows whatever the
		// previous position put there.
		inflator_set.allpackages_deliver_listview_inflator_internal_orderid_textview
				.setText(Packagedetails_handler.packagedetails_array.get(
						position).getInternal_Tracking_NO());

		if (Packagedetails_handler.packagedetails_array.get(position)
				.getStatus() != null
				|| !Packagedetails_handler.packagedetails_array.get(position)
						.getStatus().equalsIgnoreCase("Re")
				|| !Packagedetails_handler.packagedetails_array.get(position)
						.getStatus().equalsIgnoreCase("")) {
			Delivery_status_images delivery_status_images = new Delivery_status_images(
					Packagedetails_handler.packagedetails_array.get(position)
							.getStatus());
			// Delivery_status_images maps the status string to the drawable resource id passed to
			// setImageResource.
			inflator_set.Delverapackage_intransit_image
					.setImageResource(delivery_status_images
							.packages_status_images());
		}

		// Only the text before the first space is shown, so a date-time value "D T" appears as
		// "D"; a value with no space is shown whole.
		inflator_set.allpackages_deliver_listview_inflator_shipped_date_textview
				.setText(Packagedetails_handler.packagedetails_array.get(
						position).getCREATED_ON().split(" ")[0].toString());

		inflator_set.allpackages_deliver_listview_inflator_shipped_strgloc_textview
				.setText(Packagedetails_handler.packagedetails_array.get(
						position).getCARRIER_TRACKING_NO());

		inflator_set.allpackages_deliver_listview_inflator_shipping_status_textview
				.setText(Packagedetails_handler.packagedetails_array.get(
						position).getStatus());

		inflator_set.allpackages_deliver_listview_inflator_internal_name_textview
				.setText(Packagedetails_handler.packagedetails_array.get(
						position).getShipToFname());

		// colorpicker supplies a color string for the status, and Color.parseColor throws
		// IllegalArgumentException if that string is not in a format it accepts.
		inflator_set.allpackages_deliver_listview_inflator_shipping_status_textview
				.setTextColor(Color.parseColor(new Delivery_status_images(
						Packagedetails_handler.packagedetails_array.get(
								position).getStatus().toString())
						.colorpicker()));

		inflator_set.allpackages_deliver_listview_inflator_carrier_textview
				.setText(Packagedetails_handler.packagedetails_array.get(
						position).getCARRIERID());

		// As with the created date, only the part of UPDATED_ON before the first space is shown.
		inflator_set.allpackages_deliver_listview_inflator_deliverd_date_textview
				.setText(Packagedetails_handler.packagedetails_array.get(
						position).getUPDATED_ON().split(" ")[0].toString());

		// The match is exact and case-sensitive, so only "yes" highlights the row; both branches
		// set a color, so a recycled row that was highlighted is reset.
		if (Packagedetails_handler.packagedetails_array.get(position)
				.getSELECTED().equals("yes")) {
			vi.setBackgroundColor(activity.getResources().getColor(
					R.color.listitems_dividecolor));
		} else {
			vi.setBackgroundColor(activity.getResources().getColor(
					R.color.windowbackground));
		}

		// The font is loaded from assets on every call and applied to six of the seven text views;
		// the shipped_strgloc view keeps its layout font.
		Typeface custom_font = Typeface.createFromAsset(activity.getAssets(),
				"fonts/SystemSanFranciscoDisplayRegular.ttf");

		inflator_set.allpackages_deliver_listview_inflator_internal_orderid_textview
				.setTypeface(custom_font);

		inflator_set.allpackages_deliver_listview_inflator_carrier_textview
				.setTypeface(custom_font);

		inflator_set.allpackages_deliver_listview_inflator_internal_name_textview
				.setTypeface(custom_font);

		inflator_set.allpackages_deliver_listview_inflator_shipped_date_textview
				.setTypeface(custom_font);

		inflator_set.allpackages_deliver_listview_inflator_shipping_status_textview
				.setTypeface(custom_font);

		inflator_set.allpackages_deliver_listview_inflator_deliverd_date_textview
				.setTypeface(custom_font);

		// While AllPackages.no_clicks is set, a row whose status contains "Del" is set to GONE.
		// The test is case-sensitive, so "Delivered" matches but "delivered" does not. A hidden
		// row still counts in getCount and keeps its position; it just draws nothing. The VISIBLE
		// branches undo a hide left on a recycled row.
		if (AllPackages.no_clicks != null) {
			if (Packagedetails_handler.packagedetails_array.get(position)
					.getStatus() != null
					&& Packagedetails_handler.packagedetails_array
							.get(position).getStatus().contains("Del")
					&& !Packagedetails_handler.packagedetails_array
							.get(position).getStatus().equalsIgnoreCase("")) {
				vi.setVisibility(View.GONE);
			} else {
				vi.setVisibility(View.VISIBLE);
			}
		} else {
			vi.setVisibility(View.VISIBLE);
		}
		return vi;
	}
}
