/*
 * Logs a user in off the main thread, either through a SOAP login class or by reusing a login
 * response cached in shared preferences, then parses the XML with LoginHandler and acts on the
 * result. Httprequest_AsyncLogin must be called before execute, because every callback reads name,
 * password and usertype. doInBackground only fills login_response. onPostExecute reads the parse
 * results from static LoginHandler fields. It then shows an error, opens CompanyUserLogin for a
 * normal user, caches the response for a company user, or shows a server-not-responding alert.
 */
package com.services;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.WelveVex.CompanyUserSoapClass;
import com.WelveVex.LoginSoapclass;
import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.UserDetailsGetSet;
import com.selletix.Application_Appcompat;
import com.selletix.CompanyUserLogin;
import com.selletix.R;
import com.interfaces.Login_HTTP_interface;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class StatusUpdate_asynctask extends AsyncTask<Void , Void , Void> implements Login_HTTP_interface
{
    private String name,password,usertype;
    Activity activity;
    String login_response = "";
    AppPreferences appPreferences;
    DatabaseHelper db;

    public StatusUpdate_asynctask(Activity activity)
    {
        this.activity = activity;
    }



    @Override
    public void Httprequest_AsyncLogin(String _name, String _password , String _usertype) {
        name = _name;
        password = _password;
        usertype = _usertype;
    }

    @Override
    public String Httprequest_Login(String name, String password, String usertype) {
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The loader starts unless both name and password are empty. onPostExecute uses the same
        // test to stop it, so each start is paired with a stop.
        if(name.length()==0 && password.length()==0)
        {
        }
        else
        {
            ((Application_Appcompat)activity).startLoader();
        }

    }

    @Override
    protected Void doInBackground(Void... method)
    {
        login_response = "";
        // If either credential is empty, the cached normal-user response is reused without a
        // network call. This test uses OR while onPreExecute uses AND, so a single empty
        // credential still shows the loader.
        if(name.length()==0 || password.length()==0)
        {
            login_response = ((Application_Appcompat)activity).getSharedPreferencesData(Application_holder.login_response);
        }
        else if(usertype.equals("NormalUser"))
        {
            LoginSoapclass loginSoapclass = new LoginSoapclass(activity);
            login_response = loginSoapclass.Httprequest_Login(name,password,usertype);
        }else if(usertype.equals("CompanyUser"))
        {
            // A company user reuses login_response1 when one is cached, and asks the server only
            // when it is empty.
            if(TextUtils.isEmpty(((Application_Appcompat)activity).getSharedPreferencesData(Application_holder.login_response1)))
            {
                CompanyUserSoapClass companyUserSoapClass = new CompanyUserSoapClass(activity);
                login_response = companyUserSoapClass.Httprequest_Login(name,password,usertype);
            }
            else {

                login_response = ((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.login_response1);
            }
        }
        else {
            CompanyUserSoapClass companyUserSoapClass = new CompanyUserSoapClass(activity);
            login_response = companyUserSoapClass.Httprequest_Login(name,password,usertype);
            // Any other usertype logs in as a company user and then loses its last character. For
            // example, "NormalUser2" becomes "NormalUser" and takes the normal-user branch in
            // onPostExecute. An empty usertype makes substring throw.
            usertype = usertype.substring(0, usertype.length() - 1);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void res) {
        super.onPostExecute(res);
        if (name.length() != 0 || password.length() != 0) {
            ((Application_Appcompat) activity).stopLoader();
        }

        if (!login_response.equals("")) {
            try {
                SAXParserFactory spf = SAXParserFactory.newInstance();
                SAXParser sp = spf.newSAXParser();
                XMLReader xr = sp.getXMLReader();
                // Do not resolve external entities from the response
                xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                LoginHandler loginHandler = new LoginHandler();

                //Create a new ContentHandler and apply it to the XML-Reader
                xr.setContentHandler(loginHandler);
                InputSource inStream = new InputSource();
                inStream.setCharacterStream(new StringReader(login_response.toString()));
                // Parse errors are swallowed, and the checks below then read LoginHandler's static
                // fields as they stand after the failed parse.
                xr.parse(inStream);
            } catch (Exception e) {

            }
            // The checks run in a fixed order. A server error message wins, then a non-null
            // company list (an empty list does nothing), then user details. Only when all three
            // are absent is the server-not-responding alert shown.
            if (!LoginHandler.errorMessage.equals("")) {
                ((Application_Appcompat) activity).alert_validation_message(LoginHandler.errorMessage);
            } else if (LoginHandler.companyDetailsGetSetsList != null) {
                if (LoginHandler.companyDetailsGetSetsList.size() > 0) {
                    if (usertype.equals("NormalUser")) {
                        if (!TextUtils.isEmpty(name)) {
                            Application_holder.username = name;
                            ((Application_Appcompat) activity).setSharedPreferencesLoginUserName(name);
                        } else {
                            Application_holder.username = ((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.user_name);
                        }
                        // The normal-user response is cached only when none is stored yet, so
                        // later logins with an empty credential read the first saved response.
                        if (TextUtils.isEmpty(((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.login_response))) {
                            ((Application_Appcompat) activity).setSharedPreferencesLoginResponse(login_response.toString());
                        }
                        Intent i = new Intent(activity, CompanyUserLogin.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(i);
                        // SINGLE_TOP reuses a CompanyUserLogin that is already on top of the
                        // stack, and finish() removes this activity from the back stack.
                        activity.finish();
                    } else if (usertype.equals("CompanyUser")) {
                        if (!TextUtils.isEmpty(password)) {
                            // For company users, the password argument, when it is non-empty, is
                            // what gets stored as the user name.
                            Application_holder.username = password;
                            ((Application_Appcompat) activity).setSharedPreferencesLoginUserName(password);
                        } else {
                            Application_holder.username = ((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.user_name);
                        }
                        ((Application_Appcompat) activity).setSharedPreferencesLoginResponse1(login_response.toString());
                        System.out.println("hello size" + LoginHandler.getCompanyDetailsAlias().size());

                    }

                }
            } else if (LoginHandler.userDetailsGetSet != null) {
                UserDetailsGetSet userDetailsGetSet = LoginHandler.userDetailsGetSet;
                // The user-details path only sets the global user name; it neither navigates nor
                // caches anything.
                Application_holder.username = name;
            } else {



                try {
                    appPreferences = new AppPreferences(activity);
                    db = new DatabaseHelper(activity);
                    // Language "1" takes the message from each stored multilanguage row. Failures
                    // in this lookup are swallowed.
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {

                            for (MultilanguageDataGetset cn : db.getMultilanguageData()) {
                                ((Application_Appcompat) activity).alert_validation_message(cn.getSERVER_NOT_RESPONDOING());

                            }
                        }
                    } else {

                        ((Application_Appcompat) activity).alert_validation_message(((Application_Appcompat) activity).getResources().getString(R.string.Servernotresponding));
                    }
                } catch (Exception ex) {
                }

            }


        }
    }
}
