/*
 * Describes a failed request: code, typed extra data, server-failure flag and message text.
 */
package com.qh.masterfootball.net.message;

public interface FailureMessage<T> {

  int getCode();

  T getExtra();

  boolean isServerFailure();

  String getMessageText();

}
