/*
 * The reason that VpnService.handleDisconnect logs when login fails.
 */
package app.model;

public enum DisconnectReason
{
	disconnect_fallback
}
