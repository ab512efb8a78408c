/*
 * Opens a proof-of-delivery web page in a WebView for the tracking number passed in the
 * "tracknumber" intent extra, keeping the shared loader visible until the page finishes loading.
 * The back button goes through the usual back handling.
 */
package com.selletix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class Proofofdelivery extends Application_Appcompat {
    Button pod_back_button;
    ProgressDialog progressDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proofofdelivery);
        final WebView browser = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = browser.getSettings();
        // DOM storage and JavaScript are enabled, and wide viewport with overview mode scales the
        // page to the screen width.
        webSettings.setDomStorageEnabled(true);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setLoadWithOverviewMode(true);
        browser.getSettings().setUseWideViewPort(true);
        pod_back_button = (Button) findViewById(R.id.pod_back_button);
        browser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every navigation the page starts, so the WebView stays on
                // the first URL.
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the loader started just before loadUrl.
                stopLoader();
            }
        });
        startLoader();
        // The extra is concatenated as it is; if it is absent, the text "null" becomes the
        // tracking number.
        browser.loadUrl("https://tracking.example/Masters/pod.html?InternalTrackingNo=" + getIntent().getStringExtra("tracknumber") + "&Company=");
        Log.e("pod", "https://tracking.example/Masters/pod.html?InternalTrackingNo=" + getIntent().getStringExtra("tracknumber") + "&Company=pod");
        pod_back_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onBackPressed() {
        super.onBackPressed();
    }
}
