/*
 * React Native native module that pushes events from Java to the JavaScript side of the current
 * MRN instance. Other native code calls the static sendCallSyncEvent or sendEvent, and each call
 * wraps one string under the eventProperty key and emits it; when no instance is running it logs
 * an error and drops the event.
 */
package com.sankuai.erp.waiter.NativeForCfnKmp;

import android.support.annotation.Keep;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.meituan.android.mrn.engine.MRNInstanceManager;
import com.sankuai.erp.waiter.init.loganlog.NetworkLog;

@Keep
@ReactModule(name = "CfnModule")
public class CfnModule extends ReactContextBaseJavaModule {
    /**
     * Key for the string payload in every emitted map; JavaScript listeners must read this same
     * key.
     */
    private static final String MAP_KEY = "eventProperty";

    private static final String TAG = "CfnModule";

    public static final String NAME = "CfnModule";

    /**
     * Event name used by sendCallSyncEvent; the JavaScript side must subscribe to this exact name.
     */
    private static final String EVENT_NAME = "callMsg";

    public CfnModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Shortcut that emits eventProperty under the callMsg event name.
     */
    public static void sendCallSyncEvent(String eventProperty) {sendEvent(EVENT_NAME, eventProperty);}

    // 发送rac消息
    public static void sendEvent(String eventName, String eventProperty) {
        // The static methods run without a module object, so the target instance is looked up at
        // call time; with none, the event is lost rather than queued.
        if (MRNInstanceManager.getInstance().getCurrentInstance() == null) {
            NetworkLog.error("CfnModule", "mrn instance 为空");
            return;
        }
        WritableMap params = Arguments.createMap();
        params.putString(MAP_KEY, eventProperty);
        MRNInstanceManager.emitEvent(MRNInstanceManager.getInstance().getCurrentInstance(), eventName, params);
        NetworkLog.info("CfnModule", "rac 消息发送完成" + eventName + "; 消息内容: " + MAP_KEY + " : " + eventProperty);
    }

    @Override
    public String getName() {
        // Name under which JavaScript looks up this module; kept equal to the annotation name.
        return NAME;
    }
}
