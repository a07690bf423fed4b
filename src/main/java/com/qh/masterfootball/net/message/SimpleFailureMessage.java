/*
 * An immutable value: the constructor sets all four final fields and the getters return them
 * unchanged. In TaskObserver, T is the reply bean when serverFailure is true and the Throwable
 * when it is false, so what getExtra holds depends on that flag.
 */
package com.qh.masterfootball.net.message;

/**
 * FailureMessage 的实现：服务器回复失败（success 为 false）或请求出错时交给 onFailure
 */
public class SimpleFailureMessage<T> implements FailureMessage<T> {

    private final int code;
    private final String messageText;
    private final T extra;
    private final boolean serverFailure;

    public SimpleFailureMessage(int code, String messageText, T extra, boolean serverFailure) {
        this.code = code;
        this.messageText = messageText;
        this.extra = extra;
        this.serverFailure = serverFailure;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public T getExtra() {
        return extra;
    }

    @Override
    public boolean isServerFailure() {
        return serverFailure;
    }

    @Override
    public String getMessageText() {
        return messageText;
    }
}
