/*
 * Only the up-arrow switch exists here; the library's bar has far more.
 */
package b.b.k;

import android.app.ActionBar;

/** Stand-in for the support library's action bar (shrunk name), handing on to the platform's. */
public class a {
    public final ActionBar a;

    public a(ActionBar actionBar) {
        a = actionBar;
    }

    /** Shows the up arrow, whose tap reaches onOptionsItemSelected as android.R.id.home. */
    public void c(boolean showHomeAsUp) {
        a.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
