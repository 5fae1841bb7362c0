/*
 * Robolectric tests of the speed meter. HomeActivity shows SpeedMeterFragment and starts
 * DataService through ServiceStarter, saved readings go to the myspeed database, and
 * SpeedTestResult lists and deletes them. ServiceStarter and DataService keep their state in
 * statics, so reset() clears that state and the database before every test.
 */
package com.valtavo.richlabs.application.speedmeter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import app.vpn.client.core.speedmeter.data.ServiceStarter;
import app.vpn.client.core.speedmeter.fragment.SpeedMeterFragment;
import com.valtavo.richlabs.application.speedmeter.activity.*;
import com.valtavo.richlabs.application.speedmeter.service.DataService;
import misimontokvpn.browser.anti.blokir.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeedMeterTest {
    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // Statics survive from one test to the next, so each test begins with the service stopped,
        // both speeds at zero and lastTime at -1.
        DataService.isRunning = false;
        ServiceStarter.started = false;
        ServiceStarter.downloadSpeed = ServiceStarter.uploadSpeed = 0;
        ServiceStarter.lastTime = -1;
        // With the database deleted, noTableGivesEmptyList sees no table and
        // savedReadingIsListedAndDeleted sees only its own row.
        app.deleteDatabase("myspeed");
    }

    private HomeActivity home() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs what the activity posted to the main looper before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Takes started-service intents off Robolectric's queue until one names DataService, dropping
     * any others. Because the intents are consumed, a later call sees only newer starts, and null
     * means there were none.
     */
    private Intent nextServiceStart() {
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null)
            if (DataService.class.getName().equals(i.getComponent().getClassName())) return i;
        return null;
    }

    @Test
    public void homeShowsMeterAndStartsService() {
        HomeActivity a = home();
        Object f = a.getFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(f instanceof SpeedMeterFragment);
        View v = ((SpeedMeterFragment) f).getView();
        assertTrue(text(v, R.id.download).endsWith(" KB/s"));
        assertTrue(text(v, R.id.upload).endsWith(" KB/s"));
        assertTrue(ServiceStarter.started);
        assertNotNull(nextServiceStart());
    }

    @Test
    public void runningServiceIsNotStartedAgain() {
        home();
        assertNotNull(nextServiceStart());
        Robolectric.buildService(DataService.class).create();
        assertTrue(DataService.isRunning);
        // The first service start was consumed above and DataService now reports running, so a
        // second home screen must not start it again.
        home();
        assertNull(nextServiceStart());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(DataService.NOTIFICATION_ID);
        assertNotNull(n);
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }

    @Test
    public void savedReadingIsListedAndDeleted() {
        // Speeds are in bytes per second: 2048 / 1024 shows as Down 2.0 KB/s and 512 / 1024 as Up
        // 0.5 KB/s.
        ServiceStarter.downloadSpeed = 2048;
        ServiceStarter.uploadSpeed = 512;
        HomeActivity a = home();
        View v = a.getFragmentManager().findFragmentById(R.id.content_frame).getView();
        v.findViewById(R.id.save).performClick();
        SpeedTestResult r = Robolectric.buildActivity(SpeedTestResult.class).setup().get();
        ListView list = r.findViewById(R.id.listViewEmployees);
        ListAdapter ad = list.getAdapter();
        assertEquals(1, ad.getCount());
        View row = ad.getView(0, null, list);
        assertEquals("Down 2.0 KB/s", text(row, R.id.textViewDownload));
        assertEquals("Up 0.5 KB/s", text(row, R.id.textViewUpload));
        assertFalse(text(row, R.id.textViewTime).isEmpty());
        // Deleting must clear both the adapter and the employees table it reads from.
        row.findViewById(R.id.buttonDelete).performClick();
        assertEquals(0, ad.getCount());
        SQLiteDatabase db = app.openOrCreateDatabase("myspeed", Context.MODE_PRIVATE, null);
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM employees", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        db.close();
    }

    @Test
    public void noTableGivesEmptyList() {
        SpeedTestResult r = Robolectric.buildActivity(SpeedTestResult.class).setup().get();
        ListAdapter ad = ((ListView) r.findViewById(R.id.listViewEmployees)).getAdapter();
        assertTrue(ad == null || ad.getCount() == 0);
    }

    @Test
    public void speedIsBytesPerSecondBetweenReadings() {
        // The arguments are download bytes, upload bytes and time in ms. Between the two samples,
        // 4096 bytes down and 2048 bytes up over 2000 ms give 2048 and 1024 bytes per second.
        ServiceStarter.sample(1_000, 500, 10_000);
        ServiceStarter.sample(5_096, 2_548, 12_000);
        assertEquals(2048, ServiceStarter.downloadSpeed);
        assertEquals(1024, ServiceStarter.uploadSpeed);
    }
}
