/*
 * An immutable row of the employees table. The speeds are kept as the shown text, such as "Down
 * 12.3 KB/s", not as numbers.
 */
package app.vpn.client.core.speedmeter.data;

/** A saved reading: its row id, when it was taken, and the download and upload speeds. */
public class EmployeeRecord
{
	public final int id;
	public final String time;
	public final String download;
	public final String upload;

	public EmployeeRecord(int id, String time, String download, String upload)
	{
		this.id = id;
		this.time = time;
		this.download = download;
		this.upload = upload;
	}
}
