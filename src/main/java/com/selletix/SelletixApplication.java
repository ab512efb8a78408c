package com.selletix;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zenvatec.NetworkReceiver;

/**
 * The app's process. Apps targeting API 24 and up get CONNECTIVITY_CHANGE only through a receiver
 * registered at runtime, so NetworkReceiver is registered here, once for the life of the process.
 */
public class SelletixApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
