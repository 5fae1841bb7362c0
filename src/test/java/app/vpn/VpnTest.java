package app.vpn;

import static app.model.ConnectionState.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import app.model.ConnectionMode;
import app.model.ConnectionState;
import app.startup.PreferencesHolder;
import app.state.ConnectionStateHolder;
import com.anchorfree.hydrasdk.HydraSdk;
import com.valtavo.richlabs.application.homeManager.home_controller;
import d.b.d.i1.f2;
import java.util.function.BooleanSupplier;
import misimontokvpn.browser.anti.blokir.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {
    /**
     * The singleton is shared by all tests, so setUp resets its fields and the static state before
     * each one.
     */
    final VpnService s = VpnService.instance;
    home_controller a;

    @Before
    public void setUp() {
        ConnectionStateHolder.mode = null;
        ConnectionStateHolder.state = no_status;
        s.active = false;
        HydraSdk.state = f2.IDLE;
        HydraSdk.country = "";
        // setup runs the activity through its create and resume steps, so its start-up code has
        // run before the checks.
        a = Robolectric.buildActivity(home_controller.class).setup().get();
        idle();
        // setUp requires HydraSdk.d() to be true once the looper is idle, and the button to read
        // GO.
        assertTrue(HydraSdk.d());
        assertEquals("GO", btn());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ConnectionState st() {
        return ConnectionStateHolder.state;
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    String btn() {
        return text(R.id.connect_base1);
    }

    String loc() {
        return text(R.id.location_info);
    }

    void tap() {
        a.findViewById(R.id.connect_base1).performClick();
    }

    /**
     * Idles the main looper between real-time sleeps of 50 ms, because the monitor thread works
     * off it. It fails after 10 s with the button text and the state.
     */
    void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        for (idle(); !done.getAsBoolean(); idle()) {
            if (System.currentTimeMillis() > end) fail("no " + what + ": button " + btn() + ", state " + st());
            Thread.sleep(50);
        }
    }

    /**
     * The tap itself only writes the request: the button reads Connecting and the state connected,
     * before the SDK has done anything.
     */
    void connect() throws InterruptedException {
        tap();
        assertEquals("Connecting", btn());
        assertEquals(connected, st());
        // After the connect completes, the request is back to no_status and active is false.
        await("Connected", () -> btn().equals("Connected"));
        assertEquals(f2.CONNECTED, HydraSdk.state);
        assertEquals(no_status, st());
        assertFalse(s.active);
    }

    @Test
    public void tapConnectsThenSecondTapDisconnects() throws Exception {
        connect();
        // us is the country that the SDK reports when no country is stored.
        assertEquals("us", loc());
        tap();
        assertEquals("Disconnecting", btn());
        assertEquals(unconnected, st());
        await("GO", () -> btn().equals("GO"));
        assertEquals(f2.IDLE, HydraSdk.state);
        assertEquals(no_status, st());
        assertFalse(s.active);
    }

    @Test
    public void sdkErrorOnConnectEndsAsFallbackDisconnect() throws Exception {
        // The country xx makes the SDK fail, which should end at GO with no location shown.
        PreferencesHolder.instance.putPref(VpnService.COUNTRY_PREF, "xx");
        tap();
        assertEquals("Connecting", btn());
        await("GO", () -> btn().equals("GO"));
        assertEquals(no_status, st());
        assertFalse(s.active);
        assertEquals(f2.IDLE, HydraSdk.state);
        assertEquals("", loc());
    }

    @Test
    public void idleIsTransientOnlyWhileAConnectIsPending() {
        // With paused set and a listener made here, states come only from the calls below.
        ConnectionStateHolder.mode = ConnectionMode.paused;
        VpnStateListener l = new VpnStateListener(s);
        a.showConnected();
        // An IDLE while connected, reconnecting or restarting is pending leaves the button, the
        // request and active as they were; only the status text changes.
        for (ConnectionState pending : new ConnectionState[] {connected, reconnecting, restarting}) {
            ConnectionStateHolder.state = pending;
            s.active = true;
            l.vpnStateChanged(f2.IDLE);
            assertEquals("Connected", btn());
            assertEquals(pending, st());
            assertTrue(s.active);
            assertEquals("IDLE", text(R.id.connect_animator));
        }
        // With unconnected pending, the same IDLE settles the screen to GO and clears the request
        // and active.
        ConnectionStateHolder.state = unconnected;
        l.vpnStateChanged(f2.IDLE);
        assertEquals("GO", btn());
        assertEquals(no_status, st());
        assertFalse(s.active);
    }

    @Test
    public void connectedIsIgnoredWhileUnconnectedAndDisconnectingShows() {
        ConnectionStateHolder.mode = ConnectionMode.paused;
        VpnStateListener l = new VpnStateListener(s);
        // A CONNECTED that arrives while a disconnect is pending does not change the button or the
        // request.
        ConnectionStateHolder.state = unconnected;
        s.active = true;
        l.vpnStateChanged(f2.CONNECTED);
        assertEquals("GO", btn());
        assertEquals(unconnected, st());
        assertTrue(s.active);
        assertEquals("CONNECTED", text(R.id.connect_animator));
        ConnectionStateHolder.state = connected;
        // Once connected is pending, CONNECTED settles it; the location shows the SDK's country
        // after the looper runs.
        HydraSdk.country = "gb";
        l.vpnStateChanged(f2.CONNECTED);
        assertEquals("Connected", btn());
        assertEquals(no_status, st());
        assertFalse(s.active);
        idle();
        assertEquals("gb", loc());
        // DISCONNECTING shows Disconnecting whatever request is pending.
        l.vpnStateChanged(f2.DISCONNECTING);
        assertEquals("Disconnecting", btn());
    }

    @Test
    public void restartWhileConnectedReconnectsWithNewCountry() throws Exception {
        connect();
        assertEquals("us", HydraSdk.country);
        PreferencesHolder.instance.putPref(VpnService.COUNTRY_PREF, "de");
        // Writing restarting while connected should reconnect with the stored country, seen both
        // in the SDK and on screen.
        ConnectionStateHolder.state = restarting;
        await("de", () -> HydraSdk.country.equals("de") && loc().equals("de"));
        assertEquals("Connected", btn());
        assertEquals(f2.CONNECTED, HydraSdk.state);
        assertEquals(no_status, st());
    }
}
