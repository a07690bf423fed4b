/*
 * Holds the reply envelope shared by every API bean. success defaults to false, so TaskObserver
 * sends a reply whose flag was never set to onFailure.
 */
package com.qh.masterfootball.mode.bean;

/**
 * 所有接口返回的基类：GsonResponseBodyConverter 把回复里的 "msg" 和 "success" 写到这里
 */
public class BaseBean {

    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
