// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.uimanager.events;

/** No JS runs: dispatched events are handed to the registered listeners and then dropped. */
public class EventDispatcher {
    private final java.util.List<EventDispatcherListener> mListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void dispatchEvent(Event event) {
        for (EventDispatcherListener listener : mListeners) {
            listener.onEventDispatch(event);
        }
        event.dispose();
    }

    public void addListener(EventDispatcherListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(EventDispatcherListener listener) {
        mListeners.remove(listener);
    }
}
