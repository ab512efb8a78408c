/*
 * Contract with one void method that receives a response string.
 */
package com.interfaces;

public interface Standarduser_trackdetails_interface 
{
	void trackdetails_update(String response);
}
