// Stand-in for com.qipai.core.android.rpc.DefaultRemoteServiceCall (not served by any registry):
// holds the cookie store shared by remote calls.
package com.qipai.core.android.rpc;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.BasicCookieStore;

public class DefaultRemoteServiceCall {

    public static CookieStore cookieStore = new BasicCookieStore();
}
