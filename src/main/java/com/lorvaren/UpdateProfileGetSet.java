/*
 * Twenty-one Strings, each with a setter and none with a getter, so code outside com.lorvaren
 * cannot read the values back; code in the package can read the package-private fields directly.
 */
package com.lorvaren;

/**
 * The profile as the UpdateProfile reply returns it, filled by UpdateProfileHandler. Every field
 * starts as "".
 */
public class UpdateProfileGetSet {

    /**
     * ID, EMP_ID and AUTOEMP_ID are three separate fields; setting one leaves the other two as
     * they were.
     */
    String ID = "";
    String EMP_ID = "";
    String FIRST_NAME = "";
    String LAST_NAME = "";
    String ADDRESS_1 = "";
    String ADDRESS_2 = "";
    /**
     * REGISTERED_COMPANY and COMPANY_NAME are kept apart; neither setter touches the other field.
     */
    String REGISTERED_COMPANY = "";
    String MAILSTOP = "";
    /**
     * LOCATION is one String; nothing here ties it to a delivery location code or name.
     */
    String LOCATION = "";
    String EMAIL = "";
    String PHONE = "";
    String ZIP_CODE = "";
    String COUNTRY_CODE = "";
    /**
     * PRIORITY, ROLE_ID and CHKACTIVE are text like the rest, so any number or flag stays in
     * string form.
     */
    String PRIORITY = "";
    String CITY = "";
    String STATE = "";
    String ROLE_ID = "";
    String CHKACTIVE = "";
    String COMPANY_NAME = "";
    /**
     * Building_No breaks the all-caps naming of its neighbours, so its setter is setBuilding_No.
     */
    String Building_No = "";
    String AUTOEMP_ID = "";

    /**
     * Each setter assigns its argument unchanged, null included, replacing the starting "".
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setEMP_ID(String EMP_ID) {
        this.EMP_ID = EMP_ID;
    }

    public void setFIRST_NAME(String FIRST_NAME) {
        this.FIRST_NAME = FIRST_NAME;
    }

    public void setLAST_NAME(String LAST_NAME) {
        this.LAST_NAME = LAST_NAME;
    }

    public void setADDRESS_1(String ADDRESS_1) {
        this.ADDRESS_1 = ADDRESS_1;
    }

    public void setADDRESS_2(String ADDRESS_2) {
        this.ADDRESS_2 = ADDRESS_2;
    }

    public void setREGISTERED_COMPANY(String REGISTERED_COMPANY) {
        this.REGISTERED_COMPANY = REGISTERED_COMPANY;
    }

    public void setMAILSTOP(String MAILSTOP) {
        this.MAILSTOP = MAILSTOP;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setZIP_CODE(String ZIP_CODE) {
        this.ZIP_CODE = ZIP_CODE;
    }

    public void setCOUNTRY_CODE(String COUNTRY_CODE) {
        this.COUNTRY_CODE = COUNTRY_CODE;
    }

    public void setPRIORITY(String PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public void setROLE_ID(String ROLE_ID) {
        this.ROLE_ID = ROLE_ID;
    }

    public void setCHKACTIVE(String CHKACTIVE) {
        this.CHKACTIVE = CHKACTIVE;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    public void setBuilding_No(String Building_No) {
        this.Building_No = Building_No;
    }

    public void setAUTOEMP_ID(String AUTOEMP_ID) {
        this.AUTOEMP_ID = AUTOEMP_ID;
    }
}
