/*
 * Holds one internal tracking event in fourteen private string fields: status description and
 * code, employee name, notes, date and update time, image, signature and signer name, internal
 * tracking number, a color value, status order and type, and building id. Each field is set and
 * read only through its own accessor pair, with no validation, and the class has no toString.
 */
package com.lorvaren;

public class Standarduser_trackingdet_internaltrackGetSet {

    /**
     * Every field starts null, so each getter returns null until its setter has run.
     */
    private String status_desc,Updated_EMPNAME,status_code, notes, date, updatdon, image,SIGNATURE,internaltrackno,COLOR_PICKER,
    STATUS_ORDER,STATUS_TYPE,buildingId,signname;

    public String getSignname() {
        return signname;
    }

    public void setSignname(String signname) {
        this.signname = signname;
    }

    public String getUpdated_EMPNAME() {
        return Updated_EMPNAME;
    }

    public void setUpdated_EMPNAME(String updated_EMPNAME) {
        Updated_EMPNAME = updated_EMPNAME;
    }

    public String getSTATUS_TYPE() {
        return STATUS_TYPE;
    }

    public void setSTATUS_TYPE(String STATUS_TYPE) {
        this.STATUS_TYPE = STATUS_TYPE;
    }

    public String getSTATUS_ORDER() {
        return STATUS_ORDER;
    }

    /**
     * STATUS_ORDER is stored as text rather than a number; if it is compared as a String, "10"
     * orders before "9".
     */
    public void setSTATUS_ORDER(String STATUS_ORDER) {
        this.STATUS_ORDER = STATUS_ORDER;
    }

    public String getCOLOR_PICKER() {
        return COLOR_PICKER;
    }

    public void setCOLOR_PICKER(String COLOR_PICKER) {
        this.COLOR_PICKER = COLOR_PICKER;
    }

    public String getSIGNATURE() {
        return SIGNATURE;
    }

    /**
     * SIGNATURE and signname are separate fields; setting one leaves the other unchanged.
     */
    public void setSIGNATURE(String SIGNATURE) {
        this.SIGNATURE = SIGNATURE;
    }

    public String getInternaltrackno(){
        return internaltrackno;
    }
    public void setInternaltrackno(String internaltrackno){
        this.internaltrackno=internaltrackno;
    }

    public String getUpdatdon(){
        return updatdon;
    }
    public void setUpdatdon(String updatdon){
        this.updatdon=updatdon;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getNotes(){
        return notes;
    }
    public void setNotes(String notes){
        this.notes=notes;
    }

    public String getStatus_desc(){
        return status_desc;
    }
    public void setStatus_desc(String status_desc){
        this.status_desc=status_desc;
    }
    public String getStatus_code(){
        return status_code;
    }
    /**
     * status_code and status_desc are independent as well, so a caller changing the status should
     * set both.
     */
    public void setStatus_code(String status_code){
        this.status_code=status_code;
    }
    public String getDate(){
        return date;
    }
    public void setDate(String date){
        this.date=date;
    }

    public String getImage(){
        return image;
    }
    public void setImage(String image){
        this.image=image;
    }

}
