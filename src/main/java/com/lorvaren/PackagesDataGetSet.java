/*
 * Holds one package type as an id and a name, both text.
 */
package com.lorvaren;

public class PackagesDataGetSet {
    /**
     * Both fields start as empty strings, so getters on a fresh instance return "" instead of
     * null.
     */
    String PCKG_TYPE_ID="",PCKG_TYPE_NAME = "";

    public String getPCKG_TYPE_ID() {
        return PCKG_TYPE_ID;
    }

    public void setPCKG_TYPE_ID(String PCKG_TYPE_ID) {
        this.PCKG_TYPE_ID = PCKG_TYPE_ID;
    }

    public String getPCKG_TYPE_NAME() {
        return PCKG_TYPE_NAME;
    }

    public void setPCKG_TYPE_NAME(String PCKG_TYPE_NAME) {
        this.PCKG_TYPE_NAME = PCKG_TYPE_NAME;
    }
}
