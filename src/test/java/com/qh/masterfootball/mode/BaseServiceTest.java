/*
 * Checks three BaseService helpers. getSignValue merges the caller's JSON keys with fixed and
 * device fields. buildQueryStringForCacheFile builds a cache key without the sign and timestamp
 * parameters. saveCookie and clearCookie move DefaultRemoteServiceCall's static cookies into the
 * ApplicationHelper store and empty it again.
 */
package com.qh.masterfootball.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.qh.masterfootball.view.ApplicationHelper;
import com.qipai.core.android.rpc.DefaultRemoteServiceCall;

import java.util.HashMap;
import java.util.Map;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseServiceTest {

    private final BaseService service = new BaseService();
    /**
     * The app's helper instance, whose permissions, phone service and cookie store the tests use.
     */
    private final ApplicationHelper helper = ApplicationHelper.getInstance();

    @Test
    public void signValueHasTheCallersKeysAndTheDeviceFields() throws Exception {
        // Granting the permission and setting a device id lets the IMEI field be checked against a
        // known value.
        shadowOf(helper).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) helper.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("861234567890123");
        Map<String, String> sign = service.getSignValue(new JSONObject("{\"fid\":\"1101\",\"Source\":\"9\"}"));
        assertEquals("1101", sign.get("fid"));
        // The caller's Source "9" is replaced by "0", so the service's value wins over the
        // caller's.
        assertEquals("0", sign.get("Source"));
        assertEquals("1.0", sign.get("Version"));
        assertEquals("6", sign.get("in_version"));
        assertEquals("861234567890123", sign.get("IMEI"));
        assertEquals(Build.MODEL, sign.get("Model"));
        assertTrue(sign.get("RequestTime").matches("\\d{14}"));
        // Seven entries: the caller's fid plus six service fields; the caller's Source adds no
        // extra key.
        assertEquals(7, sign.size());
    }

    @Test
    public void cacheKeyDropsSignAndTimestampButNotFromTheCallersMap() {
        Map<String, String> params = new HashMap<>();
        params.put("fid", "1101");
        params.put("sign", "abc");
        params.put("timestamp", "1500000000");
        // Only fid remains after the service name and "?", since sign and timestamp are left out.
        assertEquals("detail?fid=1101", service.buildQueryStringForCacheFile("detail", params));
        // The caller's map still holds all three entries, so the key is built without removing
        // from it.
        assertEquals(3, params.size());
    }

    @Test
    public void saveCookieCopiesTheCallCookiesAndClearCookieEmptiesThem() {
        // The call cookie store is static, so it is shared across tests.
        DefaultRemoteServiceCall.cookieStore.addCookie(new BasicClientCookie("sid", "42"));
        service.saveCookie();
        assertEquals("42", helper.getCookieStore().getCookies().get(0).getValue());
        service.clearCookie();
        assertTrue(helper.getCookieStore().getCookies().isEmpty());
        // Clearing it keeps this cookie out of later tests.
        DefaultRemoteServiceCall.cookieStore.clear();
    }
}
