/*
 * Contract with one no-argument method that returns a String.
 */
package com.interfaces;

public interface TenderandDeliverstatusInterface {

	String tender_deliver_status();

}
