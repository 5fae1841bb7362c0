/*
 * Shows the preferences from the XML resource. A tap on a nested screen shows that screen in this
 * same fragment and marks it in SettingsState, which the back step uses to return to the top list.
 */
package app.vpn.common.core.settings;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import app.vpn.common.core.utils.SettingsState;

import misimontokvpn.browser.anti.blokir.R;

public class SettingsFragment extends PreferenceFragment
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}

	/** A nested screen opens in place of the top list, under its own title. */
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen screen, Preference preference)
	{
		if (preference instanceof PreferenceScreen)
		{
			// Swaps in the nested screen here instead of opening a new one, and its title replaces
			// the activity title.
			setPreferenceScreen((PreferenceScreen) preference);
			getActivity().setTitle(preference.getTitle());
			SettingsState.subScreenOpen = true;
			// Returning true marks the click as handled, so the default handling does not open the
			// screen a second time.
			return true;
		}
		return super.onPreferenceTreeClick(screen, preference);
	}
}
