// Stand-in for com.qipai.core.android.utils.JsonUtils (not served by any registry): JSON checks.
package com.qipai.core.android.utils;

import org.json.JSONObject;

public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * True for a non-null object with at least one key.
     */
    public static boolean isNotEmptyJson(JSONObject jsonObject) {
        return jsonObject != null && jsonObject.length() > 0;
    }
}
