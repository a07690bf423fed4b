// Stand-in for com.qipai.core.android.lang.entity.StringEntity (not served by any registry): the
// base type of entities read from string replies. The callers use no member of it.
package com.qipai.core.android.lang.entity;

public class StringEntity {
}
