/*
 * Lists the PackageDetailsGetSet records passed to the constructor. Each row shows two text fields
 * and carries its own record as the view tag. Items are the records themselves, unlike the string
 * items of the sibling adapters.
 */
package com.meldeto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvaren.PackageDetailsGetSet;
import com.selletix.R;

import java.util.ArrayList;

public class UnsyncedBillsListAdapter extends BaseAdapter {

	private Context con;
	private ArrayList<PackageDetailsGetSet> billsList;
	int statusCode = 0;

	public UnsyncedBillsListAdapter(Context context, int textviewresourceid,
			ArrayList<PackageDetailsGetSet> bills) {
		this.con = context;
		this.billsList = bills;
	}

	@Override
	public View getView(final int position, View rowView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) con
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and the passed-in rowView is not reused. Inflating
		// against parent with attach set to false gives the row the list's layout parameters
		// without adding it to the list.
		rowView = inflater.inflate(R.layout.unsynced_list_item, parent, false);
		PackageDetailsGetSet ret = billsList.get(position);
		
		TextView track_num = (TextView) rowView.findViewById(R.id.track_num);
		TextView package_type = (TextView) rowView.findViewById(R.id.package_type);
		// The writers keep the tracking number in the sync type and the status (or IP address) in
		// image: track_num shows the sync type, package_type shows image.
		track_num.setText(ret.getSyncType());
		package_type.setText(ret.getImage());

		rowView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});

		// With the record as the tag, code that holds only the row view can get back its package
		// without knowing the position.
		rowView.setTag(billsList.get(position));

		return rowView;
	}

	@Override
	public int getCount() {
		return this.billsList.size();
	}

	@Override
	public PackageDetailsGetSet getItem(int position) {
		return billsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
