/*
 * Runs a password change through ChangepasswordSoapclass on a background thread and reports the
 * outcome in dialogs. Callers must first call changepassword_aynccall, which only stores the email
 * and both passwords and returns null. The task is then executed, and doInBackground reads those
 * fields. onPostExecute stops the loader and parses the reply twice, once with SAX using
 * ForgotPasswordHandler and once with DOM for the Result element's Message. A non-empty Message is
 * shown as is. An empty Message together with a non-empty static ForgotPasswordHandler.message
 * counts as success, saves the new password and shows a success dialog. An empty reply shows
 * server-not-responding alerts.
 */
package com.services;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.WelveVex.ChangepasswordSoapclass;
import com.TalleVo.ForgotPasswordHandler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.selletix.Application_Appcompat;
import com.selletix.R;
import com.interfaces.ChangePasswordInterface;
import com.zenvatec.AppPreferences;
import com.zenvatec.XMLParser;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

@SuppressWarnings("unchecked")
public class ChangepasswordAsyncTask extends AsyncTask implements
		ChangePasswordInterface 
{

	Activity activity;
	AppPreferences appPreferences;
	DatabaseHelper db;
	/**
	 * Set only by changepassword_aynccall. If it was never called before execute, null values are
	 * passed to the SOAP call.
	 */
	private String oldpassword;
	private String newpassword;
	private String email;

	/**
	 * Reset at the start of each doInBackground and returned as the task result.
	 */
	String change_pwd_response = "";

	public ChangepasswordAsyncTask(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
		((Application_Appcompat) activity).startLoader();
	}

	@Override
	protected String doInBackground(Object... params) 
	{
		change_pwd_response = "";
		ChangepasswordSoapclass changepasswordSoapclass=new ChangepasswordSoapclass(activity);
		// Runs synchronously on the background thread. Its String result is the value
		// onPostExecute receives.
		change_pwd_response = changepasswordSoapclass.changepassword_aynccall(email,oldpassword,newpassword);
		return change_pwd_response;
	}

	@Override
	protected void onPostExecute(Object response) 
	{
		super.onPostExecute(response);
		((Application_Appcompat) activity).stopLoader();
		// The response must be non-null: toString on null throws here, before any dialog is shown.
		Log.e("response",response.toString());
		if (!response.toString().equals(""))
		{
			// The SAX pass fills ForgotPasswordHandler.message, which decides the success branch
			// below. A failure here is only printed.
			try
			{
				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler();
				xr.setContentHandler(forgotPasswordHandler);
				InputSource inStream = new InputSource();
				inStream.setCharacterStream(new StringReader(response.toString()));
				xr.parse(inStream);
			}
			catch (Exception e1)
			{
				e1.printStackTrace();
			}

			// This DOM read is not inside a try block, so an exception from the parse or from a
			// missing Result propagates out of onPostExecute.
			XMLParser parser = new XMLParser();
			String xml = response.toString().trim();
			Document doc = parser.getDomElement(xml); // getting DOM element
			NodeList nl1 = doc.getElementsByTagName("Result");
			Element e = (Element) nl1.item(0);

			// (child element, values name)
			String res_string = parser.getValue(e, "Message");
			// A non-empty Message is shown verbatim. The new password is not saved on this path,
			// and pressing OK calls onBackPressed to leave the screen.
			if(!res_string.equals(""))
			{
				new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
				.setTitleText("")
				.setContentText(res_string)
				.setConfirmText("OK")
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() 
						{
							@Override
							public void onClick(
									SweetAlertDialog sDialog) 
							{
								activity.onBackPressed();
							}
						}).show();
			}
			else if(!ForgotPasswordHandler.message.toString().trim().equals(""))
			{
				// The next company login sends the password the changed account now has.
				((Application_Appcompat) activity).setSharedPreferencesPassword(newpassword);
				// When the selected language is "1", one success dialog is shown per database row,
				// and a null list shows none. Otherwise a fixed English dialog is shown.
				appPreferences=new AppPreferences(activity);
				db=new DatabaseHelper(activity);
				if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
				{
					if(db.getMultilanguageData()!=null)
					{
						ArrayList<MultilanguageDataGetset>arrayList=db.getMultilanguageData();

						for (int i = 0; i < arrayList.size(); i++)
						{
							MultilanguageDataGetset getset=arrayList.get(i);
							new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
							.setTitleText(getset.getSUCCESS())
							.setContentText(getset.getPASSWORD_CHANGED_SUCCESSFULLY())
							.setConfirmText("OK")
							.setConfirmClickListener(
									new SweetAlertDialog.OnSweetClickListener() 
									{
										@Override
										public void onClick(
												SweetAlertDialog sDialog) 
										{
											sDialog.dismiss();
										}
									}).show();
						}
					}
				}
				else
				{
					new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
					.setTitleText("Success")
					.setContentText("Password changed successfully")
					.setConfirmText("OK")
					.setConfirmClickListener(
							new SweetAlertDialog.OnSweetClickListener() 
							{
								@Override
								public void onClick(
										SweetAlertDialog sDialog) 
								{
									sDialog.dismiss();
								}
							}).show();
				}

			}
		}
		else
		{
			// An empty response gets per-row database alerts for language "1" and the string
			// resource otherwise. Exceptions are only printed.
			try
			{
				appPreferences=new AppPreferences(activity);
				db=new DatabaseHelper(activity);

				if(appPreferences.getSelectlanguage().equalsIgnoreCase("1"))
				{
					if(db.getMultilanguageData()!=null)
					{
						ArrayList<MultilanguageDataGetset>arrayList=db.getMultilanguageData();

						for (int i = 0; i < arrayList.size(); i++)
						{
							MultilanguageDataGetset getset=arrayList.get(i);
							((Application_Appcompat)activity).alert_validation_message(getset.getSERVER_NOT_RESPONDOING());

						}

					}
				}
				else
				{
					((Application_Appcompat)activity).alert_validation_message(((Application_Appcompat)activity).getResources().getString(R.string.Servernotresponding));
				}
			}
			catch (Exception e1)
			{
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Must be called before execute, because the background thread reads these fields. Always
	 * returns null.
	 */
	public String changepassword_aynccall(String email, String oldpassword,
			String newpassword) 
	{
		this.oldpassword=oldpassword;
		this.newpassword=newpassword;
		this.email=email;
		return null;
	}
}
