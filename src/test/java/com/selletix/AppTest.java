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

import org.junit.AfterClass;
import org.junit.Before;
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

	private static BackendStub backend;

	/** Each test class starts from the stand-in's starting data. */
	@BeforeClass
	public static void startBackend() throws Exception {
		backend = BackendStub.start();
	}

	@AfterClass
	public static void stopBackend() {
		backend.stop();
	}

	/**
	 * Each test is a fresh start of the program: the Add Info reply lists, which LogaPackage reads
	 * whenever it opens, start empty as in a new process.
	 */
	@Before
	public void freshProcess() {
		new com.TalleVo.GetAddInfo_handler();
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

	/** The scanner reads the text: the scan reaches the scanner view's result handler. */
	public static void scanned(SimpleScannerActivity scanner, String contents) {
		me.dm7.barcodescanner.zbar.Result result = new me.dm7.barcodescanner.zbar.Result();
		result.setContents(contents);
		result.setBarcodeFormat(me.dm7.barcodescanner.zbar.BarcodeFormat.CODE128);
		((me.dm7.barcodescanner.zbar.ZBarScannerView) ((android.view.ViewGroup) scanner.findViewById(R.id.barcode_view))
				.getChildAt(0)).onScanResult(result);
	}

	/**
	 * Presses the shutter button; the device's camera then hands the app a frame. Robolectric's
	 * camera hands an empty one, so the frame (a small JPEG) goes to the callbacks the app gave it.
	 */
	public static void takePhoto(CustomCameraActivity camera) {
		camera.findViewById(R.id.takepicture).performClick();
		Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		frame.eraseColor(android.graphics.Color.rgb(200, 120, 40));
		java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
		frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		camera.myShutterCallback.onShutter();
		camera.myPictureCallback_JPG.onPictureTaken(jpeg.toByteArray(), camera.camera);
	}

	/** The view under the given one that shows the text, or null. */
	public static View find(View view, String text) {
		if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
			return view;
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static android.content.Context context() {
		return RuntimeEnvironment.getApplication();
	}
}
