/*
 * Drives the VPN SDK for the home screen. start registers a VpnStateListener, starts a
 * VpnMonitorThread and logs in, in that order. Requests are made by writing
 * ConnectionStateHolder.state, as stop does, rather than by calling the SDK at once. disconnectVpn
 * and handleDisconnect are the paths that stop the SDK directly. SDK states reach the screen
 * through updateVpnState. The fields active and country are shared with the listener, the
 * callbacks and the monitor.
 */
package app.vpn;

import android.util.Log;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import d.b.d.i1.f2;
import d.b.d.y0.b_2;

import app.context.AppContextHolder;
import app.model.ConnectionState;
import app.model.DisconnectReason;
import app.startup.PreferencesHolder;
import app.state.ConnectionStateHolder;

/**
 * Joins the home screen to the VPN SDK. The requests are carried out by VpnMonitorThread, and the
 * SDK's states reach the screen through VpnStateListener.
 */
public class VpnService
{
	public static final VpnService instance = new VpnService();

	/** The preference that holds the chosen server's country; "" lets the SDK choose. */
	public static final String COUNTRY_PREF = "selected_country";

	/**
	 * Cleared by a login result and by handleDisconnect; VpnTest expects it to be false once a
	 * connect or disconnect has settled.
	 */
	public volatile boolean active = false;
	public String country = "";
	public VpnMonitorThread monitor;

	/** Registers the state listener, starts the monitor and logs in, once per process. */
	public void start()
	{
		// monitor doubles as the started flag, so a second call returns before it adds a second
		// listener or thread.
		if (monitor != null)
		{
			return;
		}
		HydraSdk.addVpnListener(new VpnStateListener(this));
		monitor = new VpnMonitorThread(this);
		monitor.start();
		// Login comes last, so the listener and the monitor already exist when its answer arrives.
		login();
	}

	/** After login the server list is loaded, and a request that waited for the login goes on. */
	public void login()
	{
		HydraSdk.login(new b_2()
		{
			@Override
			public void a(Object result)
			{
				// The override that takes a result clears active and then asks for the country
				// list, which ServerListCallback receives.
				active = false;
				HydraSdk.countries(new ServerListCallback(VpnService.this));
			}

			@Override
			public void a(HydraException e)
			{
				// The HydraException override ends any pending request through handleDisconnect,
				// with the fallback reason.
				handleDisconnect(VpnService.this, DisconnectReason.disconnect_fallback);
			}
		});
	}

	/** Asks the monitor to disconnect. */
	public void stop()
	{
		// Only the request is written here; nothing stops until the monitor thread reads
		// unconnected.
		ConnectionStateHolder.state = ConnectionState.unconnected;
	}

	public void disconnectVpn()
	{
		HydraSdk.stopVPN();
	}

	public void onConnected()
	{
		// The connected country comes back later through CountryCallback, which is given this
		// service.
		HydraSdk.currentCredentials(new CountryCallback(this));
	}

	public void onCountryLoaded()
	{
		// Needs AppContextHolder.instance.activity to be bound; with it null, this line throws a
		// NullPointerException.
		AppContextHolder.instance.activity.locationInfoView.setText(country);
	}

	public static void handleDisconnect(VpnService service, DisconnectReason reason)
	{
		Log.w("VpnService", "disconnect: " + reason);
		// Clears the pending request and active before the SDK is stopped; VpnTest expects
		// no_status and false afterwards.
		ConnectionStateHolder.state = ConnectionState.no_status;
		service.active = false;
		service.disconnectVpn();
	}

	public static boolean isConnected()
	{
		// True only for the SDK's CONNECTED state; every other state counts as not connected.
		return HydraSdk.state == f2.CONNECTED;
	}

	public static void checkVpnConnected(VpnService service, b_2 callback)
	{
		// The callback is called at once, on the caller's thread, with a boxed Boolean.
		callback.a(Boolean.valueOf(isConnected()));
	}

	public static SessionConfig getSessionConfig(VpnService service)
	{
		// The stored country is read on every call, so a choice saved from the server list applies
		// to the next session that is built.
		return new SessionConfig(PreferencesHolder.instance.getPref(COUNTRY_PREF, ""));
	}

	public static void updateVpnState(f2 state)
	{
		// The status is passed as its enum name, such as IDLE or CONNECTED.
		AppContextHolder.instance.activity.updateStatus(state.name());
	}
}
