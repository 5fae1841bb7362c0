/*
 * A started service that does nothing until its task is removed. It then stops the VPN through
 * VpnService and stops itself.
 */
package com.valtavo.richlabs.application.helperManager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.vpn.VpnService;

/**
 * Disconnects the VPN when the app is cleared from the recent tasks, then stops itself.
 */
public class OnClearFromRecentService extends Service
{
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // Not restarted by the system if its process is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent)
    {
        // Stops the SDK directly, without going through the monitor's request state.
        VpnService.instance.disconnectVpn();
        stopSelf();
    }
}
