/*
 * Contract for an email-based request, in String-returning and void forms.
 */
package com.interfaces;

public interface ForgotInterface {

	String Httprequest_ForgotAsync(String email);

	void Httprequest_Forgot(String email);

}
