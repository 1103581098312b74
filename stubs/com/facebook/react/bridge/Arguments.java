// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class Arguments {
    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new WritableNativeArray();
    }

    /** Java value to the form the maps hold: numbers as Double, Map and List as native map/array. */
    @SuppressWarnings("unchecked")
    static Object fromJava(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof Map) {
            return makeNativeMap((Map<String, Object>) value);
        } else if (value instanceof List) {
            WritableNativeArray array = new WritableNativeArray();
            for (Object item : (List<?>) value) {
                array.mList.add(fromJava(item));
            }
            return array;
        } else if (value instanceof Bundle) {
            return fromBundle((Bundle) value);
        }
        return value;
    }

    /** Other ReadableMap/ReadableArray kinds are copied into native ones; native ones are kept. */
    static Object toNative(Object value) {
        if (value instanceof ReadableMap && !(value instanceof ReadableNativeMap)) {
            return fromJava(((ReadableMap) value).toHashMap());
        }
        if (value instanceof ReadableArray && !(value instanceof ReadableNativeArray)) {
            return fromJava(((ReadableArray) value).toArrayList());
        }
        return value;
    }

    public static WritableNativeMap makeNativeMap(Map<String, Object> objects) {
        WritableNativeMap map = new WritableNativeMap();
        if (objects != null) {
            for (Map.Entry<String, Object> entry : objects.entrySet()) {
                map.mMap.put(entry.getKey(), fromJava(entry.getValue()));
            }
        }
        return map;
    }

    public static WritableMap fromBundle(Bundle bundle) {
        WritableNativeMap map = new WritableNativeMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null && value.getClass().isArray()) {
                WritableNativeArray array = new WritableNativeArray();
                for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                    array.mList.add(fromJava(java.lang.reflect.Array.get(value, i)));
                }
                map.mMap.put(key, array);
            } else {
                map.mMap.put(key, fromJava(value));
            }
        }
        return map;
    }

    public static Bundle toBundle(ReadableMap readableMap) {
        if (readableMap == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        ReadableMapKeySetIterator it = readableMap.keySetIterator();
        while (it.hasNextKey()) {
            String key = it.nextKey();
            switch (readableMap.getType(key)) {
                case Null:
                    bundle.putString(key, null);
                    break;
                case Boolean:
                    bundle.putBoolean(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    bundle.putDouble(key, readableMap.getDouble(key));
                    break;
                case String:
                    bundle.putString(key, readableMap.getString(key));
                    break;
                case Map:
                    bundle.putBundle(key, toBundle(readableMap.getMap(key)));
                    break;
                default:
                    bundle.putSerializable(key, readableMap.getArray(key).toArrayList());
                    break;
            }
        }
        return bundle;
    }
}
