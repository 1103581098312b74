package dianping.com.nvlinker;

import android.content.Context;

import com.google.gson.JsonObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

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
