/*
 * Process-wide session id kept in a static field. getSessionId makes a random UUID on its first
 * call and returns that same value afterwards. generateSessionId replaces the value each time it
 * is called.
 */
package com.sankuai.ng.commontools;

import java.util.UUID;

public final class SessionId {

    private SessionId() {

    }

    private static String sessionId;

    public static String generateSessionId() {
        sessionId = UUID.randomUUID().toString();
        return sessionId;
    }

    public static String getSessionId() {
        if (sessionId == null) {
            return generateSessionId();
        } else {
            return sessionId;
        }
    }
}
