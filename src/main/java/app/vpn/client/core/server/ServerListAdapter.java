/*
 * Lists the cached servers by country, in upper case. Each row reads ServerListCache at bind time.
 * A tap saves the country to preferences, asks for a restart only while connected, and closes the
 * server screen through ServerScreenHolder.
 */
package app.vpn.client.core.server;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.ServerListCache;
import app.model.ConnectionState;
import app.startup.PreferencesHolder;
import app.state.ConnectionStateHolder;
import app.vpn.VpnService;

/**
 * One row a cached server. A tap stores its country for the next session, asks for a restart
 * when the VPN is connected, and closes the server list.
 */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.Row>
{
	public static class Row extends RecyclerView.ViewHolder
	{
		public Row(TextView view)
		{
			super(view);
		}
	}

	@Override
	public Row onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Rows are plain TextViews built in code, with no layout resource.
		TextView view = new TextView(parent.getContext());
		view.setTextSize(20);
		view.setPadding(32, 24, 32, 24);
		return new Row(view);
	}

	@Override
	public void onBindViewHolder(Row holder, int position)
	{
		// Read at bind time, so position must still be inside the cached list when the row is
		// bound.
		String country = ServerListCache.instance.servers.get(position).getCountry();
		((TextView) holder.itemView).setText(country.toUpperCase());
		// The listener is set again on each bind, so it holds the country of the row's current
		// position.
		holder.itemView.setOnClickListener(view ->
		{
			PreferencesHolder.instance.putPref(VpnService.COUNTRY_PREF, country);
			// When not connected, nothing restarts; the saved country is picked up when
			// getSessionConfig next builds a session.
			if (VpnService.isConnected())
			{
				ConnectionStateHolder.state = ConnectionState.restarting;
			}
			// Needs ServerScreenHolder.instance.activity to be bound.
			ServerScreenHolder.instance.activity.finish();
		});
	}

	@Override
	public int getItemCount()
	{
		return ServerListCache.instance.servers.size();
	}
}
