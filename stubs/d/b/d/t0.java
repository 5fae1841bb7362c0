package d.b.d;

import com.anchorfree.hydrasdk.api.response.Credentials;

/** Plain stand-in for the Hydra VPN SDK's credentials response (shrunk name). */
public class t0 {
    public final Credentials d_4;

    public t0(Credentials credentials) {
        d_4 = credentials;
    }
}
