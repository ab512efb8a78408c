/*
 * Contract with one void method that receives a package number string.
 */
package com.interfaces;

public interface ReprintLabelInterface
{
	void reprintLabel(String packageNo);
}
