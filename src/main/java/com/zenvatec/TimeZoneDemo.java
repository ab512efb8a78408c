package com.zenvatec;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class TimeZoneDemo {

    public static void main(String[] args) {
    	  // Prints the current time in the Pacific time zone ("America/Los_Angeles").
    	  DateTime dt = new DateTime(System.currentTimeMillis(), DateTimeZone.forID("America/Los_Angeles"));
    	  System.out.println("Current time is: " + dt);
    }
}
