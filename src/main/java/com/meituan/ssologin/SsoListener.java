package com.meituan.ssologin;

/**
 * Result of a login through the SDK's interface (loginWithPassword): the login result as JSON, an
 * error (the message may be null when the SDK took over with its own screens), or onStart when the
 * caller should run its own login flow (degraded service).
 */
public interface SsoListener {

    void onSuccess(String loginResult);

    void onError(String msg);

    void onStart();
}
