/*
 * Fills saved-reading rows from a list of EmployeeRecord. The adapter shares an SQLiteDatabase
 * handle, which must stay open for as long as delete taps can happen. A delete removes the table
 * row by id and then the item from the adapter.
 */
package app.vpn.client.core.speedmeter.adapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.vpn.client.core.speedmeter.data.EmployeeRecord;

import java.util.List;

import misimontokvpn.browser.anti.blokir.R;

/** One row a saved reading; its delete view removes the reading from the table and the list. */
public class EmployeeAdapter extends ArrayAdapter<EmployeeRecord>
{
	public final int layoutRes;
	public final SQLiteDatabase database;

	public EmployeeAdapter(Context context, int layoutRes, List<EmployeeRecord> list, SQLiteDatabase database)
	{
		super(context, layoutRes, list);
		this.layoutRes = layoutRes;
		this.database = database;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Reuses a recycled row when one is given; otherwise it inflates layoutRes without
		// attaching it to the parent.
		View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
		EmployeeRecord record = getItem(position);
		((TextView) row.findViewById(R.id.textViewTime)).setText(record.time);
		((TextView) row.findViewById(R.id.textViewDownload)).setText(record.download);
		((TextView) row.findViewById(R.id.textViewUpload)).setText(record.upload);
		// The listener is replaced on every bind, so it always deletes the record now shown in
		// this row.
		row.findViewById(R.id.buttonDelete).setOnClickListener(view ->
		{
			// The id goes in as a bound argument; if no row matches, nothing is deleted and the
			// item is still removed below.
			database.delete("employees", "id = ?", new String[] {String.valueOf(record.id)});
			// ArrayAdapter.remove drops the item and, by default, notifies the list so that it
			// redraws.
			remove(record);
		});
		return row;
	}
}
