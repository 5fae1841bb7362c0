package d.b.d.i1;

/** Plain stand-in for the Hydra VPN SDK's VPN states (shrunk name). */
public enum f2 {
    IDLE, CONNECTING_VPN, CONNECTED, DISCONNECTING
}
