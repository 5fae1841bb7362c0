package d.d.a;

import android.content.Context;

/** Stand-in for the image loader's request manager (shrunk name). */
public class n {
    public final Context a;

    public n(Context context) {
        a = context;
    }

    /** A request for a drawable resource. */
    public e_2 a(Integer resId) {
        return new e_2(resId);
    }

    /** The options applier a request is handed. */
    public static class c_2 {
    }
}
