package com.meituan.passport.plugins;

/**
 * The plugins the host registers with the sign-in SDK. Each getter returns null until the host
 * has registered that plugin.
 */
public final class PluginManager2 {
    private static final PluginManager2 INSTANCE = new PluginManager2();

    private volatile LoginPlugin loginPlugin;
    private volatile AnalysisHook analysisHook;

    private PluginManager2() {
    }

    public static PluginManager2 getInstance() {
        return INSTANCE;
    }

    public void registerLoginPlugin(LoginPlugin plugin) {
        loginPlugin = plugin;
    }

    public LoginPlugin getLoginPlugin() {
        return loginPlugin;
    }

    public void registerAnalysisHook(AnalysisHook hook) {
        analysisHook = hook;
    }

    public AnalysisHook getAnalysisHook() {
        return analysisHook;
    }
}
