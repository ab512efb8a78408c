/*
 * Seventeen Strings for one person's name, contact, address and account data, each with a getter
 * and a setter except Checkactive, which has only a setter. The address part matches
 * AddInfoShipFromGetSet under other names (Mailstoop for MailStop, Buildingno for Building,
 * Country_code for Country), so copying between the two types must map each field by hand.
 */
package com.lorvaren;

/**
 * One ship-to person, read by Getshiptodetails_handler and GetCheckdetails_handler from
 * ShipToDetails. Every field starts as "".
 */
public class Getshiptodetails_getset {

    String Firstname = "";
    String Lastname = "";
    String Phone = "";
    String Email = "";
    String Address1 = "";
    String Address2 = "";
    String City = "";
    String State = "";
    String Country_code = "";
    String Zipcode = "";
    /**
     * Mailstoop is spelled this way in the field and in both accessors, so callers must use
     * getMailstoop and setMailstoop.
     */
    String Mailstoop = "";
    String Buildingno = "";
    /**
     * With no getter, Checkactive can be read only from code in com.lorvaren, straight from the
     * field.
     */
    String Checkactive = "";
    /**
     * Kept as text, the same type as the AutoEmp_Id parameters of the profile interfaces, so it
     * can be passed to them unchanged.
     */
    String Autoempid = "";
    /**
     * Comapnyname keeps that spelling in both accessors.
     */
    String Comapnyname = "";
    String Aliasname = "";
    String Location = "";

    /**
     * Accessors neither check nor convert: a null or blank value goes in and comes back out as it
     * was.
     */
    public String getFirstname() {
        return Firstname;
    }

    public void setFirstname(String Firstname) {
        this.Firstname = Firstname;
    }

    public String getLastname() {
        return Lastname;
    }

    public void setLastname(String Lastname) {
        this.Lastname = Lastname;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String Address1) {
        this.Address1 = Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String Address2) {
        this.Address2 = Address2;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getCountry_code() {
        return Country_code;
    }

    public void setCountry_code(String Country_code) {
        this.Country_code = Country_code;
    }

    public String getZipcode() {
        return Zipcode;
    }

    public void setZipcode(String Zipcode) {
        this.Zipcode = Zipcode;
    }

    public String getMailstoop() {
        return Mailstoop;
    }

    public void setMailstoop(String Mailstoop) {
        this.Mailstoop = Mailstoop;
    }

    public String getBuildingno() {
        return Buildingno;
    }

    public void setBuildingno(String Buildingno) {
        this.Buildingno = Buildingno;
    }

    public void setCheckactive(String Checkactive) {
        this.Checkactive = Checkactive;
    }

    public String getAutoempid() {
        return Autoempid;
    }

    public void setAutoempid(String Autoempid) {
        this.Autoempid = Autoempid;
    }

    public String getComapnyname() {
        return Comapnyname;
    }

    public void setComapnyname(String Comapnyname) {
        this.Comapnyname = Comapnyname;
    }

    public String getAliasname() {
        return Aliasname;
    }

    public void setAliasname(String Aliasname) {
        this.Aliasname = Aliasname;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }
}
