/*
 * Contract for login with name, password and device token, returning or void.
 */
package com.interfaces;

public interface Login_HTTP_interface {
	
	String Httprequest_Login(String userName,String userpass,String deviceToken);
	void Httprequest_AsyncLogin(String userName,String userpass,String deviceToken);

}
