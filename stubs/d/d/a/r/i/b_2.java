package d.d.a.r.i;

/** Stand-in for the image loader's disk cache strategy (shrunk name). */
public enum b_2 {
    SOURCE
}
