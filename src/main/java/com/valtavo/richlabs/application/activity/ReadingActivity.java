/*
 * Shows a title and body taken from the launching Intent's extras under "title" and "text". A
 * toolbar menu item switches the page between black text on white and white text on black.
 */
package com.valtavo.richlabs.application.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.k.m;

import app.vpn.common.core.utils.ActivitySetup;

import misimontokvpn.browser.anti.blokir.R;

public class ReadingActivity extends m {

    public boolean lightMode = true;
    public TextView bodyTxt;
    public TextView titleTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ActivitySetup is applied before super.onCreate, ahead of any view creation.
        new ActivitySetup(this).apply();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.reading);

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        titleTxt = findViewById(R.id.textViewTitle);
        // getExtras() returns null when the Intent carries no extras, so launching without them
        // crashes here. A missing key only leaves that text null.
        titleTxt.setText(getIntent().getExtras().getString("title"));
        bodyTxt = findViewById(R.id.textViewBody);
        bodyTxt.setText(getIntent().getExtras().getString("text"));

        m().c(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The title is cleared each time the menu is built.
        setTitle("");
        getMenuInflater().inflate(R.menu.reading, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if (id == R.id.action_invert) {
            // lightMode starts true, so the first tap turns the page black. The flag is not saved,
            // so a recreated activity starts from true again.
            lightMode = !lightMode;

            ScrollView scroll = findViewById(R.id.scroll);

            if (!lightMode) {
                scroll.setBackgroundColor(Color.BLACK);
                titleTxt.setTextColor(Color.WHITE);
                bodyTxt.setTextColor(Color.WHITE);
            } else {
                scroll.setBackgroundColor(Color.WHITE);
                titleTxt.setTextColor(Color.BLACK);
                bodyTxt.setTextColor(Color.BLACK);
            }

        }
        // The invert case also reaches this line, so it is handled but still returns false.
        return false;
    }

}
