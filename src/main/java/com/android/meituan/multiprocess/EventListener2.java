/*
 * Receives an event name together with its string key-value extras.
 */
package com.android.meituan.multiprocess;

import java.util.Map;

public interface EventListener2 {
    void onEvent(String event, Map<String, String> extra);
}
