/*
 * Callback that receives each exception as text, with flags for Java origin and fatality.
 */
package com.meituan.snare;

import java.util.Map;

public abstract class ExceptionCallback {

    public abstract void onException(String exceptionString, boolean isJava, boolean isFatal);

    public Map<String, String> getExtraInfo(String sessionId, boolean isFatal) {
        // By default no extra information is supplied.
        return null;
    }
}
