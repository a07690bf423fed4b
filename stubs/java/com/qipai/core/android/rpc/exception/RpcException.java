// Stand-in for com.qipai.core.android.rpc.exception.RpcException (not served by any registry): a
// failed remote call, with a message (code) and a description for the user.
package com.qipai.core.android.rpc.exception;

public class RpcException extends Exception {

    private final String description;

    public RpcException(String message) {
        this(message, null);
    }

    public RpcException(String message, String description) {
        super(message);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
