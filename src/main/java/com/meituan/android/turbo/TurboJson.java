/*
 * Converts objects to and from JSON strings by picking a Converter2 for the target's raw class
 * from a shared registry. The registry starts with converters for primitives and their boxes,
 * String, common List, Set and Map types, and the Android Sparse types. It grows on demand:
 * arrays, other Map or Collection classes, and classes with a companion converter named by the
 * suffix get their converter cached on first lookup. toJson3 and fromJson2 are the entry points,
 * and converters call back into findConverter and getConverter for nested elements, so a whole
 * object graph is handled by recursive lookups against the same map.
 */
package com.meituan.android.turbo;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.meituan.android.turbo.converter.ArrayConverter;
import com.meituan.android.turbo.converter.BooleanConverter;
import com.meituan.android.turbo.converter.ByteConverter;
import com.meituan.android.turbo.converter.CharConverter;
import com.meituan.android.turbo.converter.CollectionConverter;
import com.meituan.android.turbo.converter.Converter2;
import com.meituan.android.turbo.converter.DoubleConverter;
import com.meituan.android.turbo.converter.FloatConverter;
import com.meituan.android.turbo.converter.IntegerConverter;
import com.meituan.android.turbo.converter.LongConverter;
import com.meituan.android.turbo.converter.MapConverter;
import com.meituan.android.turbo.converter.ShortConverter;
import com.meituan.android.turbo.converter.SparseArrayConverter;
import com.meituan.android.turbo.converter.SparseBooleanArrayAdapter;
import com.meituan.android.turbo.converter.SparseIntArrayAdapter;
import com.meituan.android.turbo.converter.SparseLongArrayAdapter;
import com.meituan.android.turbo.converter.StringAdapter;
import com.meituan.android.turbo.exceptions.JsonParseException;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TurboJson {

    /**
     * Appended to a class's binary name to find its companion converter, e.g. Outer$Inner looks up
     * Outer$Inner_TurboTool.
     */
    private static final String SUFFIX = "_TurboTool";
    /**
     * A concurrent map, because findConverter adds entries at runtime from whichever thread is
     * converting; keys are exact classes, so each subclass gets its own entry.
     */
    private static final Map<Class, Converter2> CONVERTERS = new ConcurrentHashMap<Class, Converter2>();

    static {
        CONVERTERS.put(Boolean.TYPE, BooleanConverter.INSTANCE);
        CONVERTERS.put(Boolean.class, BooleanConverter.INSTANCE);
        CONVERTERS.put(Byte.TYPE, ByteConverter.INSTANCE);
        CONVERTERS.put(Byte.class, ByteConverter.INSTANCE);
        CONVERTERS.put(Short.TYPE, ShortConverter.INSTANCE);
        CONVERTERS.put(Short.class, ShortConverter.INSTANCE);
        CONVERTERS.put(Integer.TYPE, IntegerConverter.INSTANCE);
        CONVERTERS.put(Integer.class, IntegerConverter.INSTANCE);
        CONVERTERS.put(Long.TYPE, LongConverter.INSTANCE);
        CONVERTERS.put(Long.class, LongConverter.INSTANCE);
        CONVERTERS.put(Float.TYPE, FloatConverter.INSTANCE);
        CONVERTERS.put(Float.class, FloatConverter.INSTANCE);
        CONVERTERS.put(Double.TYPE, DoubleConverter.INSTANCE);
        CONVERTERS.put(Double.class, DoubleConverter.INSTANCE);
        CONVERTERS.put(Character.TYPE, CharConverter.INSTANCE);
        CONVERTERS.put(Character.class, CharConverter.INSTANCE);
        CONVERTERS.put(String.class, StringAdapter.INSTANCE);
        //List
        CONVERTERS.put(List.class, CollectionConverter.INSTANCE);
        CONVERTERS.put(ArrayList.class, CollectionConverter.INSTANCE);
        CONVERTERS.put(LinkedList.class, CollectionConverter.INSTANCE);
        //Set
        CONVERTERS.put(Set.class, CollectionConverter.INSTANCE);
        CONVERTERS.put(HashSet.class, CollectionConverter.INSTANCE);
        CONVERTERS.put(LinkedHashSet.class, CollectionConverter.INSTANCE);
        CONVERTERS.put(Collection.class, CollectionConverter.INSTANCE);
        //Map
        CONVERTERS.put(Map.class, MapConverter.INSTANCE);
        CONVERTERS.put(HashMap.class, MapConverter.INSTANCE);
        CONVERTERS.put(LinkedHashMap.class, MapConverter.INSTANCE);
        //Sparse 系列
        CONVERTERS.put(SparseArray.class, SparseArrayConverter.INSTANCE);
        CONVERTERS.put(SparseIntArray.class, SparseIntArrayAdapter.INSTANCE);
        CONVERTERS.put(SparseBooleanArray.class, SparseBooleanArrayAdapter.INSTANCE);
        // SparseLongArray gets an entry only when the running API level is above JELLY_BEAN_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            CONVERTERS.put(SparseLongArray.class, SparseLongArrayAdapter.INSTANCE);
        }
    }

    private TurboJson() {
    }

    private static boolean initialized = false;

    /**
     * Runs registerConverters once under the class lock before the first conversion; the check
     * outside the lock skips locking on later calls.
     */
    private static void ensureInitialized() {
        if (!initialized) {
            synchronized (TurboJson.class) {
                if (!initialized) {
                    registerConverters(CONVERTERS);
                    initialized = true;
                }
            }
        }
    }

    private static void registerConverters(Map<Class, Converter2> CONVERTERS) {
    }

    /**
     * The converter comes from the runtime class of object, so declared generic types play no part
     * here; a null object fails inside the try, and every failure, including writer IOExceptions,
     * is wrapped in JsonParseException.
     */
    public static <T> String toJson3(T object) throws JsonParseException {
        ensureInitialized();

        try {
            StringWriter writer = new StringWriter();
            findConverter(object.getClass()).toJson(object, new JsonWriter(Streams.writerForAppendable(writer)));
            return writer.toString();
        } catch (Exception e) {
            throw new JsonParseException(e);
        }
    }

    /**
     * typeOfT must be a Class or a type from GenericTypes.newParameterizedType; e.g.
     * newParameterizedType(List.class, Integer.class) with "[1,2]" yields an ArrayList holding 1
     * and 2. Any failure is rethrown as JsonParseException.
     */
    public static <T> T fromJson2(Type typeOfT, String json) throws JsonParseException {
        ensureInitialized();

        try {
            return (T) getConverter(typeOfT).fromJson(typeOfT, new JsonReader(new StringReader(json)));
        } catch (Exception e) {
            throw new JsonParseException(e);
        }
    }

    /**
     * Dispatches on the raw class only; the full type, with its arguments, is handed to the chosen
     * converter's fromJson by the caller.
     */
    public static Converter2 getConverter(Type type) throws JsonParseException {
        return findConverter(GenericTypes.getRawType(type));
    }

    /**
     * Lookup order: exact registry hit, then array, then Map, then Collection, then the generated
     * companion class. A class resolved by any fallback is cached, so its next lookup is a direct
     * hit.
     */
    public static Converter2 findConverter(Class clazz) throws JsonParseException {
        Converter2 converter = CONVERTERS.get(clazz);
        if (converter != null) {
            return converter;
        }
        if (clazz.isArray()) {
            // Every array class shares ArrayConverter, which resolves the element converter itself
            // from the component type.
            CONVERTERS.put(clazz, ArrayConverter.INSTANCE);
            return ArrayConverter.INSTANCE;
        }
        if (Map.class.isAssignableFrom(clazz)) {
            CONVERTERS.put(clazz, MapConverter.INSTANCE);
            return MapConverter.INSTANCE;
        }
        if (Collection.class.isAssignableFrom(clazz)) {
            CONVERTERS.put(clazz, CollectionConverter.INSTANCE);
            return CollectionConverter.INSTANCE;
        }
        // Fall back to a generated converter class named after the target class
        try {
            // The companion is loaded by name and built through its no-argument constructor; any
            // failure, including a missing class, becomes a JsonParseException naming the target
            // class.
            Class<?> aClass = Class.forName(clazz.getName() + SUFFIX);
            Converter2 converter2 = (Converter2) aClass.newInstance();
            CONVERTERS.put(clazz, converter2);
            return converter2;
        } catch (Throwable t) {
            throw new JsonParseException("no turbo tool found for " + clazz.getName() + ".");
        }

    }
}
