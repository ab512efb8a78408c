package com.lorvaren;

/**
 * One package row kept offline until it can be sent: the request body, its date and time, the
 * company, the coordinates, a sync type, a flag naming the request and an image. All are set by
 * the only constructor.
 */
public class PackageDetailsGetSet {
    String packageDetails;
    String dateTime;
    String registeredCompany;
    String latitude;
    String longitude;
    String syncType;
    String flag;
    String image;

    public PackageDetailsGetSet(String packageDetails, String dateTime, String registeredCompany, String latitude,
                                String longitude, String syncType, String flag, String image) {
        this.packageDetails = packageDetails;
        this.dateTime = dateTime;
        this.registeredCompany = registeredCompany;
        this.latitude = latitude;
        this.longitude = longitude;
        this.syncType = syncType;
        this.flag = flag;
        this.image = image;
    }

    public String getPackageDetails() {
        return packageDetails;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getRegisteredCompany() {
        return registeredCompany;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSyncType() {
        return syncType;
    }

    public String getFlag() {
        return flag;
    }

    public String getImage() {
        return image;
    }

    /**
     * All values are quoted, and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "PackageDetailsGetSet{" +
                "packageDetails='" + packageDetails + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", registeredCompany='" + registeredCompany + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", syncType='" + syncType + '\'' +
                ", flag='" + flag + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
