package d.h.b.a.e.a;

import android.content.Context;

import d.h.b.a.a.b_2;

/** Plain stand-in for the ads library's interstitial core (shrunk name): loads locally, closes at once. */
public class ua2 {
    public final Context a;
    public b_2 e;
    public String f;
    public boolean loaded;

    public ua2(Context context) {
        a = context;
    }

    /** Loads an ad for the request. */
    public void a(Object request) {
        // Loaded at once, no listener called; the library loads asynchronously.
        loaded = true;
    }

    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public void c() {
        loaded = false;
        if (e != null) {
            e.a();
        }
    }
}
