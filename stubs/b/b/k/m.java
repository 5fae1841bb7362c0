package b.b.k;

import android.app.Activity;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's activity base (shrunk name), handing on to the platform
 * Activity.
 */
public class m extends Activity {
    /** Makes the toolbar the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Never null here, unlike the support library's getSupportActionBar.
     */
    public a m() {
        return new a(getActionBar());
    }

    public b.l.a.h h() {
        return new b.l.a.h(getFragmentManager());
    }
}
