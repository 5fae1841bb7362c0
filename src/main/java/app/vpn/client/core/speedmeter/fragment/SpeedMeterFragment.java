/*
 * Displays the speeds that ServiceStarter keeps, redrawn once a second on the main looper between
 * onResume and onPause. The save button writes the two shown texts, with the current date and
 * time, as a new row. The other buttons open the results and about screens. Speeds read 0.0 KB/s
 * until ServiceStarter has sampled twice.
 */
package app.vpn.client.core.speedmeter.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valtavo.richlabs.application.speedmeter.activity.AboutUsActivity;
import com.valtavo.richlabs.application.speedmeter.activity.SpeedTestResult;

import app.vpn.client.core.speedmeter.data.ServiceStarter;

import java.text.DateFormat;
import java.util.Date;

import misimontokvpn.browser.anti.blokir.R;

/**
 * Shows the current download and upload speed, refreshed each second, and saves the shown reading
 * as a row of the "employees" table that SpeedTestResult lists.
 */
public class SpeedMeterFragment extends Fragment
{
	public TextView download;
	public TextView upload;
	/**
	 * Bound to the main looper, so refresh runs on the UI thread that owns the TextViews.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Reposts itself a second later on each run, so one post in onResume keeps the loop going.
	 */
	public final Runnable refresh = new Runnable()
	{
		@Override
		public void run()
		{
			// The values are whatever ServiceStarter last computed; this only reads them.
			download.setText("Down " + ServiceStarter.format(ServiceStarter.downloadSpeed));
			upload.setText("Up " + ServiceStarter.format(ServiceStarter.uploadSpeed));
			handler.postDelayed(this, 1000);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_speed_meter, container, false);
		download = view.findViewById(R.id.download);
		upload = view.findViewById(R.id.upload);
		view.findViewById(R.id.save).setOnClickListener(v -> save());
		view.findViewById(R.id.results).setOnClickListener(v -> startActivity(new Intent(getActivity(), SpeedTestResult.class)));
		view.findViewById(R.id.about).setOnClickListener(v -> startActivity(new Intent(getActivity(), AboutUsActivity.class)));
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Starts the loop again each time the fragment resumes.
		handler.post(refresh);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Removes the pending refresh, so nothing touches the views while the fragment is paused.
		handler.removeCallbacks(refresh);
	}

	public void save()
	{
		// Opened for each save and closed at its end, so no handle is kept between saves.
		SQLiteDatabase database = getActivity().openOrCreateDatabase("myspeed", Context.MODE_PRIVATE, null);
		// The table is created on the first save; later saves leave it as it is.
		database.execSQL("CREATE TABLE IF NOT EXISTS employees (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, download TEXT, upload TEXT)");
		// Binds the date text and the two shown texts, including their "Down " and "Up " prefixes,
		// as arguments.
		database.execSQL("INSERT INTO employees (time, download, upload) VALUES (?, ?, ?)", new Object[] {
				DateFormat.getDateTimeInstance().format(new Date()), download.getText().toString(), upload.getText().toString()});
		database.close();
		Toast.makeText(getActivity(), "Saved", Toast.LENGTH_SHORT).show();
	}
}
