/*
 * Shows the static about layout and does nothing else.
 */
package com.valtavo.richlabs.application.speedmeter.activity;

import android.os.Bundle;

import b.b.k.m;

import misimontokvpn.browser.anti.blokir.R;

public class AboutUsActivity extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
