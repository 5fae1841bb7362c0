package d.h.b.a.a;

/** Plain stand-in for the ads library's ad listener (shrunk name). */
public class b_2 {
    /** The ad was closed. */
    public void a() {
    }
}
