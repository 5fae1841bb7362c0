package com.anchorfree.hydrasdk.api.data;

/** Plain stand-in for the Hydra VPN SDK's credentials of a started VPN. */
public class ServerCredentials {
    public final String country;

    public ServerCredentials(String country) {
        this.country = country;
    }
}
