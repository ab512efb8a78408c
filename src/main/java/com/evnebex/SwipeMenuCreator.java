/*
 * Callback with one method, create, that receives a SwipeMenu to fill in.
 */
package com.evnebex;

public interface SwipeMenuCreator {

	public void create(SwipeMenu menu);
}
