package com.selletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import stubserver.BackendStub;

/** Runs the app under Robolectric against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTest {

	@BeforeClass
	public static void startBackend() throws Exception {
		BackendStub.start();
	}

	/** Runs the main looper until the condition holds (the app's AsyncTasks work on real threads). */
	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Waits for the screen that the given one starts, then starts it as the app would. */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent;
		do {
			waitFor(expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
			intent = shadowOf(from).getNextStartedActivity();
		} while (intent.getComponent() == null);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Saves what the screen shows to target/screens/NAME.png. */
	public static void screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The message of the alert shown last (the app's custom_alert), or null if none. */
	public static String lastAlert() {
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		android.widget.TextView message = dialog.findViewById(R.id.alert_message);
		return message == null ? null : message.getText().toString();
	}

	/** The first start: Splashscreen leads to the login screen. */
	public static User_login loginScreen() {
		Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
		return next(splash, User_login.class);
	}

	/** Types the e-mail and password into the login screen and signs in. */
	public static void signIn(User_login login, String email, String password) {
		((android.widget.EditText) login.findViewById(R.id.login_emailid_textfield)).setText(email);
		((android.widget.EditText) login.findViewById(R.id.login_password_textfield)).setText(password);
		login.findViewById(R.id.signIn_button).performClick();
	}

	/** Starts the program and logs in as a user of one company: the main menu. */
	public static MainActivity mainMenu(String email, String password) {
		User_login login = loginScreen();
		signIn(login, email, password);
		return next(login, MainActivity.class);
	}

	public static final String OPERATIONS_USER = "olivia.grant@harborline.example";
	public static final String OPERATIONS_PASSWORD = "Harbor2024";

	public static android.content.Context context() {
		return RuntimeEnvironment.getApplication();
	}
}
