/*
 * Keeps a process-wide reference to the server list screen, which ServerListAdapter closes after a
 * tap.
 */
package app.vpn.client.core.server;

import com.valtavo.richlabs.application.serverManager.server_controller;

public class ServerScreenHolder
{
	public static final ServerScreenHolder instance = new ServerScreenHolder();

	/** The server list screen, set by server_controller.bindActivity. */
	public server_controller activity;
}
