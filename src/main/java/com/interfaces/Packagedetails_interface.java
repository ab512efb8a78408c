/*
 * Contract with one void method taking a Boolean and an integer user type.
 */
package com.interfaces;

public interface Packagedetails_interface {

	void packgedetails_response(Boolean scanTypeList,int userType);

}
