package com.lorvaren;

/**
 * One entry of assets/countries.xml: the country name and its ISO code. Both start as "".
 */
public class CountriesGetSet {

    String Country = "";
    String CountryCode = "";

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = CountryCode;
    }
}
