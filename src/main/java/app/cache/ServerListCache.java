/*
 * Holds the one process-wide list of servers that ServerListAdapter shows and counts. setServers
 * stores the given list itself, without copying it.
 */
package app.cache;

import com.anchorfree.hydrasdk.api.response.CredentialsServer;

import java.util.ArrayList;
import java.util.List;

public class ServerListCache
{
	public static final ServerListCache instance = new ServerListCache();

	public List<CredentialsServer> servers = new ArrayList<>();

	public void setServers(List<CredentialsServer> servers)
	{
		this.servers = servers;
	}
}
