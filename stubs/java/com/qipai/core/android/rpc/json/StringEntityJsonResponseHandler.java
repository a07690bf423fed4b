// Stand-in for com.qipai.core.android.rpc.json.StringEntityJsonResponseHandler (not served by any
// registry): the base of the JSON reply handlers for StringEntity types. The callers use no member
// of it.
package com.qipai.core.android.rpc.json;

import com.qipai.core.android.lang.entity.StringEntity;

public abstract class StringEntityJsonResponseHandler<E extends StringEntity> {
}
