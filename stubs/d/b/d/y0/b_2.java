package d.b.d.y0;

import com.anchorfree.hydrasdk.exceptions.HydraException;

/** Plain stand-in for the Hydra VPN SDK's callback (shrunk name). */
public interface b_2 {
    void a(Object result);

    void a(HydraException e);
}
