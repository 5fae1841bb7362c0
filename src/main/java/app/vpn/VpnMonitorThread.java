/*
 * Endless background loop that polls ConnectionStateHolder every second and, once a state is
 * pending and the mode is not paused, asks the service whether the VPN is up and acts on the
 * answer. When up, a restart sends a new connect with ConnectCallback, a pending connected state
 * is cleared and unconnected disconnects. When down, connect-type states mark the service active
 * and either log in or request credentials with CredentialsCallback, and unconnected disconnects
 * only when HydraSdk.d() returns true.
 */
package app.vpn;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import d.b.d.y0.b_2;

import app.model.ConnectionMode;
import app.model.ConnectionState;
import app.model.DisconnectReason;
import app.state.ConnectionStateHolder;

public class VpnMonitorThread extends Thread
{
	public final VpnService service;

	public VpnMonitorThread(VpnService service)
	{
		super();
		this.service = service;
	}

	@Override
	public void run()
	{
		while (true)
		{
			try
			{
				// Wait until a connection state is set and the connection is not paused
				for (;;)
				{
					// With a one-second sleep per pass, a new state is noticed within about a
					// second.
					Thread.sleep(1000);
					if (ConnectionStateHolder.state != ConnectionState.no_status)
					{
						if (ConnectionStateHolder.mode != ConnectionMode.paused)
						{
							break;
						}
					}
				}
				// While the service is active only an unconnected request reaches the check; other
				// states go back to waiting, so an attempt in progress is not started again.
				if (this.service.active)
				{
					if (ConnectionStateHolder.state != ConnectionState.unconnected)
					{
						continue;
					}
				}
			}
			catch (InterruptedException e)
			{
				// An interrupt does not end the thread; the pass falls through to the check.
				e.printStackTrace();
			}
			VpnService.checkVpnConnected(service, new b_2()
			{
				@Override
				public void a(Object data)
				{
					Boolean isConnected = (Boolean) data;
					if (isConnected)
					{
						if (ConnectionStateHolder.state == ConnectionState.restarting)
						{
							SessionConfig config = VpnService.getSessionConfig(service);
							ConnectCallback connectCallback = new ConnectCallback(VpnMonitorThread.this);

							HydraSdk.b();
							HydraSdk.j.b().a(config, connectCallback);
						}

						if (ConnectionStateHolder.state == ConnectionState.connected)
						{
							ConnectionStateHolder.state = ConnectionState.no_status;
						}
						else if (ConnectionStateHolder.state == ConnectionState.unconnected)
						{
							service.disconnectVpn();
						}
					}
					else
					{
						if (ConnectionStateHolder.state == ConnectionState.connected || ConnectionStateHolder.state == ConnectionState.restarting || ConnectionStateHolder.state == ConnectionState.reconnecting)
						{
							// Setting active keeps later passes out of the check until
							// VpnStateListener clears it on IDLE or CONNECTED.
							service.active = true;
							if (!HydraSdk.d())
							{
								service.login();
							}
							else
							{
								HydraSdk.a(VpnService.getSessionConfig(service), new CredentialsCallback(VpnMonitorThread.this));
							}
						}
						else if (ConnectionStateHolder.state == ConnectionState.unconnected)
						{
							if (HydraSdk.d())
							{
								service.disconnectVpn();
							}
						}
					}
				}

				@Override
				public void a(HydraException e)
				{
					// A failed check reports a fallback disconnect.
					VpnService.handleDisconnect(service, DisconnectReason.disconnect_fallback);
				}
			});
		}
	}
}
