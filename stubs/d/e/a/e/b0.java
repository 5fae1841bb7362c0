package d.e.a.e;

/** Plain stand-in for the crash-report core (shrunk name): the user data is kept here, not sent. */
public class b0 {
    public boolean r;
    public String n, o, p;
    public final User m_3 = new User();

    /** Whether the core is ready for the step the message names. */
    public static boolean b(String message) {
        return e.a.a.a.f_2.b != null;
    }

    /** The value trimmed and cut to 1024 characters. */
    public static String c(String value) {
        if (value == null) {
            return null;
        }
        value = value.trim();
        return value.length() > 1024 ? value.substring(0, 1024) : value;
    }

    /** The recorded user. */
    public static class User {
        public String id, name, email;

        public void a(String id, String name, String email) {
            this.id = id;
            this.name = name;
            this.email = email;
        }
    }
}
