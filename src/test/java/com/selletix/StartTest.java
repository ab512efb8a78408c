package com.selletix;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zenvatec.Application_holder;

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
}
