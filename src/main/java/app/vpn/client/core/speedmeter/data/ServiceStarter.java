/*
 * Turns the device's total byte counters into speeds. start posts a loop on the main looper that
 * feeds sample once a second. sample keeps the last reading in static fields and derives the
 * speeds from the difference. Readers such as the speed meter and DataService only read
 * downloadSpeed and uploadSpeed.
 */
package app.vpn.client.core.speedmeter.data;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;

/**
 * Samples the device's traffic counters once a second and keeps the current speeds, in bytes a
 * second.
 */
public class ServiceStarter
{
	public static boolean started = false;
	public static long downloadSpeed = 0;
	public static long uploadSpeed = 0;
	/**
	 * Only lastTime is set to -1, which marks that no reading has been taken yet; lastRx and
	 * lastTx start at 0.
	 */
	public static long lastRx, lastTx, lastTime = -1;

	public static void start()
	{
		// started is only set here, not checked, so each call to start begins another sampling
		// loop.
		started = true;
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				sample(TrafficStats.getTotalRxBytes(), TrafficStats.getTotalTxBytes(), SystemClock.elapsedRealtime());
				handler.postDelayed(this, 1000);
			}
		});
	}

	/** Takes a reading of the counters; the speeds are what moved since the last one. */
	public static void sample(long rx, long tx, long timeMs)
	{
		// The first reading only records the counters, and a reading with no time elapsed is
		// skipped so that the division never gets zero.
		if (lastTime >= 0 && timeMs > lastTime)
		{
			// For example, rx going from 1,000,000 to 1,512,000 over 2000 ms gives 512,000 × 1000
			// / 2000 = 256,000 bytes a second.
			downloadSpeed = (rx - lastRx) * 1000 / (timeMs - lastTime);
			uploadSpeed = (tx - lastTx) * 1000 / (timeMs - lastTime);
		}
		lastRx = rx;
		lastTx = tx;
		lastTime = timeMs;
	}

	public static String format(long bytesPerSecond)
	{
		// Locale.US fixes the decimal point; 256,000 bytes a second becomes "250.0 KB/s".
		return String.format(Locale.US, "%.1f KB/s", bytesPerSecond / 1024f);
	}
}
