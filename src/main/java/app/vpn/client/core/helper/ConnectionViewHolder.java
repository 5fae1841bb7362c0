/*
 * Holds the home screen's connect views and the state that they show. disconnect switches them to
 * the orange disconnecting look and fades in the status view, which setStatus fills.
 */
package app.vpn.client.core.helper;

import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.ConnectionState;
import app.vpn.client.core.display.ScreenUtils;

import misimontokvpn.browser.anti.blokir.R;

/**
 * The home screen's connect views. The connect button carries the main text, the base button the
 * sub text, and the animator button shows the VPN's status while it fades in.
 */
public class ConnectionViewHolder
{
	public final Button subText;
	public final Button mainText;
	public final Button animatorView;
	public final ImageView loading;
	public final ImageButton flag;
	public final TextView location;
	/**
	 * Starts as unconnected, and disconnect moves it to stoping; it is kept apart from
	 * ConnectionStateHolder.state.
	 */
	public ConnectionState state = ConnectionState.unconnected;

	/**
	 * Note the mapping: connectBase becomes subText and connect becomes mainText.
	 */
	public ConnectionViewHolder(Button connectBase, Button connect, Button animator, ImageView loading, ImageButton flag, TextView location)
	{
		this.subText = connectBase;
		this.mainText = connect;
		this.animatorView = animator;
		this.loading = loading;
		this.flag = flag;
		this.location = location;
	}

	/** The disconnecting look, until the VPN reports IDLE. */
	public void disconnect()
	{
		mainText.setText("Disconnecting");
		subText.setText("Disconnecting");
		mainText.setBackground(mainText.getContext().getDrawable(R.drawable.btn_shape_orange));
		// The text size is a fraction of the screen width: on a 1080-pixel-wide screen, 1080 ×
		// 0.065 gives 70.2-pixel text.
		mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getScale() * 0.065f);
		// Fades the status view up to full opacity, so that the SDK state set by setStatus shows
		// while disconnecting.
		animatorView.animate().alpha(1.0f);
		state = ConnectionState.stoping;
	}

	public void setStatus(String status)
	{
		animatorView.setText(status);
	}
}
