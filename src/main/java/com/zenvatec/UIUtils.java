package com.zenvatec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class UIUtils
{
	/**
	 * Sets the list's height to the sum of its rows and dividers, so a list inside a scrolling
	 * screen shows every row. Call it after the adapter is set.
	 */
	public static void setListViewHeightBasedOnItems(ListView listView)
	{
		ListAdapter listAdapter = listView.getAdapter();
		int numberOfItems = listAdapter.getCount();
		int totalItemsHeight = 0;
		for (int itemPos = 0; itemPos < numberOfItems; itemPos++)
		{
			View item = listAdapter.getView(itemPos, null, listView);
			item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			totalItemsHeight += item.getMeasuredHeight();
		}
		int totalDividersHeight = listView.getDividerHeight() * Math.max(numberOfItems - 1, 0);

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalItemsHeight + totalDividersHeight
				+ listView.getPaddingTop() + listView.getPaddingBottom();
		listView.setLayoutParams(params);
		listView.requestLayout();
	}
}
