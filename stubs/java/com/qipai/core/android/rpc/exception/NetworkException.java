// Stand-in for com.qipai.core.android.rpc.exception.NetworkException (not served by any registry):
// a remote call that failed for lack of network or a time-out; the cause tells which.
package com.qipai.core.android.rpc.exception;

public class NetworkException extends Exception {

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
