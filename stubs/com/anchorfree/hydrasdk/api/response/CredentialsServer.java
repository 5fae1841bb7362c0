package com.anchorfree.hydrasdk.api.response;

/** Plain stand-in for the Hydra VPN SDK's server. */
public class CredentialsServer {
    public final String country;

    public CredentialsServer(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
