/*
 * Wraps a single location name string, which is null until setLocationname is called.
 */
package com.lorvaren;

public class LocationsGetSet {
    private String locationname;

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }
}
