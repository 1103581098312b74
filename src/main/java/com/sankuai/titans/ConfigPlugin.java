/*
 * Plugin that, when bound to a plugin context, loads the web configuration with the container
 * version and the host app id; it supplies no web client callback, lifecycle callback or content
 * view.
 */
package com.sankuai.titans;

import android.app.Activity;
import android.view.View;

import com.sankuai.titans.config.ConfigManager;
import com.sankuai.titans.protocol.context.PluginContext;
import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;
import com.sankuai.titans.protocol.lifecycle.LifeCycleCallback;
import com.sankuai.titans.protocol.lifecycle.WebClientCallback;
import com.sankuai.titans.protocol.lifecycle.annotation.TitansPlugin;

import java.util.HashMap;
import java.util.Map;

@TitansPlugin(name = "titans_config_plugin", version = "21.0.3", events = {})
public class ConfigPlugin implements ContainerDelegate {

    @Override
    public void bindContext(PluginContext context) {
        final Map<String, Object> params = new HashMap<>();
        // Same version string as the TitansPlugin annotation above; keep the two in step when
        // changing either.
        params.put("titansVersion", "21.0.3");
        params.put("appid", context.getAppInfo().getAppId());
        ConfigManager.load("", params);
    }

    @Override
    public WebClientCallback getWebClientCallback() {
        return null;
    }

    @Override
    public LifeCycleCallback getLifeCycleCallback() {
        return null;
    }

    @Override
    public View createContentView(Activity activity) {
        return null;
    }

}
