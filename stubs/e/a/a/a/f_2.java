package e.a.a.a;

import android.content.Context;

/** Plain stand-in for the crash-report framework's entry point (shrunk name): nothing is sent anywhere. */
public class f_2 {
    public static Object b;

    /** Initialises once with the kit; later calls keep the first. */
    public static void a(Context context, Object kit) {
        if (b == null) {
            b = kit;
        }
    }
}
