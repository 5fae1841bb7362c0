/*
 * Keeps a process-wide reference to the home screen, which VpnService reads to update its text.
 */
package app.context;

import com.valtavo.richlabs.application.homeManager.home_controller;

public class AppContextHolder
{
	public static final AppContextHolder instance = new AppContextHolder();

	/** The home screen, set by home_controller.bindActivity. */
	public home_controller activity;
}
