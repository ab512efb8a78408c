/*
 * Holds one package line as String fields: image locations, identifiers and tracking numbers,
 * purchase order, weight, value, notes, storage spots, research reason, status and type codes,
 * description and a reference date. Every field starts null and each setter stores its argument
 * unchanged, so numeric and date values stay raw text. The only logic is toString, which joins all
 * nineteen fields into one line in declaration order.
 */
package com.lorvaren;

/**
 * Instances are filled through setters after the implicit no-argument constructor. With no equals
 * or hashCode, two items with identical fields are still distinct objects.
 */
public class TrackingNumberPackageItemGetSet {
    private String pic_loc1;
    private String pic_loc2;
    private String pic_loc3;
    /**
     * PKG_CARRIER_TRACKING_NO and INTERNAL_TRACKING_NO are separate slots; nothing here derives
     * one from the other or from PKG_ID.
     */
    private String PKG_ID;
    private String PKG_CARRIER_TRACKING_NO;
    private String INTERNAL_TRACKING_NO;
    private String PO_NO;
    /**
     * WEIGHT and SHIPMENT_VALUE are text, so units and decimal format are whatever the caller
     * supplied.
     */
    private String WEIGHT;
    private String SHIPMENT_VALUE;
    private String NOTES;
    private String bin;
    private String storage_loc;
    private String ResearchReason;
    private String mail_box;
    /**
     * STATUS_CODE and STATUS_DESC are set independently, so changing the code does not update its
     * description.
     */
    private String STATUS_CODE;
    private String PCKG_TYPE_ID;
    private String STATUS_DESC;
    private String PACKAGE_DESCRIPTION;
    /**
     * Plain text with no date parsing, so its format is fixed only by what callers store.
     */
    private String ref_date;

    public String getPKG_ID() {
        return PKG_ID;
    }

    public void setPKG_ID(String PKG_ID) {
        this.PKG_ID = PKG_ID;
    }

    public String getPKG_CARRIER_TRACKING_NO() {
        return PKG_CARRIER_TRACKING_NO;
    }

    public void setPKG_CARRIER_TRACKING_NO(String PKG_CARRIER_TRACKING_NO) {
        this.PKG_CARRIER_TRACKING_NO = PKG_CARRIER_TRACKING_NO;
    }

    public String getINTERNAL_TRACKING_NO() {
        return INTERNAL_TRACKING_NO;
    }

    public void setINTERNAL_TRACKING_NO(String INTERNAL_TRACKING_NO) {
        this.INTERNAL_TRACKING_NO = INTERNAL_TRACKING_NO;
    }

    public String getPO_NO() {
        return PO_NO;
    }

    public void setPO_NO(String PO_NO) {
        this.PO_NO = PO_NO;
    }

    public String getWEIGHT() {
        return WEIGHT;
    }

    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
    }

    public String getSHIPMENT_VALUE() {
        return SHIPMENT_VALUE;
    }

    public void setSHIPMENT_VALUE(String SHIPMENT_VALUE) {
        this.SHIPMENT_VALUE = SHIPMENT_VALUE;
    }

    public String getNOTES() {
        return NOTES;
    }

    public void setNOTES(String NOTES) {
        this.NOTES = NOTES;
    }


    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public String getStorage_loc() {
        return storage_loc;
    }

    public void setStorage_loc(String storage_loc) {
        this.storage_loc = storage_loc;
    }

    public String getResearchReason() {
        return ResearchReason;
    }

    /**
     * The bare assignment reaches the field because the parameter researchReason differs from the
     * field ResearchReason in the case of its first letter.
     */
    public void setResearchReason(String researchReason) {
        ResearchReason = researchReason;
    }

    public String getMail_box() {
        return mail_box;
    }

    public void setMail_box(String mail_box) {
        this.mail_box = mail_box;
    }

    public String getSTATUS_CODE() {
        return STATUS_CODE;
    }

    public void setSTATUS_CODE(String STATUS_CODE) {
        this.STATUS_CODE = STATUS_CODE;
    }

    public String getPCKG_TYPE_ID() {
        return PCKG_TYPE_ID;
    }

    public void setPCKG_TYPE_ID(String PCKG_TYPE_ID) {
        this.PCKG_TYPE_ID = PCKG_TYPE_ID;
    }

    public String getSTATUS_DESC() {
        return STATUS_DESC;
    }

    public void setSTATUS_DESC(String STATUS_DESC) {
        this.STATUS_DESC = STATUS_DESC;
    }

    public String getPACKAGE_DESCRIPTION() {
        return PACKAGE_DESCRIPTION;
    }

    public void setPACKAGE_DESCRIPTION(String PACKAGE_DESCRIPTION) {
        this.PACKAGE_DESCRIPTION = PACKAGE_DESCRIPTION;
    }

    public String getPic_loc1() {
        return pic_loc1;
    }

    public void setPic_loc1(String pic_loc1) {
        this.pic_loc1 = pic_loc1;
    }

    public String getPic_loc2() {
        return pic_loc2;
    }

    public void setPic_loc2(String pic_loc2) {
        this.pic_loc2 = pic_loc2;
    }

    public String getPic_loc3() {
        return pic_loc3;
    }

    public void setPic_loc3(String pic_loc3) {
        this.pic_loc3 = pic_loc3;
    }

    public String getRef_date() {
        return ref_date;
    }

    public void setRef_date(String ref_date) {
        this.ref_date = ref_date;
    }

    /**
     * Builds a single line listing every field as name='value', and a null field prints as 'null'.
     * For an item with only PKG_ID set to "12", the result contains PKG_ID='12' and
     * pic_loc1='null'. An unset field therefore cannot be told apart from one holding the text
     * null.
     */
    @Override
    public String toString() {
        return "TrackingNumberPackageItemGetSet{" +
                "pic_loc1='" + pic_loc1 + '\'' +
                ", pic_loc2='" + pic_loc2 + '\'' +
                ", pic_loc3='" + pic_loc3 + '\'' +
                ", PKG_ID='" + PKG_ID + '\'' +
                ", PKG_CARRIER_TRACKING_NO='" + PKG_CARRIER_TRACKING_NO + '\'' +
                ", INTERNAL_TRACKING_NO='" + INTERNAL_TRACKING_NO + '\'' +
                ", PO_NO='" + PO_NO + '\'' +
                ", WEIGHT='" + WEIGHT + '\'' +
                ", SHIPMENT_VALUE='" + SHIPMENT_VALUE + '\'' +
                ", NOTES='" + NOTES + '\'' +
                ", bin='" + bin + '\'' +
                ", storage_loc='" + storage_loc + '\'' +
                ", ResearchReason='" + ResearchReason + '\'' +
                ", mail_box='" + mail_box + '\'' +
                ", STATUS_CODE='" + STATUS_CODE + '\'' +
                ", PCKG_TYPE_ID='" + PCKG_TYPE_ID + '\'' +
                ", STATUS_DESC='" + STATUS_DESC + '\'' +
                ", PACKAGE_DESCRIPTION='" + PACKAGE_DESCRIPTION + '\'' +
                ", ref_date='" + ref_date + '\'' +
                '}';
    }
}
