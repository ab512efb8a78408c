/*
 * Contract with one void method that receives a response string.
 */
package com.interfaces;

public interface TrackNumberInterface
{
	void trackingDeatilsResp(String response);
}
