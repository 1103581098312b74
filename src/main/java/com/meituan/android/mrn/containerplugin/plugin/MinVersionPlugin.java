/*
 * Container-creation plugin that copies a configured minimum version onto the router of the
 * container being created. Its config type is the nested Config class, which BasePlugin.initConfig
 * finds from the generic argument and fills from JSON.
 */
package com.meituan.android.mrn.containerplugin.plugin;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.meituan.android.mrn.containerplugin.annotation.PluginConfig;
import com.meituan.android.mrn.containerplugin.plugincore.BasePlugin;
import com.meituan.android.mrn.containerplugin.stage.IContainerLifeCycleStage;

//当前模块最小版本号
public class MinVersionPlugin extends BasePlugin<MinVersionPlugin.Config>
        implements IContainerLifeCycleStage.IContainerCreateStage {
    /**
     * Returned by getPluginName; Keep stops the constant from being stripped or renamed.
     */
    @Keep
    public static final String NAME = "MinVersionPlugin";

    @Override
    public String getPluginName() {
        return NAME;
    }

    @Keep
    @PluginConfig
    public static class Config {
        public String minVersion;
    }

    @Override
    public void onContainerCreate(IContainerLifeCycleStage.IContainerCreateStage.CreateContext context) {
        // Does nothing when the router is missing, no config was set, or minVersion is null or
        // empty.
        if (context.getRouter() != null && this.config != null && !TextUtils.isEmpty(config.minVersion)) {
            context.getRouter().setMinVersion(config.minVersion);
        }
    }
}
