/*
 * Calls a method by name on an object, choosing it by the runtime classes of the arguments.
 */
package com.meituan.android.privacy.interfaces;

import java.lang.reflect.Method;

public class ReflectionUtils {
    public static Object invokeMethod(Object object, String methodName,
                                      Object... args) throws Exception {
        Class ownerClass = object.getClass();
        Class[] argsClass = new Class[args.length];

        for (int i = 0, j = args.length; i < j; i++) {
            // A null argument throws NullPointerException here.
            argsClass[i] = args[i].getClass();
            // Only Integer and Long map to primitives, so a boxed 5 matches an int parameter, but
            // boolean or Integer parameters are not found.
            if (argsClass[i] == Integer.class) {
                argsClass[i] = int.class;
            }
            if (argsClass[i] == Long.class) {
                argsClass[i] = long.class;
            }
        }

        // Searches only the object's own class, not its superclasses.
        Method method = ownerClass.getDeclaredMethod(methodName, argsClass);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        return method.invoke(object, args);
    }
}
