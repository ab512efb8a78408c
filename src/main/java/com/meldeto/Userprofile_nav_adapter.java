/*
 * Fills a navigation list from the user_profile_nav_items string array. Each heading is paired
 * with the drawable at the same index in a fixed icon array. The string array alone sets the
 * count, and getItem returns the heading text.
 */
package com.meldeto;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selletix.R;

public class Userprofile_nav_adapter extends BaseAdapter{

	private Activity activity;
	private String[]  user_profileheading_items;
	/**
	 * Indexed by list position alongside the headings. It has seven entries, all the same
	 * drawable.
	 */
	private int[] user_profile_nav_resources={R.drawable.packageimg, R.drawable.packageimg,
	R.drawable.packageimg, R.drawable.packageimg,
	R.drawable.packageimg, R.drawable.packageimg, R.drawable.packageimg };
	public  Userprofile_nav_adapter(Activity activity)
	{
		this.activity=activity;
		user_profileheading_items=activity.getResources().getStringArray(R.array.user_profile_nav_items);
	}
	@Override
	public int getCount() {
		return user_profileheading_items.length;
	}

	@Override
	public Object getItem(int num){
		return user_profileheading_items[num];
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	
	/**
	 * A static holder needs no reference to the adapter, and it caches the icon and text views of
	 * a recycled row.
	 */
	static class User_profile_inflator_set{
		private ImageView user_profile_features_imagebutton;
		private TextView user_profile_features_textview;
	}
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		User_profile_inflator_set user_profile_inflator_set;
		if(view==null)
		{
			user_profile_inflator_set=new User_profile_inflator_set();
			// A null root means the attach flag is ignored and the root's layout parameters are
			// not taken from the list.
			view= activity.getLayoutInflater().inflate(R.layout.user_profile_features_inflator, null,true);
			user_profile_inflator_set.user_profile_features_imagebutton=(ImageView)view.findViewById(R.id.user_profile_features_imagebutton);
			user_profile_inflator_set.user_profile_features_textview=(TextView)view.findViewById(R.id.user_profile_features_textview);
			view.setTag(user_profile_inflator_set);
		}
		else
		{
			user_profile_inflator_set=(User_profile_inflator_set) view.getTag();
		}

		// Any exception from either lookup is caught and ignored. The row is then returned with
		// only the setters that ran before the exception.
		try {
			user_profile_inflator_set.user_profile_features_imagebutton.setImageDrawable(activity
					.getResources().getDrawable(user_profile_nav_resources[position]));
			user_profile_inflator_set.user_profile_features_textview.setText(user_profileheading_items[position]);
		} catch (Exception e) {
			
		}
		return view;
	}




}
