/*
 * Holds one row of a multi-select list: internal, carrier and reference carrier tracking numbers,
 * a carrier image value, a status description and a text selection flag.
 */
package com.lorvaren;

public class MultiSelection_getset {

    private String InternalTrackingNo;
    private String CarrierTrackingNo;
    private String RefCarrierTrackingNo;
    private String CarrierImage;
    private String StatusDesc;
    /**
     * Selected starts as "not", so a new row is unselected without any setter call; every other
     * field starts null.
     */
    private String Selected="not";

    public String getSelected(){
        return Selected;
    }

    /**
     * The setter accepts any string, so the flag can hold values other than "not"; this class does
     * not define which value means selected.
     */
    public void setSelected(String selected){
        this.Selected=selected;
    }
    public String getInternalTrackingNo() {
        return InternalTrackingNo;
    }

    public void setInternalTrackingNo(String internalTrackingNo) {
        this.InternalTrackingNo = internalTrackingNo;
    }

    public String getCarrierTrackingNo(){
        return CarrierTrackingNo;
    }

    public void setCarrierTrackingNo(String CarrierTrackingNo){
        this.CarrierTrackingNo=CarrierTrackingNo;
    }

    public  void setCarrierImage(String CarrierImage){
        this.CarrierImage=CarrierImage;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        StatusDesc = statusDesc;
    }

    public String getRefCarrierTrackingNo() {
        return RefCarrierTrackingNo;
    }

    public void setRefCarrierTrackingNo(String refCarrierTrackingNo) {
        RefCarrierTrackingNo = refCarrierTrackingNo;
    }
}
