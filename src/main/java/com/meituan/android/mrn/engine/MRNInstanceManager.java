package com.meituan.android.mrn.engine;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one MRNInstance per bundle name, remembers the one in front and sends events to JS.
 */
public class MRNInstanceManager {
    private static final MRNInstanceManager INSTANCE = new MRNInstanceManager();

    private final Map<String, MRNInstance> instances = new LinkedHashMap<>();
    private volatile MRNInstance currentInstance;

    public static MRNInstanceManager getInstance() {
        return INSTANCE;
    }

    /**
     * The instance for the bundle, made on first use.
     */
    public synchronized MRNInstance obtainInstance(String bundleName) {
        MRNInstance instance = instances.get(bundleName);
        if (instance == null) {
            instance = new MRNInstance(bundleName, new ReactInstanceManager());
            instances.put(bundleName, instance);
        }
        return instance;
    }

    public synchronized void removeInstance(MRNInstance instance) {
        if (instance != null) {
            instances.remove(instance.getBundleName());
            if (currentInstance == instance) {
                currentInstance = null;
            }
        }
    }

    public void setCurrentInstance(MRNInstance instance) {
        currentInstance = instance;
    }

    /**
     * The instance of the container last resumed, or null.
     */
    public MRNInstance getCurrentInstance() {
        return currentInstance;
    }

    /**
     * Instances that have a React context.
     */
    public synchronized List<MRNInstance> getInstances() {
        List<MRNInstance> result = new ArrayList<>();
        for (MRNInstance instance : instances.values()) {
            if (instance.getReactContext() != null) {
                result.add(instance);
            }
        }
        return result;
    }

    public synchronized List<MRNInstance> getAllInstances() {
        return new ArrayList<>(instances.values());
    }

    /**
     * Sends the event to the instance's JS listeners; returns false, sending nothing, when the
     * instance or its React context is missing.
     */
    public static boolean emitEvent(MRNInstance instance, String eventName, WritableMap params) {
        ReactContext context = instance == null ? null : instance.getReactContext();
        if (context == null) {
            return false;
        }
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
        return true;
    }

    public static boolean sendEvent(MRNInstance instance, String eventName, WritableMap params) {
        return emitEvent(instance, eventName, params);
    }
}
