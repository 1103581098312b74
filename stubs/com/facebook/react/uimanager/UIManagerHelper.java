// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public class UIManagerHelper {
    /** Used when the context has no UI manager: its events reach no listener and are dropped. */
    private static final EventDispatcher DETACHED_DISPATCHER = new EventDispatcher();

    public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
        UIManagerModule uiManager = context.getNativeModule(UIManagerModule.class);
        return uiManager == null ? DETACHED_DISPATCHER : uiManager.getEventDispatcher();
    }
}
