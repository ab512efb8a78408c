/*
 * Contract with one void method that receives a response string.
 */
package com.interfaces;

public interface POD_details_interface
{
	void poddetails_update(String response);
}
