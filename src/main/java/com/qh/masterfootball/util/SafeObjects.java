/*
 * Null-tolerant list size: a null list counts as zero elements.
 */
package com.qh.masterfootball.util;

import java.util.List;

public class SafeObjects {

  public static int listSize(List<?> list) {
    return list == null ? 0 : list.size();
  }
}
