package b.u;

import android.os.Parcel;
import android.util.ArrayMap;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Reads and writes fields in a Parcel as records of size, id and payload. Reading stays inside the
 * range from offset up to end.
 */
public class b_2 extends a_2 {
    public final Parcel parcel;
    public final int end;
    public int currentField = -1;
    public int readFieldId = -1;
    public int nextRead = 0;
    public final String prefix;
    public final int offset;
    public final SparseIntArray positionLookup;

    @Override
    public void b(int fieldId) {
        // The open field is closed first, so its size is patched in before the next record starts.
        this.a();
        this.currentField = fieldId;
        // Keeps the offset of the size slot so a() can come back and fill it in.
        this.positionLookup.put(fieldId, this.parcel.dataPosition());
        // placeholder for the field size, patched when the field is closed
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }

    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public b_2(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> firstMethodCache, ArrayMap<String, Method> secondMethodCache, ArrayMap<String, Class> classCache) {
        super(firstMethodCache, secondMethodCache, classCache);
        this.positionLookup = new SparseIntArray();
        this.parcel = parcel;
        this.offset = start;
        this.end = end;
        this.nextRead = this.offset;
        this.prefix = prefix;
    }

    @Override
    public void a() {
        // currentField stays -1 until b(int) first runs, so nothing is patched before a field is
        // opened.
        if (this.currentField >= 0) {
            int fieldStart = this.positionLookup.get(this.currentField);
            int current = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // The size counts from the size int itself. For example, a start at 100 and a position
            // of 124 writes 24, which includes the 8 header bytes.
            this.parcel.writeInt(current - fieldStart);
            this.parcel.setDataPosition(current);
        }

    }

    @Override
    public boolean a(int fieldId) {
        // fields are stored as (size, id) pairs; walk forward until the requested id is reached
        while(true) {
            if (this.nextRead < this.end) {
                if (this.readFieldId == fieldId) {
                    return true;
                }

                // Ids are compared as decimal strings, so 10 sorts before 9. The search stops once
                // the current id passes the target in that order.
                if (String.valueOf(this.readFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                    return false;
                }

                this.parcel.setDataPosition(this.nextRead);
                int size = this.parcel.readInt();
                this.readFieldId = this.parcel.readInt();
                this.nextRead += size;
                continue;
            }

            // At the end of the range, this is true only if the last header read matched.
            return this.readFieldId == fieldId;
        }
    }

    @Override
    public a_2 b() {
        // If no field has been read yet (nextRead == offset), the child reader spans up to end.
        // Otherwise it ends at nextRead, the end of the current field. It shares the caches and
        // indents the prefix by two spaces.
        return new b_2(this.parcel, this.parcel.dataPosition(), this.nextRead == this.offset ? this.end : this.nextRead, this.prefix + "  ", this.a, this.b, this.c);
    }

    @Override
    public String c() {
        return this.parcel.readString();
    }
}
