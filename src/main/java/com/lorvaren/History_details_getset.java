package com.lorvaren;

/**
 * One saved note of a package, read by Getnotesdetails_handler: when, by whom and the text. Each
 * starts as "".
 */
public class History_details_getset {

    String Datetime = "";
    String Name = "";
    String Notes = "";

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String Datetime) {
        this.Datetime = Datetime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }
}
