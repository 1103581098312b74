/*
 * Singleton hub that owns the locators, the listener registry and a cache of recent fixes. The
 * constructor needs setLocationService (called by MtLocationService.Builder.build) to have
 * supplied a service with a context; otherwise it returns early with listenerMap null, and every
 * later request logs and does nothing. Library init, locator creation and all listener adds,
 * removes and destroy are posted to the BackgroundThreadHolder, so the map and the locator list
 * change in posting order. Locators receive this manager and report through onLocationGot, which
 * fills the static cache read by getCachedLocation and passes each fix to every registered
 * LocationListener. Whether the SystemLocator runs depends on whether any listener asked for
 * "mars" or "all".
 */
package com.meituan.mars.android.libmain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.meituan.mars.android.libmain.defination.Config;
import com.meituan.mars.android.libmain.defination.ILocationChangeListener;
import com.meituan.mars.android.libmain.locator.GearsLocator;
import com.meituan.mars.android.libmain.locator.LocatorLifecycle;
import com.meituan.mars.android.libmain.locator.SystemLocator;
import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.offline.OfflineLocator;
import com.meituan.mars.android.libmain.offline.OfflineUserDataDownloader;
import com.meituan.mars.android.libmain.provider.AppInfoProvider;
import com.meituan.mars.android.libmain.provider.CellInfo2;
import com.meituan.mars.android.libmain.provider.CellInfoProvider;
import com.meituan.mars.android.libmain.provider.ContextHolder;
import com.meituan.mars.android.libmain.provider.DualTelephonyProvider;
import com.meituan.mars.android.libmain.provider.LocationProviderHub;
import com.meituan.mars.android.libmain.updater.ConfigCenter;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class MtLocationManager {

    private static final String TAG = "MtLocationManager ";
    private static MtLocationService locationService;
    private static MtLocationManager instance;

    /**
     * Static, so it outlives destroy, which nulls only instance; a manager built later sees it
     * non-null and does not run library init again.
     */
    private static LocationInitializer locationInitializer;
    // 定位服务的持有对象都包含了 Locator 的生命周期的管理
    private List<LocatorLifecycle> locators = new ArrayList<>();
    private ReportScheduler reportScheduler;
    private Context context;
    /**
     * Static but replaced by each constructor that gets past the context check; getCachedLocation
     * reads it, so it needs such a manager to have been built first.
     */
    private static LocationCache locationCache;
    /**
     * True while the SystemLocator is running for at least one listener whose provider is "mars"
     * or "all".
     */
    private boolean locating = false;
    /**
     * 储存监听器的Map Map需要注意同步，所有对于它的操作必须放在子线程中
     */
    private volatile LinkedHashMap<ILocationChangeListener, LocationListener> listenerMap;

    private MtLocationManager() {
        LogUtils.d("MtLocationManager constructor");
        // Created before the early returns, so the field is set even for a half-built manager,
        // though start is only called from the posted init task.
        reportScheduler = new ReportScheduler();

        if (null == locationService) {
            LogUtils.d("MtLocationManager MtLocationService is null");
            return;
        }
        LogUtils.d("MtLocationManager after service");
        Context c = locationService.getContext();
        if (null == c) {
            LogUtils.d("MtLocationManager context is null");
            return;
        }
        LogUtils.d("MtLocationManager after finalContext");

        // Kept as the context for locators, listeners, offline download and the log toast; it
        // stays null when the early returns are taken.
        context = c;

        ContextHolder.setContext(context);

        // 创建缓存
        locationCache = new LocationCache();
        LogUtils.d("MtLocationManager after create locationCache");
        listenerMap = new LinkedHashMap<>();

        //初始化时在子线程进行初始化操作，不阻塞其他流程
        BackgroundThreadHolder.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from init are caught here so the locators below are still created
                    // and the report timer still starts.
                    if (locationInitializer == null) {
                        locationInitializer = new LocationInitializer();
                        locationInitializer.init(context, locationService.getNetworkRequester());
                    }
                } catch (Exception e) {
                    LogUtils.log(MtLocationManager.class, e);
                }

                LocationProviderHub.getInstance().setHeadingEnabled(locationService.isNeedHeadingWhenLocate());
                LogUtils.d("MtLocationManager before create hashMap");

                // Gears is added before system, so start, stop, refresh and destroy visit them in
                // that order.
                GearsLocator gears = new GearsLocator(c, MtLocationManager.this);
                SystemLocator system = new SystemLocator(c, MtLocationManager.this, locationService.getAuthKey());

                // 添加 gears 和 system 定位器
                locators.add(gears);
                locators.add(system);

                // 开启数据上报定时任务
                reportScheduler.start();
                // 开启离线数据下载
                startOfflineDownload();
            }
        });

    }

    /**
     * Lazily creates the singleton under the class lock; if the service was not set first, the
     * half-built instance stays cached until destroy clears it.
     */
    public static synchronized MtLocationManager getInstance() {
        if (null == instance) {
            instance = new MtLocationManager();
        }
        return instance;
    }


    /**
     * Runs only when the "useOffline" preference is true and offline locating is not already in
     * progress. The radio type comes from the first cell info, or null when there is none. The
     * download is keyed by the device id of slot 0 and is skipped when that id is empty.
     */
    private void startOfflineDownload() {
        if (ConfigCenter.getPreferences(context).getBoolean("useOffline", false)) {
            if (OfflineLocator.getInstance(context).isUserLocating()) {
                LogUtils.d("MtLocationManager offline seeking,stop downloading");
                return;
            }
            List<CellInfo2> cellInfos = CellInfoProvider.getInstance(context).getCellInfos();
            String radioType = null;
            if (cellInfos != null && cellInfos.size() != 0) {
                radioType = cellInfos.get(0).radioType;
            }
            DualTelephonyProvider dualTelephonyProvider = new DualTelephonyProvider(context);
            String deviceId = dualTelephonyProvider.getDeviceId(0);
            if (!TextUtils.isEmpty(deviceId)) {
                LogUtils.d("MtLocationManager  device is: " + deviceId);
                OfflineUserDataDownloader.getInstance(context).downloadOfflineData(
                        getService().getNetworkRequester(), deviceId, radioType);
            }
        }
    }

    /**
     * "mars", "network" and "gears" return that provider's last good fix; any other non-empty
     * type, such as "all", returns the best fix; null or empty returns null.
     */
    static MtLocation getCachedLocation(String type) {
        if (TextUtils.isEmpty(type))
            return null;
        switch (type) {
            case "mars":
                return locationCache.marsLocation;
            case "network":
                return locationCache.networkLocation;
            case "gears":
                return locationCache.gearsLocation;
            default:
                return locationCache.bestLocation;
        }
    }

    public static void setLocationService(MtLocationService locationService) {
        MtLocationManager.locationService = locationService;
    }

    /**
     * 向map里添加一个listener，并且根据情况开启定位<br>
     * 有可能会向原有的map里加入一个新的key-value项 也可能是对某个已经存在的key对应的value进行更新
     *
     * @param listener : LocationListener
     * @param key      : ILocationChangeListener
     */
    private void addListener(final LocationListener listener, final ILocationChangeListener key) {
        // A null map means the constructor stopped early, so there is nowhere to register.
        if (listener == null || key == null || listenerMap == null) {
            LogUtils.d("MtLocationManager listener to be added is null");
            return;
        }
        // 判断在加入本 listener前是否为空
        final boolean isOriginalEmpty = listenerMap.isEmpty();

        String provider = listener.getProvider();
        // A listener needs the SystemLocator when its provider is "mars" or "all".
        boolean isGPS = MtLocationService.GPS.equals(provider) || MtLocationService.ALL.equals(provider);

        listenerMap.put(key, listener);
        // Example: a first listener for "gears" calls startLocators(false), which starts only the
        // non-system locators and leaves locating false; a later "all" listener takes the else
        // branch, calls startLocators(true), which starts every locator again, and sets locating
        // true.
        if (isOriginalEmpty) {
            LogUtils.d("MtLocationManager isOriginalEmpty true startLocate");
            startLocators(isGPS);

            locating = isGPS;
        } else if (!locating && isGPS) {
            startLocators(true);
            locating = true;
        }
    }

    /**
     * 根据一个key，停止对应的listener并将map中对应的项进行删除
     *
     * @param key : ILocationChangeListener
     */
    private void removeListener(ILocationChangeListener key) {
        if (key == null) {
            LogUtils.d("MtLocationManager listener to be removed is null");
            return;
        }
        if (listenerMap == null || listenerMap.size() == 0) {
            LogUtils.d("MtLocationManager hashMap null or size is 0");
            return;
        }
        // Callers check containsKey first, since get would return null for a key that is not in
        // the map.
        listenerMap.get(key).stop();
        listenerMap.remove(key);

        // No listeners remain, so stopLocators(false) stops every locator, the system one
        // included.
        if (listenerMap.isEmpty()) {
            LogUtils.d("MtLocationManager isAlreadyEmpty true stopLocate");
            stopLocators(false);

            locating = false;
        } else if (locating) {
            // Listeners remain: scan them, and if none still needs "mars" or "all", stop only the
            // SystemLocator while the gears locator keeps running.
            boolean stopGPS = true;
            for (ILocationChangeListener lis : listenerMap.keySet()) {
                LocationListener existListener = listenerMap.get(lis);
                if (existListener != null) {
                    String provider = existListener.getProvider();
                    if (MtLocationService.GPS.equals(provider) || MtLocationService.ALL.equals(provider)) {
                        stopGPS = false;
                        break;
                    }
                }
            }

            if (stopGPS) {
                stopLocators(true);
                locating = false;
            }
        }
    }

    /**
     * 根据情况更新缓存中的location，并且将location通知给所有的Listener
     *
     * @param location : MtLocation
     */
    public void onLocationGot(MtLocation location) {

        LogUtils.d("MtLocationManager onLocationGot");
        // The cache is updated even when no listener is registered, so getCachedLocation still
        // sees fresh fixes.
        locationCache.update(location);
        if (listenerMap == null || listenerMap.size() == 0)
            return;
        for (ILocationChangeListener listener : listenerMap.keySet()) {
            listenerMap.get(listener).onLocationGot(location);
        }
    }

    /**
     * isAll true starts every locator; false skips any SystemLocator.
     */
    private void startLocators(boolean isAll) {
        if (null == locators) {
            LogUtils.d("MtLocationManager startLocate locators null");
            return;
        }

        if (isAll) {
            for (LocatorLifecycle l : locators) {
                l.start();
            }
        } else {
            for (LocatorLifecycle l : locators) {
                if (l instanceof SystemLocator) {
                    continue;
                }
                l.start();
            }
        }
    }

    /**
     * The flag has the opposite sense to startLocators: true stops only the first SystemLocator,
     * false stops every locator.
     */
    private void stopLocators(boolean isAll) {
        if (null == locators) {
            LogUtils.d("MtLocationManager stopLocate locators null");
            return;
        }

        if (isAll) {
            for (LocatorLifecycle l : locators) {
                if (l instanceof SystemLocator) {
                    l.stop();
                    break;
                }
            }
        } else {
            for (LocatorLifecycle l : locators) {
                l.stop();
            }
        }
    }

    public static MtLocationService getService() {
        return locationService;
    }

    public void requestLocationUpdates(String type, final long minCallDistance, final int minCallInterval, final ILocationChangeListener listener) {
        this.requestLocationUpdates(type, minCallDistance, minCallInterval, listener, null);
    }

    public void requestLocationUpdates(String type, final long minCallDistance, final int minCallInterval, final ILocationChangeListener listener, Config config) {
        this.requestLocationUpdates(type, minCallDistance, minCallInterval, listener, config, null);
    }


    /**
     * All map work runs on the background thread. A listener already present is removed first; if
     * it was the only one, this stops every locator before addListener restarts them under the new
     * provider. The new wrapper is then started and the locators refreshed. The log toast is shown
     * at once on the calling thread.
     */
    public void requestLocationUpdates(final String type, final long minCallDistance, final int minCallInterval, final ILocationChangeListener listener, final Config config, final Looper looper) {
        BackgroundThreadHolder.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (listenerMap == null) {
                    LogUtils.d("MtLocationManager requestLocationUpdates hashMap is null");
                    return;
                }
                if (listenerMap.containsKey(listener)) {
                    removeListener(listener);
                    LogUtils.d("MtLocationManager update listener");

                } else {
                    LogUtils.d("MtLocationManager add new listener");
                }

                LocationListener locationListener = new LocationListener(context, type, minCallDistance, minCallInterval, config, listener, looper);
                addListener(locationListener, listener);
                locationListener.start();
                refreshLocators();
            }
        });
        showLogToast();
    }

    public void requestSingleUpdate(String locationType, ILocationChangeListener listener) {
        this.requestSingleUpdate(locationType, listener, null);
    }

    public void requestSingleUpdate(String locationType, ILocationChangeListener listener, Looper looper) {
        this.requestSingleUpdate(locationType, listener, null, looper);
    }

    /**
     * A single update is a normal registration with zero distance and zero interval; nothing here
     * removes the listener after its first fix.
     */
    public void requestSingleUpdate(String locationType, ILocationChangeListener listener, Config requestConfig, Looper looper) {
        this.requestLocationUpdates(locationType, 0, 0, listener, requestConfig, looper);
    }

    /**
     * Posted like the add path so the containsKey check, the wrapper's stop and the map removal
     * run in order on one thread; an unknown listener is ignored.
     */
    public void removeUpdates(final ILocationChangeListener listener) {
        // 将所有对于map的操作放入子线程，避免map的关键判断、列表清空与listener的stop()方法被调用可能存在时序上的差错
        BackgroundThreadHolder.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (listenerMap == null || listenerMap.isEmpty()) {
                    LogUtils.d("MtLocationManager map is empty");
                    return;
                }
                if (listenerMap.containsKey(listener)) {
                    removeListener(listener);
                    LogUtils.d("MtLocationManager listener has been removed");
                }
            }
        });
    }

    /**
     * Clears the listeners, destroys and drops the locators and cancels the pending report. With
     * locators null, later start, stop and refresh calls return early. Setting instance to null
     * lets getInstance build a fresh manager.
     */
    public void destroy() {
        BackgroundThreadHolder.getInstance().post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("MtLocationManager destroy");
                if (listenerMap != null) {
                    listenerMap.clear();
                }
                if (locators != null && locators.size() != 0) {
                    for (LocatorLifecycle locator : locators) {
                        locator.destroy();
                    }
                    locators.clear();
                    locators = null;
                }
                reportScheduler.stop();
                instance = null;
            }
        });
    }

    /**
     * Called after each registration so every locator can react to the new set of listeners.
     */
    private void refreshLocators() {
        if (null == locators) {
            LogUtils.d("MtLocationManager refreshLocators locators null");
            return;
        }
        for (LocatorLifecycle locator : locators) {
            if (locator != null) {
                locator.refresh();
            }
        }
    }

    /**
     * Shown only when logging is enabled, as a reminder to turn logging off before release.
     */
    private void showLogToast() {
        if (context == null)
            return;
        if (LogUtils.isLogEnabled()) {
            Toast.makeText(context, "定位日志已开启,谨记上线前关闭... ...", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Holds the last good fix for each known provider and the best fix seen overall; written by
     * onLocationGot and read by getCachedLocation.
     */
    class LocationCache {
        MtLocation marsLocation;
        MtLocation gearsLocation;
        MtLocation networkLocation;
        MtLocation bestLocation;

        void update(MtLocation location) {
            // A non-zero status code is skipped, so failed fixes never replace cached ones.
            if (null == location || location.getStatusCode() != 0) {
                return;
            }
            // A provider other than the three named leaves the per-provider fields unchanged but
            // can still become the best fix below.
            switch (location.getProvider()) {
                case "gears":
                    gearsLocation = location;
                    break;
                case "network":
                    networkLocation = location;
                    break;
                case "mars":
                    marsLocation = location;
                    break;
                default:
                    break;

            }
            // Whether a fix replaces the best one is decided by LocationUtils.isBetterMtLocation
            // against the current best, which is null before the first good fix.
            if (LocationUtils.isBetterMtLocation(location, bestLocation)) {
                bestLocation = location;
                LogUtils.d("MtLocationManager update cache better location is updated");
            }
        }
    }

    /**
     * Sends app info to the log periodically, on the background thread's looper.
     */
    static class ReportScheduler {
        private static final int MSG_REPORT = 0;
        ReportHandler handler;

        public void start() {
            handler = new ReportHandler(BackgroundThreadHolder.getInstance().getLooper());
            // The first report is due 10 s after start.
            handler.sendEmptyMessageDelayed(MSG_REPORT, 10 * 1000); //启动10s后上报
        }

        public void stop() {
            handler.removeMessages(MSG_REPORT);
        }

        private static class ReportHandler extends Handler {
            public ReportHandler(Looper looper) {
                super(looper);
            }

            /**
             * Each handled report schedules the next one, so a single chain runs until stop
             * removes the pending message. When reporting is on, the gap is the configured seconds
             * times 1000, for example 60 gives 60000 ms; when off, the check repeats every 1800000
             * ms (30 minutes).
             */
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_REPORT) {
                    JSONObject object = null;
                    if (AppInfoProvider.isReportEnabled()) {
                        try {
                            object = AppInfoProvider.collectAppInfo();
                        } catch (Exception e) {
                            LogUtils.d("MtLocationManager " + e.getMessage());
                        }
                        if (object != null) {
                            Alog.log(TAG, object.toString());
                        }
                        // 之后按配置的间隔秒数上报
                        this.sendEmptyMessageDelayed(MSG_REPORT, AppInfoProvider.getReportAppInfoTime() * 1000L);
                    } else {
                        this.sendEmptyMessageDelayed(MSG_REPORT, 30 * 60 * 1000);
                        LogUtils.d("MtLocationManager  ENABLE_REPORT_APP_INFO is false");
                    }
                }

            }
        }
    }
}
