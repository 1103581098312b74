/*
 * Exposes one shared Cloner for copying objects and adds a small path language for reading nested
 * field values by reflection. getPathValue splits a path on "->" and resolves each
 * fieldName@className segment through getFieldValue. It then snapshots the final value through the
 * shared cloner. A segment starting with "map(" hands the current object to mapPathValues, which
 * applies the inner path to each element of a list, map or sparse array, and only one such level
 * is allowed. NamedValue keeps the source container's class name next to the collected results.
 */
package com.meituan.android.common.holmes.cloner;

import android.os.Build;
import android.support.v4.util.SparseArrayCompat;
import android.util.LongSparseArray;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClonerFacade {

    private static final com.meituan.android.common.holmes.cloner.core.Cloner cloner = new com.meituan.android.common.holmes.cloner.core.Cloner();

    static {
        cloner.setCloningEnabled(true);
    }

    public static Object cloneObject(Object src) {
        return cloner.cloneObject(src);
    }

    public static Object cloneSnapshot(Object src) {
        return cloner.cloneSnapshot(src);
    }

    public static Object getPathValue(Object obj, String path) throws IllegalAccessException {
        String[] fields = path.split("->");
        Object targetObj = null;
        for (int i = 0; i < fields.length; i++) {
            String field = fields[i];
            // A map( segment consumes the rest of the path, because mapPathValues re-reads the
            // inner path from the whole string and no later segment is visited here.
            if (field.startsWith("map(")) {
                targetObj = obj;
                targetObj = mapPathValues(targetObj, path);
                break;
            }
            // toString() ends the walk and returns the string directly, with no snapshot.
            if ("toString()".equals(field)) {
                return obj.toString();
            }
            // each segment is written as fieldName@className
            String fieldName = field.split("@")[0];
            // A segment without '@' has no index 1 and throws ArrayIndexOutOfBoundsException.
            String className = field.split("@")[1];

            targetObj = obj;

            targetObj = getFieldValue(targetObj, fieldName, className);

            if (targetObj == null) {
                return null;
            }

            obj = targetObj;
        }

        return cloner.cloneSnapshot(targetObj);
    }

    private static Object mapPathValues(Object obj, String path) throws IllegalAccessException {
        int mapLeft = path.indexOf("map(") + "map(".length();
        int mapRight = path.lastIndexOf(")");
        String mapPaths = path.substring(mapLeft, mapRight);
        String mapClassName = obj.getClass().getName();
        if (mapPaths.contains("map(")) {
            throw new IllegalArgumentException("not support second map operation");
        }

        // Element order is kept, and a null element stays null instead of being resolved.
        if (obj instanceof Iterable) {
            List re = new ArrayList();
            NamedValue namedValue = new NamedValue(mapClassName, re);

            for (Object o : (Iterable) obj) {
                re.add(o == null ? null : getPathValue(o, mapPaths));
            }

            return namedValue;
        }

        // Keys are kept as they are and only values are resolved; LinkedHashMap keeps the source
        // iteration order.
        if (obj instanceof Map) {
            Set entrySet = ((Map) obj).entrySet();
            Map re = new LinkedHashMap();
            NamedValue namedValue = new NamedValue(mapClassName, re);

            for (Object oo : entrySet) {
                Map.Entry<Object, Object> o = (Map.Entry<Object, Object>) oo;
                Object key = o.getKey();
                Object valueObj = o.getValue();
                Object value = valueObj == null ? null : getPathValue(valueObj, mapPaths);
                re.put(key, value);
            }

            return namedValue;
        }

        // Sparse arrays come back as a new sparse array of the same kind with the same keys, not
        // wrapped in a NamedValue.
        if (obj instanceof SparseArray) {
            SparseArray sparseArray = (SparseArray) obj;
            SparseArray re = new SparseArray(sparseArray.size());

            for (int i = 0; i < sparseArray.size(); i++) {
                int key = sparseArray.keyAt(i);
                Object value = getPathValue(sparseArray.get(key), mapPaths);
                re.put(key, value);
            }

            return re;
        }

        if (obj instanceof SparseArrayCompat) {
            SparseArrayCompat sparseArray = (SparseArrayCompat) obj;
            SparseArrayCompat re = new SparseArrayCompat(sparseArray.size());

            for (int i = 0; i < sparseArray.size(); i++) {
                int key = sparseArray.keyAt(i);
                Object value = getPathValue(sparseArray.get(key), mapPaths);
                re.put(key, value);
            }

            return re;
        }

        // The framework LongSparseArray exists only from API 16, and testing the version first
        // keeps the instanceof from running on older releases.
        if (Build.VERSION.SDK_INT >= 16 && obj instanceof LongSparseArray) {
            LongSparseArray sparseArray = (LongSparseArray) obj;
            LongSparseArray re = new LongSparseArray(sparseArray.size());

            for (int i = 0; i < sparseArray.size(); i++) {
                long key = sparseArray.keyAt(i);
                Object value = getPathValue(sparseArray.get(key), mapPaths);
                re.put(key, value);
            }

            return re;
        }

        if (obj instanceof android.support.v4.util.LongSparseArray) {
            android.support.v4.util.LongSparseArray sparseArray = (android.support.v4.util.LongSparseArray) obj;
            android.support.v4.util.LongSparseArray re = new android.support.v4.util.LongSparseArray(sparseArray.size());

            for (int i = 0; i < sparseArray.size(); i++) {
                long key = sparseArray.keyAt(i);
                Object value = getPathValue(sparseArray.get(key), mapPaths);
                re.put(key, value);
            }

            return re;
        }

        return null;
    }

    /**
     * Matches className exactly and searches only that class's own declared fields, so a field of
     * that name declared in another class of the hierarchy is never read. setAccessible lets
     * private fields be read. Returns null when the named class is not found below Object or lacks
     * the field.
     */
    private static Object getFieldValue(Object obj, String fieldName, String className) throws IllegalAccessException {
        Class<?> objClass = obj.getClass();

        // the object's own class is the named one
        if (objClass.getName().equals(className)) {
            Field[] fields = objClass.getDeclaredFields();
            for (Field field : fields) {
                if (field.getName().equals(fieldName)) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    return field.get(obj);
                }
            }
            // When obj's own class is the named one but lacks the field, superclasses are not
            // searched.
            return null;
        }

        // walk up the superclasses until the named class is found
        while (true) {
            objClass = objClass.getSuperclass();
            if (objClass == Object.class || objClass == null) {
                return null;
            }
            if (!objClass.getName().equals(className)) {
                continue;
            }
            Field[] fields = objClass.getDeclaredFields();
            for (Field field : fields) {
                if (field.getName().equals(fieldName)) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    return field.get(obj);
                }
            }
            return null;
        }
    }

    /**
     * ObjectSerializer.serialize serializes the value and reports this name as its type, so a
     * mapped result shows the source container's class rather than ArrayList or LinkedHashMap.
     */
    public static class NamedValue<T> {

        private String name;
        private T value;

        public NamedValue(String name, T value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public T getValue() {
            return value;
        }
    }
}
