/*
 * Keeps a process-wide reference to the about screen for code outside the activity.
 */
package app.vpn.common.core.about;

import com.valtavo.richlabs.application.aboutManager.about_controller;

public class AboutState
{
	public static final AboutState instance = new AboutState();

	/** The about screen, set by about_controller.registerActivity. */
	public about_controller activity;
}
