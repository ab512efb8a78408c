/*
 * Contract with one void method that receives a response string.
 */
package com.interfaces;

public interface GetAddInfoInterface {

	void GetAddInfo_update(String response);

}
