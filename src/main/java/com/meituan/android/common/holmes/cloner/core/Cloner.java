package com.meituan.android.common.holmes.cloner.core;

import android.content.Context;
import android.view.View;

import com.meituan.android.common.holmes.cloner.core.fast.collection.ArrayListCloner;
import com.meituan.android.common.holmes.cloner.core.fast.collection.ArraySetCloner;
import com.meituan.android.common.holmes.cloner.core.fast.collection.HashSetCloner;
import com.meituan.android.common.holmes.cloner.core.fast.collection.LinkedHashSetCloner;
import com.meituan.android.common.holmes.cloner.core.fast.collection.LinkedListCloner;
import com.meituan.android.common.holmes.cloner.core.fast.collection.SupportArraySetCloner;
import com.meituan.android.common.holmes.cloner.core.fast.collection.TreeSetCloner;
import com.meituan.android.common.holmes.cloner.core.fast.collection.VectorCloner;
import com.meituan.android.common.holmes.cloner.core.fast.map.ArrayMapCloner;
import com.meituan.android.common.holmes.cloner.core.fast.map.ConcurrentHashMapCloner;
import com.meituan.android.common.holmes.cloner.core.fast.map.HashMapCloner;
import com.meituan.android.common.holmes.cloner.core.fast.map.HashtableCloner;
import com.meituan.android.common.holmes.cloner.core.fast.map.IdentityHashMapCloner;
import com.meituan.android.common.holmes.cloner.core.fast.map.LinkedHashMapCloner;
import com.meituan.android.common.holmes.cloner.core.fast.map.SupportArrayMapCloner;
import com.meituan.android.common.holmes.cloner.core.fast.map.TreeMapCloner;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Deep cloner: immutable values are shared, known collections and maps go through their fast
 * strategy, arrays are copied element by element and any other object is allocated and filled
 * field by field. A snapshot is a clone made for reporting: objects tied to the running app
 * (contexts, views, threads, class loaders) are replaced by their string form, or by null in a
 * field whose type cannot hold a string, and a failing clone gives null instead of throwing.
 */
public class Cloner {

    private static final Set<Class<?>> IMMUTABLES = new HashSet<Class<?>>();

    static {
        Collections.addAll(IMMUTABLES, String.class, Integer.class, Long.class, Short.class, Byte.class,
                Character.class, Boolean.class, Double.class, Float.class, Class.class, BigDecimal.class,
                BigInteger.class);
    }

    private final Map<Class<?>, ClonerStrategy> fastCloners = new ConcurrentHashMap<Class<?>, ClonerStrategy>();
    private final Map<Class<?>, List<Field>> fieldCache = new ConcurrentHashMap<Class<?>, List<Field>>();
    private volatile boolean cloningEnabled = true;
    private volatile boolean snapshot;

    public Cloner() {
        fastCloners.put(ArrayList.class, new ArrayListCloner());
        fastCloners.put(java.util.LinkedList.class, new LinkedListCloner());
        fastCloners.put(HashSet.class, new HashSetCloner());
        fastCloners.put(java.util.LinkedHashSet.class, new LinkedHashSetCloner());
        fastCloners.put(java.util.TreeSet.class, new TreeSetCloner());
        fastCloners.put(java.util.Vector.class, new VectorCloner());
        fastCloners.put(HashMap.class, new HashMapCloner());
        fastCloners.put(java.util.LinkedHashMap.class, new LinkedHashMapCloner());
        fastCloners.put(java.util.TreeMap.class, new TreeMapCloner());
        fastCloners.put(IdentityHashMap.class, new IdentityHashMapCloner());
        fastCloners.put(java.util.Hashtable.class, new HashtableCloner());
        fastCloners.put(ConcurrentHashMap.class, new ConcurrentHashMapCloner());
        fastCloners.put(android.util.ArrayMap.class, new ArrayMapCloner());
        fastCloners.put(android.util.ArraySet.class, new ArraySetCloner());
        fastCloners.put(android.support.v4.util.ArrayMap.class, new SupportArrayMapCloner());
        fastCloners.put(android.support.v4.util.ArraySet.class, new SupportArraySetCloner());
    }

    /** When disabled, cloneObject and cloneSnapshot hand back the source itself. */
    public void setCloningEnabled(boolean cloningEnabled) {
        this.cloningEnabled = cloningEnabled;
    }

    public void registerFastCloner(Class<?> type, ClonerStrategy strategy) {
        fastCloners.put(type, strategy);
    }

    public synchronized <T> T cloneObject(T src) {
        if (!cloningEnabled) {
            return src;
        }
        try {
            return (T) deepClone(src, new IdentityHashMap<Object, Object>());
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized Object cloneSnapshot(Object src) {
        if (!cloningEnabled) {
            return src;
        }
        snapshot = true;
        try {
            return deepClone(src, new IdentityHashMap<Object, Object>());
        } catch (Throwable e) {
            return null;
        } finally {
            snapshot = false;
        }
    }

    public Object deepClone(Object from, Map<Object, Object> refMap) throws IllegalAccessException, InstantiationException {
        if (from == null) {
            return null;
        }
        Class<?> clz = from.getClass();
        if (IMMUTABLES.contains(clz) || clz.isEnum() || from instanceof Enum) {
            return from;
        }
        if (snapshot && (from instanceof Context || from instanceof View || from instanceof Thread
                || from instanceof ClassLoader)) {
            return String.valueOf(from);
        }
        Object done = refMap.get(from);
        if (done != null) {
            return done;
        }
        ClonerStrategy fast = fastCloners.get(clz);
        if (fast != null) {
            Object clone = fast.cloneObject(from, this, refMap);
            refMap.put(from, clone);
            return clone;
        }
        if (clz.isArray()) {
            int length = Array.getLength(from);
            Object clone = Array.newInstance(clz.getComponentType(), length);
            refMap.put(from, clone);
            boolean primitive = clz.getComponentType().isPrimitive();
            for (int i = 0; i < length; i++) {
                Object item = Array.get(from, i);
                Array.set(clone, i, primitive ? item : deepClone(item, refMap));
            }
            return clone;
        }
        Object clone = newInstance(clz);
        refMap.put(from, clone);
        for (Field field : fieldsOf(clz)) {
            Object value = field.get(from);
            Object copy = field.getType().isPrimitive() ? value : deepClone(value, refMap);
            field.set(clone, copy == null || field.getType().isPrimitive() || field.getType().isInstance(copy)
                    ? copy : null);
        }
        return clone;
    }

    private List<Field> fieldsOf(Class<?> clz) {
        List<Field> fields = fieldCache.get(clz);
        if (fields == null) {
            fields = new ArrayList<Field>();
            for (Class<?> c = clz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            fieldCache.put(clz, fields);
        }
        return fields;
    }

    /** The no-argument constructor when there is one, else an allocation without a constructor. */
    private static Object newInstance(Class<?> clz) throws InstantiationException {
        try {
            Constructor<?> constructor = clz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception ignored) {
            // falls through to the allocation below
        }
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            return allocate.invoke(theUnsafe.get(null), clz);
        } catch (Exception e) {
            InstantiationException ie = new InstantiationException("cannot create " + clz.getName());
            ie.initCause(e);
            throw ie;
        }
    }
}
