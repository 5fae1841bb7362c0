package d.b.d.y0;

import com.anchorfree.hydrasdk.exceptions.HydraException;

import d.b.d.i1.f2;

/** Plain stand-in for the Hydra VPN SDK's state listener (shrunk name). */
public interface i_2 {
    void vpnStateChanged(f2 state);

    void vpnError(HydraException e);
}
