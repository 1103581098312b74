/*
 * Serves module JSON to the app as a JsonFetcher. Static init stores the Application, app id,
 * unionid callback and URL factory; instance() then lazily builds the singleton, whose
 * LubanUpdater loads and refreshes module data. Reads and update requests go through the
 * LogReportSwitcher "luban" switch. Change notifications from the updater are fanned out to
 * JsonSink lists kept per module name, and typed lookups are delegated to ConfigFetcher.
 */
package com.dianping.luban;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.MainThread;
import android.text.TextUtils;

import com.dianping.logreportswitcher.LogReportSwitcher;
import com.dianping.luban.utils.CertManager;
import com.google.gson.JsonObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import dianping.com.nvlinker.NVLinkerFactory;
import dianping.com.nvlinker.stub.JsonFetcher;
import dianping.com.nvlinker.stub.JsonSink;
import dianping.com.nvtls.TlsLogger;

public class LubanService implements JsonFetcher {
    /**
     * Per-module callback lists; CopyOnWriteArrayList lets send iterate while other threads
     * register or remove callbacks.
     */
    private final Map<String, List<JsonSink>> changeListeners = new ConcurrentHashMap<>();
    private static volatile LubanService instance;
    private ModuleChangeListener listener;
    private LubanUpdater dataManager;
    static Application context;
    static int appId;
    static UnionidCallback unionidCallback;
    static UrlFactory urlFactory;
    static String appVersion;

    static Handler statHandler;
    private static volatile boolean inited;

    /**
     * Reached only through instance(). It throws if init has not stored an Application first, so
     * init must run before any instance() call.
     */
    private LubanService() {
        if (context == null) {
            throw new RuntimeException("please init luban first!");
        }
        CertManager.initCert();
        dataManager = new LubanUpdater(context);
        // Bridges the updater to registered sinks: each update for a module is sent to every
        // callback currently in its list, and modules with no list are ignored.
        listener = new ModuleChangeListener() {
            @MainThread
            @Override
            public void send(String name, JsonObject data) {
                List<JsonSink> callbacks = changeListeners.get(name);
                if (callbacks != null) {
                    for (JsonSink callback : callbacks) {
                        callback.send(name, data);
                    }
                }
            }
        };

        dataManager.setUpdateListener(listener);
    }

    public static LubanService instance() {
        // Double-checked locking on the volatile field creates the service once.
        if (instance == null) {
            synchronized (LubanService.class) {
                if (instance == null) {
                    instance = new LubanService();
                }
            }
        }
        return instance;
    }

    /**
     * When init has not run, takes the context, app id, unionid, URL factory and city id from
     * NVLinkerFactory if it is initialized; returns null while neither is ready.
     */
    private static LubanService obtain() {
        if (!inited) {
            if (!NVLinkerFactory.isInitialized()) {
                return null;
            } else {
                init(NVLinkerFactory.getContext(), NVLinkerFactory.getAppId(), new LubanService.UnionidCallback() {
                    @Override
                    public String getUnionid() {
                        return NVLinkerFactory.getUnionId();
                    }
                }, new LubanService.UrlFactory() {
                    @Override
                    public URL createUrl(String path) throws MalformedURLException {
                        return NVLinkerFactory.createUrl(path);
                    }
                });
                // Assigns directly, so it replaces any provider set before.
                ConfigFetcher.cityIdProvider = new ConfigFetcher.CityIdProvider() {
                    @Override
                    public String getCityId() {
                        return NVLinkerFactory.getCityId();
                    }
                };
            }
        }
        return instance();
    }

    public static void init(Context context, int appId, UnionidCallback unionidCallback) {
        init(context, appId, unionidCallback, new UrlFactory() {
            @Override
            public URL createUrl(String path) throws MalformedURLException {
                return NVLinkerFactory.createUrl(path);
            }
        });
    }

    /**
     * Runs once: later calls return at once even with other arguments. It throws unless context is
     * an Application and both callbacks are non-null, and appVersion falls back to "1.0" when the
     * package lookup fails or gives an empty name.
     */
    public static void init(Context context, int appId, UnionidCallback unionidCallback, UrlFactory urlFactory) {
        if (inited) {
            return;
        }

        if (!(context instanceof Application)) {
            throw new RuntimeException("context must be application instance.");
        }

        if (unionidCallback == null || urlFactory == null) {
            throw new RuntimeException("unionidCallback or urlFactory can not be null.");
        }

        LubanService.context = (Application) context;
        LubanService.appId = appId;
        LubanService.unionidCallback = unionidCallback;
        LubanService.urlFactory = urlFactory;

        String versionName;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
            versionName = "1.0";
        }

