/*
 * Gives the display's width in pixels from the system resources; the width is the factor for text
 * sizes.
 */
package app.vpn.client.core.display;

import android.content.res.Resources;

public class ScreenUtils
{
	/** The screen's width in pixels, of which the home screen's text sizes are fractions. */
	public static float getScale()
	{
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}
}
