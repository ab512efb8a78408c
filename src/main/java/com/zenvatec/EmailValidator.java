/*
 * Checks whether a whole string has the shape of an e-mail address, using one pattern compiled
 * once per instance.
 */
package com.zenvatec;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailValidator
{
	private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
			+ "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";

	private Pattern pattern;
	private Matcher matcher;

	public EmailValidator()
	{
		pattern = Pattern.compile(EMAIL_PATTERN);
	}

	public boolean validate(String email)
	{
		matcher = pattern.matcher(email);
		return matcher.matches();
	}
}
