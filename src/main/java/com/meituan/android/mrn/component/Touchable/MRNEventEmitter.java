package com.meituan.android.mrn.component.Touchable;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.WritableMap;

/**
 * JS module that receives press events when PressEvent is dispatched through the JS module
 * instead of the RCTEventEmitter it is given.
 */
public interface MRNEventEmitter extends JavaScriptModule {
    void receiveEvent(int targetTag, String eventName, WritableMap event);
}
