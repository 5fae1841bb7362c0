/*
 * Commits a platform FragmentTransaction, unlike the library's record, which keeps its own ops.
 */
package b.l.a;

import android.app.FragmentTransaction;

/** Stand-in for the support library's back stack record (shrunk name): commits the transaction. */
public class a_2 extends q {
    public a_2(FragmentTransaction transaction) {
        super(transaction);
    }

    public int a(boolean allowStateLoss) {
        return allowStateLoss ? a.commitAllowingStateLoss() : a.commit();
    }
}
