package com.anchorfree.hydrasdk;

/** Plain stand-in for the Hydra VPN SDK's session config: the country to connect to, "" for any. */
public class SessionConfig {
    public final String country;

    public SessionConfig(String country) {
        this.country = country;
    }
}
