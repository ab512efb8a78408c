/*
 * Shows a caller-supplied list of CountriesGetSet, one text row per entry, each row showing the
 * trimmed country name. The constructor keeps the given list reference, so changes to that list
 * appear once the adapter is notified. getView reuses recycled rows through a holder kept in the
 * view tag.
 */
package com.meldeto;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvaren.CountriesGetSet;
import com.selletix.R;

import java.util.List;

public class Countries_adapter extends BaseAdapter {

	/** The activity. */
	private Activity activity;

	/** The countries list. */
	List<CountriesGetSet> countries_list;

	class Countries_inflator_set {
		private TextView company_id;
	}

	/**
	 * Instantiates a new Countries_adapter.
	 * 
	 * @param activity
	 *            the activity
	 */
	public Countries_adapter(Activity activity,
			List<CountriesGetSet> countries_list) {
		this.activity = activity;
		this.countries_list = countries_list;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount() {
		return countries_list.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	public Object getItem(int position) {
		return countries_list.get(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	public long getItemId(int position) {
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
		Countries_inflator_set inflator_set = null;

		// The TextView is looked up and cached only for a fresh row; a recycled row brings its
		// holder in its tag.
		if (convertView == null) {

			inflator_set = new Countries_inflator_set();

			vi = activity.getLayoutInflater().inflate(
					R.layout.company_id_inflater, null);

			inflator_set.company_id = (TextView) vi
					.findViewById(R.id.company_id);

			vi.setTag(inflator_set);

		} else {
			inflator_set = (Countries_inflator_set) vi.getTag();
		}

		// The text is set on every call, because a recycled row still holds the previous country's
		// name.
		inflator_set.company_id.setText(countries_list.get(position)
				.getCountry().trim());
		return vi;
	}
}
