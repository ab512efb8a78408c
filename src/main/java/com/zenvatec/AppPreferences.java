/*
 * Reads and writes the app's string settings in one private SharedPreferences file. The
 * constructor opens the file and keeps a single Editor, which each save method reuses and commits
 * right away, so a save is written before it returns. Each getter returns an empty string when its
 * key was never saved. The async tasks compare getSelectlanguage with "1" to choose translated
 * messages.
 */
package com.zenvatec;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences
{

	/**
	 * File name for all stored settings. Changing it starts from an empty store, because the old
	 * values stay under the previous name.
	 */
	private static final String APP_SHARED_PREFS = "com.findfacts.util";
	private SharedPreferences appSharedPrefs;
	private SharedPreferences.Editor prefsEditor;
	
	public AppPreferences(Context context)
	{
		// Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
		this.appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, 0);
		// One editor is kept for the object's lifetime. Separate AppPreferences instances each
		// hold their own editor but commit to the same file.
		this.prefsEditor = appSharedPrefs.edit();

	}
	
	/**
	 * Removes only the barcode entry and keeps every other key.
	 */
	public void deletePref()
	{
		prefsEditor.remove("saveBarcodeNumber");
		// commit writes synchronously on the calling thread and returns a success flag, which
		// these methods do not read.
		prefsEditor.commit();
	}
	public void saveUserName(String key)
	{
		// The stored key is spelled "saveUserNmae". It has to stay that way, or user names saved
		// earlier can no longer be read back.
		prefsEditor.putString("saveUserNmae", key);
		prefsEditor.commit();
	}
	public String getUserName()
	{
		return appSharedPrefs.getString("saveUserNmae", "");
	}
	public void saveBarcode(String key)
	{
		prefsEditor.putString("saveBarcodeNumber", key);
		prefsEditor.commit();
	}
	public String getBarcode()
	{
		return appSharedPrefs.getString("saveBarcodeNumber", "");
	}
	public void savePassword(String key)
	{
		prefsEditor.putString("savePassword", key);
		prefsEditor.commit();
	}
	public String getpassword()
	{
		return appSharedPrefs.getString("savePassword", "");
	}
	
	public void saveLoginResponse(String key)
	{
		prefsEditor.putString("saveloginResponse", key);
		prefsEditor.commit();
	}
	public String getLoginResponse()
	{
		return appSharedPrefs.getString("saveloginResponse", "");
	}
	public void saveSelectlanguage(String key)
	{
		// Stores the language choice; the value "1" makes the async tasks read their messages from
		// the multilanguage table.
		prefsEditor.putString("saveSelectlanguage", key);
		prefsEditor.commit();
	}
	public String getSelectlanguage()
	{
		return appSharedPrefs.getString("saveSelectlanguage", "");
	}
	public void savecheck(String key)
	{
		prefsEditor.putString("check", key);
		prefsEditor.commit();
	}
	public String getcheck()
	{
		return appSharedPrefs.getString("check", "");
	}
	public void saveSelectedlanguageName(String key)
	{
		prefsEditor.putString("saveSelectedlanguageName", key);
		prefsEditor.commit();
	}
	public String getSelectedlanguageName()
	{
		return appSharedPrefs.getString("saveSelectedlanguageName", "");
	}
	public void saveCountryCode(String key)
	{
		prefsEditor.putString("countryCode", key);
		prefsEditor.commit();
	}
	public String getCountryCode()
	{
		return appSharedPrefs.getString("countryCode", "");
	}
	public void saveBluetooth(String key)
	{
		prefsEditor.putString("bluetooth", key);
		prefsEditor.commit();
	}
	public String getBluetooth()
	{
		return appSharedPrefs.getString("bluetooth", "");
	}
	public void saveCheckBack(String key)
	{
		prefsEditor.putString("checkBack", key);
		prefsEditor.commit();
	}
	public String getCheckBack()
	{
		return appSharedPrefs.getString("checkBack", "");
	}
	public void saveLogOffline(String key)
	{
		prefsEditor.putString("logoffline", key);
		prefsEditor.commit();
	}
	public String getLogoffline()
	{
		return appSharedPrefs.getString("logoffline", "");
	}
	public void saveTenOffline(String key)
	{
		prefsEditor.putString("tenoffline", key);
		prefsEditor.commit();
	}
	public String getTenOffline()
	{
		return appSharedPrefs.getString("tenoffline", "");
	}
	public void saveCameraCheck(String key)
	{
		prefsEditor.putString("cameracheck", key);
		prefsEditor.commit();
	}
	public String getCameraCheck()
	{
		return appSharedPrefs.getString("cameracheck", "");
	}
	public void saveLabelCode(String key)
	{
		prefsEditor.putString("labelCode", key);
		prefsEditor.commit();
	}
	public String getlabelCode()
	{
		return appSharedPrefs.getString("labelCode", "");
	}
	public void saveLabelType(String key)
	{
		prefsEditor.putString("labelType", key);
		prefsEditor.commit();
	}
	public String getlabelType()
	{
		return appSharedPrefs.getString("labelType", "");
	}

   /**
    * Follows the same pattern as the others: a missing "deliver" entry reads back as an empty
    * string.
    */
   public void savedeliver(String key)
    {
        prefsEditor.putString("deliver", key);
        prefsEditor.commit();
    }
    public String getdeliver()
    {
        return appSharedPrefs.getString("deliver", "");
    }
}
