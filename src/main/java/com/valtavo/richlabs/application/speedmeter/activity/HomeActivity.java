/*
 * Speed-meter home screen: onCreate may ask for a battery-optimization exemption on API 23 and up,
 * starts ServiceStarter and DataService when their static flags say they are not yet running,
 * sends a broadcast, and adds a new SpeedMeterFragment into content_frame.
 */
package com.valtavo.richlabs.application.speedmeter.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;

import b.b.k.m;
import b.l.a.a_2;
import b.l.a.q;

import com.valtavo.richlabs.application.speedmeter.service.DataService;

import app.vpn.client.core.speedmeter.fragment.SpeedMeterFragment;
import app.vpn.client.core.speedmeter.data.ServiceStarter;

import misimontokvpn.browser.anti.blokir.R;

public class HomeActivity extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_bar_main);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String packageName = getPackageName();
            final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                final Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
        }

        // The static started flag keeps ServiceStarter.start() from running again when this screen
        // is recreated.
        if (!ServiceStarter.started) {
            ServiceStarter.start();
        }

        if (!DataService.isRunning) {
            startService(new Intent(this, DataService.class));
        }


        // The broadcast carries only the action string, with no extras and no target component.
        Intent intent = new Intent();
        intent.setAction("com.example.internetmeter");
        sendBroadcast(intent);

        SpeedMeterFragment fragment = new SpeedMeterFragment();
        q fragmentTransaction = h().a();
        fragmentTransaction.a(R.id.content_frame, fragment, null, 2);
        ((a_2) fragmentTransaction).a(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
}
