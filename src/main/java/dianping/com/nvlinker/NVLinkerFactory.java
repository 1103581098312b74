package dianping.com.nvlinker;

import android.content.Context;

import com.google.gson.JsonObject;

import dianping.com.nvlinker.stub.JsonFetcher;
import dianping.com.nvlinker.stub.JsonSink;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The network link's shared host data: the app context and id, channel and version, and the
 * provider of the device's uuid and user id. Set once by LoganConfig.init; read by the network
 * modules.
 */
public final class NVLinkerFactory {

    /** Supplies the ids that go with each log and request; asked on each read, so they may change. */
    public interface IdProvider {
        String getUuid();

        String getUserId();
    }

    private static volatile Context context;
    private static volatile int appId;
    private static volatile String channel;
    private static volatile String versionName;
    private static volatile IdProvider idProvider;
    private static volatile Map<String, JsonObject> configMap;
    private static volatile String cityId;
    private static volatile JsonFetcher configStore;
    private static final Map<String, List<JsonSink>> configListeners = new ConcurrentHashMap<>();

    private NVLinkerFactory() {
    }

    public static void init(Context ctx, int id, String appChannel, String version, IdProvider provider) {
        context = ctx;
        appId = id;
        channel = appChannel;
        versionName = version;
        idProvider = provider;
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static Context getContext() {
        return context;
    }

    public static int getAppId() {
        return appId;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getVersionName() {
        return versionName;
    }

    /** The device's uuid, "" before init. */
    public static String getUnionId() {
        IdProvider provider = idProvider;
        String uuid = provider == null ? null : provider.getUuid();
        return uuid == null ? "" : uuid;
    }

    /** The link's remote config by section (e.g. "bbox"), null until one was set. */
    public static Map<String, JsonObject> getConfigMap() {
        return configMap;
    }

    public static void setConfigMap(Map<String, JsonObject> map) {
        configMap = map;
    }

    /** The url for a request path of the link's services; the path is a full url. */
    public static URL createUrl(String path) throws MalformedURLException {
        return new URL(path);
    }

    /** Where the link's modules read their remote config sections by key; null until the host sets one. */
    public static JsonFetcher getConfigStore() {
        return configStore;
    }

    public static void setConfigStore(JsonFetcher store) {
        configStore = store;
    }

    /** The listener hears every later change of the config section key. */
    public static void registerConfigListener(String key, JsonSink listener) {
        List<JsonSink> list = configListeners.get(key);
        if (list == null) {
            configListeners.putIfAbsent(key, new CopyOnWriteArrayList<JsonSink>());
            list = configListeners.get(key);
        }
        list.add(listener);
    }

    /** The host reports a changed config section; its listeners receive the new value. */
    public static void onConfigChanged(String key, JsonObject value) {
        List<JsonSink> list = configListeners.get(key);
        if (list != null) {
            for (JsonSink listener : list) {
                listener.send(key, value);
            }
        }
    }

    /** The user's city id, "" until the host sets it. */
    public static String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public static void setCityId(String id) {
        cityId = id;
    }

    public static String getUserId() {
        IdProvider provider = idProvider;
        String userId = provider == null ? null : provider.getUserId();
        return userId == null ? "" : userId;
    }
}
