package com.lorvaren;

/**
 * One entry of the bundled country code list: name, ISO code and dialing code, all set by the
 * only constructor.
 */
public class CountryModel {
    String countryName;
    String countryCode;
    String dialingCode;

    public CountryModel(String countryName, String countryCode, String dialingCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.dialingCode = dialingCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDialingCode() {
        return dialingCode;
    }
}
