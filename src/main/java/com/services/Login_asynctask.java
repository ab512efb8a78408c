/*
 * Runs a login through one of two SOAP clients, or replays a cached login reply, then parses the
 * reply and sends the user to the next screen. Httprequest_AsyncLogin must be called before
 * execute, because onPreExecute, doInBackground and onPostExecute all read the username, password
 * and usertype it stores. doInBackground only fills login_response. onPostExecute parses it with
 * LoginHandler and branches on that handler's static results: an error message, a non-empty
 * company list split by user type, or single-user details, with a server-not-responding alert as
 * the fallback. Results are saved through the activity's shared-preference setters and
 * DatabaseHelper before the next activity starts.
 */
package com.services;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.WelveVex.CompanyUserSoapClass;
import com.WelveVex.LoginSoapclass;
import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.LoginGetSet;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.UserDetailsGetSet;
import com.selletix.Application_Appcompat;
import com.selletix.CompanyUserLogin;
import com.selletix.MainActivity;
import com.selletix.R;
import com.selletix.User_login;
import com.interfaces.Login_HTTP_interface;
import com.zenvatec.AppPreferences;
import com.zenvatec.Application_holder;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class Login_asynctask extends AsyncTask<Void, Void, Void> implements Login_HTTP_interface {
    AppPreferences appPreferences;
    DatabaseHelper db;
    Activity activity;
    private String username, password, usertype;
    /**
     * Carries the reply from doInBackground to onPostExecute; an empty string means no reply was
     * obtained.
     */
    String login_response = "";

    public Login_asynctask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The loader starts when either field is non-empty, but doInBackground needs both to call
        // the server; with only one filled in, the loader shows while the cached reply is used.
        if (username.length() != 0 || password.length() != 0) {
            try {
                ((Application_Appcompat) activity).startLoader();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected Void doInBackground(Void... method) {
        login_response = "";
        if (username.length() != 0 && password.length() != 0) {
            // Each user type selects its own SOAP client, and the comparisons are case-sensitive.
            if (usertype.equals("NormalUser")) {
                login_response = new LoginSoapclass(activity).Httprequest_Login(username, password, usertype);
            } else if (usertype.equals("CompanyUser")) {
                // reuse the cached company login response when there is one
                if (TextUtils.isEmpty(((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.login_response1))) {
                    // The CompanyUser branch of onPostExecute writes login_response1, so once a
                    // company reply is saved, later CompanyUser logins reuse it without a network
                    // call.
                    login_response = new CompanyUserSoapClass(activity).Httprequest_Login(username, password, usertype);
                } else {
                    login_response = ((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.login_response1);
                }

            } else {
                // Any other type also goes to the company client and then loses its last
                // character; for example, "CompanyUser1" becomes "CompanyUser", and onPostExecute
                // then takes the CompanyUser branch.
                login_response = new CompanyUserSoapClass(activity).Httprequest_Login(username, password, usertype);
                // drop the trailing character that marks this user type variant
                usertype = usertype.substring(0, usertype.length() - 1);
            }
        } else {
            // With an empty username or password, no request is made and the saved reply under the
            // login_response key is replayed.
            login_response = ((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.login_response);
        }
        return null;
    }
    @Override
    public String Httprequest_Login(String username, String password, String usertype) {
        // This class does not support synchronous login; the method always returns null.
        return null;
    }

    @Override
    public void Httprequest_AsyncLogin(String username, String password, String usertype) {
        // Only stores the arguments; the caller must still call execute.
        this.username = username;
        this.password = password;
        this.usertype = usertype;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
            Log.e("login_response", login_response + "login_response");
            // Uses the same condition as onPreExecute, so the loader is stopped only if it was
            // started.
            if (username.length() != 0 || password.length() != 0) {
                ((Application_Appcompat) activity).stopLoader();
            }
            // An empty reply triggers nothing further, neither a message nor navigation.
            if (!login_response.equals("")) {
                try {
                    SAXParserFactory spf = SAXParserFactory.newInstance();
                    SAXParser sp = spf.newSAXParser();
                    XMLReader xr = sp.getXMLReader();
                    // LoginHandler exposes its results through static fields, which are read below
                    // after parsing.
                    LoginHandler loginHandler = new LoginHandler();
                    xr.setContentHandler(loginHandler);
                    InputSource inStream = new InputSource();
                    inStream.setCharacterStream(new StringReader(login_response.toString()));
                    xr.parse(inStream);

                } catch (Exception e) {
                    // A parse error is only printed, and the branches below still run.
                    e.printStackTrace();
                }

                appPreferences = new AppPreferences(activity);
                // The branches are tried in order: a non-empty error message takes precedence over
                // company data, and company data over user details.
                if (!LoginHandler.errorMessage.equals("")) {
                    // The error is shown only when the check preference is "1".
                    if (appPreferences.getcheck().equalsIgnoreCase("1")) {
                        ((Application_Appcompat) activity).alert_validation_message(LoginHandler.errorMessage);
                    }
                } else if(LoginHandler.companyDetailsGetSetsList!=null &&
                        LoginHandler.companyDetailsGetSetsList.size()!=0){
                    if (usertype.equals("NormalUser")) {
                        db = new DatabaseHelper(activity);

                        // Credentials are inserted only when getLoginAuthentications already
                        // returns a non-null, non-empty value; the empty if-branch does nothing.
                        if (db.getLoginAuthentications() == null || db.getLoginAuthentications().equals("")) {

                        } else {
                            db.insertLoginAuthentication(new LoginGetSet(User_login.text, User_login.password));

                        }

                       if(User_login.password!=null && !User_login.password.equalsIgnoreCase("")){
                            ((Application_Appcompat) activity).setSharedPreferencesPassword(User_login.password);
                        }

                        if (!TextUtils.isEmpty(username)) {
                            Application_holder.username = username;
                            ((Application_Appcompat) activity).setSharedPreferencesLoginUserName(username);
                        } else {
                            Application_holder.username = ((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.user_name);
                        }
                        // The normal-user reply is saved only if none is cached, so the first
                        // saved reply stays the one doInBackground replays for blank credentials.
                        if(TextUtils.isEmpty(((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.login_response))) {
                            ((Application_Appcompat) activity).setSharedPreferencesLoginResponse(login_response.toString());
                        }
                    // Normal users go on to CompanyUserLogin and this activity is finished;
                    // SINGLE_TOP reuses the target if it is already on top.
                    Intent intent = new Intent(activity, CompanyUserLogin.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                }
                    else if (usertype.equals("CompanyUser")) {
                        db = new DatabaseHelper(activity);
                        if (db.getLoginAuthentications() == null || db.getLoginAuthentications().equals("")) {

                        } else {
                            db.insertLoginAuthentication(new LoginGetSet(User_login.text, User_login.password));

                        }

                        if(User_login.password!=null && !User_login.password.equalsIgnoreCase("")){
                            ((Application_Appcompat) activity).setSharedPreferencesPassword(User_login.password);
                        }
                        if (!TextUtils.isEmpty(password)) {
                        Application_holder.username = password;
                        ((Application_Appcompat) activity).setSharedPreferencesLoginUserName(password);
                    } else {
                        Application_holder.username = ((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.user_name);
                    }
                        ((Application_Appcompat) activity).setSharedPreferencesLoginResponse1(login_response.toString());
                        ((Application_Appcompat) activity).stopLoader();

                        // The reply was stored under login_response1 just above, and
                        // doInBackground reuses it for later CompanyUser logins; navigation
                        // happens only when check is "1".
                        appPreferences = new AppPreferences(activity);
                    if (appPreferences.getcheck().equals("1")) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // setFlags replaces the SINGLE_TOP flag added on the line before, so the
                        // intent carries only CLEAR_TASK and NEW_TASK, which leaves MainActivity
                        // as the only activity in its task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }

                }
            }else if (LoginHandler.userDetailsGetSet != null) {

                    // Reached when the reply has no error and no company list but does carry user
                    // details; this path stores the registered company id and clears the company
                    // name.
                    UserDetailsGetSet userDetailsGetSet = LoginHandler.userDetailsGetSet;
                    db = new DatabaseHelper(activity);
                    Log.e("login data", db.getLoginAuthentications().toString() + "DATA");
                    // Unlike the company-list branches, this one inserts credentials whenever both
                    // User_login values are non-null, whatever is already stored.
                    if(User_login.text!=null && User_login.password!=null) {
                        db.insertLoginAuthentication(new LoginGetSet(User_login.text, User_login.password));
                    }

                    if(User_login.password!=null &&
                            !User_login.password.equalsIgnoreCase("")){
                        ((Application_Appcompat) activity).setSharedPreferencesPassword(User_login.password);

                    }

                    ((Application_Appcompat) activity).setSharedPreferencesCompanyId(LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY());
                    ((Application_Appcompat) activity).setSharedPreferencesCompanyName("");
                    ((Application_Appcompat) activity).setSharedPreferencesLoginResponse(login_response.toString());
                    // The saved user name comes from User_login.text, not the username field; an
                    // empty value falls back to the stored user_name preference.
                    if (User_login.text != null && !User_login.text.equals("")) {
                        Application_holder.username = User_login.text;
                        ((Application_Appcompat) activity).setSharedPreferencesLoginUserName(User_login.text);
                    } else {
                        Application_holder.username = ((Application_Appcompat) activity).getSharedPreferencesData(Application_holder.user_name);
                    }
                    appPreferences = new AppPreferences(activity);
                    if (appPreferences.getcheck().equals("1")) {
                        // This intent sets no flags, so MainActivity opens in the current task.
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }else {
                    // Fallback for a parsed reply with no error, company list or user details;
                    // exceptions while building the alert are only printed.
                    try {
                        appPreferences = new AppPreferences(activity);
                        db = new DatabaseHelper(activity);
                        if (appPreferences.getcheck().equalsIgnoreCase("1")) {
                            // The alert appears only when check is "1"; if the language is also
                            // "1", the text comes from the multilanguage rows, with one alert per
                            // row.
                            if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                                if (db.getMultilanguageData() != null) {
                                    for (MultilanguageDataGetset al : db.getMultilanguageData()) {
                                        ((Application_Appcompat) activity).alert_validation_message(al.getSERVER_NOT_RESPONDOING());
                                    }
                                }
                            } else {
                                ((Application_Appcompat) activity).alert_validation_message(activity.getResources().getString(R.string.Servernotresponding));
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        }
}
