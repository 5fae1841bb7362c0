package d.h.b.a.a;

import android.os.Bundle;

/** Plain stand-in for the ads library's request (shrunk name). */
public class d_2 {
    public final Bundle a = new Bundle();

    /** The request builder. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
