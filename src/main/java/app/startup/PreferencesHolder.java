/*
 * Shared wrapper over the app's default SharedPreferences. init must run before getPref, putPref
 * or any direct use of the fields, which stay null until then. putPref reuses one editor and
 * writes synchronously through commit.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesHolder
{
	public static final PreferencesHolder instance = new PreferencesHolder();

	public SharedPreferences preferences;
	public SharedPreferences.Editor editor;

	public void init(Context context)
	{
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		editor = preferences.edit();
	}

	public String getPref(String name, String defaultValue)
	{
		return preferences.getString(name, defaultValue);
	}

	public void putPref(String name, String value)
	{
		editor.putString(name, value);
		editor.commit();
	}
}
