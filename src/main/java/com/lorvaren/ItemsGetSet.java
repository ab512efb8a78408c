/*
 * Pairs an items payload with a date-and-time string; both are supplied to the only constructor
 * and can be replaced through setters.
 */
package com.lorvaren;

public class ItemsGetSet {

    String ITEMS_DATA;
    String DATE_AND_TIME;

    /**
     * Either argument may be null. No parsing happens, so DATE_AND_TIME keeps whatever format the
     * caller passed.
     */
    public ItemsGetSet(String ITEMS_DATA, String DATE_AND_TIME) {
        this.ITEMS_DATA = ITEMS_DATA;
        this.DATE_AND_TIME = DATE_AND_TIME;
    }

    public String getITEMS_DATA() {
        return ITEMS_DATA;
    }

    public void setITEMS_DATA(String ITEMS_DATA) {
        this.ITEMS_DATA = ITEMS_DATA;
    }

    public String getDATE_AND_TIME() {
        return DATE_AND_TIME;
    }

    public void setDATE_AND_TIME(String DATE_AND_TIME) {
        this.DATE_AND_TIME = DATE_AND_TIME;
    }

    @Override
    public String toString() {
        return "ItemsGetSet{" +
                "ITEMS_DATA='" + ITEMS_DATA + '\'' +
                ", DATE_AND_TIME='" + DATE_AND_TIME + '\'' +
                '}';
    }
}
