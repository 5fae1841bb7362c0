/*
 * The main VPN screen: onCreate registers this instance in AppContextHolder, binds the connect
 * button and status views into one ConnectionViewHolder, wires the navigation drawer, prepares a
 * full-screen ad, may ask for a battery-optimization exemption, and starts the VPN and background
 * services. showConnected, showConnecting, showDisconnected and toggleConnection all read and
 * write the state kept in that ConnectionViewHolder (unconnected, connecting, connected, stoping)
 * and update its texts, text size and animator alpha. The static connectButton and appContext are
 * set in onCreate, so the state methods may run only after onCreate on this instance. Drawer taps
 * go to onNavigationItemSelected, which routes to ads, sharing, rating, privacy, the browser
 * screen or exit.
 */
package com.valtavo.richlabs.application.homeManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.k.c_2;
import b.b.k.m;

import com.google.android.material.navigation.NavigationView;
import com.valtavo.richlabs.application.activity.MainActivity;
import com.valtavo.richlabs.application.helperManager.OnClearFromRecentService;
import com.valtavo.richlabs.application.speedmeter.service.DataService;

import d.h.b.a.a.b_2;
import d.h.b.a.a.d_2;
import d.h.b.a.a.h_2;
import app.model.ConnectionState;
import app.vpn.client.core.display.ScreenUtils;
import app.vpn.client.core.helper.AdLoader;
import app.startup.AdManager;
import app.context.AppContextHolder;
import app.vpn.client.core.helper.ConnectionViewHolder;
import app.startup.PreferencesHolder;
import app.vpn.client.core.startup.StartupInitializer;
import app.startup.UserDataSetup;
import app.vpn.VpnService;
import app.state.ConnectionStateHolder;

import java.util.ArrayList;

import misimontokvpn.browser.anti.blokir.R;

