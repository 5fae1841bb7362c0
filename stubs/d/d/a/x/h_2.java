package d.d.a.x;

import android.os.Looper;

/** Stand-in for the image loader's utilities (shrunk name). */
public class h_2 {
    /** Checks that this is the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
