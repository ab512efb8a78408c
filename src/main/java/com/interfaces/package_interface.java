/*
 * Four void callbacks; scanDetails_Resp is overloaded, with and without a response String.
 */
package com.interfaces;

public interface package_interface
{
	void package_async_rep(String response);
	void shiptodetails_Resp();
	void scanDetails_Resp();
	void scanDetails_Resp(String response);
}
