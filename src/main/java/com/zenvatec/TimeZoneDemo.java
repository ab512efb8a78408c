package com.zenvatec;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class TimeZoneDemo {

    public static void main(String[] args) {
    	  // Prints the current time in the zone with ID "PST".
    	  DateTime dt = new DateTime(System.currentTimeMillis(), DateTimeZone.forID("PST"));
    	  System.out.println("Current time is: " + dt);
    }
}
