package com.sankuai.erp.base.service.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reads fields by reflection, private ones included. A field not found on an inner-class
 * instance is looked up on its enclosing instance ("this$0"), so for example the ActivityThread's
 * fields can be read through its ApplicationThread.
 */
public class Reflector {
    private final Class<?> type;
    private final Object object;

    private Reflector(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    /**
     * Wraps a class, for reading its static fields.
     */
    public static Reflector forName(String className) throws ClassNotFoundException {
        return new Reflector(Class.forName(className), null);
    }

    /**
     * Wraps an object, for reading its instance fields.
     */
    public static Reflector on(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("object is null");
        }
        return new Reflector(object.getClass(), object);
    }

    /**
     * @return the wrapped object (null for a wrapped class)
     */
    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    /**
     * @return the value of the named field
     * @throws NoSuchFieldException when neither the object nor its enclosing instances have it
     */
    @SuppressWarnings("unchecked")
    public <T> T field(String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = findField(type, name);
        if (field != null) {
            return (T) field.get(Modifier.isStatic(field.getModifiers()) ? null : object);
        }
        if (object != null) {
            Field outer = findField(type, "this$0");
            if (outer != null && outer.get(object) != null) {
                return on(outer.get(object)).field(name);
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // try the superclass
            }
        }
        return null;
    }
}
