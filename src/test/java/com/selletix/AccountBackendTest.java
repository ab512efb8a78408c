/*
 * Calls the backend's account operations directly through the app's SOAP client classes and reads
 * the replies with the same handlers, with no screen involved. The handlers publish results in
 * static fields, which each assertion reads right after the parse it checks, so a later parse
 * replaces what an earlier one left. Login must run before profile or update, since both take the
 * user id, company and role from LoginHandler's static user details.
 */
package com.selletix;

import static com.selletix.CoreRulesTest.parse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.TalleVo.ForgotPasswordHandler;
import com.TalleVo.GetProfileHandler;
import com.TalleVo.LoginHandler;
import com.WelveVex.ChangepasswordSoapclass;
import com.WelveVex.ForgotSoapClass;
import com.WelveVex.GetProfileSoapClass;
import com.WelveVex.LoginSoapclass;
import com.WelveVex.MailNotificationsUpdateSoapClass;
import com.WelveVex.UpdateProfileSoapClass;
import com.lorvaren.GetProfileGetSet;
import com.zenvatec.XMLParser;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The account methods of the backend stand-in, through the app's SOAP classes and the parsers
 * its AsyncTasks run on their replies. Changes to a user are undone at the end of each test.
 */
public class AccountBackendTest extends AppTest {

	/**
	 * The account the data-changing tests sign in with; their finally blocks return it to this
	 * password and to its old profile values.
	 */
	static final String PRIYA = "priya.nair@harborline.example";
	static final String PRIYA_PASSWORD = "Priya2024";

	/** The Login call and its parse, as Login_asynctask runs them. */
	static void login(Activity screen, String email, String password) throws Exception {
		// parse, from CoreRulesTest, runs the reply through the given handler, and the outcome is
		// then read from LoginHandler's static fields.
		parse(new LoginSoapclass(screen).Httprequest_Login(email, password, "NormalUser"), new LoginHandler());
	}

	/** The text of a child of the reply's first Result, as the AsyncTasks read it with XMLParser. */
	static String result(String reply, String tag) {
		XMLParser parser = new XMLParser();
		// getElementsByTagName searches the whole tree by plain name; a reply that is not XML, or
		// that has no Result, makes this line throw NullPointerException.
		return parser.getValue((Element) parser.getDomElement(reply.trim()).getElementsByTagName("Result").item(0), tag);
	}

	/** GetProfileData for the signed-in user, read by GetProfileHandler as GetProfileAsyncTask does. */
	static GetProfileGetSet profile(Activity screen) throws Exception {
		// The user id and company come from the last login, so the profile read is that user's.
		parse(new GetProfileSoapClass(screen).getProfile_aynccall(LoginHandler.userDetailsGetSet.getAUTOEMP_ID(),
				LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY()), new GetProfileHandler());
		return GetProfileHandler.getProfileGetSet;
	}

	@Test
	public void loginWithTheRightPasswordGetsTheUserAndConfiguration() throws Exception {
		login(loginScreen(), OPERATIONS_USER, OPERATIONS_PASSWORD);

		assertEquals("", LoginHandler.errorMessage);
		assertTrue(LoginHandler.companyDetailsGetSetsList.isEmpty());
		// 5001 and 101 are the operations user's id and company, and the same login brings six
		// statuses and at least five carriers.
		assertEquals("5001", LoginHandler.userDetailsGetSet.getAUTOEMP_ID());
		assertEquals("101", LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY());
		assertEquals("Operations User", LoginHandler.userDetailsGetSet.getRole_Name());
		assertEquals("MAILROOM", LoginHandler.userDetailsGetSet.getLOCATION_CODE());
		assertEquals(6, LoginHandler.statusDataGetSetsList.size());
		assertEquals("Campus Courier", LoginHandler.carriersDataGetSetsList.get(4).getCARRIER());
	}

	@Test
	public void loginWithAWrongPasswordGetsTheError() throws Exception {
		login(loginScreen(), OPERATIONS_USER, "Harbor2023");

		// The refusal arrives as a normal reply, so login returns without an exception and only
		// errorMessage reports it.
		assertEquals("The password is incorrect", LoginHandler.errorMessage);
	}

	@Test
	public void forgotPasswordSendsTheResetLink() throws Exception {
		String reply = new ForgotSoapClass(loginScreen()).Httprequest_ForgotAsync(PRIYA);
		parse(reply, new ForgotPasswordHandler());

		// Success shows as an empty Error child under Result, while the sentence itself is read
		// from ForgotPasswordHandler.
		assertEquals("", result(reply, "Error"));
		assertEquals("A link to reset your password has been sent to " + PRIYA, ForgotPasswordHandler.message);
	}

	@Test
	public void forgotPasswordRefusesAnUnknownAddress() throws Exception {
		String reply = new ForgotSoapClass(loginScreen()).Httprequest_ForgotAsync("nobody@harborline.example");

		// A refusal is read from the Error element alone, with no handler parse.
		assertEquals("No account is registered for nobody@harborline.example", result(reply, "Error"));
	}

