/*
 * Classifies the current network as not connected, wifi or mobile.
 */
package com.zenvatec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utillsholder
{
	private static final int TYPE_NOT_CONNECTED = 0;
	private static final int TYPE_WIFI = 1;
	private static final int TYPE_MOBILE = 2;

	Context context;

	public Utillsholder(Context context)
	{
		this.context = context;
	}

	/**
	 * 0 when not connected, 1 on wifi, 2 on mobile data.
	 */
	public int getConnectivityStatus(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A network that is still connecting but not yet connected counts as not connected here.
		if (activeNetwork != null && activeNetwork.isConnected())
		{
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
				return TYPE_WIFI;
			if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
				return TYPE_MOBILE;
		}
		// A connected network of any other type, such as ethernet, also returns 0.
		return TYPE_NOT_CONNECTED;
	}
}
