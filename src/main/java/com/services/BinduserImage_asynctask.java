/*
 * Uploads a user image through the BindUserImage SOAP call and, on success, shows a confirmation,
 * passes the reply's Success value to the Activity, and puts the image into the given ImageView.
 * The request body is the payload given to the constructor. The first execute argument is the
 * base64 image string, which is used only to display the image afterwards. The Activity must
 * implement GetProfileInterface and be an Application_Appcompat. A loader is started before the
 * request and stopped once the result is handled.
 */
package com.services;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.TalleVo.GetProfileHandler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.GetProfileInterface;
import com.zenvatec.AppPreferences;
import com.zenvatec.XMLParser;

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
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

@SuppressWarnings({ "unchecked", "rawtypes", "deprecation" })
public class BinduserImage_asynctask extends AsyncTask 
{
	Activity activity;
	DatabaseHelper db;
	AppPreferences appPreferences;
	// Set by casting the Activity in the constructor, which throws ClassCastException right away
	// if the Activity does not implement GetProfileInterface.
	GetProfileInterface profileinterface;
	ImageView user_profile_pic_imageview;
	// The full SOAP request XML that is posted. It is not built in this class.
	String payload;
	// Written on the background thread from params[0] and read later in onPostExecute to decode
	// the image shown after success.
	String base64;
	public BinduserImage_asynctask(Activity activity,
			ImageView user_profile_pic_imageview, String payload)
	{
		this.activity=activity;
		this.user_profile_pic_imageview=user_profile_pic_imageview;
		this.payload=payload;
		profileinterface=(GetProfileInterface) activity;
	}

	// Returns the body, or "" when any exception is thrown, including a missing params[0]. A
	// response without an entity also returns "". Both cases take the failure branch of
	// onPostExecute.
	@Override
	protected Object doInBackground(Object... params)
	{
		String resposne = "";
		HttpClient httpclient = new DefaultHttpClient();
		try
		{
			base64=params[0].toString();
			HttpPost httppost = new HttpPost("https://parcelservice.example/parcelservices/xMailConfigurationService.asmx");
			HttpParams httpParms = httpclient.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParms, NETWORK_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParms, NETWORK_TIMEOUT);
			HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);

			StringEntity entity = new StringEntity(payload, "UTF-8");
			entity.setChunked(true);

			httppost.setEntity(entity);
			httppost.setHeader("SOAPAction","http://tempuri.org/BindUserImage");
			httppost.setHeader("Content-Type", "text/xml; charset=utf-8");
			HttpResponse httpresponse = httpclient.execute(httppost);

			HttpEntity httpentity = httpresponse.getEntity();
			if (httpentity != null) 
			{
				resposne = EntityUtils.toString(httpentity);
				return resposne;
			}
		} 
		catch (Exception e) 
		{
			// The finally block still runs after this return and shuts the client down.
			return "";
		}
		finally
		{
			httpclient.getConnectionManager().shutdown();
		}
		return resposne;
	}

	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
		((Application_Appcompat) activity).startLoader();
	}

	@Override
	protected void onPostExecute(Object res) 
	{
		super.onPostExecute(res);
		// Stays null when either parse throws, which leads to the server-not-responding alert
		// below.
		String res_string = null;
		// Any non-empty body that parses and has a Result element with a Success value shows the
		// success dialog and updates the image.
		if (!res.toString().equals(""))
		{
			// If the SAX pass with GetProfileHandler throws, the outer catch skips the DOM read,
			// so Success is never looked up.
			try
			{
				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				GetProfileHandler profilephandler = new GetProfileHandler();
				xr.setContentHandler(profilephandler);
				InputSource inStream = new InputSource();
				inStream.setCharacterStream(new StringReader(res.toString()));
				xr.parse(inStream);

				try
				{
					XMLParser parser = new XMLParser();
					String xml = res.toString().trim();
					Document doc = parser.getDomElement(xml);
					// If either parse fails or there is no Result, res_string stays null. It is ""
					// when the Result has no Success. Either way an error message is shown.
					NodeList nl3 = doc.getElementsByTagName("Result");
					Element e = (Element) nl3.item(0);

					// (child element, values name)
					res_string = parser.getValue(e, "Success");
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// For example, <Result><Success>42</Success></Result> gives res_string "42". That
			// shows the success dialog, sends "42" to the Activity and displays the image.
			if (res_string != null && !res_string.equals(""))
			{
			new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
			.setTitleText("SUCCESS")
			.setContentText(
					"Image Uploaded Successfully")
			.show();
			profileinterface.updateprofilefromAsync(res_string);
			// The bitmap is decoded from the base64 string passed to execute, so the view shows
			// the locally held image and nothing from the reply.
			user_profile_pic_imageview.setImageBitmap(((Application_Appcompat)activity).decodeImage(base64));
			}
			else
			{
				((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat)activity).getResources().getString(R.string.Servernotresponding));
			}

		} 
		else
		{
			// An empty reply gets one alert per database row when the selected language is "1",
			// and the string resource otherwise. Exceptions are swallowed, so no alert may appear.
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
							((Application_Appcompat) activity).alert_validation_message(getset.getSERVER_NOT_RESPONDOING());

						}

					}
				} 
				else 
				{
					((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat)activity).getResources().getString(R.string.Servernotresponding));
				}
			} 
			catch (Exception e) 
			{

			}

		}
		((Application_Appcompat) activity).stopLoader();

	}

}
