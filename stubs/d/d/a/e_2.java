package d.d.a;

import android.graphics.drawable.Drawable;

/** Stand-in for the image loader's drawable request (shrunk name). */
public class e_2 extends f_2 {
    public final n.c_2 E = new n.c_2();
    public final Class<Drawable> D = Drawable.class;

    public e_2(Integer resId) {
        k = resId;
    }
}
