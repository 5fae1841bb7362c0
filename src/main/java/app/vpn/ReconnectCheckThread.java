/*
 * Runs once: if the shared state reads unconnected at that moment it disconnects through the
 * VpnService two owner hops away, otherwise it ends doing nothing.
 */
package app.vpn;

import app.model.ConnectionState;
import app.state.ConnectionStateHolder;

public class ReconnectCheckThread extends Thread
{
	public final CredentialsCallback owner;

	public ReconnectCheckThread(CredentialsCallback owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void run()
	{
		if (ConnectionStateHolder.state == ConnectionState.unconnected)
		{
			owner.owner.service.disconnectVpn();
		}
	}
}
