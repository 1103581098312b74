package com.dianping.nvnetwork;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The network library's process-wide settings: the app's identity (context, app id, channel,
 * device token provider), whether the long-connection tunnel is used, the offline switch and the
 * debug host. Set once from the app's start step, read by the tunnel, push and mock interceptor.
 */
public final class NetworkConfig {

    /** Gives the device token that requests carry; asked on every use, so it may change. */
    public interface TokenProvider {
        String getToken();
    }

    private static volatile Context context;
    private static volatile int appId;
    private static volatile int source;
    private static volatile String channel;
    private static volatile TokenProvider tokenProvider;
    private static volatile boolean enabled;
    private static volatile boolean cipDisabled;
    private static volatile boolean offlineMode;
    private static volatile boolean debug;
    private static volatile String debugHost;
    private static volatile int debugPort;
    private static volatile boolean debugUseTunnel;
    private static volatile boolean debugUseHttp;
    private static volatile String proxyHost;
    private static volatile int proxyPort;
    private static final com.dianping.monitor.CommandMonitor MONITOR = new NoOpMonitor();

    private NetworkConfig() {
    }

    /** Called once at app start, before any request. */
    public static void init(Context ctx, int appId, int source, String channel, TokenProvider provider) {
        NetworkConfig.context = ctx == null ? null : ctx.getApplicationContext();
        NetworkConfig.appId = appId;
        NetworkConfig.source = source;
        NetworkConfig.channel = channel;
        NetworkConfig.tokenProvider = provider;
    }

    public static Context getContext() {
        return context;
    }

    public static Context context() {
        return context;
    }

    public static int getAppId() {
        return appId;
    }

    public static String getChannel() {
        return channel;
    }

    /** The app's version name, or "" before init or when the package can't be read. */
    public static String getAppVersion() {
        Context ctx = context;
        if (ctx == null) {
            return "";
        }
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The device token from the provider set at init, or null without one. */
    public static String getToken() {
        TokenProvider provider = tokenProvider;
        return provider == null ? null : provider.getToken();
    }

    /** The device's union id: the id the token provider gives (null before init). */
    public static String getUnionId() {
        return getToken();
    }

    /** Where the network layer reports its monitor events; discards them unless a host sets one. */
    public static com.dianping.monitor.CommandMonitor getMonitorService() {
        return MONITOR;
    }

    /** Turns the long-connection tunnel on or off. */
    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** Keeps requests off the CIP storage, for devices whose system can't run it. */
    public static void disableCip(boolean disable) {
        cipDisabled = disable;
    }

    public static boolean isCipDisabled() {
        return cipDisabled;
    }

    /** In offline mode no connection is tried; the app sets it from the network state. */
    public static void setOfflineMode(boolean offline) {
        offlineMode = offline;
    }

    public static boolean isOfflineMode() {
        return offlineMode;
    }

    public static void setDebugMode(boolean on) {
        debug = on;
    }

    public static boolean isDebug() {
        return debug;
    }

    /** The host and port the tunnel connects to in debug mode. */
    public static void setDebugHost(String host, int port) {
        debugHost = host;
        debugPort = port;
    }

    public static String getDebugHost() {
        return debugHost;
    }

    public static int getDebugPort() {
        return debugPort;
    }

    /** In debug mode: whether requests go through the tunnel and whether plain HTTP is allowed. */
    public static void setDebugOptions(boolean useTunnel, boolean useHttp) {
        debugUseTunnel = useTunnel;
        debugUseHttp = useHttp;
    }

    public static boolean isDebugUseTunnel() {
        return debugUseTunnel;
    }

    public static boolean isDebugUseHttp() {
        return debugUseHttp;
    }

    /** A proxy for every request; a null host clears it. */
    public static void setProxy(String host, int port) {
        proxyHost = host;
        proxyPort = host == null ? 0 : port;
    }

    public static String getProxyHost() {
        return proxyHost;
    }

    public static int getProxyPort() {
        return proxyPort;
    }
}
