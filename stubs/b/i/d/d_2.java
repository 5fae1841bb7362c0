/*
 * Only creates the intent and merges arrays; the library's builder also sets text and type and
 * launches.
 */
package b.i.d;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for the support library's share-intent builder (shrunk name). */
public class d_2 {
    public final Activity a;
    public final Intent b;
    public CharSequence c;
    public ArrayList<String> d, e, f;
    public ArrayList<Uri> g;

    public d_2(Activity activity) {
        a = activity;
        b = new Intent(Intent.ACTION_SEND);
    }

    /** Adds the list to the intent's string array extra of that key. */
    public void a(String key, ArrayList<String> values) {
        ArrayList<String> all = new ArrayList<>();
        String[] current = b.getStringArrayExtra(key);
        if (current != null) {
            all.addAll(Arrays.asList(current));
        }
        all.addAll(values);
        b.putExtra(key, all.toArray(new String[0]));
    }
}