        appVersion = TextUtils.isEmpty(versionName) ? "1.0" : versionName;
        // Set last so isInited and obtain only see true once all statics are assigned.
        inited = true;
    }

    public static boolean isInited() {
        return inited;
    }

    /**
     * Acts only on a real change. It reinitializes certificates and forces a data update, which
     * calls instance() and so throws before init. Turning beta on enables TLS logging; turning it
     * off leaves that setting as it is.
     */
    public static void setBetaEnv(boolean value) {
        if (LubanUpdater.debug != value) {
            LubanUpdater.debug = value;
            CertManager.initCert();
            if (value) {
                TlsLogger.logEnabled = true;
            }
            LubanService.instance().dataManager.forceUpdate();
        }
    }

    public static boolean isBetaEnv() {
        return LubanUpdater.debug;
    }


    /**
     * you can get info from this handler when updates.
     */
    public static void setHandler(Handler handler) {
        statHandler = handler;
    }

    @Override
    public JsonObject get(String name, Map<String, String> param) {
        // With the switch off (it defaults to on), an empty JsonObject is returned instead of
        // stored data.
        if (LogReportSwitcher.getInstance().isEnabled("luban", true)) {
            return dataManager.getModuleData(name, param);
        } else {
            return new JsonObject();
        }
    }

    /**
     * Posts an empty message to the registered handler after 2000 ms; nothing happens without a
     * handler.
     */
    static void notifyX() {
        if (statHandler != null) {
            statHandler.sendMessageDelayed(Message.obtain(), 2000);
        }
    }

    @Override
    public JsonObject get(String moduleName) {
        Map<String, String> map = null;
        // Only "appconfig" gets the cityid parameter, and only when a provider is set.
        if ("appconfig".equals(moduleName)) {
            if (ConfigFetcher.cityIdProvider != null) {
                map = new HashMap<>();
                map.put("cityid", ConfigFetcher.cityIdProvider.getCityId());
            }
        }
        return get(moduleName, map);
    }

    /**
     * Asks the updater to fetch the module; ignored while the luban switch is off.
     */
    public void update(String moduleName, Map<String, String> param) {
        if (LogReportSwitcher.getInstance().isEnabled("luban", true)) {
            dataManager.requestModule(moduleName, param);
        }
    }

    public List<LubanModuleInfo> getAll() {
        return dataManager.getAllModules();
    }

    public void registerChangeListener(String module, final ModuleChangeListener callback) {
        if (callback == null || module == null) {
            return;
        }
        List<JsonSink> callbacks = changeListeners.get(module);
        if (callbacks == null) {
            List<JsonSink> created = new CopyOnWriteArrayList<>();
            // putIfAbsent makes concurrent first registrations for a module share one list instead
            // of one overwriting the other.
            callbacks = ((ConcurrentHashMap<String, List<JsonSink>>) changeListeners).putIfAbsent(module, created);
            if (callbacks == null) {
                callbacks = created;
            }
        }

        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Removing an unknown callback or module is a no-op, and emptied lists stay in the map.
     */
    public void unregisterChangeLinsener(String module, ModuleChangeListener callback) {
        if (callback == null || module == null) {
            return;
        }

        List<JsonSink> callbacks = changeListeners.get(module);
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    private void registerLinkerCallback(String module, JsonSink callback) {
        if (callback == null || module == null) {
            return;
        }
        List<JsonSink> callbacks = changeListeners.get(module);
        if (callbacks == null) {
            callbacks = new CopyOnWriteArrayList<>();
            changeListeners.put(module, callbacks);
        }

        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    private void unregisterLinkerCallback(String module, JsonSink callback) {
        if (callback == null || module == null) {
            return;
        }

        List<JsonSink> callbacks = changeListeners.get(module);
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    public <T> T getObj(Map<String, String> param, Class<T> clz) {
        return ConfigFetcher.getInstance().fetchObj(param, clz);
    }

    public <T> T getObjSupportDefault(Map<String, String> param, Class<T> clz) {
        return ConfigFetcher.getInstance().fetchObjSupportDefault(param, clz);
    }

    public <T> T getObjSupportDefault(Class<T> clz) {
        return ConfigFetcher.getInstance().fetchObjSupportDefaultWithCity(clz);
    }

    /**
     * Same as getObjSupportDefault(Class): it returns a default instance, not null, when no data
     * comes back.
     */
    public <T> T getObj(Class<T> clz) {
        return ConfigFetcher.getInstance().fetchObjSupportDefaultWithCity(clz);
    }

    public void setBackgroundMode(boolean background) {
        dataManager.setBackgroundMode(background);
    }

    private <T> String getModule(Class<T> clz) throws NoSuchFieldException, IllegalAccessException {
        return "appconfig";
    }

    /**
     * Supplies the unionid on demand; init requires a non-null implementation.
     */
    public interface UnionidCallback {
        String getUnionid();
    }

    /**
     * Builds the request URL for a path; the three-argument init supplies one that delegates to
     * NVLinkerFactory.createUrl.
     */
    public interface UrlFactory {
        URL createUrl(String path) throws MalformedURLException;
    }
}
