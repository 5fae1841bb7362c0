package b.s;

/** Stand-in for the support library's preconditions (shrunk name). */
public class v {
    public static <T> T a(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }
}
