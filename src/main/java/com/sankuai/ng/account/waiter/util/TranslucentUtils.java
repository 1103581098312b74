/*
 * Switches an activity window between opaque and translucent by calling non-public Activity
 * methods through reflection, with makeTranslucent choosing the call shape by API level. Each
 * reflective path sits in a try that catches Throwable and discards it without logging. A method
 * that is missing or refused on a given platform therefore fails silently, and the caller gets no
 * signal either way.
 */
package com.sankuai.ng.account.waiter.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import java.lang.reflect.Method;

public class TranslucentUtils {
    public static void makeOpaque(Activity activity) {
        try {
            // The local named getActivityOptions here holds convertFromTranslucent, which takes no
            // arguments.
            Method getActivityOptions = Activity.class.getDeclaredMethod("convertFromTranslucent");
            getActivityOptions.setAccessible(true);
            getActivityOptions.invoke(activity);
        } catch (Throwable t) {
        }
    }

    public static void makeTranslucent(Activity activity) {
        // From API 21 the hidden convertToTranslucent also takes ActivityOptions, so the two
        // branches look up different signatures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            convertToTranslucentWithOptions(activity);
        } else {
            convertToTranslucentLegacy(activity);
        }
    }

    public static void convertToTranslucentLegacy(Activity activity) {
        try {
            //通过反射调用Activity的非公开方法convertToTranslucent
            Class translucentConversionListenerClazz = null;
            Class[] classes = Activity.class.getDeclaredClasses();
            // If several nested classes match, the last one in the returned array wins; if none
            // matches, the listener type stays null.
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod(
                    "convertToTranslucent", translucentConversionListenerClazz);
            convertToTranslucent.setAccessible(true);
            // The (Object) cast passes one null listener argument rather than a null varargs
            // array, matching the single-parameter signature.
            convertToTranslucent.invoke(activity, (Object) null);
        } catch (Throwable t) {
        }
    }

    private static void convertToTranslucentWithOptions(Activity activity) {
        try {
            //通过反射调用Activity的非公开方法getActivityOptions和convertToTranslucent
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            // The activity's current options are read first so they can be handed back to
            // convertToTranslucent below.
            Object options = getActivityOptions.invoke(activity);
            Class translucentConversionListenerClazz = null;
            Class[] classes = Activity.class.getDeclaredClasses();
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }

            Method convertToTranslucent = Activity.class.getDeclaredMethod(
                    "convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            // Two arguments are passed: a null listener and the options read above.
            convertToTranslucent.invoke(activity, null, options);
        } catch (Throwable t) {
        }
    }
}
