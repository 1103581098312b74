/*
 * Collects geofences, location update limits and a PendingIntent into a FenceOption, checking each
 * argument, and build hands that FenceOption to a new GeoFenceClient. Setters return the builder
 * so calls can be chained, and bad values throw IllegalArgumentException at once rather than at
 * build time. The client receives the same FenceOption object, so fences added later through
 * either the builder or the client land in one shared list. build refuses to run until at least
 * one fence has been added.
 */
package com.meituan.mars.android.libmain.geofence;

import android.app.PendingIntent;
import android.content.Context;

import com.meituan.mars.android.libmain.geofence.model.Geofence;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 地理围栏构造者类
 *
 */
public class GeoFenceBuilder {

    {
        // Runs before the constructor body, so every builder starts with an empty option set.
        mFenceOption = new FenceOption();
    }

    /**
     * 地理围栏数量上限，超出则抛出异常
     */
    private static final int GEOFENCE_COUNT_MAX_LIMIT = 10;

    /**
     * 地理围栏进入事件
     */
    public static final int FENCE_EVENT_IN = 1;
    /**
     * 地理围栏退出事件
     */
    public static final int FENCE_EVENT_OUT = 2;

    private FenceOption mFenceOption;

    public GeoFenceBuilder(Context context) throws IllegalArgumentException {
    }

    /**
     * 添加地理围栏
     *
     * @param fence 地理围栏
     */
    public GeoFenceBuilder addGeoFence(Geofence fence) throws IllegalArgumentException {
        mFenceOption.addFence(fence);
        return this;
    }

    /**
     * 移除地理围栏
     *
     * @param fence {@link Geofence } 地理围栏
     */
    public GeoFenceBuilder removeGeoFence(Geofence fence) {
        mFenceOption.removeFence(fence);
        return this;
    }

    /**
     * 清除所有地理围栏
     */
    public GeoFenceBuilder clearAllGeoFence() {
        mFenceOption.clearFences();
        return this;
    }

    /**
     * 位置更新时间间隔
     *
     * @param intervalTime 时间间隔
     * @throws IllegalArgumentException
     */
    public GeoFenceBuilder setGpsIntervalTime(long intervalTime) throws IllegalArgumentException {
        if (intervalTime <= 0) {
            throw new IllegalArgumentException("illegal gps argument");
        }
        // Only strictly positive values are stored; otherwise the FenceOption default of 0 stays.
        mFenceOption.gpsIntervalTime = intervalTime;
        return this;
    }

    /**
     * 位置更新最小距离
     *
     * @param minDistantce 位置更新最小距离
     * @throws IllegalArgumentException
     */
    public GeoFenceBuilder setGpsMinDistantce(long minDistantce) throws IllegalArgumentException {
        if (minDistantce <= 0) {
            throw new IllegalArgumentException("illegal gps argument");
        }
        mFenceOption.gpsMinDistance = minDistantce;
        return this;
    }

    /**
     * 设置一个PendingIntent，
     * 当进入或离开指定地理围栏后，该PendingIntent将会被触发。
     *
     * @param intent       {@link PendingIntent} 在进入或离开指定地理围栏后用来被触发的intent
     * @param geoFenceType 地理围栏事件类型，取值：
     *                     <li>{@link #FENCE_EVENT_IN 进入}</li>
     *                     <li>{@link #FENCE_EVENT_OUT 离开}</li>
     *                     <li>{@link #FENCE_EVENT_IN | #FENCE_EVENT_OUT 进入和离开}</li>
     * @throws IllegalArgumentException
     */
    public GeoFenceBuilder setInterestPendingIntent(PendingIntent intent, int geoFenceType) throws IllegalArgumentException {
        // geoFenceType is a bit mask: 1 is enter, 2 is exit and 3 is both. Any other value, or a
        // null intent, is rejected.
        if (null == intent || (geoFenceType < 1) || (geoFenceType > 3)) {
            throw new IllegalArgumentException("illegal argument");
        }
        mFenceOption.interestType = geoFenceType;
        mFenceOption.pendingIntent = intent;
        return this;
    }

    /**
     * 构造geoFenceClient对象
     *
     * @return geoFenceClient
     * @throws IllegalArgumentException
     */
    public GeoFenceClient build() throws IllegalArgumentException {
        // A builder with no fences fails here, even if the intent and limits were set.
        if (!mFenceOption.hasFences() || null == mFenceOption) {
            throw new IllegalArgumentException("illegal argument build");
        }
        return new GeoFenceClient(mFenceOption);
    }

    /**
     * interestType 0 means no event type was chosen, so neither enter nor exit sends the intent.
     */
    static class FenceOption {
        public ArrayList<Geofence> fences = new ArrayList<Geofence>();
        public long gpsMinDistance = 0;
        public long gpsIntervalTime = 0;
        public PendingIntent pendingIntent;
        public int interestType = 0;

        private boolean hasFences() {
            return fences.size() > 0;
        }

        /**
         * The size check runs before duplicates are skipped. It throws once the list already holds
         * GEOFENCE_COUNT_MAX_LIMIT fences.
         */
        public synchronized void addFence(Geofence fence) throws IllegalArgumentException {
            if (fence == null)
                throw new IllegalArgumentException("null argument");
            if (fences.size() >= GEOFENCE_COUNT_MAX_LIMIT)
                throw new IllegalArgumentException("too much fence in the list");

            // Duplicates are decided by Geofence.equals; a repeated fence returns without error
            // and adds nothing toward the limit.
            for (Geofence geofence : fences) {
                if (geofence.equals(fence)) {
                    return;
                }
            }

            // A fence that fails isValid is dropped silently rather than throwing.
            if (fence.isValid()) {
                fences.add(fence);
            }
        }

        public synchronized void clearFences() {
            fences.clear();
        }

        /**
         * A null argument is ignored.
         */
        public synchronized void removeFence(Geofence geofence) {
            if (null == geofence) {
                return;
            }
            Iterator<Geofence> it = fences.iterator();
            if (null == it)
                return;
            while (it.hasNext()) {
                Geofence geofenceTmp = it.next();
                // Matches by identity or equals, removes only the first match, then stops.
                if (geofenceTmp == geofence || geofenceTmp.equals(geofence)) {
                    it.remove();
                    break;
                }
            }
        }
    }
}
