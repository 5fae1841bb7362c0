package com.anchorfree.hydrasdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.api.response.CredentialsServer;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import d.b.d.i1.f2;
import d.b.d.t0;
import d.b.d.y0.b_2;
import d.b.d.y0.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for the Hydra VPN SDK: no tunnel is built and no provider is reached. The state
 * is kept in memory, the servers are a short list of countries, and listeners and callbacks are
 * answered on the main thread.
 */
public class HydraSdk {
    public static final List<String> COUNTRIES = Collections.unmodifiableList(Arrays.asList("us", "de", "gb", "sg"));
    public static final List<i_2> listeners = new CopyOnWriteArrayList<>();
    public static volatile f2 state = f2.IDLE;
    public static volatile boolean loggedIn;
    public static volatile String country = "";
    /** The remote VPN controller, bound by b(). */
    public static Remote j;

    public static class Remote {
        public Remote b() {
            return this;
        }

        /** Restarts the VPN with the config, answering a Bundle. */
        public void a(SessionConfig config, b_2 callback) {
            connect(config, callback, true);
        }
    }

    public static void b() {
        if (j == null) {
            j = new Remote();
        }
    }

    /** Whether the user is logged in. */
    public static boolean d() {
        return loggedIn;
    }

    /** Starts the VPN with the config, answering its ServerCredentials. */
    public static void a(SessionConfig config, b_2 callback) {
        connect(config, callback, false);
    }

    public static void addVpnListener(i_2 listener) {
        listeners.add(listener);
    }

    public static void login(b_2 callback) {
        post(() -> {
            loggedIn = true;
            callback.a(Boolean.TRUE);
        });
    }

    /** Answers the list of servers, one a country. */
    public static void countries(b_2 callback) {
        post(() -> callback.a(servers("")));
    }

    /** Answers the session's credentials (a t0) with the connected country. */
    public static void currentCredentials(b_2 callback) {
        post(() -> callback.a(new t0(new Credentials(country, servers(country)))));
    }

    public static void stopVPN() {
        post(() -> {
            if (state != f2.IDLE) {
                setState(f2.DISCONNECTING);
            }
            country = "";
            setState(f2.IDLE);
        });
    }

    static void connect(SessionConfig config, b_2 callback, boolean restart) {
        post(() -> {
            String chosen = config.country.isEmpty() ? COUNTRIES.get(0) : config.country;
            if (!loggedIn) {
                callback.a(new HydraException("not logged in"));
            } else if (!COUNTRIES.contains(chosen)) {
                callback.a(new HydraException("no server in " + chosen));
            } else {
                setState(f2.CONNECTING_VPN);
                country = chosen;
                setState(f2.CONNECTED);
                callback.a(restart ? new Bundle() : new ServerCredentials(chosen));
            }
        });
    }

    static List<CredentialsServer> servers(String only) {
        List<CredentialsServer> list = new ArrayList<>();
        for (String code : COUNTRIES) {
            if (only.isEmpty() || only.equals(code)) {
                list.add(new CredentialsServer(code));
            }
        }
        return list;
    }

    static void setState(f2 newState) {
        state = newState;
        for (i_2 listener : listeners) {
            listener.vpnStateChanged(newState);
        }
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
