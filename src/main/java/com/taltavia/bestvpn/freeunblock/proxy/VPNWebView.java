package com.taltavia.bestvpn.freeunblock.proxy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

/**
 * Forwards the "website" extra to an external ACTION_VIEW intent and closes itself; the WebView
 * never loads a page.
 */
public class VPNWebView extends Activity {

    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* पूर्ण स्क्रीन को दिखाने के लिए स्क्रीन सेट की गई है*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.vpnwebview_activity);
        try {
            // If there are no extras, or the intent resolves to no activity, the exception is only
            // logged.
            String s_url = getIntent().getExtras().getString("website");

            webview = findViewById(R.id.vpnwebview);
            webview.getSettings().setJavaScriptEnabled(true);

            Intent browserIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(s_url));
            startActivity(browserIntent);
        } catch (Exception e) {
            Log.d("Exception : ", e.toString());
        }
        // finish() runs in every case, so this activity never stays on screen.
        finish();
    }
}
