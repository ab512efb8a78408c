/*
 * Adapts the caller's list of ReasonsGetset entries to a list view. Each row shows the reason text
 * and is shaded when the entry's selected flag is "yes". The adapter holds the caller's list
 * reference, so changes to that list appear after the view is refreshed.
 */
package com.meldeto;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvaren.ReasonsGetset;
import com.selletix.R;

import java.util.ArrayList;

public class ReasonsAdapter extends BaseAdapter{
	private Activity activity;
	private ArrayList<ReasonsGetset> reason_list;
	public ReasonsAdapter(Activity activity, ArrayList<ReasonsGetset> reason_list) {
		this.activity=activity;
		this.reason_list=reason_list;        
	}

	@Override
	public int getCount() {
		return reason_list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the reason text rather than the ReasonsGetset entry.
		return reason_list.get(position).getReason();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	class Reasons_inflator_set
	{
		private TextView reasons_inflator_textview;
	}
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		Reasons_inflator_set reasons_inflator_set;
		if(view==null)
		{
			reasons_inflator_set=new Reasons_inflator_set();
			// Reuses the company_id row layout and its single text view to show the reason.
			view=activity.getLayoutInflater().inflate(R.layout.company_id_inflater, null,true);
			reasons_inflator_set.reasons_inflator_textview=(TextView)view.findViewById(R.id.company_id);

			view.setTag(reasons_inflator_set);
		}
		else
		{
			reasons_inflator_set=(Reasons_inflator_set)view.getTag();
		}
		// Both branches set the color because a recycled row keeps its last background. Only an
		// exact "yes" shades the row.
		if(reason_list.get(position).getSelected().equals("yes"))
		{
			view.setBackgroundColor(activity.getResources().getColor(R.color.listitems_dividecolor));
		}
		else
		{
			view.setBackgroundColor(activity.getResources().getColor(R.color.windowbackground));
		}

		reasons_inflator_set.reasons_inflator_textview.setText(reason_list.get(position).getReason());

		return view;
	}



}
