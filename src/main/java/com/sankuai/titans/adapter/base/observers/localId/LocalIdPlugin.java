/*
 * Registers a web client handler that serves local-id resource URLs from the device and otherwise
 * leaves requests alone. Binding needs no setup, and the plugin adds no lifecycle callback or
 * content view.
 */
package com.sankuai.titans.adapter.base.observers.localId;

import android.app.Activity;
import android.view.View;

import com.sankuai.titans.protocol.context.PluginContext;
import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;
import com.sankuai.titans.protocol.lifecycle.LifeCycleCallback;
import com.sankuai.titans.protocol.lifecycle.WebClientCallback;
import com.sankuai.titans.protocol.lifecycle.annotation.TitansPlugin;

@TitansPlugin(events = {}, name = "LocalIdPlugin", version = "21.0.3")
public class LocalIdPlugin implements ContainerDelegate {
    @Override
    public void bindContext(PluginContext pluginContext) {
    }

    @Override
    public WebClientCallback getWebClientCallback() {
        // A new handler per call, which keeps no state.
        return new LocalIdResourceHandler();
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
