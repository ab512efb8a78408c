/*
 * Pairs a device name with a device address; both are set at construction, can be changed
 * afterwards, and are printed together by toString.
 */
package com.lorvaren;

public class BluetoothGetset {
String deviceNaame;
String deviceAddress;

    /**
     * There is no no-argument constructor, so every instance is created with both values; either
     * may be null.
     */
    public BluetoothGetset(String deviceNaame, String deviceAddress) {
        this.deviceNaame = deviceNaame;
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceNaame() {
        return deviceNaame;
    }

    public void setDeviceNaame(String deviceNaame) {
        this.deviceNaame = deviceNaame;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    @Override
    public String toString() {
        return "BluetoothGetset{" +
                "deviceNaame='" + deviceNaame + '\'' +
                ", deviceAddress='" + deviceAddress + '\'' +
                '}';
    }
}
