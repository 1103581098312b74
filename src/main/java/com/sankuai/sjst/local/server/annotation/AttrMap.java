package com.sankuai.sjst.local.server.annotation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads the attributes named by @Attr from method arguments. An attribute is a property path:
 * "id" reads the argument's id, "order.id" the id of its order; an empty path is the argument
 * itself. Each property is read through its getter (getX or isX) or else its field.
 */
public class AttrMap {

    private final Map<String, Object> accessors = new ConcurrentHashMap<>();

    public AttrMap() {
    }

    /**
     * The value at attr in arg, whose declared type is clazz; null when a step on the way is null.
     */
    public Object get(Class clazz, String attr, Object arg) {
        if (attr == null || attr.isEmpty()) {
            return arg;
        }
        Object value = arg;
        for (String name : attr.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = read(value.getClass(), name, value);
        }
        return value;
    }

    private Object read(Class type, String name, Object target) {
        String key = type.getName() + "#" + name;
        Object accessor = accessors.get(key);
        if (accessor == null) {
            accessor = find(type, name);
            accessors.put(key, accessor);
        }
        try {
            if (accessor instanceof Method) {
                return ((Method) accessor).invoke(target);
            }
            return ((Field) accessor).get(target);
        } catch (Exception e) {
            throw new IllegalStateException("read " + key + " fail", e);
        }
    }

    private static Object find(Class type, String name) {
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String getter : new String[]{"get" + suffix, "is" + suffix, name}) {
            try {
                Method method = type.getMethod(getter);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignore) {
                // try the next form
            }
        }
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignore) {
                // try the superclass
            }
        }
        throw new IllegalArgumentException("no attribute " + name + " in " + type.getName());
    }
}
