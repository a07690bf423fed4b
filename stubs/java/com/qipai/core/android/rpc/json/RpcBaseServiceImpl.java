// Stand-in for com.qipai.core.android.rpc.json.RpcBaseServiceImpl (not served by any registry):
// the base of the app's services; builds the cache key of a request.
package com.qipai.core.android.rpc.json;

import java.util.Map;
import java.util.TreeMap;

public class RpcBaseServiceImpl {

    /**
     * The uri followed by the parameters sorted by key, e.g. "a/b?k1=v1&k2=v2". Values are not
     * encoded. A null or empty map gives the uri alone.
     */
    protected String buildQueryStringForCacheFile(String uri, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return uri;
        }
        StringBuilder sb = new StringBuilder(uri).append('?');
        boolean first = true;
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            if (!first) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
            first = false;
        }
        return sb.toString();
    }
}