	@Test
	public void loginTakesTheChangedPassword() throws Exception {
		MainActivity main = mainMenu(PRIYA, PRIYA_PASSWORD);
		try {
			String reply = new ChangepasswordSoapclass(main).changepassword_aynccall(PRIYA, PRIYA_PASSWORD, "Nair2025x");
			parse(reply, new ForgotPasswordHandler());
			// Change-password replies reuse ForgotPasswordHandler; on success Message is empty and
			// the handler holds the text.
			assertEquals("", result(reply, "Message"));
			assertEquals("Password changed successfully", ForgotPasswordHandler.message);

			// The new password gets the same user, id 5003, and the old one is then refused.
			login(main, PRIYA, "Nair2025x");
			assertEquals("", LoginHandler.errorMessage);
			assertEquals("5003", LoginHandler.userDetailsGetSet.getAUTOEMP_ID());
			login(main, PRIYA, PRIYA_PASSWORD);
			assertEquals("The password is incorrect", LoginHandler.errorMessage);
		} finally {
			// Puts the old password back whether or not the asserts passed; its reply is not
			// checked.
			new ChangepasswordSoapclass(main).changepassword_aynccall(PRIYA, "Nair2025x", PRIYA_PASSWORD);
		}
	}

	@Test
	public void changePasswordRefusesAWrongOldPassword() throws Exception {
		MainActivity main = mainMenu(PRIYA, PRIYA_PASSWORD);
		String reply = new ChangepasswordSoapclass(main).changepassword_aynccall(PRIYA, "Priya2023", "Nair2025x");
		parse(reply, new ForgotPasswordHandler());

		// On refusal the text sits in Message and the handler's message is empty, the reverse of
		// the success reply.
		assertEquals("The old password is incorrect", result(reply, "Message"));
		assertEquals("", ForgotPasswordHandler.message);
	}

	@Test
	public void getProfileShowsTheUpdatedProfile() throws Exception {
		MainActivity main = mainMenu(PRIYA, PRIYA_PASSWORD);
		// This first read is what the finally block writes back.
		GetProfileGetSet before = profile(main);
		try {
			// Only the mail stop and building differ; every other field is resent from before.
			update(main, before, "MS-12", "Annex");

			GetProfileGetSet after = profile(main);
			assertEquals("MS-12", after.getMAILSTOP());
			assertEquals("Annex", after.getBUILDING());
			// City and first name are checked to show that the update kept the fields it resent.
			assertEquals(before.getCITY(), after.getCITY());
			assertEquals("Priya", after.getFIRST_NAME());
		} finally {
			update(main, before, before.getMAILSTOP(), before.getBUILDING());
		}
	}

	@Test
	public void getProfileShowsTheSavedMailNotifications() throws Exception {
		MainActivity main = mainMenu(PRIYA, PRIYA_PASSWORD);
		GetProfileGetSet before = profile(main);
		try {
			// The nine flags after the company follow the order of the getters in the finally
			// block: received, exception, delivered, all statuses, me, others, others' e-mail,
			// WhatsApp, SMS.
			String reply = new MailNotificationsUpdateSoapClass(main).updateMailNotify_AsyncCall(
					LoginHandler.userDetailsGetSet.getAUTOEMP_ID(), LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY(),
					"false", "true", "true", "false", "true", "false", "", "true", "false");
			parse(reply, new ForgotPasswordHandler());
			assertEquals("Mail notifications updated successfully", ForgotPasswordHandler.message);

			GetProfileGetSet after = profile(main);
			// By that order, received reads back false, exception true, others false, WhatsApp
			// true and SMS false.
			assertEquals("false", after.getNOTIFY_RECEIVED());
			assertEquals("true", after.getNOTIFY_EXCEPTION());
			assertEquals("false", after.getNOTIFY_OTHERS());
			assertEquals("true", after.getWHATSAPP());
			assertEquals("false", after.getSMS());
		} finally {
			new MailNotificationsUpdateSoapClass(main).updateMailNotify_AsyncCall(
					LoginHandler.userDetailsGetSet.getAUTOEMP_ID(), LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY(),
					before.getNOTIFY_RECEIVED(), before.getNOTIFY_EXCEPTION(), before.getNOTIFY_DELIVERED(), before.getNOTIFY_ALLSTATUSES(),
					before.getNOTIFY_ME(), before.getNOTIFY_OTHERS(), before.getOTHERS_EMAIL(), before.getWHATSAPP(), before.getSMS());
		}
	}

	/** UpdateProfile with the profile as it was but the given mail stop and building, as the profile screen sends it. */
	static String update(Activity screen, GetProfileGetSet p, String mailStop, String building) throws Exception {
		// The role id, like the user id and company, comes from the last login.
		return new UpdateProfileSoapClass(screen).updateProfile_Asynccall(LoginHandler.userDetailsGetSet.getAUTOEMP_ID(),
				p.getFIRST_NAME(), p.getLAST_NAME(), p.getADDRESS_1(), p.getADDRESS_2(), mailStop, building, p.getCITY(),
				p.getSTATE(), p.getZIP_CODE(), p.getCOUNTRY_CODE(), p.getPHONE(), p.getEMAIL(),
				LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY(), LoginHandler.userDetailsGetSet.getROLE_ID());
	}
}
