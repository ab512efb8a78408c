/*
 * Contract with one void method that receives a response string.
 */
package com.interfaces;

public interface BOLmanagement_interface
{
	void  package_async_rep(String response);
}
