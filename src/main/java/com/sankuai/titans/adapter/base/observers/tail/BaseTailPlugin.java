/*
 * Pairs a page-lifecycle handler with a tail web client handler. The lifecycle handler can
 * suppress the text-selection action mode and resets crash reporting on start. Binding needs no
 * setup, and no content view is created.
 */
package com.sankuai.titans.adapter.base.observers.tail;

import android.app.Activity;
import android.view.View;

import com.sankuai.titans.protocol.context.PluginContext;
import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;
import com.sankuai.titans.protocol.lifecycle.LifeCycleCallback;
import com.sankuai.titans.protocol.lifecycle.WebClientCallback;
import com.sankuai.titans.protocol.lifecycle.annotation.TitansPlugin;

@TitansPlugin(events = {}, name = "TitansBaseTailPlugin", version = "21.0.3")
public class BaseTailPlugin implements ContainerDelegate {

    @Override
    public void bindContext(PluginContext pluginContext) {
    }

    @Override
    public LifeCycleCallback getLifeCycleCallback() {
        // A fresh handler per call; its action-mode callback is a per-instance field.
        return new TailPageHandler();
    }

    @Override
    public WebClientCallback getWebClientCallback() {
        return new TailWebClientHandler();
    }

    @Override
    public View createContentView(Activity activity) {
        return null;
    }
}
