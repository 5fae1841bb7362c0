package b.u;

import android.os.Parcel;
import android.util.ArrayMap;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Reads and writes fields in a Parcel as records of size, id and payload. Reading stays inside the
 * range from f up to g.
 */
public class b_2 extends a_2 {
    public final Parcel e;
    public final int g;
    public int i = -1;
    public int k = -1;
    public int j = 0;
    public final String h;
    public final int f;
    public final SparseIntArray d_4;

    @Override
    public void b(int fieldId) {
        // The open field is closed first, so its size is patched in before the next record starts.
        this.a();
        this.i = fieldId;
        // Keeps the offset of the size slot so a() can come back and fill it in.
        this.d_4.put(fieldId, this.e.dataPosition());
        // placeholder for the field size, patched when the field is closed
        this.e.writeInt(0);
        this.e.writeInt(fieldId);
    }

    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public b_2(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> firstMethodCache, ArrayMap<String, Method> secondMethodCache, ArrayMap<String, Class> classCache) {
        super(firstMethodCache, secondMethodCache, classCache);
        this.d_4 = new SparseIntArray();
        this.e = parcel;
        this.f = start;
        this.g = end;
        this.j = this.f;
        this.h = prefix;
    }

    @Override
    public void a() {
        // i stays -1 until b(int) first runs, so nothing is patched before a field is opened.
        if (this.i >= 0) {
            int fieldStart = this.d_4.get(this.i);
            int current = this.e.dataPosition();
            this.e.setDataPosition(fieldStart);
            // The size counts from the size int itself. For example, a start at 100 and a position
            // of 124 writes 24, which includes the 8 header bytes.
            this.e.writeInt(current - fieldStart);
            this.e.setDataPosition(current);
        }

    }

    @Override
    public boolean a(int fieldId) {
        // fields are stored as (size, id) pairs; walk forward until the requested id is reached
        while(true) {
            if (this.j < this.g) {
                if (this.k == fieldId) {
                    return true;
                }

                // Ids are compared as decimal strings, so 10 sorts before 9. The search stops once
                // the current id passes the target in that order.
                if (String.valueOf(this.k).compareTo(String.valueOf(fieldId)) > 0) {
                    return false;
                }

                this.e.setDataPosition(this.j);
                int size = this.e.readInt();
                this.k = this.e.readInt();
                this.j += size;
                continue;
            }

            // At the end of the range, this is true only if the last header read matched.
            return this.k == fieldId;
        }
    }

    @Override
    public a_2 b() {
        // If no field has been read yet (j == f), the child reader spans up to g. Otherwise it
        // ends at j, the end of the current field. It shares the caches and indents the prefix by
        // two spaces.
        return new b_2(this.e, this.e.dataPosition(), this.j == this.f ? this.g : this.j, this.h + "  ", this.a, this.b, this.c);
    }

    @Override
    public String c() {
        return this.e.readString();
    }
}
