/*
 * Abstract base for JSON response handlers that produce StringEntity subclasses. It adds only a
 * static check that forwards to JsonUtils.isNotEmptyJson.
 */
package com.qh.masterfootball.mode;

import com.qipai.core.android.lang.entity.StringEntity;
import com.qipai.core.android.rpc.json.StringEntityJsonResponseHandler;
import com.qipai.core.android.utils.JsonUtils;

import org.json.JSONObject;

/**
 * 异步请求返回base对象字符串数据响应处理器
 * @param <E>
 */
public abstract class BaseEntityJsonResponseHandler<E extends StringEntity> extends StringEntityJsonResponseHandler<E> {
    public static boolean isNotEmptyJson(JSONObject jsonObject) {
        return JsonUtils.isNotEmptyJson(jsonObject);
    }
}
