// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/** An array held in Java: values are Boolean, Double, String, ReadableNativeMap, ReadableNativeArray or null. */
public class ReadableNativeArray implements ReadableArray {
    final List<Object> mList = new ArrayList<>();

    @Override
    public int size() {
        return mList.size();
    }

    @Override
    public boolean isNull(int index) {
        return mList.get(index) == null;
    }

    @Override
    public boolean getBoolean(int index) {
        return (Boolean) mList.get(index);
    }

    @Override
    public double getDouble(int index) {
        return ((Number) mList.get(index)).doubleValue();
    }

    @Override
    public int getInt(int index) {
        return ((Number) mList.get(index)).intValue();
    }

    @Override
    public String getString(int index) {
        return (String) mList.get(index);
    }

    @Override
    public ReadableNativeArray getArray(int index) {
        return (ReadableNativeArray) mList.get(index);
    }

    @Override
    public ReadableNativeMap getMap(int index) {
        return (ReadableNativeMap) mList.get(index);
    }

    @Override
    public ReadableType getType(int index) {
        return ReadableNativeMap.typeOf(mList.get(index));
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> result = new ArrayList<>();
        for (Object value : mList) {
            result.add(ReadableNativeMap.toJava(value));
        }
        return result;
    }

    @Override
    public String toString() {
        return mList.toString();
    }
}
