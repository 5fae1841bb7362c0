package d.d.a;

import android.widget.ImageView;

/** Stand-in for the image loader's context (shrunk name): its field e makes image view targets. */
public class c {
    public static final c a = new c();
    public final b e = new b();

    public static class b {
        public a a(ImageView view, Class<?> transcodeClass) {
            // transcodeClass is ignored; Glide rejects non-Bitmap, non-Drawable classes.
            return new a(view);
        }
    }

    /** A target: the image view a resource goes into. */
    public static class a {
        public final ImageView a;

        public a(ImageView view) {
            a = view;
        }
    }
}
