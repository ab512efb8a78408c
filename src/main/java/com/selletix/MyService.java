package com.selletix;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service MainActivity.packagesCheck starts (that method has no caller). It does no work of its
 * own: the queued offline rows are sent by com.zenvatec.UploadOfflineBillDataService, which
 * NetworkReceiver starts.
 */
public class MyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
