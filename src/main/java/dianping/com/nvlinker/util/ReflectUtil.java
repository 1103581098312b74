/*
 * Wraps Java reflection so callers can create objects, read and write fields, and call methods by
 * name, including non-public ones via setAccessible(true). Failures inside each try block are
 * caught as Throwable and become a default result: null, -1 or 0, or a silent no-op for setters.
 * Most instance helpers look at the target's runtime class, trying declared members before public
 * ones, while the super-field helpers walk the superclass chain instead. Callers cannot tell a
 * failure from a real null, -1 or 0.
 */
package dianping.com.nvlinker.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {
    public static final int INVALID_VALUE = -1;

    /**
     * Matches a declared constructor by exact parameter types, so private ones work too. Returns
     * null if the class is missing, the arguments do not fit, or the constructor throws.
     */
    public static Object newInstance(String className, Class<?>[] parameterTypes, Object[] paramArgs) {
        Object target = null;

        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            target = constructor.newInstance(paramArgs);
        } catch (Throwable e) {
            ;
        }

        return target;
    }

    /**
     * Only fields declared directly on the runtime class are found; failures are ignored. A null
     * target throws NullPointerException, because getClass runs outside the try.
     */
    public static void setStringField(Object target, String field, String value) {
        Class<?> clazz = target.getClass();

        try {
            Field f = clazz.getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (Throwable e) {
            ;
        }
    }

    /**
     * Primitive values come back boxed. Returns null if the field is absent from the runtime
     * class; a null target throws from getClass.
     */
    public static Object getField2(Object target, String field) {
        Class<?> clazz = target.getClass();
        Object result = null;

        try {
            Field f = clazz.getDeclaredField(field);
            f.setAccessible(true);
            result = f.get(target);
        } catch (Throwable e) {
            ;
        }

        return result;
    }

    /**
     * The null receiver works because static fields ignore it.
     */
    public static Object getStaticField(Class clazz, String field) {
        Object result = null;

        try {
            Field f = clazz.getDeclaredField(field);
            f.setAccessible(true);
            result = f.get((Object)null);
        } catch (Throwable e) {
            ;
        }

        return result;
    }

    /**
     * Returns -1 when the field is missing or getInt rejects its type. For example, a long field
     * makes getInt throw and yields -1, so it looks the same as a field that really holds -1.
     */
    public static int getIntField(Object target, String field) {
        Class<?> clazz = target.getClass();
        int result = -1;

        try {
            Field f = clazz.getDeclaredField(field);
            f.setAccessible(true);
            result = f.getInt(target);
        } catch (Throwable e) {
            ;
        }

        return result;
    }

    /**
     * Returns 0 on failure, unlike getIntField. The class object passed to getInt is ignored for a
     * static field, but an instance field makes the call throw.
     */
    public static int getStaticIntField(Class clazz, String field) {
        int result = 0;

        try {
            Field f1 = clazz.getDeclaredField(field);
            f1.setAccessible(true);
            result = f1.getInt(clazz);
        } catch (Throwable e) {
            ;
        }

        return result;
    }

    /**
     * Falls back to getField, which also finds inherited public fields. If both lookups fail, or
     * _this is null, the outer catch swallows the error and nothing is set.
     */
    public static void setField(Object _this, String field, Object value) {
        try {
            Field f1 = null;

            try {
                f1 = _this.getClass().getDeclaredField(field);
            } catch (Exception e) {
                f1 = _this.getClass().getField(field);
            }

            f1.setAccessible(true);
            f1.set(_this, value);
        } catch (Throwable t) {
            ;
        }

    }

    public static void setSuperField(Object _this, String field, Object value) {
        try {
            Field f1 = null;

            // The walk starts at the superclass, so a field on _this's own class is never matched.
            // getDeclaredField throws rather than returning null, and the inner catch keeps the
            // walk going. For example, with C extends B extends A and the field on A, B's lookup
            // throws and A's succeeds; the nearest declaring class wins.
            for(Object classs = _this.getClass().getSuperclass(); classs != null; classs = ((Class)classs).getSuperclass()) {
                try {
                    f1 = ((Class)classs).getDeclaredField(field);
                    if (f1 != null) {
                        break;
                    }
                } catch (Exception e) {
                    ;
                }
            }

            if (f1 != null) {
                f1.setAccessible(true);
                f1.set(_this, value);
            }
        } catch (Throwable t) {
            ;
        }

    }

    /**
     * Uses the same superclass walk as setSuperField and returns null when no superclass declares
     * the field.
     */
    public static Object getSuperField(Object _this, String field) {
        try {
            Field f1 = null;

            for(Object classs = _this.getClass().getSuperclass(); classs != null; classs = ((Class)classs).getSuperclass()) {
                try {
                    f1 = ((Class)classs).getDeclaredField(field);
                    if (f1 != null) {
                        break;
                    }
                } catch (Exception e) {
                    ;
                }
            }

            if (f1 != null) {
                f1.setAccessible(true);
                return f1.get(_this);
            } else {
                return null;
            }
        } catch (Throwable t) {
            return null;
        }
    }

    public static Object getFieldValue(Object _this, String field) {
        try {
            Field f1 = null;

            try {
                f1 = _this.getClass().getDeclaredField(field);
            } catch (Exception e) {
                f1 = _this.getClass().getField(field);
            }

            f1.setAccessible(true);
            return f1.get(_this);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Returns null for void methods, and also when the lookup fails or the method itself throws,
     * because the wrapping InvocationTargetException is caught too.
     */
    public static Object invokeMethod(Object _this, String methodName) {
        try {
            Method m = null;

            try {
                m = _this.getClass().getDeclaredMethod(methodName);
            } catch (Exception e) {
                m = _this.getClass().getMethod(methodName);
            }

            m.setAccessible(true);
            return m.invoke(_this);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Loads the class by name and calls a no-argument static method with a null receiver.
     */
    public static Object invokeStaticMethod(String className, String method) {
        try {
            Class<?> classs = Class.forName(className);

            Method m;
            try {
                m = classs.getDeclaredMethod(method);
            } catch (Exception e) {
                m = classs.getMethod(method);
            }

            m.setAccessible(true);
            return m.invoke((Object)null);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Matches the method by exact parameter types; paramArgs that do not match make invoke throw,
     * which yields null.
     */
    public static Object invokeStaticMethod(String className, String methodName, Class<?>[] parameterTypes, Object[] paramArgs) {
        try {
            Class<?> classs = Class.forName(className);

            Method m;
            try {
                m = classs.getDeclaredMethod(methodName, parameterTypes);
            } catch (Exception e) {
                m = classs.getMethod(methodName, parameterTypes);
            }

            m.setAccessible(true);
            return m.invoke((Object)null, paramArgs);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Looks up the method on thiss's runtime class, falling back to public inherited methods. A
     * null thiss throws inside the try, so the result is null.
     */
    public static Object invokeMethod(Object thiss, String methodName, Class<?>[] ptypes, Object[] paramArgs) {
        Object result = null;

        try {
            Class<?> classs = thiss.getClass();

            Method m;
            try {
                m = classs.getDeclaredMethod(methodName, ptypes);
            } catch (Exception e) {
                m = classs.getMethod(methodName, ptypes);
            }

            m.setAccessible(true);
            result = m.invoke(thiss, paramArgs);
        } catch (Throwable t) {
            ;
        }

        return result;
    }
}
