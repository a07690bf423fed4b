/*
 * Constants and converters for server conventions: booleans travel as the strings "1" and "0",
 * plus status codes, paging defaults and timestamps in seconds.
 */
package com.qh.masterfootball.net;

import android.content.Context;

import com.qh.masterfootball.net.message.FailureMessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ServerField {

  /**
   * 用于服务器返回结果中表示真假的字段上，可以将服务器所使用的类型转换为本工程能够正常使用的类型
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Boolean {
  }

  /**
   * 代表真或假的数据字段，在服务器上由"1"/"0"表示，转换到本工程中为boolean
   */
  public final static String TRUE = "1";
  public final static String FALSE = "0";

  @Boolean
  public static boolean Boolean(@Boolean String value) {
    // Only the exact string "1" yields true; "0", null, "true" or any other text yields false.
    return ServerField.TRUE.equals(value);
  }

  @Boolean
  public static String convertBoolean(boolean value) {
    return value ? ServerField.TRUE : ServerField.FALSE;
  }

  public final static int CODE_SUCCESS = 200;
  public final static int CODE_FAILURE = 400;

  public final static int CODE_TOKEN_EXPIRATION = 10017;

  public final static int DEFAULT_SERVER_PAGE_SIZE = 15;
  /**
   * Page numbering on the server starts at 1, not 0.
   */
  public final static int SERVER_FIRST_INDEX = 1;

  /**
   * 请求失败时的提示文字统一在这里返回
   */
  public static String convertFailureText(Context context,
                                          FailureMessage failureMessage) {
    return failureMessage.getMessageText();
  }

  /**
   * 服务器的时间戳和普通时间戳单位不同
   */
  public static long covertTime(String serverTimeStamp) {
    // Seconds to milliseconds: "1500" becomes 1500000; a null or non-numeric string throws
    // NumberFormatException.
    return Long.valueOf(serverTimeStamp) * 1000L;
  }

}
