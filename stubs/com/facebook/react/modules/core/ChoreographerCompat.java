// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.modules.core;

import android.view.Choreographer;

public class ChoreographerCompat {
    private static ChoreographerCompat sInstance;

    private final Choreographer mChoreographer = Choreographer.getInstance();

    public static ChoreographerCompat getInstance() {
        if (sInstance == null) {
            sInstance = new ChoreographerCompat();
        }
        return sInstance;
    }

    public void postFrameCallback(FrameCallback callbackWrapper) {
        mChoreographer.postFrameCallback(callbackWrapper.getFrameCallback());
    }

    public void removeFrameCallback(FrameCallback callbackWrapper) {
        mChoreographer.removeFrameCallback(callbackWrapper.getFrameCallback());
    }

    public abstract static class FrameCallback {
        private Choreographer.FrameCallback mFrameCallback;

        Choreographer.FrameCallback getFrameCallback() {
            if (mFrameCallback == null) {
                mFrameCallback = this::doFrame;
            }
            return mFrameCallback;
        }

        public abstract void doFrame(long frameTimeNanos);
    }
}
