/*
 * On each broadcast it receives, starts the upload service with action "startUpload", but only
 * when the network is available.
 */
package com.zenvatec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (Networking.isNetworkAvailable(context))
		{
		Intent service1 = new Intent(context, UploadOfflineBillDataService.class);
		service1.putExtra("action", "startUpload");
		context.startService(service1);
		
		}

	}
}
