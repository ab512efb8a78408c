/*
 * Carries one user's details as String fields with accessors and a toString that lists them all.
 * Every field except LOCATION_CODE starts as an empty string, so a new instance returns "" from
 * most getters but null from getLOCATION_CODE.
 */
package com.lorvaren;

/**
 * Holder for a user's details. The fields have no access modifier, so other classes in com.lorvaren
 * can read and write them directly, bypassing these accessors.
 */
public class UserDetailsGetSet {

    /**
     * The only field without an initializer, so it stays null until set.
     */
    String LOCATION_CODE;
    /**
     * The defaults are empty strings, but the setters accept null and overwrite them, so a getter
     * can still return null after a setter call.
     */
    String AUTOEMP_ID = "";
    String REGISTERED_COMPANY ="";
    String FIRST_NAME = "";
    String ROLE_ID="";
    String CHKACTIVE ="";
    String Role_Name ="";
    String OCR_STATUS ="";
    String COMPANY_NAME = "";
    String prefixFormat = "";

    public String getLOCATION_CODE() {
        return LOCATION_CODE;
    }

    public void setLOCATION_CODE(String LOCATION_CODE) {
        this.LOCATION_CODE = LOCATION_CODE;
    }

    public String getAUTOEMP_ID() {
        return AUTOEMP_ID;
    }

    public void setAUTOEMP_ID(String AUTOEMP_ID) {
        this.AUTOEMP_ID = AUTOEMP_ID;
    }

    public String getREGISTERED_COMPANY() {
        return REGISTERED_COMPANY;
    }

    public void setREGISTERED_COMPANY(String REGISTERED_COMPANY) {
        this.REGISTERED_COMPANY = REGISTERED_COMPANY;
    }

    public String getFIRST_NAME() {
        return FIRST_NAME;
    }

    public void setFIRST_NAME(String FIRST_NAME) {
        this.FIRST_NAME = FIRST_NAME;
    }

    public String getROLE_ID() {
        return ROLE_ID;
    }

    public void setROLE_ID(String ROLE_ID) {
        this.ROLE_ID = ROLE_ID;
    }

    public String getCHKACTIVE() {
        return CHKACTIVE;
    }

    public void setCHKACTIVE(String CHKACTIVE) {
        this.CHKACTIVE = CHKACTIVE;
    }

    public String getRole_Name() {
        return Role_Name;
    }

    /**
     * Assigns without this because the parameter role_Name differs from the field Role_Name only
     * in the case of its first letter.
     */
    public void setRole_Name(String role_Name) {
        Role_Name = role_Name;
    }

    public String getOCR_STATUS() {
        return OCR_STATUS;
    }

    public void setOCR_STATUS(String OCR_STATUS) {
        this.OCR_STATUS = OCR_STATUS;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    public String getPrefixFormat() {
        return prefixFormat;
    }

    public void setPrefixFormat(String prefixFormat) {
        this.prefixFormat = prefixFormat;
    }

    /**
     * Prints all ten fields in declaration order. On a fresh instance this gives
     * LOCATION_CODE='null' followed by nine empty values such as AUTOEMP_ID=''.
     */
    @Override
    public String toString() {
        return "UserDetailsGetSet{" +
                "LOCATION_CODE='" + LOCATION_CODE + '\'' +
                ", AUTOEMP_ID='" + AUTOEMP_ID + '\'' +
                ", REGISTERED_COMPANY='" + REGISTERED_COMPANY + '\'' +
                ", FIRST_NAME='" + FIRST_NAME + '\'' +
                ", ROLE_ID='" + ROLE_ID + '\'' +
                ", CHKACTIVE='" + CHKACTIVE + '\'' +
                ", Role_Name='" + Role_Name + '\'' +
                ", OCR_STATUS='" + OCR_STATUS + '\'' +
                ", COMPANY_NAME='" + COMPANY_NAME + '\'' +
                ", prefixFormat='" + prefixFormat + '\'' +
                '}';
    }
}
