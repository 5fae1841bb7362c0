/*
 * Process-wide cache of the install's unique id, null until UserDataSetup loads or creates it.
 */
package app.startup;

public class UniqueIdHolder
{
	public static final UniqueIdHolder instance = new UniqueIdHolder();
	public String uniqueId = null;
}
