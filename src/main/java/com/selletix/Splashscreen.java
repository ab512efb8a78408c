/*
 * Shows the splash layout for a fixed delay on a background thread, then sends the user on. With
 * no saved login response it opens User_login with empty credentials. Otherwise it sets two check
 * flags and starts a login through Login_asynctask. Application_holder.flag is set to 1 when the
 * screen is created. The nested sampleasync task makes one GET request and does not use the
 * response.
 */
package com.selletix;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.services.Login_asynctask;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Splashscreen extends Application_Appcompat implements Runnable {
	
	AppPreferences appPreferences;
	
	/**
	 * Delay in milliseconds before routing, so 3000 is three seconds.
	 */
	private int SPLASH_TIMEOUT = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		Application_holder.flag = 1;
		
		appPreferences = new AppPreferences(Splashscreen.this);
		// Sleeping on a separate thread keeps the wait off the main thread.
		Thread thread = new Thread(this);
		thread.start();
		
	}

	@Override
	public void run() {
		try {
			Thread.sleep(SPLASH_TIMEOUT);
			// TextUtils.isEmpty treats both a null and an empty stored response as not logged in.
			if (TextUtils.isEmpty(getSharedPreferencesData(Application_holder.login_response))) {
				Intent i = new Intent(Splashscreen.this, User_login.class);

				i.putExtra("user", "");
				i.putExtra("password", "");
				overridePendingTransition(0, 0);
				startActivity(i);
				finish();
			} else {
				appPreferences.savecheck("1");
				appPreferences.saveCheckBack("2");
				Login_asynctask asynctask = new Login_asynctask(Splashscreen.this);
				// The username and password passed here are empty strings, with user type
				// "NormalUser".
				asynctask.Httprequest_AsyncLogin("", "", "NormalUser");
				asynctask.execute();
			}
		} catch (InterruptedException e) {
		}
	}

	public class sampleasync extends AsyncTask{

		@Override
		protected Object doInBackground(Object[] params) {
			HttpClient httpClient = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet("https://offers.example/rest_api/mw/lookupManager/offers");

				try {
					HttpResponse httpResponse = httpClient.execute(httpGet);
					httpResponse.getEntity();

				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// The finally block shuts the connection manager down whether the request
					// succeeded or threw.
					httpClient.getConnectionManager().shutdown();
				}
			return null;
		}
	}
}
