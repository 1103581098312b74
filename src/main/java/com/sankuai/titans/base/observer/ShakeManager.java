/*
 * Keeps one process-wide set of shake listeners and drives a single ShakeDetector for them. Adding
 * the first listener starts the detector, and removing the last one stops it. Each detector shake
 * must pass a two-second cooldown before every non-null listener is called in insertion order.
 */
package com.sankuai.titans.base.observer;

import android.content.Context;

import java.util.ArrayList;

class ShakeManager {

    ArrayList<ShakeListener> listeners = null;
    // 基础配置
    private static final int SHAKE_INTERVAL_MS = 2000;
    // 单例模式
    private static volatile ShakeManager instance;

    private ShakeDetector detector;
    private long lastTriggerTime;
    private Context context;

    private ShakeManager(Context context) {
        if (context != null) {
            listeners = new ArrayList<>();
            this.context = context.getApplicationContext();
        }
    }

    /**
     * Uses double-checked locking on the volatile field. Only the first call's context is used;
     * later arguments are ignored.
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

    void startMonitoring() {
        if (context == null) {
            return;
        }

        if (detector == null) {
            detector = new ShakeDetector(context);
            detector.setCallback(new ShakeDetector.ShakeCallback() {
                @Override
                public void onShake() {
                    if (checkCooldown()) {
                        notifyListeners();
                    }
                }
            });
        }
        // Runs on every start, reusing the detector and callback that were created once.
        detector.registerListener();
    }

    void stopMonitoring() {
        if (detector != null) {
            detector.unregisterListener();
        }
    }

    public void addListener(ShakeListener listener) {
        // The check runs before adding, so monitoring starts only when the list goes from empty to
        // one. A listener already present is not added twice.
        if (listeners.isEmpty()) {
            startMonitoring();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ShakeListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            stopMonitoring();
        }
    }

    void notifyListeners() {
        if (!listeners.isEmpty()) {
            for (ShakeListener listener : listeners) {
                if (listener != null) {
                    listener.onShake();
                }
            }
        }
    }

    private boolean checkCooldown() {
        long now = System.currentTimeMillis();
        // This is stricter than the detector's one-second gap. Shakes at 0 and 1500 ms give one
        // notification, and a third at 2500 ms gives another.
        if (now - lastTriggerTime > SHAKE_INTERVAL_MS) {
            lastTriggerTime = now;
            return true;
        }
        return false;
    }

    public interface ShakeListener {
        void onShake();
    }
}
