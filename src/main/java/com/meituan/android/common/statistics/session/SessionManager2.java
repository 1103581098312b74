package com.meituan.android.common.statistics.session;

import java.util.UUID;

/**
 * The session key of this process: made once, on first use.
 */
public final class SessionManager2 {
    private static volatile String sessionKey;

    private SessionManager2() {
    }

    public static String getSessionKey() {
        if (sessionKey == null) {
            synchronized (SessionManager2.class) {
                if (sessionKey == null) {
                    sessionKey = UUID.randomUUID().toString();
                }
            }
        }
        return sessionKey;
    }
}
