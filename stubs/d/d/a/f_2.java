package d.d.a;

import android.content.res.Resources;
import android.widget.ImageView;

/** Stand-in for the image loader's request builder (shrunk name): puts a resource into an ImageView. */
public class f_2 {
    public Integer k;
    public int l_2, m;
    public d.d.a.r.i.b_2 x;
    public boolean z;
    public Class e;
    public c d_4 = c.a;
    public ImageView.ScaleType scaleType;

    /** Center crop. */
    public void a() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
    }

    /** Fit center. */
    public void b() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
    }

    /** Shows the resource in the target's view (the placeholder while there is none, the error one when it fails). */
    public void a(c.a target) {
        if (scaleType != null) {
            target.a.setScaleType(scaleType);
        }
        try {
            // Set synchronously here, unlike Glide, which loads and decodes asynchronously.
            target.a.setImageResource(k != null ? k : l_2);
        } catch (Resources.NotFoundException ex) {
            target.a.setImageResource(m);
        }
    }
}
