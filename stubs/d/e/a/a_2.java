package d.e.a;

import d.e.a.e.b0;

/** Plain stand-in for the crash-report kit (shrunk name). */
public class a_2 {
    public final b0 h = new b0();

    /** Fails when the kit is not initialised. */
    public static void j() {
        if (!(e.a.a.a.f_2.b instanceof a_2)) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
    }

    public static a_2 k() {
        return (a_2) e.a.a.a.f_2.b;
    }
}
