package com.anchorfree.hydrasdk.api.response;

import java.util.List;

/** Plain stand-in for the Hydra VPN SDK's session credentials. */
public class Credentials {
    public final String country;
    public final List<CredentialsServer> servers;

    public Credentials(String country, List<CredentialsServer> servers) {
        this.country = country;
        this.servers = servers;
    }

    public String getCountry() {
        return country;
    }

    public List<CredentialsServer> getServers() {
        return servers;
    }
}
