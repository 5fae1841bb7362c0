/*
 * Robolectric tests that drive the home screen, home_controller, and the server list,
 * server_controller, through taps and direct calls, then check the intents started, the connection
 * state and the ad and id singletons. These statics outlive each test, so setUp and tearDown reset
 * them. start() builds the home screen and drains the intents it started at launch. tapDrawerItem
 * opens the drawer from the toolbar, taps an item that find locates by its text, and returns the
 * one intent that tap started.
 */
package com.valtavo.richlabs.application.homeManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.response.CredentialsServer;
import com.valtavo.richlabs.application.activity.MainActivity;
import com.valtavo.richlabs.application.serverManager.server_controller;

import app.model.ConnectionMode;
import app.model.ConnectionState;
import app.startup.AdManager;
import app.startup.PreferencesHolder;
import app.startup.UniqueIdHolder;
import app.startup.UserDataSetup;
import app.state.ConnectionStateHolder;
import app.vpn.VpnService;

import d.b.d.i1.f2;
import d.e.a.a_2;

import java.time.Duration;
import java.util.Arrays;

import misimontokvpn.browser.anti.blokir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    home_controller home;

    @Before
    public void setUp() {
        // The VPN monitor is paused, so only these tests move the connection state.
        ConnectionStateHolder.mode = ConnectionMode.paused;
        ConnectionStateHolder.state = ConnectionState.no_status;
        ConnectionStateHolder.loadStatus = null;
        // AdManager.instance outlives each test, so these are cleared here. The ad tests need
        // start() to begin from null, so that it either creates fresh ad objects or, with ads
        // disabled, none.
        AdManager.instance.sharing = false;
        AdManager.instance.bannerAdView = null;
        AdManager.instance.interstitialAd = null;
    }

    @After
    public void tearDown() {
        ConnectionStateHolder.state = ConnectionState.no_status;
        // Clears the paused mode that setUp set, so later code sees no mode rather than a paused
        // one.
        ConnectionStateHolder.mode = null;
    }

    home_controller start() {
        home = Robolectric.buildActivity(home_controller.class).setup().get();
        // Drains every activity started during launch, so later getNextStartedActivity calls see
        // only what a tap started.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        return home;
    }

    /**
     * Searches depth first, in child order, for the first TextView whose text matches exactly.
     * Button is a TextView, so button labels match too. Gives null if nothing matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    Intent tapDrawerItem(String title) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        ViewGroup toolbar = home.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child, and its click opens the start
        // drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        find(home.findViewById(R.id.nav_view), title).performClick();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // Moves the main looper clock on 400 ms so that work the tap posted with a delay runs
        // before the started intent is read. Null comes back when nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachDrawerItemDoesItsJob() {
        start();
        assertEquals(server_controller.class, shadowOf(tapDrawerItem("Servers")).getIntentClass());

        Intent chooser = tapDrawerItem("Share");
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + home.getPackageName()));
        assertNull(tapDrawerItem("Share"));

        assertTrue(tapDrawerItem("Rate").getDataString().endsWith("?id=" + home.getPackageName()));
        assertEquals(home.getString(R.string.privacy_policy), tapDrawerItem("Privacy policy").getDataString());
        // Browser goes last because it also finishes the home screen.
        assertEquals(MainActivity.class, shadowOf(tapDrawerItem("Browser")).getIntentClass());
        assertTrue(home.isFinishing());
    }

    @Test
    public void quitLeavesTheApp() {
        start();
        assertNull(tapDrawerItem("Quit"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void toggleConnectionMovesThroughItsStates() {
        start();
        // Each row is {view state before, view state after, state written to
        // ConnectionStateHolder}. Toggling from connecting, for example, leaves the view stoping
        // and the holder unconnected, and no_status changes nothing.
        ConnectionState[][] moves = {
            {ConnectionState.unconnected, ConnectionState.connecting, ConnectionState.connected},
            {ConnectionState.connecting, ConnectionState.stoping, ConnectionState.unconnected},
            {ConnectionState.stoping, ConnectionState.connecting, ConnectionState.reconnecting},
            {ConnectionState.connected, ConnectionState.stoping, ConnectionState.unconnected},
            {ConnectionState.no_status, ConnectionState.no_status, ConnectionState.no_status},
        };
        for (ConnectionState[] move : moves) {
            // Reset on every row so the third column shows only what this one toggle wrote.
            ConnectionStateHolder.state = ConnectionState.no_status;
            home.connectionViews.state = move[0];
            home.toggleConnection();
            assertEquals(move[1], home.connectionViews.state);
            assertEquals(move[2], ConnectionStateHolder.state);
        }
    }

    @Test
    public void serverListShowsTheCachedServersAndATapStoresTheChoice() {
        PreferencesHolder.instance.init(RuntimeEnvironment.getApplication());
        // The stub RecyclerView adds one child per item, so two cached servers give two rows.
        app.cache.ServerListCache.instance.setServers(Arrays.asList(new CredentialsServer("us"), new CredentialsServer("de")));
        // With the SDK reported connected, picking a server should set the holder to restarting.
        // The state goes back to IDLE right after the tap so later tests don't start connected.
        HydraSdk.state = f2.CONNECTED;
        server_controller servers = Robolectric.buildActivity(server_controller.class).setup().get();
        RecyclerView list = servers.findViewById(R.id.listview);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        HydraSdk.state = f2.IDLE;
        assertEquals("de", PreferencesHolder.instance.getPref(VpnService.COUNTRY_PREF, ""));
        assertEquals(ConnectionState.restarting, ConnectionStateHolder.state);
        assertTrue(servers.isFinishing());
    }

    @Test
    public void adsLoadWhenOnAndTheLoadingDialogClosesOnItsButton() {
        start();
        assertNotNull(AdManager.instance.bannerAdView.request);
        assertTrue(AdManager.instance.interstitialAd.b());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        assertNotNull(find(content, "Loading Server Data"));
        find(content, "Dismiss").performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noBannerLoadsWhenAdsAreDisabled() {
        PreferencesHolder.instance.init(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the flag is set before start() reads it.
        PreferencesHolder.instance.editor.putBoolean("ads_disabled", true).commit();
        start();
        assertNull(AdManager.instance.bannerAdView);
        assertNull(AdManager.instance.interstitialAd);
    }

    @Test
    public void theUniqueIdStaysAcrossRunsAndIsTheReportedIdentifierAndName() {
        // The id is cleared before start() and again before setUpCrashlyticsUser. Getting the same
        // id back both times shows it is kept beyond the field, and the object at a_2.k().h.m_3
        // must carry it as both id and name.
        UniqueIdHolder.instance.uniqueId = null;
        start();
        String id = UniqueIdHolder.instance.uniqueId;
        assertNotNull(id);
        UniqueIdHolder.instance.uniqueId = null;
        UserDataSetup.instance.setUpCrashlyticsUser();
        assertEquals(id, UniqueIdHolder.instance.uniqueId);
        assertEquals(id, a_2.k().h.m_3.id);
        assertEquals(id, a_2.k().h.m_3.name);
    }
}
