/*
 * Holds one carrier record as an id, a SCAC code and a carrier name, all text, with getters,
 * setters and a labelled toString.
 */
package com.lorvaren;

public class CarriersDataGetSet {
    /**
     * All three start empty, so a fresh instance prints CarriersDataGetSet{CARRIERID='',
     * CARRIER_SCAC='', CARRIER=''} rather than showing null values.
     */
    String CARRIERID ="",CARRIER_SCAC="",CARRIER = "";

    public String getCARRIERID() {
        return CARRIERID;
    }

    /**
     * Setters store values unchecked, so nothing keeps the id, code and name consistent with one
     * another.
     */
    public void setCARRIERID(String CARRIERID) {
        this.CARRIERID = CARRIERID;
    }

    public String getCARRIER_SCAC() {
        return CARRIER_SCAC;
    }

    public void setCARRIER_SCAC(String CARRIER_SCAC) {
        this.CARRIER_SCAC = CARRIER_SCAC;
    }

    public String getCARRIER() {
        return CARRIER;
    }

    public void setCARRIER(String CARRIER) {
        this.CARRIER = CARRIER;
    }

    @Override
    public String toString() {
        return "CarriersDataGetSet{" +
                "CARRIERID='" + CARRIERID + '\'' +
                ", CARRIER_SCAC='" + CARRIER_SCAC + '\'' +
                ", CARRIER='" + CARRIER + '\'' +
                '}';
    }
}
