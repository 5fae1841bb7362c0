/*
 * Hosts the settings fragment under a toolbar and handles back itself. From a sub screen it
 * restores the top-level fragment, and otherwise it brings MainActivity forward.
 */
package com.valtavo.richlabs.application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import b.b.k.m;

import app.vpn.common.core.settings.SettingsFragment;
import app.vpn.common.core.utils.ActivitySetup;
import app.vpn.common.core.utils.SettingsState;

import misimontokvpn.browser.anti.blokir.R;

public class SettingsActivity extends m {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        new ActivitySetup(this).apply();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preference);
        Toolbar toolbar = findViewById(R.id.settingsbar);
        a(toolbar);
        setTitle(getResources().getString(R.string.action_settings));

        m().c(true);

        // This uses the platform FragmentManager, so SettingsFragment must be a platform fragment.
        getFragmentManager().beginTransaction().replace(R.id.layout, new SettingsFragment()).commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar's up arrow follows the same path as the back key.
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // from a nested settings screen, go back to the main settings list
        if (SettingsState.otherSubScreenOpen ||
                SettingsState.subScreenOpen) {
            setTitle(getResources().getString(R.string.action_settings));
            getFragmentManager().beginTransaction().replace(R.id.layout, new SettingsFragment()).commit();
            SettingsState.otherSubScreenOpen = false;
            SettingsState.subScreenOpen = false;
        } else {
            // Neither finish nor super is called here. This activity is removed only when
            // MainActivity already sits below it in the task, where CLEAR_TOP clears everything
            // above MainActivity.
            Intent mainIntent = new Intent(SettingsActivity.this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
        }

    }

}
