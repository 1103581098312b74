/*
 * Exposes one point-of-interest object, of a class not known at compile time, through the
 * MtTencentPoi interface by calling its getters through reflection. Each getter passes its own
 * name to invokeMethod. A null result, from a missing, failing or null-returning method, becomes
 * an empty string or 0.0. The location wrapper's getPoiList creates one instance per list element,
 * and each instance keeps that element for its lifetime.
 */
package com.meituan.android.common.locate.loader.tencent.bean;

import com.meituan.android.common.locate.platform.logs.LogWriter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MtTencentPoiImpl implements MtTencentPoi {

    /**
     * Element taken from a location's POI list. If it is null, every getter returns its default,
     * because the NullPointerException from getClass is caught.
     */
    private Object mTencentPoi;

    public MtTencentPoiImpl(Object object) {
        mTencentPoi = object;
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
    public String getCatalog() {
        Object result = invokeMethod("getCatalog");
        return result == null ? "" : (String) result;
    }

    @Override
    public double getDistance() {
        Object result = invokeMethod("getDistance");
        // Expects a boxed Double; a non-null value of another type throws ClassCastException here,
        // outside the guarded call.
        return result == null ? 0.0d : ((Double) result).doubleValue();
    }

    @Override
    public double getLatitude() {
        Object result = invokeMethod("getLatitude");
        return result == null ? 0.0d : ((Double) result).doubleValue();
    }

    @Override
    public double getLongitude() {
        Object result = invokeMethod("getLongitude");
        return result == null ? 0.0d : ((Double) result).doubleValue();
    }

    @Override
    public String getUid() {
        Object result = invokeMethod("getUid");
        return result == null ? "" : (String) result;
    }

    @Override
    public String getDirection() {
        Object result = invokeMethod("getDirection");
        // Direction is read as a string here, while the location wrapper reads its direction as a
        // double.
        return result == null ? "" : (String) result;
    }

    @SuppressWarnings("rawtypes")
    private Object invokeMethod(String methodName) {
        Object result = null;
        try {
            Class clazz = mTencentPoi.getClass();
            Method method = clazz.getDeclaredMethod(methodName);
            result = method.invoke(mTencentPoi);
        } catch (NoSuchMethodException e) {
            LogWriter.log(MtTencentPoiImpl.class.getSimpleName() + ":" + e.getMessage());
        } catch (IllegalAccessException e) {
            LogWriter.log(MtTencentPoiImpl.class.getSimpleName() + ":" + e.getMessage());
        } catch (InvocationTargetException e) {
            LogWriter.log(MtTencentPoiImpl.class.getSimpleName() + ":" + e.getMessage());
        } catch (Exception e) {
            LogWriter.log(MtTencentPoiImpl.class.getSimpleName() + ":" + e.getMessage());
        }
        return result;
    }
}
