/*
 * Turns a stream of location fixes into geofence status events. start resets the first-fix state
 * and registers a listener with the shared MtLocationManager. Each fix from the GPS provider is
 * converted with LocationUtils.gps2Mars, then tested against every fence and compared with the
 * previous in-fence result. Status codes are posted to the main looper and handed to registered
 * GeofenceListeners there. The PendingIntent fires only on an enter or exit transition that the
 * interest mask selects.
 */
package com.meituan.mars.android.libmain.geofence;

import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.MtLocationManager;
import com.meituan.mars.android.libmain.defination.ILocationChangeListener;
import com.meituan.mars.android.libmain.geofence.model.Geofence;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.ArrayList;

public class GeoFenceClient {

    private final static String TAG = "GeoFenceClient ";

    private ArrayList<GeofenceListener> listeners;
    private GeoFenceBuilder.FenceOption fenceOption;
    private MtLocationManager locationManager;

    /**
     * Bound to the main looper, so every posted status runs on the main thread, which
     * notifyListeners requires.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 开始定位的状态
     */
    public final static int STATUS_FIRST_LOCATE = 0;

    /**
     * 进入围栏的状态
     */
    public final static int STATUS_ENTER_FENCE = 1;

    public final static int STATUS_LEAVE_FENCE = 2;

    public final static int STATUS_STAY_IN = 3;

    public final static int STATUS_STAY_OUT = 4;

    /**
     * isFirstLocate makes the next fix report a start. wasInFence holds the previous in-fence
     * answer used to detect transitions.
     */
    private boolean isFirstLocate = false;
    private boolean wasInFence = false;

    {
        listeners = new ArrayList<GeofenceListener>();

    }


    /**
     * Only successful fixes drive the fence logic; errors are only logged.
     */
    private ILocationChangeListener locationListener = new ILocationChangeListener() {

        @Override
        public void onLocationChanged(MtLocation location) {
            handleLocation(location);
        }

        @Override
        public void onError(MtLocation location) {
            LogUtils.d(TAG + "error:" + location.getMessage());
        }
    };


    GeoFenceClient(GeoFenceBuilder.FenceOption fenceOption) {
        this.fenceOption = fenceOption;
        locationManager = MtLocationManager.getInstance();
    }

    /**
     * 开始接收地理围栏事件
     */
    public void start() {
        reset();
        // reset must run before registering so the first fix after start is reported as
        // STATUS_FIRST_LOCATE.
        locationManager.requestLocationUpdates("all", 1000L, 0, locationListener);
    }

    /**
     * 停止接收地理围栏事件
     */
    public void stop() {
        locationManager.removeUpdates(locationListener);
    }

    private void handleLocation(Location location) {
        if (location == null || !LocationUtils.isValidLocation(location)) {
            LogUtils.d(TAG + "location null");
            return;
        }

        LogUtils.d(TAG + location.getAltitude() + "," + location.getLongitude());

        // GPS fixes are converted in place before the fence test, so the location object passed in
        // is changed. Fixes from other providers are tested as they arrive.
        if (location.getProvider().equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
            double[] result = LocationUtils.gps2Mars(new double[]{location.getLatitude(), location.getLongitude()});
            location.setLatitude(result[0]);
            location.setLongitude(result[1]);
        }

        boolean isInFence = checkFences(location, false);
        // After the first fix, each fix posts exactly one of enter, leave, stay in or stay out,
        // chosen from the previous and current in-fence results. For example, previous false and
        // current true posts STATUS_ENTER_FENCE.
        if (!isFirstLocate) {
            if (isInFence && !wasInFence) {
                postStatus(STATUS_ENTER_FENCE);
            } else if (!isInFence && wasInFence) {
                postStatus(STATUS_LEAVE_FENCE);
            } else if (isInFence && wasInFence) {
                postStatus(STATUS_STAY_IN);
            } else if (!isInFence && !wasInFence) {
                postStatus(STATUS_STAY_OUT);
            }
        } else {
            // The first fix posts two events, the start status followed by stay in or stay out,
            // and never enter or leave.
            postStatus(STATUS_FIRST_LOCATE);
            if (isInFence) {
                postStatus(STATUS_STAY_IN);
            } else if (!isInFence) {
                postStatus(STATUS_STAY_OUT);
            }
        }

        // The intent fires only on a transition the mask asks for. Because reset clears
        // wasInFence, a first fix inside a fence with the enter bit set also sends it, while
        // listeners receive STATUS_STAY_IN.
        if (fenceOption.pendingIntent != null &&
                (isInFence && !wasInFence && hasOption(GeoFenceBuilder.FENCE_EVENT_IN)
                        || !isInFence && wasInFence && hasOption(GeoFenceBuilder.FENCE_EVENT_OUT))) {
            try {
                fenceOption.pendingIntent.send();
            } catch (Throwable e) {
                LogUtils.log(getClass(), e);
            }
        }

        // Updating the state only after the checks above keeps them comparing against the previous
        // fix.
        wasInFence = isInFence;
        isFirstLocate = false;
    }

    private final boolean hasOption(int option) {
        // Tests one bit of the mask. For example, interestType 3 & 2 gives 2, so exit is wanted,
        // while 1 & 2 gives 0, so it is not.
        return (fenceOption.interestType & option) == option;
    }

    private void postStatus(final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyListeners(status);
            }
        });

    }

    private void reset() {
        isFirstLocate = true;
        wasInFence = false;
    }

    /**
     * Returns true as soon as any fence contains the fix; an empty list gives false. Within this
     * class the only caller passes false for ignoreAccuracy.
     */
    private boolean checkFences(Location location, boolean ignoreAccuracy) {
        boolean result = false;
        for (Geofence geofence : fenceOption.fences) {
            if (geofence.containsLocation(location, ignoreAccuracy)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 添加地理围栏
     *
     * @param fence 地理围栏
     */
    public void addGeoFence(Geofence fence) throws IllegalArgumentException {
        // The fence goes into the shared FenceOption, so the same size limit, duplicate and
        // validity rules as the builder apply, and the next fix is tested against the new list.
        fenceOption.addFence(fence);

    }

    /**
     * 移除地理围栏
     *
     * @param fence {@link Geofence } 地理围栏
     */
    public void removeGeoFence(Geofence fence) {
        fenceOption.removeFence(fence);
    }

    /**
     * 触发更新，仅在主线程执行
     */
    private void notifyListeners(Integer status) {
        // Calls off the main thread are dropped; postStatus routes every status through the
        // main-looper handler so it arrives there.
        if (Thread.currentThread() != Looper.getMainLooper().getThread())
            return;

        try {
            // Locking the list keeps register and remove calls from changing it mid-iteration. An
            // exception from one listener ends the loop and is logged, so later listeners miss
            // that status.
            synchronized (listeners) {
                for (GeofenceListener l : listeners) {
                    l.onGeofenceChanaged(status);
                }
            }
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
    }

    /**
     * 添加监听器
     */
    public void registerGeofenceListener(GeofenceListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }


    /**
     * 移除监听器
     */
    public void removeGeofenceListener(GeofenceListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
