/*
 * Routes a back press to the handler registered for the class of the object last passed to
 * onResume. Handlers are keyed by class name and held weakly, so callers must keep their own
 * reference to them.
 */
package com.meituan.passport;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BackPressManager implements BackListRegistry {

    /**
     * Holds one entry per class name, so a second object of the same class replaces the first
     * one's handler.
     */
    protected Map<String, WeakReference<BackHandler>> callbacks = new HashMap<>();
    private String currentClassName;

    @Override
    public void addToBackList(Object obj, BackHandler callback) {
        // obj must be non-null, and its class name, not its identity, becomes the key.
        callbacks.put(obj.getClass().getName(), new WeakReference<BackHandler>(callback));
    }

    @Override
    public void onResume(Object resumingObj) {
        if (resumingObj != null) {
            currentClassName = resumingObj.getClass().getName();
        }
    }

    /**
     * Returns false when nothing has resumed, nothing is registered for it, or its handler has
     * been garbage-collected.
     */
    public boolean handleBackPress() {
        if (!TextUtils.isEmpty(currentClassName) && callbacks.containsKey(currentClassName)) {
            WeakReference<BackHandler> backHandlerWeakReference = callbacks.get(currentClassName);
            if (backHandlerWeakReference == null) {
                return false;
            }
            BackHandler backHandler = backHandlerWeakReference.get();
            if (backHandler == null) {
                return false;
            }
            return backHandler.handleBackPress();
        }
        return false;
    }

    public interface BackHandler {
        boolean handleBackPress();
    }

}
