/*
 * Three no-argument void methods, one each for login, register and forgot validations.
 */
package com.interfaces;

public interface user_login_interface
{
	void loginValidations();
	void registerValidations();
	void forgotValidations();
}
