/*
 * Runs one process-wide Choreographer frame loop and passes each frame time to the registered
 * listeners. The Choreographer is fetched through the metrics thread's runSync, so frames arrive
 * on that thread. Foreground and background events from ActivityCallbackRegistry switch the loop
 * on and off. doFrame reposts itself only while foreground is true, and onForeground restarts the
 * loop.
 */
package com.meituan.metrics;

import android.view.Choreographer;

import com.meituan.android.common.metricx.helpers.ActivityCallbackRegistry;
import com.meituan.metrics.util.thread.MetricsThreadManager;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class FrameCallbackManager implements Choreographer.FrameCallback, ActivityCallbackRegistry.BackgroundListener, ActivityCallbackRegistry.ForegroundListener {

    private static FrameCallbackManager instance;

    public interface FrameListener {
        void onFrame(long time);
    }

    private boolean foreground;

    public static FrameCallbackManager getInstance() {
        if (instance == null) {
            synchronized (FrameCallbackManager.class) {
                if (instance == null) {
                    instance = new FrameCallbackManager();
                }
            }
        }
        return instance;
    }

    /**
     * The list is copy-on-write, so doFrame iterates a snapshot and listeners may add or remove
     * themselves during onFrame.
     */
    private List<FrameListener> listeners = new CopyOnWriteArrayList<>();
    private Choreographer choreographer;
    private boolean choreographerAvailable;

    private FrameCallbackManager() {
        choreographer = MetricsThreadManager.getInstance().runSync(new Callable<Choreographer>() {
            @Override
            public Choreographer call() throws Exception {
                return Choreographer.getInstance();
            }
        });
        if (choreographer != null) {
            // Only one frame is requested here. Since foreground starts false, the loop stops
            // after that frame until onForeground runs.
            choreographer.postFrameCallback(this);
            choreographerAvailable = true;
        } else {
            choreographerAvailable = false;
        }

        ActivityCallbackRegistry.getInstance().addBackgroundCallback((ActivityCallbackRegistry.BackgroundCallback) this);
        ActivityCallbackRegistry.getInstance().addForegroundCallback((ActivityCallbackRegistry.ForegroundCallback) this);
    }

    @Override
    public void doFrame(long time) {
        for (FrameListener listener : listeners) {
            listener.onFrame(time);
        }
        // keep receiving frames only while the app is in the foreground
        if (foreground) {
            choreographer.postFrameCallback(this);
        }
    }

    public void addListener(FrameListener listener) {
        // Listeners are dropped when no Choreographer was obtained, because no frames would ever
        // arrive for them.
        if (listener != null && choreographerAvailable) {
            listeners.add(listener);
        }
    }

    public void removeListener(FrameListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onBackground() {
        // The loop stops lazily: a callback that is already posted still fires once, and then it
        // is not reposted.
        foreground = false;
    }

    @Override
    public void onForeground() {
        foreground = true;
        if (choreographerAvailable) {
            // Removing first keeps at most one callback pending if the previous one is still
            // queued, so doFrame does not run twice per frame.
            choreographer.removeFrameCallback(this);
            choreographer.postFrameCallback(this);
        }
    }

    public boolean isForeground() {
        return foreground;
    }
}
