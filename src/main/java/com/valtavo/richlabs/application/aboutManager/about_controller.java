/*
 * Shows the about screen and stores itself in the shared AboutState.instance.activity slot. The
 * click handlers then use that slot to close the screen and to show their toasts. A tap counter on
 * AdManager.instance hides the banner and saves the choice on the tenth tap.
 */
package com.valtavo.richlabs.application.aboutManager;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import b.b.k.m;

import app.vpn.common.core.about.AboutState;
import app.startup.AdManager;
import app.startup.PreferencesHolder;

import misimontokvpn.browser.anti.blokir.R;

public class about_controller extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_view);
        registerActivity();
        // This reads back the reference stored by registerActivity, so registerActivity must run
        // first.
        AboutState.instance.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }

    public void registerActivity() {
        AboutState.instance.activity = this;
    }
    /**
     * It takes a View, so it is a layout click handler and does not override the system back key.
     */
    public void onBackPressed(View view){
        AboutState.instance.activity.finish();
    }
    public void adsDisabler(View view){
        // The count lives on the shared AdManager instance, so it survives reopening this screen.
        // Taps past ten match no branch and do nothing.
        AdManager.instance.adsDisablerTaps++;
        // ads are switched off on the tenth tap
        if (AdManager.instance.adsDisablerTaps == 10)
        {
            if (AdManager.instance.bannerAdView != null)
            {
                AdManager.instance.bannerAdView.setVisibility(View.GONE);
                PreferencesHolder preferencesHolder = PreferencesHolder.instance;
                preferencesHolder.editor.putBoolean("ads_disabled", true);
                // commit writes the flag synchronously, before the toast is shown.
                preferencesHolder.editor.commit();
                Toast.makeText(AboutState.instance.activity,"Ads Disabled Successfully",Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(AboutState.instance.activity,"Ads Already Disabled",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
