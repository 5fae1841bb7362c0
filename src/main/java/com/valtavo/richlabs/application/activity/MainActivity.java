/*
 * A minimal browser screen. Typing an address loads it, over https if it has no scheme, in a
 * WebView with its own client and a JavaScript setting taken from preferences. The menu starts the
 * VPN, speed meter, settings and about screens. Its reading item pulls the page text through
 * script and passes it to ReadingActivity.
 */
package com.valtavo.richlabs.application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import b.b.k.m;

import com.valtavo.richlabs.application.aboutManager.about_controller;
import com.valtavo.richlabs.application.homeManager.home_controller;
import com.valtavo.richlabs.application.speedmeter.activity.HomeActivity;

import org.json.JSONException;
import org.json.JSONTokener;

import misimontokvpn.browser.anti.blokir.R;

/**
 * The browser: an address field and the page it loads. The menu opens the VPN, the speed meter,
 * reading mode, settings and about.
 */
public class MainActivity extends m {
    public EditText address;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        address = findViewById(R.id.address);
        webView = findViewById(R.id.webview);
        // Links open in this WebView rather than another browser.
        webView.setWebViewClient(new WebViewClient());
        // Read once at creation, with a default of true; a change in settings applies the next
        // time this activity is created.
        webView.getSettings().setJavaScriptEnabled(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("javascript", true));
        // Any editor action loads the field's text; returning true consumes the action.
        address.setOnEditorActionListener((view, actionId, event) -> {
            load(address.getText().toString());
            return true;
        });
    }

    /** Loads what was typed, over https when it names no scheme. */
    public void load(String typed) {
        String url = typed.trim();
        webView.loadUrl(url.contains("://") ? url : "https://" + url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.vpn) {
            startActivity(new Intent(this, home_controller.class));
        } else if (id == R.id.speed_meter) {
            startActivity(new Intent(this, HomeActivity.class));
        } else if (id == R.id.reading) {
            // The page's text comes from its script, as a JSON string.
            webView.evaluateJavascript("document.body.innerText", value -> {
                Object text;
                try {
                    // Decodes "\"Page text\"" to Page text; a JSON null or a non-string result is
                    // not a String, so it passes as "".
                    text = new JSONTokener(value).nextValue();
                } catch (JSONException e) {
                    // Text that is not valid JSON also ends as an empty extra.
                    text = null;
                }
                startActivity(new Intent(this, ReadingActivity.class)
                        .putExtra("title", webView.getTitle())
                        .putExtra("text", text instanceof String ? (String) text : ""));
            });
        } else if (id == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.about) {
            startActivity(new Intent(this, about_controller.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Returning true marks the item as handled for every branch above except the else branch.
        return true;
    }
}
