package d.h.b.a.a;

import android.content.Context;

import d.h.b.a.e.a.ua2;

/** Plain stand-in for the ads library's interstitial (shrunk name). */
public class h_2 {
    public final ua2 a;

    public h_2(Context context) {
        a = new ua2(context);
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        // Unlike the library, a second id doesn't throw.
        a.f = unitId;
    }

    public void a(b_2 listener) {
        a.e = listener;
    }
}
