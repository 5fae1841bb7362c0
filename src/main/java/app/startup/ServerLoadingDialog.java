/*
 * Builds and shows a bottom-sheet dialog telling the user that server data is loading, with one
 * justified positive "Dismiss" button that closes it. The builder's fields are filled directly and
 * then handed to the dialog by hand.
 */
package app.startup;

import android.content.DialogInterface;

import b.b.k.m;

import d.f.a.j;
import app.context.AppContextHolder;

import misimontokvpn.browser.anti.blokir.R;

public class ServerLoadingDialog
{
	public static final ServerLoadingDialog instance = new ServerLoadingDialog();

	public void showLoadingDialog()
	{
		// The activity from AppContextHolder must be set; it supplies both the context and the
		// colours.
		m activity = AppContextHolder.instance.activity;

		j.e_2 builder = new j.e_2(null);
		builder.a = activity;
		builder.m = j.d_2.BOTTOM_SHEET;
		builder.g = "Loading Server Data";
		builder.b = activity.getResources().getColor(R.color.blue_dark_v2);
		builder.h = activity.getResources().getColor(R.color.black);
		builder.f = "Please wait while we configure server data for you";
		j.c_2 buttonType = j.c_2.POSITIVE;
		j.a_2 buttonGravity = j.a_2.JUSTIFIED;
		DialogInterface.OnClickListener listener = (dialogInterface, which) ->
			dialogInterface.dismiss();
		j.b_2 button = new j.b_2(builder.a, "Dismiss", -1, -1, buttonType, buttonGravity, listener);
		j.e_2.a(builder).add(button);

		final j dialog;
		// A zero from c(builder) selects the constructor without that value; any other value is
		// passed on to the dialog.
		if (j.e_2.c(builder) == 0)
		{
			dialog = new j(builder.a, null);
		}
		else
		{
			dialog = new j(builder.a, j.e_2.c(builder), null);
		}
		dialog.setOnDismissListener(builder.u);
		// The dialog keeps the builder so the fields set above reach it when show is called.
		dialog.d_4 = builder;

		dialog.show();
	}
}
