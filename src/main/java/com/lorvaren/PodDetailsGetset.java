/*
 * Holds proof-of-delivery details for one shipment: tracking numbers, status code and description,
 * created and delivered times, signature location and signer name, a date, a name, and company
 * address, city, phone, country and zip code. An instance is built either all at once through the
 * fifteen-argument constructor, or empty and then filled through setters. toString lists every
 * field by label. All fields are package-private strings, so classes in com.lorvaren can also read
 * them directly.
 */
package com.lorvaren;

public class PodDetailsGetset {
  String internal_tracking_no,carrier_tracking_no,status_code,created_on,delivered_on,signature_location
    ,status_desc,sign_name,date,name,company_address,company_city,company_phone,company_country,company_zipcode;

    /**
     * Arguments are assigned positionally, and every one is a String. Swapping two at a call site
     * still compiles but stores values in the wrong fields; for example, a delivered time passed
     * third would land in status_code.
     */
    public PodDetailsGetset(String internal_tracking_no, String carrier_tracking_no, String status_code,
                            String created_on, String delivered_on, String signature_location, String status_desc,
                            String sign_name, String date, String name, String company_address, String company_city,
                            String company_phone, String company_country, String company_zipcode) {
        this.internal_tracking_no = internal_tracking_no;
        this.carrier_tracking_no = carrier_tracking_no;
        this.status_code = status_code;
        this.created_on = created_on;
        this.delivered_on = delivered_on;
        this.signature_location = signature_location;
        this.status_desc = status_desc;
        this.sign_name = sign_name;
        this.date = date;
        this.name = name;
        this.company_address = company_address;
        this.company_city = company_city;
        this.company_phone = company_phone;
        this.company_country = company_country;
        this.company_zipcode = company_zipcode;
    }

    /**
     * Leaves all fifteen fields null, so callers using this constructor must set each field they
     * later read.
     */
    public PodDetailsGetset() {

    }

    public String getInternal_tracking_no() {
        return internal_tracking_no;
    }

    public void setInternal_tracking_no(String internal_tracking_no) {
        this.internal_tracking_no = internal_tracking_no;
    }

    public String getCarrier_tracking_no() {
        return carrier_tracking_no;
    }

    public void setCarrier_tracking_no(String carrier_tracking_no) {
        this.carrier_tracking_no = carrier_tracking_no;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        // status_code and status_desc are stored independently; changing one through its setter
        // does not update the other.
        this.status_code = status_code;
    }

    public String getCreated_on() {
        return created_on;
    }

    /**
     * created_on and delivered_on are plain strings with no parsing, so nothing here checks that
     * delivery follows creation.
     */
    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getDelivered_on() {
        return delivered_on;
    }

    public void setDelivered_on(String delivered_on) {
        this.delivered_on = delivered_on;
    }

    public String getSignature_location() {
        return signature_location;
    }

    /**
     * signature_location and sign_name are likewise separate fields, and setting one leaves the
     * other unchanged.
     */
    public void setSignature_location(String signature_location) {
        this.signature_location = signature_location;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * name is a separate field from sign_name and from the company_ fields; setting it affects
     * none of them.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getCompany_city() {
        return company_city;
    }

    public void setCompany_city(String company_city) {
        this.company_city = company_city;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public String getCompany_country() {
        return company_country;
    }

    public void setCompany_country(String company_country) {
        this.company_country = company_country;
    }

    public String getCompany_zipcode() {
        return company_zipcode;
    }

    public void setCompany_zipcode(String company_zipcode) {
        this.company_zipcode = company_zipcode;
    }

    @Override
    public String toString() {
        return "PodDetailsGetset{" +
                "internal_tracking_no='" + internal_tracking_no + '\'' +
                ", carrier_tracking_no='" + carrier_tracking_no + '\'' +
                ", status_code='" + status_code + '\'' +
                ", created_on='" + created_on + '\'' +
                ", delivered_on='" + delivered_on + '\'' +
                ", signature_location='" + signature_location + '\'' +
                ", status_desc='" + status_desc + '\'' +
                ", sign_name='" + sign_name + '\'' +
                ", date='" + date + '\'' +
                ", name='" + name + '\'' +
                ", company_address='" + company_address + '\'' +
                ", company_city='" + company_city + '\'' +
                ", company_phone='" + company_phone + '\'' +
                ", company_country='" + company_country + '\'' +
                ", company_zipcode='" + company_zipcode + '\'' +
                '}';
    }
}
