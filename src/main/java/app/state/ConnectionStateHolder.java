/*
 * Static fields shared across threads without locks. volatile makes each single write visible to
 * the other thread, but a read followed by a write is not one atomic step.
 */
package app.state;

import app.model.ConnectionMode;
import app.model.ConnectionState;
import app.model.LoadStatus;

/**
 * The requested connection state, which VpnMonitorThread carries out, and whether the server list
 * has loaded. The monitor thread reads what the main thread writes.
 */
public class ConnectionStateHolder
{
	public static volatile ConnectionState state = ConnectionState.no_status;
	/**
	 * Null until something sets it; VpnTest sets paused before calling the listener itself.
	 */
	public static volatile ConnectionMode mode = null;
	/**
	 * Null until the server list has loaded, so StartupInitializer shows the loading dialog while
	 * it is null.
	 */
	public static volatile LoadStatus loadStatus = null;
}
