/*
 * Mutable holder of the values a plugin request needs, filled through chained setters that each
 * return the builder and read back through getters. The container, activity and React context are
 * held through weak references, so their getters can return null once those objects are collected.
 * Module name, page URL, router and bundle are held strongly and returned as set.
 */
package com.meituan.android.mrn.containerplugin.plugincore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.facebook.react.bridge.ReactContext;
import com.meituan.android.mrn.container.MrnContainer;
import com.meituan.android.mrn.router.MrnRouter;

import java.lang.ref.WeakReference;

public class PluginRequestBuilder {
    private WeakReference<MrnContainer> container;
    private WeakReference<Activity> activity;
    private WeakReference<ReactContext> context;
    private String moduleName;
    private String pageUrl;
    private MrnRouter router;
    private Bundle bundle;
    private int requestCode = -1;

    public PluginRequestBuilder setContainer(MrnContainer container) {
        // Each call wraps a new weak reference; passing null gives a reference whose get returns
        // null, which the getters treat the same as never set.
        this.container = new WeakReference<MrnContainer>(container);
        return this;
    }

    public PluginRequestBuilder setActivity(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
        return this;
    }

    public PluginRequestBuilder setContext(ReactContext context) {
        this.context = new WeakReference<ReactContext>(context);
        return this;
    }


    public PluginRequestBuilder setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public PluginRequestBuilder setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }

    public PluginRequestBuilder setRouter(MrnRouter router) {
        this.router = router;
        return this;
    }

    public PluginRequestBuilder setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Activity getActivity() {
        // Null both when setActivity was never called and when the activity has since been
        // collected.
        return activity == null ? null : activity.get();
    }


    /**
     * Returns the application context of the held ReactContext, not the ReactContext itself; null
     * when unset or collected.
     */
    public Context getContext() {
        if (context == null || context.get() == null) {
            return null;
        }
        return context.get().getApplicationContext();
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public MrnRouter getRouter() {
        return router;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public MrnContainer getContainer() {
        return container == null ? null : container.get();
    }

}
