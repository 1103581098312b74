/*
 * Registers a container plugin. When it is bound to a plugin context, it initialises tracing with
 * that context and starts the provider switch's remote config listening. It then gives the
 * container a lifecycle callback that traces page start, resume and pause, and a
 * CancelQuerySubscriber as its web client callback. It supplies no content view of its own.
 */
package com.sankuai.titans.adapter.base.observers.top;

import android.app.Activity;
import android.view.View;

import com.sankuai.titans.adapter.base.TitansTrace;
import com.sankuai.titans.protocol.context.PluginContext;
import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;
import com.sankuai.titans.protocol.lifecycle.LifeCycleCallback;
import com.sankuai.titans.protocol.lifecycle.WebClientCallback;
import com.sankuai.titans.protocol.lifecycle.annotation.TitansPlugin;

@TitansPlugin(events = {}, name = "TitansBaseTopPlugin", version = "21.0.3")
public class BaseTopPlugin implements ContainerDelegate {
    @Override
    public void bindContext(PluginContext context) {
        // Tracing receives the Android context taken from the plugin context, before the provider
        // switch starts listening.
        TitansTrace.init(context.getContext());
        ContentProviderSwitch.init();
    }

    @Override
    public LifeCycleCallback getLifeCycleCallback() {
        // A new logger is returned on each call, and TopLifecycleLogger declares no fields of its
        // own.
        return new TopLifecycleLogger();
    }

    @Override
    public WebClientCallback getWebClientCallback() {
        return new CancelQuerySubscriber();
    }

    @Override
    public View createContentView(Activity activity) {
        // Returns null, so this plugin contributes no content view.
        return null;
    }
}
