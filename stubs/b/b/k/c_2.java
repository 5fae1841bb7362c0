package b.b.k;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

/** Stand-in for the support library's drawer toggle (shrunk name): the toolbar's button opens the drawer. */
public class c_2 implements DrawerLayout.DrawerListener {
    public final DrawerLayout a;
    public final Toolbar b;
    public final int c, d;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        a = drawer;
        b = toolbar;
        c = openRes;
        d = closeRes;
    }

    /** Puts the toggle on the toolbar. */
    public void b() {
        b.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        b.setNavigationContentDescription(c);
        // The button here only opens the drawer, whereas the support library's toggle also closes
        // an open one and animates its icon.
        b.setNavigationOnClickListener(v -> a.openDrawer(Gravity.START));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        b.setNavigationContentDescription(d);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        b.setNavigationContentDescription(c);
    }
}
