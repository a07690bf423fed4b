// Stand-in for com.qipai.core.android.rpc.exception.RemoteServerException (not served by any
// registry): an error reported by the remote server.
package com.qipai.core.android.rpc.exception;

public class RemoteServerException extends Exception {

    public RemoteServerException(String message) {
        super(message);
    }
}
