/*
 * Runs the process-wide set-up once a Context exists, starting with the shared preferences.
 */
package app.vpn.common.core.utils;

import android.content.Context;

import app.startup.PreferencesHolder;

public class StartupHelper
{
	public static final StartupHelper instance = new StartupHelper();

	/** The app-wide set-up that the later screens rely on. */
	public void init(Context context)
	{
		PreferencesHolder.instance.init(context);
	}
}
