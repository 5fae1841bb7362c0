package com.anchorfree.hydrasdk.exceptions;

/** Plain stand-in for the Hydra VPN SDK's error. */
public class HydraException extends Exception {
    public HydraException(String message) {
        super(message);
    }
}
