/*
 * Shows a splash layout and starts the shared StartupHelper with this activity. After four seconds
 * it opens Open1Activity and finishes itself.
 */
package com.valtavo.richlabs.application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import b.b.k.m;

import app.vpn.common.core.utils.StartupHelper;

import misimontokvpn.browser.anti.blokir.R;

public class SplashActivity extends m {
    /**
     * The Handler is created along with the activity on the main thread, so the posted Runnable
     * runs there.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StartupHelper.instance.init(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, Open1Activity.class));
                // Finishing keeps the splash out of the back stack.
                finish();
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // Leaving or recreating the splash drops its pending switch; a recreated one posts anew.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
