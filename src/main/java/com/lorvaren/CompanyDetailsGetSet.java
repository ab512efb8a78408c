package com.lorvaren;

/**
 * One company a user may log in to, read by LoginHandler from CompanyData (Id, Name).
 * Both start as "".
 */
public class CompanyDetailsGetSet {

    String Id = "";
    String Name = "";

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
