/*
 * Lets the user choose one of three package actions (log, tender, deliver), each opening
 * UnsyncPackagesActivity with a "flagtype" of "1", "2" or "3" and closing this screen. Which
 * choices appear depends on LoginHandler's company alias list: a row whose menu name matches and
 * whose status is "True" in any case makes its layout visible and sets its button label. Labels
 * come from the multilanguage database rows when the language preference is "1", otherwise from
 * the alias name. Back, from the button or the system key, returns to MainActivity through
 * intent_Call_cleartop.
 */
package com.selletix;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalleVo.LoginHandler;
import com.database.DatabaseHelper;
import com.lorvaren.CompanyDetailsAlias;
import com.lorvaren.MultilanguageDataGetset;
import com.zenvatec.AppPreferences;

public class UnsyncPackageTypeActivity extends Application_Appcompat implements View.OnClickListener {
    private Button logPackage;
    private Button tenderPackage;
    private Button deliverpackage;
    private Button backbutton;
    AppPreferences appPreferences;
    DatabaseHelper db;

    TextView log_a_package_header;
    LinearLayout logapackagelayout, tenderapackagelayout, deliverapackagelayout;
    /**
     * Hold the last label applied to the tender and deliver buttons; both are written only inside
     * onCreate.
     */
    String deliver = "", tender = "";
    private LinearLayout layout_allpackage_backbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsyncpackagetype);
        logPackage = findViewById(R.id.unsync_log_package);
        tenderPackage = findViewById(R.id.unsync_tender_package);
        deliverpackage = findViewById(R.id.unsync_deliver_package);
        backbutton = findViewById(R.id.backbutton);
        logapackagelayout = findViewById(R.id.logapackagelayout);
        tenderapackagelayout = findViewById(R.id.tenderapackagelayout);
        deliverapackagelayout = findViewById(R.id.deliverapackagelayout);
        log_a_package_header = findViewById(R.id.log_a_package_header);
        db = new DatabaseHelper(this);
        appPreferences = new AppPreferences(this);
        logPackage.setOnClickListener(this);
        tenderPackage.setOnClickListener(this);
        deliverpackage.setOnClickListener(this);
        backbutton.setOnClickListener(this);

        // With any other language value the header keeps the text set by the layout.
        if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
            if (db.getMultilanguageData() != null) {
                for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                    // Each row overwrites the header, so the last row's value is what shows.
                    log_a_package_header.setText(getset.getNO_DATA_TO_SYNC());

                }
            }
        }


        // Every alias row is checked against all three menu names, so one row can enable at most
        // one choice, and a repeated name re-applies that choice's label.
        if (LoginHandler.getCompanyDetailsAlias().size() > 0) {
            for (int i = 0; i < LoginHandler.getCompanyDetailsAlias().size(); i++) {
                CompanyDetailsAlias companyDetailsAlias = LoginHandler.getCompanyDetailsAlias().get(i);
                // Menu names must match exactly and case-sensitively, while the status ignores
                // case: a status of "TRUE" counts, but a name of "tender a package" does not.
                if (companyDetailsAlias.getMENU_NAME().equals("Tender a Package") && companyDetailsAlias.getSTATUS().equalsIgnoreCase("True")) {
                    tenderapackagelayout.setVisibility(View.VISIBLE);
                    // In language "1" the database label replaces this row's alias name on the
                    // button.
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset personObj1 : db.getMultilanguageData()) {
                                tender = personObj1.getTENDER_A_PACKAGE();
                                tenderPackage.setText(tender);
                            }
                        }
                    } else {
                        tender = companyDetailsAlias.getALIAS_NAME();
                        tenderPackage.setText(tender);
                    }
                }
                if (companyDetailsAlias.getMENU_NAME().equals("Deliver a Package") && companyDetailsAlias.getSTATUS().equalsIgnoreCase("True")) {
                    deliverapackagelayout.setVisibility(View.VISIBLE);
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset personObj1 : db.getMultilanguageData()) {
                                deliver = personObj1.getDELIVER_A_PACKAGE();
                                deliverpackage.setText(deliver);
                            }
                        }
                    } else {
                        deliver = companyDetailsAlias.getALIAS_NAME();
                        deliverpackage.setText(deliver);
                    }
                }
                if (companyDetailsAlias.getMENU_NAME().equals("Log a Package") && companyDetailsAlias.getSTATUS().equalsIgnoreCase("True")) {
                    // Unlike tender and deliver, the log label is not kept in a field and goes
                    // straight onto the button.
                    logapackagelayout.setVisibility(View.VISIBLE);
                    if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                        if (db.getMultilanguageData() != null) {
                            for (MultilanguageDataGetset personObj1 : db.getMultilanguageData()) {
                                logPackage.setText(personObj1.getLOG_A_PACKAGE());
                            }
                        }
                    } else {
                        logPackage.setText(companyDetailsAlias.getALIAS_NAME());
                    }
                }
            }
        }
        // Fonts are applied after the labels, whether or not any layout became visible;
        // createFromAsset throws if the asset file is missing.
        Typeface custombold_font = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Display-Semibold.ttf");
        log_a_package_header.setTypeface(custombold_font);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/SystemSanFranciscoDisplayRegular.ttf");
        logPackage.setTypeface(custom_font);
        tenderPackage.setTypeface(custom_font);
        deliverpackage.setTypeface(custom_font);

    }

    @Override
    public void onClick(View view) {
        // Each package choice passes its kind as a string "flagtype" extra and calls finish()
        // after startActivity, so backing out of the list does not return here.
        switch (view.getId()) {
            case R.id.backbutton:
                onBackPressed();
                break;
            case R.id.unsync_log_package:
                Intent i = new Intent(UnsyncPackageTypeActivity.this, UnsyncPackagesActivity.class);
                i.putExtra("flagtype", "1");
                startActivity(i);
                finish();
                break;
            case R.id.unsync_tender_package:
                Intent i1 = new Intent(UnsyncPackageTypeActivity.this, UnsyncPackagesActivity.class);
                i1.putExtra("flagtype", "2");
                startActivity(i1);
                finish();
                break;
            case R.id.unsync_deliver_package:
                Intent i2 = new Intent(UnsyncPackageTypeActivity.this, UnsyncPackagesActivity.class);
                i2.putExtra("flagtype", "3");
                startActivity(i2);
                finish();
                break;
        }

    }
    /**
     * Replaces the default back handling without calling super; the inherited intent_Call_cleartop
     * is given MainActivity as the screen to return to.
     */
    @Override
    public void onBackPressed() {
        intent_Call_cleartop(MainActivity.class);
    }
}
