/*
 * Holds four string fields for a company alias record (ALIAS_NAME, MODULE_NAME, MENU_NAME and
 * STATUS). Each starts as an empty string and has a getter and a setter that read or assign it
 * directly, with no checks, so a setter can store null.
 */
package com.lorvaren;

public class CompanyDetailsAlias {

    String ALIAS_NAME = "";

    public String getMENU_NAME() {
        return MENU_NAME;
    }

    public void setMENU_NAME(String MENU_NAME) {
        this.MENU_NAME = MENU_NAME;
    }

    String MODULE_NAME = "";

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    String MENU_NAME = "";

    public String getMODULE_NAME() {
        return MODULE_NAME;
    }

    public void setMODULE_NAME(String MODULE_NAME) {
        this.MODULE_NAME = MODULE_NAME;
    }
    String STATUS = "";

    public String getALIAS_NAME() {
        return ALIAS_NAME;
    }

    public void setALIAS_NAME(String ALIAS_NAME) {
        this.ALIAS_NAME = ALIAS_NAME;
    }


}
