/*
 * Finds which registered MRNInstance owns a React context by comparing the context against each
 * instance's ReactInstanceManager's current context.
 */
package com.meituan.android.mrn.utils;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.meituan.android.mrn.engine.MRNInstance;
import com.meituan.android.mrn.engine.MRNInstanceManager;

import java.util.List;

public class MRNInstanceUtils {

    public static MRNInstance findInstance(ReactApplicationContext context) {
        // The cast selects the ReactContext overload.
        return findInstance((ReactContext) context);
    }

    public static MRNInstance findInstance(ReactContext context) {
        if (context == null) {
            return null;
        }
        try {
            // The first matching instance wins; any exception is printed and null returned.
            List<MRNInstance> instances = MRNInstanceManager.getInstance().getAllInstances();
            for (MRNInstance instance : instances) {
                if (matchesContext(instance, context)) {
                    return instance;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static boolean matchesContext(MRNInstance instance, ReactContext context) {
        // Reference equality, so a context an instance no longer holds as current matches nothing.
        return instance != null && instance.getReactInstanceManager() != null && instance.getReactInstanceManager().getCurrentReactContext() == context;
    }

}
