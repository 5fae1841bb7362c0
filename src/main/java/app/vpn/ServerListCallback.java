/*
 * Stores a fetched server list in ServerListCache and marks loading done. The constructor argument
 * is not kept, and an error leaves loadStatus unchanged.
 */
package app.vpn;

import com.anchorfree.hydrasdk.exceptions.HydraException;

import d.b.d.y0.b_2;

import app.cache.ServerListCache;
import app.model.LoadStatus;
import app.state.ConnectionStateHolder;

import java.util.List;

public class ServerListCallback implements b_2
{
	public ServerListCallback(VpnService owner)
	{

	}

	@Override
	public void a(Object result)
	{
		List data = (List) result;

		ServerListCache.instance.setServers(data);

		ConnectionStateHolder.loadStatus = LoadStatus.loaded;
	}

	@Override
	public void a(HydraException e)
	{

	}
}
