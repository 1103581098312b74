/*
 * Reflection helpers for three jobs: a typed lookup with a default in a string-keyed map, reading
 * a generic type argument of a superclass, and building an object from a class name plus
 * constructor arguments. getMapValue and getSuperclassTypeArgument catch every failure, print the
 * stack trace and return the default or null. createInstance2 does the constructor work, and
 * createInstance3 and createInstance4 forward to it without an error callback. Public constructors
 * are matched against the runtime classes of the arguments, with one retry that uses primitive
 * types if no instance was made.
 */
package com.dianping.titans.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class ReflectUtils {

    public static <T> T getMapValue(Map<String,Object> map,String key, Class<T> clazz, T defaultValue) {
        T result = defaultValue;
        // A null map or a missing key gives the default. A key that is present but holds null
        // casts to null, so null is returned rather than the default.
        if (map != null && map.containsKey(key)) {
            Object data = map.get(key);
            try {
                // Class.cast on a primitive class fails for any non-null value, so primitive
                // tokens are swapped for their wrappers. For example, int.class with a stored
                // Integer 5 returns 5 instead of the default.
                if (clazz == int.class) {
                    clazz = (Class<T>)Integer.class;
                } else if (clazz == long.class) {
                    clazz = (Class<T>)Long.class;
                } else if (clazz == float.class) {
                    clazz = (Class<T>)Float.class;
                } else if (clazz == double.class) {
                    clazz = (Class<T>)Double.class;
                } else if (clazz == boolean.class) {
                    clazz = (Class<T>)Boolean.class;
                } else if (clazz == byte.class) {
                    clazz = (Class<T>)Byte.class;
                } else if (clazz == short.class) {
                    clazz = (Class<T>)Short.class;
                } else if (clazz == char.class) {
                    clazz = (Class<T>)Character.class;
                }
                // No numeric conversion happens here. A Long stored under a key read as int.class
                // throws ClassCastException, which is caught, so the default is kept.
                result = clazz.cast(data);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * Returns null when the direct superclass is not parameterized. An index past the number of
     * type arguments also throws inside the try and gives null.
     */
    public static Type getSuperclassTypeArgument(Class<?> klass, int index) {
        Type type = null;
        try {
            if (klass.getGenericSuperclass() instanceof ParameterizedType) {
                ParameterizedType superClass = (ParameterizedType) klass.getGenericSuperclass();
                type = superClass.getActualTypeArguments()[index];
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return type;

    }

    public static interface ErrorCallback {
        public void onError(Throwable throwable);
    }

    /**
     * Instantiating the instance of object using reflection.
     * @param classLoader ClassLoader used to load the class
     * @param className Class Name
     * @param errorCallback Exception callback
     * @param args the object of needs passing to constructor
     * @param <T> The generic of return
     * @return The object of Class
     */
    public static <T>T createInstance2(ClassLoader classLoader, String className, ErrorCallback errorCallback, Object... args) {
        T ret = null;
        // args must be non-null. In the constructor branch no element may be null either, because
        // each element's getClass() is read outside any try block.
        int length = args.length;
        if (length == 0) {
            try {
                // The public no-argument constructor is used. Any failure goes to the callback, if
                // one is set, and null is returned.
                ret =(T) classLoader.loadClass(className).newInstance();
            } catch (Throwable e) {
                if (errorCallback != null) {
                    errorCallback.onError(new RuntimeException("appContext" +
                            ".getClassLoader().createInstance(" + className + ").createInstance() error", e));
                }
            }
        } else {
            Throwable throwable = null;
            // Holds each argument's runtime class. For example, ("a", 3) gives String and Integer.
            Class<?>[] types = new Class[length];
            for (int i = 0; i < types.length; i++) {
                types[i] = args[i].getClass();
            }

            try {

                Constructor<?>[] constructors = classLoader.loadClass(className).getConstructors();
                // every matching constructor is invoked; the last created instance is kept
                for (Constructor<?> constructor : constructors) {
                    Class<?>[] parameterTypes = constructor.getParameterTypes();
                    if (types.length != parameterTypes.length) {
                        continue;
                    }
                    // A constructor is invoked only once the last index passes, which means every
                    // parameter type has accepted its argument class. A single mismatch breaks out
                    // before any construction.
                    for (int i = 0; i < types.length; i++) {
                        if (!parameterTypes[i].isAssignableFrom(types[i])) {
                            break;
                        }
                        if (i == types.length - 1) {
                            ret = (T) classLoader.loadClass(className).getConstructor(parameterTypes).newInstance(args);
                        }
                    }

                }

            } catch (Throwable e) {
                // The first exception ends the whole scan. It is kept so it can be reported after
                // the primitive retry.
                throwable = e;

            }

            // This point is reached when no public constructor accepted the boxed classes, or when
            // the scan threw. A constructor taking int never matches Integer, because
            // int.class.isAssignableFrom(Integer.class) is false.
            if (ret == null) {

                boolean needChange = false;
                for (int i = 0; i < length; i++) {
                    Class<?> class_ = types[i];
                    try {
                        // Classes without a public static TYPE field throw NoSuchFieldException,
                        // which the outer catch ignores, so that argument keeps its runtime class.
                        Field field = class_.getField("TYPE");
                        Class<?> realPrimitiveClass = (Class) field.get(null);
                        // replace wrapper types by their primitive TYPE, e.g. Integer -> int
                        if (realPrimitiveClass == null || !realPrimitiveClass.isPrimitive()) {
                            continue;
                        }

                        try {
                            types[i] = realPrimitiveClass;
                            needChange = true;
                        } catch (Throwable e) {
                        }

                    } catch (Throwable ex) {
                    }
                }
                // The retry matches against the mixed list. With ("a", 3) it looks for (String,
                // int), and reflection unboxes the Integer when the constructor is invoked.
                if (needChange) {
                    try {
                        Constructor<?>[] constructors = classLoader.loadClass(className).getConstructors();
                        for (Constructor<?> constructor : constructors) {
                            Class<?>[] parameterTypes = constructor.getParameterTypes();
                            if (types.length != parameterTypes.length) {
                                continue;
                            }
                            for (int i = 0; i < types.length; i++) {
                                if (!parameterTypes[i].isAssignableFrom(types[i])) {
                                    break;
                                }
                                if (i == types.length - 1) {
                                    ret = (T) classLoader.loadClass(className).getConstructor(parameterTypes).newInstance(args);
                                }
                            }

                        }

                    } catch (Throwable e) {
                        // errors of the primitive retry are not reported
                    }
                }

            }

            // The callback fires only when the first scan threw and neither scan produced an
            // instance. If nothing matched and nothing threw, null is returned without any report.
            if (ret == null && errorCallback != null && throwable != null) {
                errorCallback.onError(new RuntimeException("appContext.getClassLoader().createInstance(" + className + ").createInstance() error", throwable));
            }
        }
        return ret;
    }

    /**
     * Instantiating the instance of Class using reflection.
     * @param classLoader ClassLoader
     * @param className JavaDoc see {@link com.dianping.titans.utils.ReflectUtils#createInstance2}
     * @param args JavaDoc see {@link com.dianping.titans.utils.ReflectUtils#createInstance2}
     * @param <T> JavaDoc see {@link com.dianping.titans.utils.ReflectUtils#createInstance2}
     * @return JavaDoc see {@link com.dianping.titans.utils.ReflectUtils#createInstance2}
     */
    public static <T>T createInstance3(ClassLoader classLoader, String className,  Object... args) {
        // Same matching rules as createInstance2, but failures are never reported, only a null
        // result.
        return createInstance2(classLoader, className, null, args);
    }


    /**
     * Instantiating the instance of Class using reflection.
     * @param clas JavaDoc see {@link com.dianping.titans.utils.ReflectUtils#createInstance2}
     * @param args JavaDoc see {@link com.dianping.titans.utils.ReflectUtils#createInstance2}
     * @param <T> JavaDoc see {@link com.dianping.titans.utils.ReflectUtils#createInstance2}
     * @return JavaDoc see {@link com.dianping.titans.utils.ReflectUtils#createInstance2}
     */
    public static <T> T createInstance4(Class<T> clas, Object... args) {
        // The class is loaded again by name through the loader that defined clas, with no error
        // callback.
        return createInstance2(clas.getClassLoader(), clas.getName(), null, args);
    }

}
