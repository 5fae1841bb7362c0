/*
 * Handles the result of a connect request made by VpnMonitorThread. Success clears the shared
 * state unless a restart is in progress, then starts an UnconnectedCheckThread; an error reports a
 * fallback disconnect to the owner's service.
 */
package app.vpn;

import com.anchorfree.hydrasdk.exceptions.HydraException;

import d.b.d.y0.b_2;

import app.model.ConnectionState;
import app.model.DisconnectReason;
import app.state.ConnectionStateHolder;

public class ConnectCallback implements b_2
{
	public final VpnMonitorThread owner;

	public ConnectCallback(VpnMonitorThread owner)
	{
		this.owner = owner;
	}

	@Override
	public void a(Object obj)
	{
		if (ConnectionStateHolder.state != ConnectionState.restarting)
		{
			ConnectionStateHolder.state = ConnectionState.no_status;
		}

		new UnconnectedCheckThread(this).start();
	}

	@Override
	public void a(HydraException e)
	{
		VpnService.handleDisconnect(owner.service, DisconnectReason.disconnect_fallback);
	}
}
