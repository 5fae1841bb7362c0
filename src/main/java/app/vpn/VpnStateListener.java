/*
 * Reacts to VPN state changes by matching the state's name: every change first goes to
 * VpnService.updateVpnState, then the activity's display and the shared state are updated. IDLE
 * and CONNECTED reset the state to no_status and clear service.active, which lets VpnMonitorThread
 * resume full checks. A pending connected, reconnecting or restarting request survives IDLE, and a
 * pending unconnected request survives CONNECTED, so the monitor can still act on them.
 */
package app.vpn;

import com.anchorfree.hydrasdk.exceptions.HydraException;

import d.b.d.i1.f2;
import d.b.d.y0.i_2;

import app.context.AppContextHolder;
import app.model.ConnectionState;
import app.state.ConnectionStateHolder;

public class VpnStateListener implements i_2
{
	public final VpnService service;

	public VpnStateListener(VpnService service)
	{
		this.service = service;
	}

	@Override
	public void vpnStateChanged(f2 vpnState)
	{
		VpnService.updateVpnState(vpnState);
		// States are compared by name string; any name outside the six handled here only reaches
		// updateVpnState.
		if (vpnState.name().equals("IDLE"))
		{
			if (ConnectionStateHolder.state == ConnectionState.connected)
			{
				return;
			}
			if (ConnectionStateHolder.state == ConnectionState.reconnecting)
			{
				return;
			}
			if (ConnectionStateHolder.state == ConnectionState.restarting)
			{
				return;
			}
			AppContextHolder.instance.activity.showDisconnected();
			ConnectionStateHolder.state = ConnectionState.no_status;
			this.service.active = false;
		}
		else if (vpnState.name().equals("CONNECTED"))
		{
			if (ConnectionStateHolder.state == ConnectionState.unconnected)
			{
				return;
			}
			AppContextHolder.instance.activity.showConnected();
			ConnectionStateHolder.state = ConnectionState.no_status;
			// onConnected runs before active is cleared.
			service.onConnected();
			this.service.active = false;
		}
		else if (vpnState.name().equals("PAUSED"))
		{
			// PAUSED and both connecting states all show the same connecting display.
			AppContextHolder.instance.activity.showConnecting();
		}
		else if (vpnState.name().equals("CONNECTING_VPN"))
		{
			AppContextHolder.instance.activity.showConnecting();
		}
		else if (vpnState.name().equals("CONNECTING_PERMISSIONS"))
		{
			AppContextHolder.instance.activity.showConnecting();
		}
		else if (vpnState.name().equals("DISCONNECTING"))
		{
			// DISCONNECTING only updates the activity; the shared state is left unchanged.
			AppContextHolder.instance.activity.disconnect();
		}
	}

	@Override
	public void vpnError(HydraException e)
	{

	}
}
