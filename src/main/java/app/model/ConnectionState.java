/*
 * The values ConnectionStateHolder.state takes; no_status is its resting value once a request has
 * settled.
 */
package app.model;

public enum ConnectionState
{
	no_status, connected, connecting, unconnected, reconnecting, restarting, stoping
}