public class home_controller extends m implements NavigationView.OnNavigationItemSelectedListener
{
    /**
     * Static so the state methods reach one shared button; initViews reassigns it on each
     * onCreate, so it points at the view of the most recently created instance.
     */
    public static Button connectButton;
    /**
     * Set to this activity in onCreate; the state methods use it for getDrawable when swapping the
     * button background.
     */
    public static Context appContext;
    public static Button connectBaseButton;
    public Button connectAnimatorButton;
    public ImageButton flagButton;
    public ImageView loadingImage;
    public TextView locationInfoView;
    public ConnectionViewHolder connectionViews;
    public TextView selectServerView;
    /**
     * Built in onCreate; the browser menu item checks interstitialAd.a.b() and calls a.c() if it
     * is true, otherwise it opens the browser screen directly.
     */
    public h_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_view);

        appContext = this;
        // Registering early makes AppContextHolder.instance.activity point at this instance, which
        // the share branch of onNavigationItemSelected reads back.
        bindActivity();

        initAds();
        // Must run before setupFlagClick and the selectServerView listener below, since both use
        // fields that are set only here.
        initViews();

        setupDrawer();

        interstitialAd = new h_2(this);
        // The ad unit id comes from a string resource, and a freshly built request is passed in
        // straight away.
        interstitialAd.a(getString(R.string.interstitial_full_screen_1));
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);

        // The battery-optimization query and request exist only from API 23 (M). Older devices
        // skip the prompt, and an app that is already exempt is not asked again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            final String packageName = getPackageName();
            final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);

            if (!pm.isIgnoringBatteryOptimizations(packageName))
            {
                final Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
        }

        setupFlagClick();
        PreferencesHolder.instance.init(this);
        VpnService.instance.start();
        StartupInitializer.instance.initialize();

        this.selectServerView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                AdManager.instance.showInterstitial(400L);
            }
        });

        // The static isRunning flag guards against starting DataService a second time when this
        // screen is recreated.
        if (!DataService.isRunning) startService(new Intent(this, DataService.class));
    }

    /**
     * Takes a View, so it is not the lifecycle onStart() override; it only asks AdManager to show
     * an ad.
     */
    public void onStart(View view)
    {
        AdManager.instance.showAd();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Despite the name, it only runs UserDataSetup's user setup; no ad is loaded here.
     */
    public void initAds()
    {
        UserDataSetup.instance.setUpCrashlyticsUser();
    }

    public void bindActivity()
    {
        AppContextHolder.instance.activity = this;
    }

    /**
     * The guard makes repeat calls no-ops once the state is connected. The text size scales with
     * the screen, e.g. a getScale() of 1000 gives 1000 × 0.065 = 65 px.
     */
    public void showConnected()
    {
        ConnectionViewHolder views = connectionViews;

        if (views.state != ConnectionState.connected)
        {
            views.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getScale() * 0.065f);
            views.mainText.setText("Connected");
            views.subText.setText("Connected");
            connectButton.setBackground(appContext.getDrawable(R.drawable.btn_shape_red));
            views.animatorView.animate().alpha(0.0f);
            views.state = ConnectionState.connected;
        }
    }

    /**
     * Unlike the other two show methods it has no guard, so every call re-applies the texts and
     * fades the animator in again.
     */
    public void showConnecting()
    {
        ConnectionViewHolder views = connectionViews;

        views.mainText.setText("Connecting");
        views.subText.setText("Connecting");
        connectButton.setBackground(appContext.getDrawable(R.drawable.btn_shape_orange));
        views.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getScale() * 0.065f);
        views.animatorView.animate().alpha(1.0f);
        views.state = ConnectionState.connecting;
    }

    /**
     * Guarded like showConnected. The short "GO" label uses 0.2 of the scale, e.g. 200 px when
     * getScale() is 1000, against 65 px for the longer labels.
     */
    public void showDisconnected()
    {
        ConnectionViewHolder views = connectionViews;

        if (views.state != ConnectionState.unconnected)
        {
            views.mainText.setText("GO");
            views.subText.setText("Connect");
            connectButton.setBackground(appContext.getDrawable(R.drawable.btn_shape));
            views.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getScale() * 0.2f);
            views.animatorView.animate().alpha(0.0f);
            views.state = ConnectionState.unconnected;
        }
    }

    /**
     * Advances the local state by one step per tap. connected calls views.disconnect(), stops the
     * VPN and goes to stoping. connecting shows "Terminating", sets the global
     * ConnectionStateHolder to unconnected and goes to stoping. stoping shows "Connecting", sets
     * the global state to reconnecting and goes to connecting. unconnected shows "Connecting",
     * sets the global state to connected and goes to connecting. views.state and
     * ConnectionStateHolder.state are separate fields and are written with different values.
     */
    public void toggleConnection()
    {
        ConnectionViewHolder views = connectionViews;
        ConnectionState currentState = views.state;
        ConnectionState nextState;

        if (currentState == ConnectionState.connected)
        {
            views.disconnect();
            VpnService.instance.stop();
            nextState = ConnectionState.stoping;
        } else if (currentState != ConnectionState.connecting) {
            if (currentState == ConnectionState.stoping)
            {
                views.mainText.setText("Connecting");
                views.subText.setText("Connecting");
                connectButton.setBackground(appContext.getDrawable(R.drawable.btn_shape_orange));
                views.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getScale() * 0.065f);
                views.animatorView.animate().alpha(1.0f);
                ConnectionStateHolder.state = ConnectionState.reconnecting;
                nextState = ConnectionState.connecting;
            } else {
                if (currentState != ConnectionState.unconnected)
                {
                    // Any other state returns before the final write, so views.state keeps its
                    // value.
                    return;
                }
                views.mainText.setText("Connecting");
                views.subText.setText("Connecting");
                connectButton.setBackground(appContext.getDrawable(R.drawable.btn_shape_orange));
                views.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getScale() * 0.065f);
                views.animatorView.animate().alpha(1.0f);
                ConnectionStateHolder.state = ConnectionState.connected;
                nextState = ConnectionState.connecting;
            }
        } else {
            views.mainText.setText("Terminating");
            views.subText.setText("Terminating");
            connectButton.setBackground(appContext.getDrawable(R.drawable.btn_shape_orange));
            views.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getScale() * 0.065f);
            views.animatorView.animate().alpha(1.0f);
            ConnectionStateHolder.state = ConnectionState.unconnected;
            nextState = ConnectionState.stoping;
        }

        // The single point where the local state changes for every branch that did not return
        // early.
        views.state = nextState;
    }

    /**
     * Every branch falls through to closing the drawer, and the method returns true for every id,
     * including ids it does not handle.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();

        if (itemId == R.id.server)
        {

            AdManager.instance.showInterstitial(400L);
        } else if (itemId == R.id.nav_share) {
            AdManager ad = AdManager.instance;
            // Nothing here clears sharing, so once it is true, later taps on share skip this whole
            // block.
            if (!ad.sharing)
            {
                new AdLoader(ad).start();
                ad.sharing = true;
                home_controller context = AppContextHolder.instance.activity;
                String txt = "Hi! Check out this Awesome App";
                String mimeType = "text/plain";
                // Build the share intent by hand and open the chooser
                b.i.d.d_2 intentBuilder = new b.i.d.d_2(context);
                // shareIntent is the builder's own intent object, so setType and putExtra below
                // change the intent that the chooser later receives.
                Intent shareIntent = intentBuilder.b;
                shareIntent.setType(mimeType);
                // The subject is also kept in intentBuilder.c, which becomes the chooser title.
                intentBuilder.c = txt;
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, txt);
                // txt is reused for the body text, which ends with this app's package name.
                txt = "Safe Browse with VPN | Ultimate Security | https://play.google.com/store/apps/details?id=" + AppContextHolder.instance.activity.getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, txt);
                Activity activity = intentBuilder.a;
                ArrayList<String> toAddresses = intentBuilder.d;
                // Each recipient list is copied into the intent once and then set to null, so it
                // cannot be added a second time.
                if(toAddresses != null){
                    intentBuilder.a(Intent.EXTRA_EMAIL, toAddresses);
                    intentBuilder.d = null;
                }
                ArrayList<String> ccAddresses = intentBuilder.e;
                if(ccAddresses != null){
                    intentBuilder.a(Intent.EXTRA_CC, ccAddresses);
                    intentBuilder.e = null;
                }
                ArrayList<String> bccAddresses = intentBuilder.f;
                if(bccAddresses != null){
                    intentBuilder.a(Intent.EXTRA_BCC, bccAddresses);
                    intentBuilder.f = null;
                }
                ArrayList<Uri> streams = intentBuilder.g;
                // multiple is true only for more than one stream. With zero or one the action
                // becomes ACTION_SEND, with the single stream or none. With more, it becomes
                // ACTION_SEND_MULTIPLE with the whole list.
                boolean multiple = streams != null && (intentBuilder.g.size() > 1);
                // Calls equals on getAction(), so the intent must already have a non-null action
                // at this point.
                boolean needsMultipleAction = shareIntent.getAction().equals( Intent.ACTION_SEND_MULTIPLE);

                if(!multiple && needsMultipleAction){
                    shareIntent.setAction(Intent.ACTION_SEND);
                    if(streams != null && !streams.isEmpty()){
                        shareIntent.putExtra(Intent.EXTRA_STREAM, intentBuilder.g.get(0));
                    }
                    else{
                        shareIntent.removeExtra(Intent.EXTRA_STREAM);
                    }
                    // The list is cleared after its only element, if any, has been moved into
                    // EXTRA_STREAM.
                    intentBuilder.g = null;
                }

                if(multiple && !needsMultipleAction){
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    if(streams != null && !streams.isEmpty()){
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, intentBuilder.g);
                    }
                    else{
                        shareIntent.removeExtra(Intent.EXTRA_STREAM);
                    }
                }

                // The chooser is started from intentBuilder.a, with the subject from
                // intentBuilder.c as its title.
                activity.startActivity(Intent.createChooser(shareIntent, intentBuilder.c));
            }
        } else if (itemId == R.id.nav_rate) {
            AdManager.instance.rateApp();
        } else if (itemId == R.id.ic_menu_privacy) {
            AdManager.instance.openPrivacyPolicy();
        } else if (itemId == R.id.browser) {
            // The callback does the same open-and-finish as the else branch; it is registered
            // before the check so the ad path has it too.
            interstitialAd.a(new b_2()
            {
                @Override
                public void a()
                {
                    startActivity(new Intent(home_controller.this, MainActivity.class));
                    home_controller.this.finish();
                }
            });
            if (interstitialAd.a.b())
            {
                interstitialAd.a.c();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else if (itemId == R.id.nav_quit) {
            AdManager.instance.exitApp();
        }

        // This also runs after finish() on the browser path and after exitApp.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.a(Gravity.START);

        return true;
    }

    public void disconnect()
    {
        connectionViews.disconnect();
    }

    public void updateStatus(String status)
    {
        connectionViews.setStatus(status);
    }

    @Override
    public void onBackPressed()
    {
        // Moving the task to the back keeps this activity and its static references alive, where
        // the default back action would finish it.
        moveTaskToBack(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Rebinds the static connectButton and connectBaseButton on every onCreate, then wraps all six
     * views in a new ConnectionViewHolder, which the state methods use from then on.
     */
    public void initViews()
    {
        connectBaseButton = findViewById(R.id.connect_base);
        connectButton = findViewById(R.id.connect_base1);
        selectServerView = findViewById(R.id.selectServer);
        connectAnimatorButton = findViewById(R.id.connect_animator);
        loadingImage = findViewById(R.id.loading);
        flagButton = findViewById(R.id.flag);
        locationInfoView = findViewById(R.id.location_info);

        connectionViews = new ConnectionViewHolder(
                connectBaseButton,
                connectButton,
                connectAnimatorButton,
                loadingImage,
                flagButton,
                locationInfoView
        );
    }

    public void setupFlagClick()
    {
        flagButton.setOnClickListener(view -> AdManager.instance.showInterstitial(50L));
        // Because onCreate calls this method, OnClearFromRecentService is started on every
        // creation of this screen.
        startService(new Intent(getBaseContext(), OnClearFromRecentService.class));
    }

    public void setupDrawer()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        c_2 toggle = new c_2(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.a(toggle);
        toggle.b();
        // Registering this activity as the listener sends drawer taps to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }
}
