/*
 * Starts an interstitial request on its own thread. With no interstitial set on the manager, run
 * returns without doing anything.
 */
package app.vpn.client.core.helper;

import app.startup.AdManager;

import d.h.b.a.a.d_2;

/**
 * Loads the next interstitial, when ads are on, off the main thread.
 */
public class AdLoader extends Thread
{
	public final AdManager manager;

	public AdLoader(AdManager manager)
	{
		super();
		this.manager = manager;
	}

	@Override
	public void run()
	{
		if (manager.interstitialAd != null)
		{
			manager.interstitialAd.a(new d_2.a_2().a().a);
		}
	}
}
