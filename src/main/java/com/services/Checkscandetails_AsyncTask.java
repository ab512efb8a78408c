/*
 * Posts a caller-built CheckScanDetails SOAP request on a background thread, parses the reply with
 * CheckScanDetailsHandler, and then calls scanDetails_Resp on the Activity. That callback takes no
 * arguments, so no parsed data passes through this class. The Activity must implement
 * package_interface and be an Application_Appcompat, for the loader and alert calls. A loader runs
 * from onPreExecute until the result has been handled.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;

import com.TalleVo.CheckScanDetailsHandler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.package_interface;
import com.zenvatec.AppPreferences;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

@SuppressWarnings("unchecked")
public class Checkscandetails_AsyncTask extends AsyncTask 
{
	Activity activity;
	DatabaseHelper db;
	AppPreferences appPreferences;
	/**
	 * Set by casting the Activity in the constructor, so an Activity that does not implement
	 * package_interface fails at construction with ClassCastException.
	 */
	package_interface package_interface;
	public Checkscandetails_AsyncTask(Activity activity) 
	{
		this.activity=activity;
		package_interface=(package_interface) activity;
	}

	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
		((Application_Appcompat) activity).startLoader();
	}

	/**
	 * Returns the body, or "" when any exception occurs, including a missing params[0], or when
	 * the response has no entity. Exceptions are swallowed.
	 */
	@Override
	protected String doInBackground(Object... params)
	{
		String resposne = "";
		HttpClient httpclient = new DefaultHttpClient();
		try 
		{
			HttpPost httppost = new HttpPost("https://parcelservice.example/parcelservices/xMailPackageService.asmx");
			HttpParams httpParms = httpclient.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParms, NETWORK_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParms, NETWORK_TIMEOUT);
			HttpProtocolParams.setUseExpectContinue(httpclient
					.getParams(), true);

			// params[0] is the complete request XML and is sent unchanged.
			StringEntity entity = new StringEntity(params[0]
					.toString(), "UTF-8");
			entity.setChunked(true);
			httppost.setEntity(entity);
			httppost.setHeader("SOAPAction","http://tempuri.org/CheckScanDetails");
			httppost.setHeader("Content-Type",
					"text/xml; charset=utf-8");
			HttpResponse httpresponse = httpclient
					.execute(httppost);

			HttpEntity httpentity = httpresponse.getEntity();
			if (httpentity != null) 
			{
				resposne = EntityUtils.toString(httpentity);
				return resposne;
			}
		} 
		catch (Exception e)
		{

		}
		finally
		{
			// Runs after the return above as well, releasing this task's own client connections.
			httpclient.getConnectionManager().shutdown();
		}
		return resposne;
	}

	@Override
	protected void onPostExecute(Object res)
	{
		super.onPostExecute(res);
		// Both the "" returned on failure and an empty body read from the entity are caught here
		// and do not go to parsing.
		if (res!= null && !"".equals(res)) {
			// A SAX parse error or a failing handler lands in the catch and shows the
			// Servernotresponding resource text, whatever the selected language.
			try
			{
				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				CheckScanDetailsHandler checkScanDetailsHandler = new CheckScanDetailsHandler();
				xr.setContentHandler(checkScanDetailsHandler);
				InputSource inStream = new InputSource();
				inStream.setCharacterStream(new StringReader(
						res.toString()));
				xr.parse(inStream);

				// The callback runs only if parsing finished without an exception. Otherwise it is
				// skipped, an alert is shown, and the loader still stops below.
				package_interface.scanDetails_Resp();
			} 
			catch (Exception e)
			{
				((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
			}

		} 
		else
		{
			// Language "1" shows one alert per database row, and none if the list is null. Any
			// other language shows the string resource. Exceptions are swallowed.
			try 
			{
				appPreferences = new AppPreferences(activity);
				db = new DatabaseHelper(activity);

				if (appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
				{
					if (db.getMultilanguageData() != null) 
					{
						ArrayList<MultilanguageDataGetset> arrayList = db
								.getMultilanguageData();

						for (int i = 0; i < arrayList.size(); i++) 
						{
							MultilanguageDataGetset getset = arrayList
									.get(i);
							((Application_Appcompat) activity)
							.alert_validation_message(getset.getSERVER_NOT_RESPONDOING());

						}

					}
				} 
				else 
				{
					((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
				}
			} 
			catch (Exception e) {

			}
		}
		((Application_Appcompat) activity).stopLoader();
	}



}
