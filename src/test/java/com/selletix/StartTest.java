/*
 * Starts the app from its splash screen and follows it to the screen it leads to: the login screen
 * on a first start, or the main menu once a login is stored.
 */
package com.selletix;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The program's start: launches Splashscreen, lets the splash time pass, shows the screen reached. */
public class StartTest extends AppTest {

	@Test
	public void firstStartShowsLogin() throws Exception {
		Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
		User_login login = next(splash, User_login.class);
		screenshot(login, "first-start");
		System.out.println("First start reaches " + login.getClass().getSimpleName());
	}

	@Test
	public void startWithStoredLoginShowsMainMenu() throws Exception {
		// Logging in first leaves a stored login for the splash screen to find.
		mainMenu(OPERATIONS_USER, OPERATIONS_PASSWORD);
		Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
		MainActivity main = next(splash, MainActivity.class);
		screenshot(main, "stored-login-start");
		System.out.println("Start with a stored login reaches " + main.getClass().getSimpleName());
	}
}
