package com.selletix;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Takes the device's last known position when it is created: from the GPS provider, else from the
 * network provider. Both fields stay 0 when neither has a position or the location permission is
 * missing.
 */
public class GPSTracker {

    public double latitude;
    public double longitude;

    public GPSTracker(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = locationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public double getLatitude() {
        return latitude;
    }
}
