package com.sankuai.titans.protocol.context;

import android.content.Context;

import com.sankuai.titans.AppInfoProvider;

/**
 * What a container plugin gets when it is bound: the application context and the host app's
 * facts.
 */
public interface PluginContext {
    Context getContext();

    AppInfoProvider getAppInfo();
}
