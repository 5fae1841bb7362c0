/*
 * Runs the start-up steps in order: it requests the ads first, then shows the loading dialog
 * unless the server list has already loaded.
 */
package app.vpn.client.core.startup;

import app.model.LoadStatus;
import app.startup.AdManager;
import app.startup.ServerLoadingDialog;
import app.state.ConnectionStateHolder;

public class StartupInitializer
{
	public static final StartupInitializer instance = new StartupInitializer();

	/** Loads the ads and, while the server list has not loaded, shows the loading dialog. */
	public void initialize()
	{
		AdManager.instance.loadAds();
		// Anything but loaded, null included, counts as not yet loaded.
		if (ConnectionStateHolder.loadStatus != LoadStatus.loaded)
		{
			ServerLoadingDialog.instance.showLoadingDialog();
		}
	}
}
