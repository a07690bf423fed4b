/*
 * Base for RPC service classes. It builds request parameter maps, adding app and device metadata
 * from ApplicationHelper, and drops sign and timestamp when building cache keys. It also adds
 * paging parameters and copies cookies from the shared DefaultRemoteServiceCall store into the
 * helper's cookie store, or clears that store.
 */
package com.qh.masterfootball.mode;

import android.os.Build;
import android.util.Base64;

import com.qh.masterfootball.view.ApplicationHelper;
import com.qipai.core.android.lang.entity.Paging;
import com.qipai.core.android.log.LogUtils;
import com.qipai.core.android.rpc.DefaultRemoteServiceCall;
import com.qipai.core.android.rpc.json.RpcBaseServiceImpl;
import com.qipai.core.android.utils.DateTimeFormat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.cookie.Cookie;
import org.json.JSONObject;

/**
 * 基础异步请求处理类
 */
public class BaseService extends RpcBaseServiceImpl {

    protected static final int READ_CACHE_PERIOD = 0;

    protected ApplicationHelper helper = ApplicationHelper.getInstance();

    private static final String TAG = BaseService.class.getName();

    /**
     * Formats local time as 14 digits, from year down to second, for the RequestTime field.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Sent as Source on every request map built by getSignValue.
     */
    private static final String DEVICE_TYPE = "0";


    /**
     * 获取签名数据
     */
    public Map<String, String> getSignValue(JSONObject param) throws Exception {
        // Same as the two-argument form, which never reads uri.
        return getSignValue("", param);
    }

    public Map<String, String> getBase64SingnValue(JSONObject param) throws Exception {
        Map<String, String> requestParam = new HashMap<>();
        // getString throws JSONException when "data" is missing. Only this field is sent,
        // Base64-encoded from platform-default bytes; Base64.DEFAULT inserts line breaks into long
        // output.
        String str = param.getString("data");
        String enToStr = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
        requestParam.put("data", enToStr);
        return requestParam;
    }

    public Map<String, String> getSignValue(String uri, JSONObject param) throws Exception {

        Map<String, String> requestParam = new HashMap<>();
        Date now = new Date();

        DateTimeFormat.formatDateTime(now);

        JSONObject dataParam = new JSONObject();
        // A null or empty param yields a map with only the metadata fields.
        if (param != null && param.length() > 0) {

            List<String> keys = new ArrayList<>();
            Iterator<String> iter = param.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                keys.add(key);
            }
            Object[] str = keys.toArray();

            Arrays.sort(str);

            for (Object object : str) {
                dataParam.put((String) object, param.get((String) object));
                // Each value is cast to String, so a number or nested object throws
                // ClassCastException out of this method.
                requestParam.put((String) object, (String) param.get((String) object));
            }
        }

        // Metadata keys are put after the caller's keys, so a caller key with the same name, such
        // as Version, is overwritten.
        requestParam.put("Version", helper.getAppVersion());
        requestParam.put("in_version", String.valueOf(helper.getAppVersionCode()));
        requestParam.put("Source", DEVICE_TYPE);
        requestParam.put("IMEI", helper.getImei());
        requestParam.put("RequestTime", timeFormat.format(Calendar.getInstance().getTime()));
        requestParam.put("Model", Build.MODEL);

        LogUtils.d(TAG, requestParam.toString());

        return requestParam;
    }

    protected boolean isOnlineMode() {
        return helper.isOnlineMode();
    }

    /**
     * 本地缓存目录
     */
    protected File getCacheDir() {

        return helper.getCacheDir();
    }

    /**
     * 生存使用本地缓存的key,参数移除了需要加密的字段(timestamp, sign)
     */
    @Override
    protected String buildQueryStringForCacheFile(String uri, Map<String, String> params) {
        // Copies the params so the caller's map keeps sign and timestamp; null params give an
        // empty map. For example, {id=5, sign=x, timestamp=t} is cached under a key built from
        // {id=5}.
        Map<String, String> cacheParam = new HashMap<String, String>();
        if (params != null) {
            cacheParam.putAll(params);
            cacheParam.remove("sign");
            cacheParam.remove("timestamp");
        }
        return super.buildQueryStringForCacheFile(uri, cacheParam);
    }

    /**
     * 追加分页参数
     */
    public void appendPagingParam(Map<String, String> param, Paging pageing) {
        // Writes into the caller's map, and pageing must not be null.
        param.put("page", String.valueOf(pageing.getCurrentPage()));
        param.put("pageSize", String.valueOf(pageing.getPageSize()));
    }

    /**
     * 存储cookie
     */
    protected void saveCookie() {
        // Cookies are copied, not moved, so the shared call store keeps its own cookies.
        List<Cookie> cookies = DefaultRemoteServiceCall.cookieStore.getCookies();
        for (Cookie cookie : cookies) {
            helper.getCookieStore().addCookie(cookie);
        }
    }


    /**
     * 清除Cookie
     */
    protected void clearCookie() {
        // Clears only the helper's store. DefaultRemoteServiceCall.cookieStore is left as it is.
        helper.getCookieStore().clear();
    }
}
