/*
 * A process-wide singleton that shares one ShakeDetector among any number of ShakeCallbacks. The
 * first addListener starts the detector, and the removal that empties the list stops it. A shake
 * from the detector must also pass this class's own 2-second cooldown before every registered
 * callback is notified.
 */
package com.sankuai.meituan.android.knb.util;

import android.content.Context;

import java.util.ArrayList;

public class ShakeManager {
    protected static final int SHAKE_INTERVAL = 2000;

    private static ShakeManager instance;

    protected Context appContext;

    ArrayList<ShakeCallback> listeners = null;
    private ShakeDetector sensorListener;
    private long lastShakeTime;

    /**
     * With a null context, listeners and appContext stay null and start returns at once.
     */
    ShakeManager(Context context) {
        if (context != null) {
            this.listeners = new ArrayList<>();
            this.appContext = context.getApplicationContext();
        }
    }

    /**
     * The first call's context creates the instance; contexts passed to later calls are ignored.
     */
    public static ShakeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ShakeManager.class) {
                if (instance == null) {
                    instance = new ShakeManager(context);
                }
            }
        }
        return instance;
    }

    void start() {
        if (appContext == null) {
            return;
        }

        // The detector and its listener are created once and reused across stop and start cycles.
        if (sensorListener == null) {
            sensorListener = new ShakeDetector(appContext);
            sensorListener.setListener(new ShakeDetector.ShakeListener() {
                @Override
                public void onShake() {
                    if (isCooldownElapsed()) {
                        notifyListeners();
                    }
                }
            });
        }
        sensorListener.register();
    }

    void stop() {
        if (sensorListener != null) {
            sensorListener.unregister();
        }
    }

    public void addListener(ShakeCallback callback) {
        // start runs only when the list goes from empty to non-empty. A callback already present
        // is not added twice.
        if (listeners.isEmpty()) {
            start();
        }

        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public void removeListener(ShakeCallback callback) {
        listeners.remove(callback);
        if (listeners.isEmpty()) {
            stop();
        }
    }

    void notifyListeners() {
        if (!listeners.isEmpty()) {
            for (ShakeCallback callback : listeners) {
                if (callback != null) {
                    callback.onShake();
                }
            }
        }
    }

    /**
     * Checks and stamps in one step: a true result moves lastShakeTime forward. Detector shakes at
     * 0 s and 1.5 s notify once; the next notification comes from the first shake more than 2 s
     * after 0 s.
     */
    private boolean isCooldownElapsed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastShakeTime > SHAKE_INTERVAL) {
            lastShakeTime = currentTimeMillis;
            return true;
        }

        return false;
    }

    public interface ShakeCallback {
        void onShake();
    }

}
