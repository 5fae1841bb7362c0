package b.f;

import java.util.HashMap;

/** Stand-in for the support library's array map (shrunk name). */
public class a_2<K, V> extends HashMap<K, V> {
}
