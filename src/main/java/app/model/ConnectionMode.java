/*
 * A single-value mode flag; VpnTest sets paused before driving the listener directly.
 */
package app.model;

public enum ConnectionMode
{
	paused
}
