// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Holds the current context and its listeners; no JS bundle is loaded. */
public class ReactInstanceManager {
    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    private final Set<ReactInstanceEventListener> mListeners = new CopyOnWriteArraySet<>();
    private volatile ReactContext mCurrentReactContext;
    private DevSupportManager mDevSupportManager;

    public ReactContext getCurrentReactContext() {
        return mCurrentReactContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        mListeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        mListeners.remove(listener);
    }

    public DevSupportManager getDevSupportManager() {
        return mDevSupportManager;
    }
}
