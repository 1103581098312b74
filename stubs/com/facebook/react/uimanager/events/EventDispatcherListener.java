// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.uimanager.events;

public interface EventDispatcherListener {
    void onEventDispatch(Event event);
}
