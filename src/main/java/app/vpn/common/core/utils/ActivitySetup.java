/*
 * Wraps an activity so its theme can be switched to the variant without an action bar.
 */
package app.vpn.common.core.utils;

import android.app.Activity;

import misimontokvpn.browser.anti.blokir.R;

public class ActivitySetup
{
	public final Activity activity;

	public ActivitySetup(Activity activity)
	{
		this.activity = activity;
	}

	/** Before super.onCreate: the theme without an action bar, so the screen's toolbar can be it. */
	public void apply()
	{
		activity.setTheme(R.style.AppTheme_NoActionBar);
	}
}
