/*
 * Adapts a location object, whose class is not known at compile time, to the MtTencentLocation
 * interface by calling its no-argument getters by name through reflection. Every getter routes
 * through invokeMethod, which looks the method up on the wrapped object's runtime class and
 * invokes it. Any failure there becomes a log line and a null result. Each getter then maps null
 * to a neutral default: an empty string, zero, or null for the POI list and extras. Otherwise it
 * casts the value to the expected boxed type. The wrapped reference is set once in the
 * constructor, so every call reads the current state of that same object.
 */
package com.meituan.android.common.locate.loader.tencent.bean;

import android.os.Bundle;

import com.meituan.android.common.locate.platform.logs.LogWriter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MtTencentLocationImpl implements MtTencentLocation {
    /**
     * If this is null, getClass throws a NullPointerException that invokeMethod catches, so every
     * getter returns its default.
     */
    private Object mTencentLocation;

    public MtTencentLocationImpl(Object object) {
        mTencentLocation = object;
    }

    @Override
    public String getProvider() {
        Object result = invokeMethod("getProvider");
        // A missing method, a failing method and a method returning null all look the same here:
        // each yields an empty string.
        return result == null ? "" : (String) result;
    }

    @SuppressWarnings("rawtypes")
    private Object invokeMethod(String methodName) {
        Object result = null;
        try {
            Class clazz = mTencentLocation.getClass();
            Method method = clazz.getDeclaredMethod(methodName);
            result = method.invoke(mTencentLocation);
        } catch (NoSuchMethodException e) {
            // Each failure is only logged with the class name and message, and the caller gets
            // null. This covers an exception thrown inside the getter, which arrives wrapped in
            // InvocationTargetException, and runtime errors caught by the last clause.
            LogWriter.log(MtTencentLocationImpl.class.getSimpleName() + ":" + e.getMessage());
        } catch (IllegalAccessException e) {
            LogWriter.log(MtTencentLocationImpl.class.getSimpleName() + ":" + e.getMessage());
        } catch (InvocationTargetException e) {
            LogWriter.log(MtTencentLocationImpl.class.getSimpleName() + ":" + e.getMessage());
        } catch (Exception e) {
            LogWriter.log(MtTencentLocationImpl.class.getSimpleName() + ":" + e.getMessage());
        }
        return result;
    }

    @Override
    public double getLatitude() {
        Object result = invokeMethod("getLatitude");
        // The cast expects a boxed Double. A non-null value of another type throws
        // ClassCastException out of this getter, because only the reflective call is guarded.
        return result == null ? 0.0d : ((Double) result).doubleValue();
    }

    @Override
    public double getLongitude() {
        Object result = invokeMethod("getLongitude");
        return result == null ? 0.0d : ((Double) result).doubleValue();
    }

    @Override
    public double getAltitude() {
        Object result = invokeMethod("getAltitude");
        return result == null ? 0.0d : ((Double) result).doubleValue();
    }

    @Override
    public float getAccuracy() {
        Object result = invokeMethod("getAccuracy");
        // Same pattern with Float: a returned 12.5f comes back as 12.5, and a failed call comes
        // back as 0.
        return result == null ? 0f : ((Float) result).floatValue();
    }

    @Override
    public String getName() {
        Object result = invokeMethod("getName");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getAddress() {
        Object result = invokeMethod("getAddress");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getNation() {
        Object result = invokeMethod("getNation");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getProvince() {
        Object result = invokeMethod("getProvince");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getCity() {
        Object result = invokeMethod("getCity");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getDistrict() {
        Object result = invokeMethod("getDistrict");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getTown() {
        Object result = invokeMethod("getTown");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getVillage() {
        Object result = invokeMethod("getVillage");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getStreet() {
        Object result = invokeMethod("getStreet");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getStreetNo() {
        Object result = invokeMethod("getStreetNo");
        return result == null ? "" : (String) result;
    }

    @Override
    public Integer getAreaStat() {
        Object result = invokeMethod("getAreaStat");
        // The default 0 is autoboxed, so this getter never returns null even though its type is
        // Integer.
        return result == null ? 0 : ((Integer) result).intValue();
    }

    @Override
    public List<MtTencentPoi> getPoiList() {
        Object result = invokeMethod("getPoiList");
        // Anything that is not a List, including null from a failed call, falls through to return
        // null.
        if (result instanceof List) {
            @SuppressWarnings("rawtypes")
            List list = (List) result;
            // An empty list also returns null rather than an empty list, so callers have to
            // null-check the result either way.
            if (list.size() > 0) {
                List<MtTencentPoi> mtPoiList = new ArrayList<MtTencentPoi>();
                // Elements are wrapped without inspection, and their fields are read reflectively
                // only when a POI getter is called. For example, a source list of three elements
                // gives a new list of three wrappers in the same order.
                for (Object object : list) {
                    MtTencentPoi poi = new MtTencentPoiImpl(object);
                    mtPoiList.add(poi);
                }
                return mtPoiList;
            }
        }

        return null;
    }

    @Override
    public float getBearing() {
        Object result = invokeMethod("getBearing");
        return result == null ? 0f : ((Float) result).floatValue();
    }

    @Override
    public float getSpeed() {
        Object result = invokeMethod("getSpeed");
        return result == null ? 0f : ((Float) result).floatValue();
    }

    @Override
    public long getTime() {
        Object result = invokeMethod("getTime");
        return result == null ? 0L : ((Long) result).longValue();
    }

    @Override
    public long getElapsedRealtime() {
        Object result = invokeMethod("getElapsedRealtime");
        return result == null ? 0L : ((Long) result).longValue();
    }

    @Override
    public int getGPSRssi() {
        Object result = invokeMethod("getGPSRssi");
        return result == null ? 0 : ((Integer) result).intValue();
    }

    @Override
    public String getIndoorBuildingId() {
        Object result = invokeMethod("getIndoorBuildingId");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getIndoorBuildingFloor() {
        Object result = invokeMethod("getIndoorBuildingFloor");
        return result == null ? "" : (String) result;
    }

    @Override
    public int getIndoorLocationType() {
        Object result = invokeMethod("getIndoorLocationType");
        return result == null ? 0 : ((Integer) result).intValue();
    }

    @Override
    public double getDirection() {
        Object result = invokeMethod("getDirection");
        return result == null ? 0.0d : ((Double) result).doubleValue();
    }

    @Override
    public String getCityCode() {
        Object result = invokeMethod("getCityCode");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getCityPhoneCode() {
        Object result = invokeMethod("getCityPhoneCode");
        return result == null ? "" : (String) result;
    }

    @Override
    public int getCoordinateType() {
        Object result = invokeMethod("getCoordinateType");
        return result == null ? 0 : ((Integer) result).intValue();
    }

    @Override
    public int isMockGps() {
        Object result = invokeMethod("isMockGps");
        // Returns the wrapped getter's int, not a boolean; a failed call gives 0.
        return result == null ? 0 : ((Integer) result).intValue();
    }

    @Override
    public Bundle getExtra() {
        Object result = invokeMethod("getExtra");
        // Unlike the string getters, a failed call gives null rather than an empty value. A
        // non-Bundle result throws ClassCastException.
        return result == null ? null : (Bundle) result;
    }
}
