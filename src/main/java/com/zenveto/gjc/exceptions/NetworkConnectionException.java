package com.zenveto.gjc.exceptions;

/**
 * This Exception indicates that there was an error with the network.
 */
public class NetworkConnectionException extends Exception {

    /**
     * No-cause form, for failures raised without an underlying exception.
     */
    public NetworkConnectionException() {
    }

    public NetworkConnectionException(Throwable cause){
        super(cause);
    }
}
