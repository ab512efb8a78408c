/*
 * Holds thirteen address and contact Strings, each with a plain getter and setter;
 * AddInfoShipToGetSet inherits every field and accessor, so a field added or renamed here changes
 * both the ship-from and the ship-to type.
 */
package com.lorvaren;

/**
 * Ship-from address read by GetAddInfo_handler from the shipfrom... tags. Each field starts as "" and
 * keeps whatever a setter stores, null included.
 */
public class AddInfoShipFromGetSet {

    /**
     * Fields are package-private, so code in com.lorvaren, including AddInfoShipToGetSet, can read
     * or write them without going through the accessors.
     */
    String fName = "";
    String lName = "";
    String Email = "";
    String CompanyName = "";
    String PhoneNo = "";
    String Add1 = "";
    String Add2 = "";
    String City = "";
    String Country = "";
    String State = "";
    String Zipcode = "";
    String MailStop = "";
    String Building = "";

    /**
     * Accessor names keep the field's lowercase first letter (getfName, setlName), so callers must
     * use exactly these names.
     */
    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getlName() {
        return lName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }

    public String getEmail() {
        return Email;
    }

    /**
     * Like every setter here it assigns without checks, so an address with spaces or no @ is
     * stored unchanged.
     */
    public void setEmail(String email) {
        this.Email = email;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.PhoneNo = phoneNo;
    }

    public String getAdd1() {
        return Add1;
    }

    public void setAdd1(String add1) {
        this.Add1 = add1;
    }

    public String getAdd2() {
        return Add2;
    }

    public void setAdd2(String add2) {
        this.Add2 = add2;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getCountry() {
        return Country;
    }

    /**
     * Country is free text; nothing here turns a country name into a code.
     */
    public void setCountry(String country) {
        this.Country = country;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        this.State = state;
    }

    public String getZipcode() {
        return Zipcode;
    }

    public void setZipcode(String zipcode) {
        this.Zipcode = zipcode;
    }

    public String getMailStop() {
        return MailStop;
    }

    public void setMailStop(String mailStop) {
        this.MailStop = mailStop;
    }

    public String getBuilding() {
        return Building;
    }

    public void setBuilding(String building) {
        this.Building = building;
    }
}
