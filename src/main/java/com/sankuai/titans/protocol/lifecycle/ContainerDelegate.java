/*
 * Contract a hosting container implements to build its content view and to hand over its lifecycle
 * and web client callbacks. bindContext gives it the PluginContext it works in.
 */
package com.sankuai.titans.protocol.lifecycle;

import android.app.Activity;
import android.view.View;

import com.sankuai.titans.protocol.context.PluginContext;

public interface ContainerDelegate {

    /**
     * Builds the root view that the given Activity will show.
     */
    View createContentView(Activity activity);

    /**
     * Supplies the page lifecycle listener the container forwards events to.
     */
    LifeCycleCallback getLifeCycleCallback();

    /**
     * 获取WebClient回调
     *
     * @return WebClient回调
     */
    WebClientCallback getWebClientCallback();

    /**
     * 配置 Titans调用的Host所处的上下文
     *
     * @param context 容器提供的Context
     */
    void bindContext(PluginContext context);
}
