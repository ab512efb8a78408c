/*
 * Shows one of three web documents in an embedded WebView, picked by the "type" string extra: "1"
 * and "2" select fixed pages, and any other value selects a third. The header text comes from the
 * multilanguage rows in DatabaseHelper when the saved language preference is "1". Otherwise it
 * comes from a string resource or a literal. The loader starts before the page load and is stopped
 * from the WebViewClient's onPageFinished callback. Both the on-screen back button and the system
 * back key end the screen through finishActivity.
 */
package com.selletix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;
import com.zenvatec.AppPreferences;

public class TermsAndPrivacyWebViewActivity extends Application_Appcompat {
    private WebView webview;
    private Button backbutton;
    /**
     * Stays empty when the activity is started without extras, so loadUrl below then receives an
     * empty string.
     */
    private String webview_url = "";
    private TextView txt_privacy_terms;
    AppPreferences appPreferences;
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_policy);
        webview = findViewById(R.id.webview);
        backbutton = findViewById(R.id.backbutton);
        txt_privacy_terms = findViewById(R.id.txt_privacy_terms);
        appPreferences = new AppPreferences(this);
        db = new DatabaseHelper(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Compares with string equality, so "3" or any other non-null value falls through to
            // the final else branch.
            if (bundle.getString("type").equals("1")) {
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        // Each row overwrites the header text, so the last row returned decides
                        // what is shown.
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            txt_privacy_terms.setText(getset.getPRIVACY_POLICY());
                        }
                    }
                } else {
                    txt_privacy_terms.setText(getResources().getString(R.string.privacypolicy));
                }
                // The URL is set after the header, in every branch, so exactly one page is loaded
                // per screen.
                webview_url = "https://company.example/privacy.html";
            } else if (bundle.getString("type").equals("2")) {
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            txt_privacy_terms.setText(getset.getTERMS_AND_CONDITIONS_LABEL());
                        }
                    }
                } else {
                    txt_privacy_terms.setText(getResources().getString(R.string.termsconditions));
                }
                webview_url = "https://company.example/app/termsconditions.html";
            } else {
                if (appPreferences.getSelectlanguage().equalsIgnoreCase("1")) {
                    if (db.getMultilanguageData() != null) {
                        for (MultilanguageDataGetset getset : db.getMultilanguageData()) {
                            txt_privacy_terms.setText(getset.getTRUSTe_PRIVACY());
                        }
                    }
                } else {
                    txt_privacy_terms.setText("TRUSTe privacy");
                }
                webview_url = "http://privacy.truste.com/privacy-seal/validation?rid=YOUR_TRUSTE_RID";
            }
        }

        // JavaScript is enabled before loadUrl so the loaded page's scripts can run.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // stopLoader is called only from onPageFinished below, so the loader stays up until the
        // first page finishes loading.
        startLoader();
        // Force links and redirects to open in the WebView instead of in a browser
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells WebView that this client has already handled the navigation
                // itself.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                stopLoader();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        webview.loadUrl(webview_url);

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then finishActivity, which also calls finish().
        super.onBackPressed();
        finishActivity();
    }

    public void finishActivity() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }
}
