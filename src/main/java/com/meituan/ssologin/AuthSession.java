package com.meituan.ssologin;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a second-factor authorization started from a saved ticket-granting cookie: the client
 * id, the cookie and the auth style the server asked for, plus whether an SSO renewal is running
 * and who waits for its errors.
 */
public final class AuthSession {
    public static volatile String clientId;
    public static volatile String tgc;
    public static volatile String authStyle;

    private static volatile boolean inProgress;
    /** Error listeners (AuthErrorListener) of the renewal pages started so far. */
    private static final List<Object> listeners = new ArrayList<>();

    private AuthSession() {
    }

    /** True when the session carries a client id and a cookie, so requests can reuse them. */
    public static boolean isValid() {
        return !TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(tgc);
    }

    public static List<Object> getListeners() {
        return listeners;
    }

    public static void setInProgress(boolean progress) {
        inProgress = progress;
    }

    /** True while an SSO renewal started by SsoSdk is running. */
    public static boolean isRenewalLogin() {
        return inProgress;
    }
}
