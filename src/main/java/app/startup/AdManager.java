/*
 * Holds app-wide ad state and the actions wired to the main screen: loading the banner and
 * interstitial, showing the interstitial before moving on, and opening the store page, the policy
 * page or any address. Every method reads the current activity from AppContextHolder, so it must
 * be set before any call, and loadAds also needs PreferencesHolder initialised. showInterstitial
 * and showAd rely on interstitialAd from loadAds; before that, or with ads disabled, they skip the
 * ad and only do their action.
 */
package app.startup;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import b.s.v;

import com.google.android.gms.ads.AdView;
import com.valtavo.richlabs.application.homeManager.home_controller;
import com.valtavo.richlabs.application.serverManager.server_controller;

import d.h.b.a.e.a.ta2;
import d.h.b.a.e.a.ua2;
import app.context.AppContextHolder;

import misimontokvpn.browser.anti.blokir.R;

public class AdManager
{
	public static final AdManager instance = new AdManager();

	public int adsDisablerTaps = 0;

	public AdView bannerAdView = null;

	public ua2 interstitialAd = null;

	/** Set by the drawer's share item, so the app is shared once. */
	public boolean sharing = false;

	public void loadAds()
	{
		// With the "ads_disabled" preference true the whole load is skipped and both ad fields
		// stay null; the default false means ads load on a fresh install.
		if (!PreferencesHolder.instance.preferences.getBoolean("ads_disabled", false))
		{
			ta2.a().a(AppContextHolder.instance.activity, "ca-app-pub-0000000000000000~0000000000", null);

			home_controller activity = AppContextHolder.instance.activity;
			interstitialAd = new ua2(activity);
			v.a(activity, "Context cannot be null");
			// The exception message marks f as the ad unit id slot, settable once per object; a
			// set value throws here rather than being overwritten.
			if (interstitialAd.f != null)
			{
				throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
			}
			interstitialAd.f = "ca-app-pub-0000000000000000/0000000000";

			interstitialAd.a(new d.h.b.a.a.d_2.a_2().a().a);

			// findViewById returns null when the current layout has no R.id.adView, and the next
			// call would then fail, so loadAds must run after the activity's layout is set.
			bannerAdView = AppContextHolder.instance.activity.findViewById(R.id.adView);

			d.h.b.a.a.d_2 adRequest = new d.h.b.a.a.d_2.a_2().a();
			bannerAdView.a(adRequest);
		}
	}

	/** Shows the loaded interstitial, if any, then opens the server list after the delay. */
	public void showInterstitial(long delayMs)
	{
		home_controller activity = AppContextHolder.instance.activity;
		showLoadedInterstitial();
		// The delay counts from posting, not from the ad closing; the no-argument Handler binds to
		// the calling thread's Looper, so call this on a thread that has one, such as the main
		// thread.
		new Handler().postDelayed(() -> activity.startActivity(new Intent(activity, server_controller.class)), delayMs);
	}

	public void showLoadedInterstitial()
	{
		// The ad is shown only when interstitialAd exists and its b() returns true; otherwise
		// nothing happens.
		if (interstitialAd != null && interstitialAd.b())
		{
			interstitialAd.c();
		}
	}

	/** The connect button: shows the loaded interstitial, if any, and toggles the connection. */
	public void showAd()
	{
		showLoadedInterstitial();
		// The connection is toggled whether or not an ad was shown.
		AppContextHolder.instance.activity.toggleConnection();
	}

	public void rateApp()
	{
		home_controller activity = AppContextHolder.instance.activity;
		openAddress("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
	}

	public void openPrivacyPolicy()
	{
		openAddress(AppContextHolder.instance.activity.getString(R.string.privacy_policy));
	}

	public void openAddress(String address)
	{
		// Without an app that handles the address, startActivity throws ActivityNotFoundException.
		AppContextHolder.instance.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
	}

	/** Leaves the app: every screen of its task is finished. */
	public void exitApp()
	{
		AppContextHolder.instance.activity.finishAffinity();
	}
}
