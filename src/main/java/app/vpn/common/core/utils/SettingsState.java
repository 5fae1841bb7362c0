/*
 * Static flags that SettingsFragment sets when a nested screen opens and that back reads.
 */
package app.vpn.common.core.utils;

/** Whether a nested settings screen is open, so that back returns to the top list. */
public class SettingsState
{
	public static boolean subScreenOpen = false;
	public static boolean otherSubScreenOpen = false;
}
