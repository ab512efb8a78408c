/*
 * Carries the result of one scan check: status text and code, a date, recipient first name, last
 * name and email, carrier id and description, and a bin and storage location. Each is a private
 * string reached only through its getter and setter. Nothing is initialized, so every getter
 * returns null until its setter has run, and callers must fill every field they later read.
 */
package com.lorvaren;

public class CheckScanGetSet {
    private String Status;
    private String STATUS_CODE;
    private String Date;
    private String ShipTo_FName;
    private String CARRIERID;
    private String ShipTo_LName;
    private String SHIPTO_EMAIL;
    private String CarrierDescription;
    private String bin;
    private String storageLocation;






    public String getStatus() {
        return Status;
    }

    /**
     * Setters store values as given with no parsing, so Date stays in whatever text format the
     * caller supplied.
     */
    public void setStatus(String status) {
        Status = status;
    }

    public String getSTATUS_CODE() {
        return STATUS_CODE;
    }

    /**
     * STATUS_CODE and Status are independent fields; setting one does not update the other.
     */
    public void setSTATUS_CODE(String STATUS_CODE) {
        this.STATUS_CODE = STATUS_CODE;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getShipTo_FName() {
        return ShipTo_FName;
    }

    public void setShipTo_FName(String shipTo_FName) {
        ShipTo_FName = shipTo_FName;
    }

    public String getShipTo_LName() {
        return ShipTo_LName;
    }

    public void setShipTo_LName(String shipTo_LName) {
        ShipTo_LName = shipTo_LName;
    }

    public String getSHIPTO_EMAIL() {
        return SHIPTO_EMAIL;
    }

    public void setSHIPTO_EMAIL(String SHIPTO_EMAIL) {
        this.SHIPTO_EMAIL = SHIPTO_EMAIL;
    }

    public String getCarrierDescription() {
        return CarrierDescription;
    }

    public void setCarrierDescription(String carrierDescription) {
        CarrierDescription = carrierDescription;
    }

    public String getCARRIERID() {
        return CARRIERID;
    }

    /**
     * CARRIERID and CarrierDescription are independent too, so a caller that changes the carrier
     * must set both.
     */
    public void setCARRIERID(String CARRIERID) {
        this.CARRIERID = CARRIERID;
    }

    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public String getStorageLocation() {
        return storageLocation;
    }

    public void setStorageLocation(String storageLocation) {
        this.storageLocation = storageLocation;
    }
}
