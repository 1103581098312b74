/*
 * Web storage per origin: list, check and delete origins or all data, with lookups answered
 * through ValueCallback.
 */
package com.sankuai.titans.protocol.webadapter;

import android.webkit.ValueCallback;

import java.util.Set;

public interface WebStorageAdapter {

    void getOrigins(ValueCallback<Set<String>> callback);

    void deleteOrigin(String origin);

    void hasOrigin(String origin, ValueCallback<Boolean> callback);

    void deleteKey(String origin);

    void deleteAllData();

}
