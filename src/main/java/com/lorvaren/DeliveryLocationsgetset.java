package com.lorvaren;

/**
 * One delivery location of the company, read by LoginHandler from Locations (DelLocCode,
 * DelLocName). Both start as "". Lists of these are sorted by location name.
 */
public class DeliveryLocationsgetset implements Comparable<DeliveryLocationsgetset> {

    String LocationCode = "";
    String LocationName = "";

    public String getLocationCode() {
        return LocationCode;
    }

    public void setLocationCode(String LocationCode) {
        this.LocationCode = LocationCode;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String LocationName) {
        this.LocationName = LocationName;
    }

    /**
     * Orders by location name, ignoring case.
     */
    @Override
    public int compareTo(DeliveryLocationsgetset another) {
        return LocationName.compareToIgnoreCase(another.getLocationName());
    }
}
