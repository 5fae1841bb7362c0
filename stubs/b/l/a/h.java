/*
 * Wraps the platform FragmentManager, which the library's manager does not use.
 */
package b.l.a;

import android.app.FragmentManager;

/** Stand-in for the support library's fragment manager (shrunk name), handing on to the platform's. */
public class h {
    public final FragmentManager a;

    public h(FragmentManager manager) {
        a = manager;
    }

    /** Begins a transaction. */
    public q a() {
        return new a_2(a.beginTransaction());
    }
}
