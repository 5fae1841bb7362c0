package d.h.b.a.e.a;

import android.content.Context;

/** Plain stand-in for the ads library's initialiser (shrunk name). */
public class ta2 {
    public static final ta2 b = new ta2();
    public String c;

    public static ta2 a() {
        return b;
    }

    /** Initialises ads for the app id. */
    public void a(Context context, String appId, Object listener) {
        c = appId;
    }
}
