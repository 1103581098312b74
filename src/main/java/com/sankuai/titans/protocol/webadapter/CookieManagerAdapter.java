/*
 * Cookie operations that a web view wrapper hands out through getCookieManagerAdapter: read, set,
 * remove, flush, sync and the accept switch.
 */
package com.sankuai.titans.protocol.webadapter;

import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.webkit.ValueCallback;

public interface CookieManagerAdapter {

    String getCookie(String url);


    @RequiresApi(api = 21)
    void setCookie(String url, String value, @Nullable ValueCallback<Boolean> callback);

    /**
     * Has no API level annotation, unlike the callback overload above, so this is the setter to
     * call below API 21.
     */
    void setCookie(String url, String value);


    @RequiresApi(api = 21)
    void removeAllCookies(@Nullable ValueCallback<Boolean> callback);

    boolean acceptCookie();

    void setAcceptCookie(boolean accept);

    void flush();

    @RequiresApi(api = 21)
    void removeSessionCookies(@Nullable ValueCallback<Boolean> callback);

    void removeExpiredCookies();

    boolean hasCookies();

    void resetCookies();

    @RequiresApi(api = 21)
    void syncCookies();

}
