/*
 * Handles the result of the credentials request made by VpnMonitorThread. Success clears the
 * shared state unless a restart is in progress, then starts a ReconnectCheckThread; an error
 * reports a fallback disconnect to the owner's service.
 */
package app.vpn;

import com.anchorfree.hydrasdk.exceptions.HydraException;

import d.b.d.y0.b_2;

import app.model.ConnectionState;
import app.model.DisconnectReason;
import app.state.ConnectionStateHolder;

public class CredentialsCallback implements b_2
{
	public final VpnMonitorThread owner;

	public CredentialsCallback(VpnMonitorThread owner)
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

		new ReconnectCheckThread(this).start();
	}

	@Override
	public void a(HydraException e)
	{
		VpnService.handleDisconnect(owner.service, DisconnectReason.disconnect_fallback);
	}
}
