/*
 * Holds one status definition as text: its code, description, company, photo, location and
 * signature requirement values, display color, type and order. An object can be built empty, with
 * every field keeping its empty-string default, or filled in one step by the nine-argument
 * constructor. Any field can be changed afterwards through its setter, and toString prints all
 * nine.
 */
package com.lorvaren;

public class StatusDataGetSet {

    /**
     * Each field starts as an empty string rather than null, so an object made with the
     * no-argument constructor returns "" from every getter until a setter runs.
     */
    String STATUS_CODE = "";
    String STATUS_DESC = "";
    String COMPANY_ID = "";
    String PHOTO_REQ = "";
    String LOC_VALIDATION = "";
    String STATUS_ORDER= "";

    /**
     * Field initializers run before this body, including those for SIGN_REQ, COLOR_PICKER and
     * STATUS_TYPE declared below, so the arguments overwrite them, and a null argument replaces
     * the empty default with null. The arguments follow a different order from the declarations:
     * STATUS_ORDER is sixth, then SIGN_REQ, COLOR_PICKER and STATUS_TYPE. Swapping two adjacent
     * strings still compiles but fills the wrong fields.
     */
    public StatusDataGetSet(String STATUS_CODE, String STATUS_DESC, String COMPANY_ID, String PHOTO_REQ, String LOC_VALIDATION, String STATUS_ORDER, String SIGN_REQ, String COLOR_PICKER, String STATUS_TYPE) {
        this.STATUS_CODE = STATUS_CODE;
        this.STATUS_DESC = STATUS_DESC;
        this.COMPANY_ID = COMPANY_ID;
        this.PHOTO_REQ = PHOTO_REQ;
        this.LOC_VALIDATION = LOC_VALIDATION;
        this.STATUS_ORDER = STATUS_ORDER;
        this.SIGN_REQ = SIGN_REQ;
        this.COLOR_PICKER = COLOR_PICKER;
        this.STATUS_TYPE = STATUS_TYPE;
    }

    public StatusDataGetSet() {
    }

    String SIGN_REQ = "";
    String COLOR_PICKER = "";

    public String getSTATUS_CODE() {
        return STATUS_CODE;
    }

    public void setSTATUS_CODE(String STATUS_CODE) {
        this.STATUS_CODE = STATUS_CODE;
    }

    public String getSTATUS_DESC() {
        return STATUS_DESC;
    }

    public void setSTATUS_DESC(String STATUS_DESC) {
        this.STATUS_DESC = STATUS_DESC;
    }

    public String getCOMPANY_ID() {
        return COMPANY_ID;
    }

    public void setCOMPANY_ID(String COMPANY_ID) {
        this.COMPANY_ID = COMPANY_ID;
    }

    public String getPHOTO_REQ() {
        return PHOTO_REQ;
    }

    public void setPHOTO_REQ(String PHOTO_REQ) {
        this.PHOTO_REQ = PHOTO_REQ;
    }

    public String getLOC_VALIDATION() {
        return LOC_VALIDATION;
    }

    public void setLOC_VALIDATION(String LOC_VALIDATION) {
        this.LOC_VALIDATION = LOC_VALIDATION;
    }

    public String getSIGN_REQ() {
        return SIGN_REQ;
    }

    public void setSIGN_REQ(String SIGN_REQ) {
        this.SIGN_REQ = SIGN_REQ;
    }

    public String getCOLOR_PICKER() {
        return COLOR_PICKER;
    }

    public void setCOLOR_PICKER(String COLOR_PICKER) {
        this.COLOR_PICKER = COLOR_PICKER;
    }

    public String getSTATUS_TYPE() {
        return STATUS_TYPE;
    }

    public void setSTATUS_TYPE(String STATUS_TYPE) {
        this.STATUS_TYPE = STATUS_TYPE;
    }

    /**
     * STATUS_TYPE is declared after both constructors, yet it is still set to "" before either
     * constructor body runs.
     */
    String STATUS_TYPE = "";


    public String getSTATUS_ORDER() {
        return STATUS_ORDER;
    }

    public void setSTATUS_ORDER(String STATUS_ORDER) {
        this.STATUS_ORDER = STATUS_ORDER;
    }

    /**
     * Lists the nine fields in the same order as the constructor's parameters. A field set to null
     * prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "StatusDataGetSet{" +
                "STATUS_CODE='" + STATUS_CODE + '\'' +
                ", STATUS_DESC='" + STATUS_DESC + '\'' +
                ", COMPANY_ID='" + COMPANY_ID + '\'' +
                ", PHOTO_REQ='" + PHOTO_REQ + '\'' +
                ", LOC_VALIDATION='" + LOC_VALIDATION + '\'' +
                ", STATUS_ORDER='" + STATUS_ORDER + '\'' +
                ", SIGN_REQ='" + SIGN_REQ + '\'' +
                ", COLOR_PICKER='" + COLOR_PICKER + '\'' +
                ", STATUS_TYPE='" + STATUS_TYPE + '\'' +
                '}';
    }
}
