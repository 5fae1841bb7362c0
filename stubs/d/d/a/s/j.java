package d.d.a.s;

import android.app.Activity;

import d.d.a.n;

/** Stand-in for the image loader's request-manager retriever (shrunk name). */
public class j {
    public static final j f = new j();

    public n a(Activity activity) {
        // New each call; Glide reuses one per activity.
        return new n(activity);
    }
}
