/*
 * Ops go straight to the platform transaction instead of a recorded op list.
 */
package b.l.a;

import android.app.Fragment;
import android.app.FragmentTransaction;

/** Stand-in for the support library's fragment transaction (shrunk name), handing on to the platform's. */
public abstract class q {
    public final FragmentTransaction a;

    public q(FragmentTransaction transaction) {
        a = transaction;
    }

    /** Op 2 replaces what the container holds; any other op adds. */
    public void a(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            a.replace(containerId, fragment, tag);
        } else {
            a.add(containerId, fragment, tag);
        }
    }
}
