/*
 * Marks that the server list has loaded; StartupInitializer checks for it.
 */
package app.model;

public enum LoadStatus
{
	loaded
}
