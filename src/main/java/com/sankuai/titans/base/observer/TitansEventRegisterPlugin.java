/*
 * Acts as a Titans container delegate whose only contribution is a BaseJobProcessor as its
 * lifecycle callback. It supplies no web client callback or content view and ignores the plugin
 * context.
 */
package com.sankuai.titans.base.observer;

import android.app.Activity;
import android.view.View;

import com.sankuai.titans.protocol.context.PluginContext;
import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;
import com.sankuai.titans.protocol.lifecycle.LifeCycleCallback;
import com.sankuai.titans.protocol.lifecycle.WebClientCallback;
import com.sankuai.titans.protocol.lifecycle.annotation.TitansPlugin;

@TitansPlugin(events = {}, name = "TitansEventRegisterPlugin", version = "21.0.3")
public class TitansEventRegisterPlugin implements ContainerDelegate {
    @Override
    public LifeCycleCallback getLifeCycleCallback() {
        // A new processor is created on each call; none is cached.
        return new BaseJobProcessor();
    }

    @Override
    public WebClientCallback getWebClientCallback() {
        return null;
    }

    @Override
    public View createContentView(Activity activity) {
        return null;
    }

    @Override
    public void bindContext(PluginContext pluginContext) {
    }
}
