package com.meituan.mars.android.libmain.provider;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 库内的定位结果广播：定位器每得到一个结果就通知这里的监听者（触发器、轨迹记录等）
 */
public class LocationNotifier {
    private static final LocationNotifier INSTANCE = new LocationNotifier();
    private final CopyOnWriteArrayList<LocationListener2> listeners = new CopyOnWriteArrayList<>();

    private LocationNotifier() {
    }

    public static LocationNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(LocationListener2 listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(LocationListener2 listener) {
        listeners.remove(listener);
    }

    /** 在调用线程上依次通知；单个监听者出错不影响其他监听者 */
    public void notifyLocation(MtLocation location) {
        if (location == null) {
            return;
        }
        for (LocationListener2 listener : listeners) {
            try {
                listener.onLocation(location);
            } catch (Throwable t) {
                LogUtils.log(LocationNotifier.class, t);
            }
        }
    }

    /**
     * 监听者覆盖 onLocation 或 onLocationChanged 之一；onLocation 默认转给 onLocationChanged
     */
    public abstract static class LocationListener2 {
        public void onLocation(MtLocation location) {
            onLocationChanged(location);
        }

        public void onLocationChanged(MtLocation location) {
        }
    }
}
