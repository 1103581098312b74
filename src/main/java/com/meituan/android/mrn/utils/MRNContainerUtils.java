/*
 * Maps between React contexts, host activities and MRN containers. getContainer feeds the
 * context's current Activity into findContainer. That method first accepts an MRNBaseActivity
 * bound to the same instance, and otherwise searches the containers registered on the context's
 * MRNInstance, comparing host activities through getActivity. getDelegate and getActivity handle
 * the base container types directly and fall back to a reflective call for any other
 * implementation. getContainerById searches every instance held by MRNInstanceManager.
 */
package com.meituan.android.mrn.utils;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.facebook.react.bridge.ReactContext;
import com.meituan.android.mrn.container.MRNBaseActivity;
import com.meituan.android.mrn.container.MRNBaseFragment;
import com.meituan.android.mrn.container.MRNContainerDelegate;
import com.meituan.android.mrn.container.MRNDelegate;
import com.meituan.android.mrn.engine.MRNInstance;
import com.meituan.android.mrn.engine.MRNInstanceManager;

import java.util.List;
import java.util.Set;

/**
 * 获取当前容器相关方法
 */
public class MRNContainerUtils {

    @Nullable
    public static MRNContainerDelegate getContainer(ReactContext reactContext) {
        if (reactContext == null) return null;
        final Activity activity = reactContext.getCurrentActivity();
        return findContainer(reactContext, activity);
    }

    /**
     * Host activities are compared by reference, so if activity is null, a container whose
     * getActivity also yields null is the one that matches.
     */
    @Nullable
    public static MRNContainerDelegate findContainer(ReactContext reactContext, Activity activity) {
        if (activity instanceof MRNBaseActivity && MRNInstanceUtils.matchesContext(((MRNBaseActivity) activity).getMRNInstance(), reactContext)) {
            return (MRNContainerDelegate) activity;
        }
        // Reached when the activity is not an MRNBaseActivity or belongs to another instance; no
        // instance or no container set gives null.
        final MRNInstance im = MRNInstanceUtils.findInstance(reactContext);
        if (im == null) {
            return null;
        }
        final Set<MRNContainerDelegate> containers = im.getContainers();
        if (containers == null) {
            return null;
        }
        for (MRNContainerDelegate container : containers) {
            if (getActivity(container) == activity) {
                return container;
            }
        }
        return null;
    }

    @Nullable
    public static MRNDelegate getDelegate(MRNContainerDelegate MRNContainerDelegate) {
        if (MRNContainerDelegate == null) {
            return null;
        }

        if (MRNContainerDelegate instanceof MRNBaseActivity) {
            return ((MRNBaseActivity) MRNContainerDelegate).getMRNDelegate();
        } else if (MRNContainerDelegate instanceof MRNBaseFragment) {
            return ((MRNBaseFragment) MRNContainerDelegate).getMRNDelegate();
        } else {
            // Other container types are asked through a reflective getMRNDelegate call; any
            // exception is printed and turns into null.
            try {
                return (MRNDelegate) ReflectionUtils.invokeMethod(MRNContainerDelegate, "getMRNDelegate");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Nullable
    public static MRNContainerDelegate getContainerById(int id) {
        try {

            // Instances are searched in the order the manager lists them, and the first container
            // with this id wins; any Throwable, including one from a null list, leads to null.
            List<MRNInstance> instances = MRNInstanceManager.getInstance().getInstances();
            for (MRNInstance instance : instances) {
                MRNContainerDelegate MRNContainerDelegate = instance.getContainerById(id);
                if (MRNContainerDelegate != null) {
                    return MRNContainerDelegate;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static Activity getActivity(MRNContainerDelegate MRNContainerDelegate) {
        if (MRNContainerDelegate == null) {
            return null;
        }
        // An Activity container is its own host; a support Fragment reports the Activity it is
        // attached to, which is null while it is detached.
        if (MRNContainerDelegate instanceof Activity) {
            return (Activity) MRNContainerDelegate;
        } else if (MRNContainerDelegate instanceof Fragment) {
            return ((Fragment) MRNContainerDelegate).getActivity();
        } else {
            // Other types are asked through a reflective getActivity call; any exception gives
            // null.
            try {
                return (Activity) ReflectionUtils.invokeMethod(MRNContainerDelegate, "getActivity");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
