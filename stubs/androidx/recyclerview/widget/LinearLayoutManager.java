/*
 * Only holds settings here, whereas AndroidX's one lays out rows itself.
 */
package androidx.recyclerview.widget;

/** Stand-in for AndroidX's LinearLayoutManager: the orientation of a RecyclerView's rows. */
public class LinearLayoutManager {
    public final int a;
    public final boolean b;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        a = orientation;
        b = reverseLayout;
    }
}
