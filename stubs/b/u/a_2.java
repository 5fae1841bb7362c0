package b.u;

import android.util.ArrayMap;

import java.lang.reflect.Method;

/** Stand-in for the support library's versioned parcel base (shrunk name) that b.u.b_2 extends. */
public abstract class a_2 {
    public final ArrayMap<String, Method> a;
    public final ArrayMap<String, Method> b;
    public final ArrayMap<String, Class> c;

    public a_2(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> classCache) {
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
