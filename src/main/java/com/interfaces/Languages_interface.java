/*
 * Contract with two void methods, each receiving a response string.
 */
package com.interfaces;

public interface Languages_interface 
{
	void language_async_rep(String response);
	void language_data_async_rep(String response);
}
