/*
 * Uploads package records stored offline once a network is present. Each start reads every row of
 * the package table, builds a SOAP envelope per row and sends it through one of two async tasks,
 * chosen by the row's flag. Replies come back through package_async_rep, which deletes the row
 * whose Datetime the server echoes and stops the service once the unsynced count reaches zero. Row
 * datetimes serve as keys: pendingDatetimes holds those whose request is still in flight, so a
 * repeated start does not send them again.
 */
package com.zenvatec;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.util.Log;

import com.database.DatabaseHelper;
import com.lorvaren.PackageDetailsGetSet;
import com.interfaces.BOLmanagement_interface;
import com.services.OfflineLogapackage_asynctask;
import com.services.OfflineUpdatePackageAsynctask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UploadOfflineBillDataService extends Service implements BOLmanagement_interface
{
	public static final String TAG = "UploadOfflineBillDataService";
	
	public static String dateandtime;
	Activity activity;
	 AppPreferences mAppPreferences;
	
	  ArrayList<PackageDetailsGetSet> packagesList;
	private final Set<String> pendingDatetimes = new HashSet<String>();
		 Context con;

	@Override
	public IBinder onBind(Intent intent)
	{
		// The service is started and never bound, so no binder is offered.
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
	}

	@Override
	public void onStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);

		Log.e("Sync Service", "Entered");
		// Recreated on every start; the network check below decides whether this pass sends
		// anything.
		mAppPreferences = new AppPreferences(this);
		if (Networking.isNetworkAvailable(UploadOfflineBillDataService.this))
		{
			startSending();
		}
		else
		{
			
			// Without a network the service stops at once; NetworkReceiver starts it again on a
			// later broadcast.
			stopSelf();
			Log.e("Sync Service", "No Network");
		}
		
	}
	
	public void startSending()
	{
		SQLiteDatabase db = null;
		Cursor cursor = null;			

		try
		{	
			// Rebuilt on every pass, so it holds only the rows read in the latest pass.
			packagesList = new ArrayList<PackageDetailsGetSet>();
			String query = "SELECT * FROM " + DatabaseHelper.PACKAGE_TABLE;

			db = DatabaseHelper.getInstance(getApplication()).getReadableDatabase();
			cursor = db.rawQuery(query, null);				
			if (cursor.getCount() > 0)
			{
				cursor.moveToFirst();
				while (!cursor.isAfterLast())
				{
					String PackageDetails = cursor.getString(cursor.getColumnIndex(DatabaseHelper.PACKAGE_DETAILS));
					// Static and overwritten for each row, so after the loop it holds the last
					// row's datetime.
					dateandtime = cursor.getString(cursor.getColumnIndex(DatabaseHelper.DATE_TIME));
					String registered_company = cursor.getString(cursor.getColumnIndex(DatabaseHelper.REGISTERED_COMPANY));
					String latitude = cursor.getString(cursor.getColumnIndex(DatabaseHelper.LATITUDE));
					String longitude = cursor.getString(cursor.getColumnIndex(DatabaseHelper.LONGITUDE));
					String sync_type = cursor.getString(cursor.getColumnIndex(DatabaseHelper.SYNC_TYPE));
					String flag = cursor.getString(cursor.getColumnIndex(DatabaseHelper.FLAG));					
					String image_Path = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IMAGE));
					
					PackageDetailsGetSet statusModel = new PackageDetailsGetSet(PackageDetails, dateandtime,
							registered_company, latitude, longitude, sync_type, flag, image_Path);

					
					Log.e("data", statusModel.toString() + "sync in");
					packagesList.add(statusModel);
					
						// This only launches an async task without waiting, so every row not already
						// awaiting a reply is sent before any response arrives.
						if (!pendingDatetimes.contains(dateandtime))
						{
							submitDetails(statusModel);
						}
		
						cursor.moveToNext();
				}			
			}					
			else
			{				
				// With an empty table there is nothing to sync, so the service stops.
				stopSelf();
				Log.e("Sync Service", "Stopping");	
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any failure while reading stops the service; the rows stay in the table for a later
			// start.
			stopSelf();
			Log.e("Sync Service", e.getMessage() + "Stopping of exception");
			
		}
		finally
		{
			// The cursor and database are closed even after an exception; the async tasks receive
			// only built strings, not the cursor.
			if (cursor != null)
			{
				cursor.close();
			}

			if (db != null)
			{
				db.close();
			}
		}
	}
	
	public void submitDetails(PackageDetailsGetSet model)
	{
				// The flag is compared ignoring case; every other flag value takes the
				// UpdateMultiplepackages branch below.
				if (model.getFlag().equalsIgnoreCase("LogaPackage"))
				{
					String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">"
							+ "<Body><CreatePackage xmlns=\"http://tempuri.org/\"><CarrierTrackingNo></CarrierTrackingNo><PackageDetails>" + model.getPackageDetails()
							+ "</PackageDetails><CompanyId>" + model.getRegisteredCompany() + "</CompanyId><Datetime>" + model.getDateTime() + "</Datetime><Latitude>"
							+ model.getLatitude() + "</Latitude>" + "<Longitude>" + model.getLongitude() + "</Longitude></CreatePackage></Body></Envelope>";

					// The network is checked again per row; when it is absent, the row is neither
					// marked pending nor sent, and it stays in the table.
					if (Networking.isNetworkAvailable(UploadOfflineBillDataService.this))
					{
						// Two rows sharing one datetime count as a single key, so while one is in
						// flight the other is skipped.
						pendingDatetimes.add(model.getDateTime());
						new OfflineLogapackage_asynctask(UploadOfflineBillDataService.this, "http://tempuri.org/CreatePackage")
						{
							@Override
							protected void onPostExecute(Object res)
							{
								// Cleared on every outcome, so a failed row is retried on a later pass.
								pendingDatetimes.remove(model.getDateTime());
								super.onPostExecute(res);
							}
						}.execute(updatexmlHeaderBody);
					}



				}
				else
				{
					// Here the package details travel as requestXML, and no tracking number or
					// coordinates are sent.
					String updatexmlHeaderBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">"
							+ "<Body><UpdateMultiplepackages   xmlns=\"http://tempuri.org/\"><requestXML>" + model.getPackageDetails() + "</requestXML><CompanyId>"
							+ model.getRegisteredCompany() + "</CompanyId><Datetime>" + model.getDateTime() + "</Datetime></UpdateMultiplepackages></Body></Envelope>";

					if (Networking.isNetworkAvailable(UploadOfflineBillDataService.this))
					{
						pendingDatetimes.add(model.getDateTime());
						new OfflineUpdatePackageAsynctask(UploadOfflineBillDataService.this)
						{
							@Override
							protected void onPostExecute(Object res)
							{
								// The key is removed before super.onPostExecute runs, the same as
								// in the CreatePackage branch.
								pendingDatetimes.remove(model.getDateTime());
								super.onPostExecute(res);
							}
						}.execute(updatexmlHeaderBody);
					}


				}
		

	}	
	
	
	@Override
	public void package_async_rep(String res)
	{
		try
		{
			XMLParser parser = new XMLParser();
			Document doc = parser.getDomElement(res.toString().trim());
			NodeList nl = doc.getElementsByTagName("Result");
			// Only the first Result element is read; its Datetime identifies which stored row the
			// server accepted.
			Element e = (Element) nl.item(0);
			parser.getValue(e, "Error");
			String datetime = parser.getValue(e, "Datetime");
			Log.e("model", datetime + "model");
			// The count check runs only when a row was actually deleted; any parse or database
			// failure is ignored, and the row stays for a later pass.
			if (DatabaseHelper.getInstance(UploadOfflineBillDataService.this).deleteRowfromPackageTable(datetime))
			{
				
				// Every row was sent in this pass; the rows that remain wait for their own replies.
				if (DatabaseHelper.getInstance(UploadOfflineBillDataService.this).getAllUnsyncedtenderCount() == 0)
				{
	    				Log.e("done", "No Items to Sync");
	    				stopSelf();
				}
			}
		}
		catch (Exception e)
		{
		}
	}
}
