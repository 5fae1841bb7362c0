package com.valtavo.richlabs.application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.valtavo.richlabs.application.aboutManager.about_controller;
import com.valtavo.richlabs.application.homeManager.home_controller;
import com.valtavo.richlabs.application.speedmeter.activity.HomeActivity;

import app.startup.AdManager;
import app.startup.PreferencesHolder;
import app.vpn.common.core.utils.SettingsState;

import java.time.Duration;

import misimontokvpn.browser.anti.blokir.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Checks the browser's screens under Robolectric. It moves the main looper's clock to test timed
 * steps and reads started intents to see which screen each action opens. The screens covered are
 * the splash delay, the intro, the browser and its menu, reading mode, the settings back step, and
 * the ad-disabling taps on the about screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreensTest {
    static ShadowLooper looper() {
        return shadowOf(Looper.getMainLooper());
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so two calls in a row see two
     * different starts.
     */
    static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void splashOpensTheIntroAfterFourSecondsAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 3900 ms nothing has started yet; the next 100 ms brings the total to 4000, when the
        // intro opens and the splash finishes.
        looper().idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        looper().idleFor(Duration.ofMillis(100));
        assertEquals(Open1Activity.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftOrRecreatedDuringTheDelayOpensTheIntroAtMostOnce() {
        // A splash finished and destroyed during the delay must start nothing, even after the full
        // 4000 ms.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().finish();
        left.pause().stop().destroy();
        looper().idleFor(Duration.ofMillis(4000));
        assertNull(next(left.get()));

        ActivityController<SplashActivity> rotated = Robolectric.buildActivity(SplashActivity.class).setup();
        looper().idleFor(Duration.ofMillis(1000));
        // Recreated 1000 ms in, it must still open the intro just once, so the second next returns
        // null.
        rotated.recreate();
        looper().idleFor(Duration.ofMillis(4000));
        assertEquals(Open1Activity.class, next(rotated.get()));
        assertNull(next(rotated.get()));
    }

    @Test
    public void introShowsTheStartButtonAtFullProgressAndTheThirdTapOpensTheBrowser() throws Exception {
        Open1Activity intro = Robolectric.buildActivity(Open1Activity.class).setup().get();
        // Progress moves in real time, so this sleeps and idles the looper until percent passes
        // 100, up to 20 s.
        for (long end = System.currentTimeMillis() + 20000; intro.percent <= 100 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            looper().idle();
        }
        assertEquals("100%", intro.percentText.getText().toString());
        assertEquals(View.VISIBLE, intro.button1.getVisibility());
        // The first two taps start nothing; only the third opens the browser, with 500 ms idled
        // after each tap.
        for (int tap = 1; tap <= 3; tap++) {
            assertNull(shadowOf(intro).getNextStartedActivity());
            intro.button1.performClick();
            looper().idleFor(Duration.ofMillis(500));
        }
        assertEquals(MainActivity.class, next(intro));
    }

    @Test
    public void introSecondButtonOpensTheBrowserAndTheBannerItsLink() {
        Open1Activity intro = Robolectric.buildActivity(Open1Activity.class).setup().get();
        assertNotNull(intro.bannerImage.getDrawable());
        // The banner opens the link held in the link_iklanku string resource.
        intro.bannerImage.performClick();
        Intent link = shadowOf(intro).getNextStartedActivity();
        assertEquals(intro.getString(R.string.link_iklanku), link.getDataString());
        intro.button2.performClick();
        looper().idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class, next(intro));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void browserLoadsTheTypedAddressAndItsMenuOpensEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.address.setText("example.com");
        // IME_ACTION_GO fires the editor listener, which adds https to the bare address.
        main.address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://example.com", shadowOf(main.webView).getLastLoadedUrl());

        int[] items = {R.id.vpn, R.id.speed_meter, R.id.settings, R.id.about};
        Class<?>[] screens = {home_controller.class, HomeActivity.class, SettingsActivity.class, about_controller.class};
        for (int i = 0; i < items.length; i++) {
            // Each menu item must start its own screen, in the same order as the two arrays.
            shadowOf(main).clickMenuItem(items[i]);
            assertEquals(screens[i], next(main));
        }
        shadowOf(main).clickMenuItem(R.id.reading);
        // Passes the JSON-quoted text that the script would return, which must reach the reading
        // screen unquoted.
        shadowOf(main.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"Page text\"");
        Intent reading = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadingActivity.class, shadowOf(reading).getIntentClass());
        assertEquals("Page text", reading.getStringExtra("text"));
    }

    @Test
    public void readingShowsTheExtrasAndInvertsItsColours() {
        Intent intent = new Intent().putExtra("title", "Title").putExtra("text", "Body");
        ReadingActivity reading = Robolectric.buildActivity(ReadingActivity.class, intent).setup().get();
        assertEquals("Title", reading.titleTxt.getText().toString());
        assertEquals("Body", reading.bodyTxt.getText().toString());
        // The first invert gives a black background and white text; the second turns the text
        // black again.
        shadowOf(reading).clickMenuItem(R.id.action_invert);
        assertEquals(Color.BLACK, ((ColorDrawable) reading.findViewById(R.id.scroll).getBackground()).getColor());
        assertEquals(Color.WHITE, reading.bodyTxt.getCurrentTextColor());
        shadowOf(reading).clickMenuItem(R.id.action_invert);
        assertEquals(Color.BLACK, reading.bodyTxt.getCurrentTextColor());
    }

    @Test
    public void readingWithAMissingExtraShowsNothingForIt() {
        // With no text extra given, the body is empty rather than showing null.
        ReadingActivity reading = Robolectric.buildActivity(ReadingActivity.class, new Intent().putExtra("title", "Title")).setup().get();
        assertEquals("", reading.bodyTxt.getText().toString());
    }

    @Test
    public void settingsOpensANestedScreenAndBackReturnsToTheTopListThenTheBrowser() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        looper().idle();
        ListView list = settings.findViewById(android.R.id.list);
        // The first item opens the nested screen titled Browser in place of the top list.
        list.performItemClick(null, 0, 0);
        assertEquals("Browser", settings.getTitle().toString());
        assertTrue(SettingsState.subScreenOpen);

        // The first back returns to the top list and starts nothing; the second back starts the
        // browser.
        settings.onBackPressed();
        looper().idle();
        assertEquals(settings.getString(R.string.action_settings), settings.getTitle().toString());
        assertFalse(SettingsState.subScreenOpen);
        assertNull(shadowOf(settings).getNextStartedActivity());
        settings.onBackPressed();
        assertEquals(MainActivity.class, next(settings));
    }

    @Test
    public void aboutDisablesAdsOnTheTenthTapOnlyOrSaysTheyAreOff() {
        about_controller about = Robolectric.buildActivity(about_controller.class).setup().get();
        // Preferences are set up with this activity before the taps read and write them.
        PreferencesHolder.instance.init(about);
        // The tap count is reset, so the tenth tap below is counted from zero.
        AdManager.instance.adsDisablerTaps = 0;
        AdManager.instance.bannerAdView = new AdView(about, null);
        TextView name = about.findViewById(R.id.about_name);
        // Nine taps change nothing; the tenth stores ads_disabled and hides the banner.
        for (int tap = 1; tap <= 9; tap++) {
            name.performClick();
        }
        assertFalse(PreferencesHolder.instance.preferences.getBoolean("ads_disabled", false));
        name.performClick();
        assertTrue(PreferencesHolder.instance.preferences.getBoolean("ads_disabled", false));
        assertEquals(View.GONE, AdManager.instance.bannerAdView.getVisibility());
        AdManager.instance.bannerAdView.setVisibility(View.VISIBLE);
        // An eleventh tap leaves the banner as it is, which is visible here because the test made
        // it visible again.
        name.performClick();
        assertEquals(View.VISIBLE, AdManager.instance.bannerAdView.getVisibility());

        // With the count at 9 and no banner, the next tap shows the toast, because ads are already
        // off.
        AdManager.instance.adsDisablerTaps = 9;
        AdManager.instance.bannerAdView = null;
        name.performClick();
        assertEquals("Ads Already Disabled", ShadowToast.getTextOfLatestToast());
        about.findViewById(R.id.about_back).performClick();
        assertTrue(about.isFinishing());
    }
}
