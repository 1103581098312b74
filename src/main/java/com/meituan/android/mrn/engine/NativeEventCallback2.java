/*
 * Callback that receives a named event with a ReadableArray payload.
 */
package com.meituan.android.mrn.engine;

import com.facebook.react.bridge.ReadableArray;

public interface NativeEventCallback2 {

    void onEvent(String name, ReadableArray event);
}
