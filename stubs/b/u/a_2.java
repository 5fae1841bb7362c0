package b.u;

import java.lang.reflect.Method;

/** Stand-in for the support library's versioned parcel base (shrunk name) that b.u.b_2 extends. */
public abstract class a_2 {
    public final b.f.a_2<String, Method> a;
    public final b.f.a_2<String, Method> b;
    public final b.f.a_2<String, Class> c;

    public a_2(b.f.a_2<String, Method> readCache, b.f.a_2<String, Method> writeCache, b.f.a_2<String, Class> classCache) {
        a = readCache;
        b = writeCache;
        c = classCache;
    }

    /** Closes the open field. */
    public abstract void a();

    /** Opens field fieldId for writing. */
    public abstract void b(int fieldId);

    /** Moves to field fieldId for reading; false when it is missing. */
    public abstract boolean a(int fieldId);

    /** A reader of the nested fields. */
    public abstract a_2 b();

    public abstract String c();
}
