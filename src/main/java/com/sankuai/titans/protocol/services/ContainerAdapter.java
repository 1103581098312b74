/*
 * Base a container subclasses to describe itself and supply its hooks. Only the name and version
 * are abstract. Every other method returns a fixed default (enabled, online, title shown,
 * refreshable, cache off, no factories or delegates, height -1, white background), so callers must
 * expect null from the object getters.
 */
package com.sankuai.titans.protocol.services;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;

import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;
import com.sankuai.titans.protocol.webcompat.elements.ElementsFactory;
import com.sankuai.titans.protocol.webcompat.elements.ElementsHelper;
import com.sankuai.titans.protocol.webcompat.elements.ElementsProvider;
import com.sankuai.titans.protocol.webcompat.jshost.JsHost;
import com.sankuai.titans.protocol.webcompat.jshost.JsHostFactory;

import java.util.Map;

public abstract class ContainerAdapter {

    public abstract String getContainerName();

    public abstract String getContainerVersion();

    public boolean isEnabled() {
        return true;
    }

    public boolean isOffline() {
        return false;
    }

    /**
     * 是否支持显示标题的开关
     */
    public boolean isTitleVisible() {
        return true;
    }

    public boolean isRefreshable() {
        return true;
    }

    /**
     * Null means the container supplies no ContainerDelegate.
     */
    public ContainerDelegate getContainerLifeCycle() {
        return null;
    }

    public boolean isCacheEnabled() {
        return false;
    }

    public ElementsHelper getElementsHelper() {
        return null;
    }

    public JsHostFactory getJsHostFactory() {
        return null;
    }

    /**
     * Returns null by default; JsHostFactory and JsHost are overridden separately.
     */
    public JsHost getJsHost() {
        return null;
    }

    public ElementsFactory getElementsFactory() {
        return null;
    }

    /**
     * Context is ignored by the default, which returns null.
     */
    public ElementsProvider getElementsProvider(Context context) {
        return null;
    }

    /**
     * Returns no CookieStore unless overridden.
     */
    public CookieStore getDelegate() {
        return null;
    }

    /**
     * -1 is below any real pixel height, so callers can tell "not supplied" apart from a measured
     * value.
     */
    public int getStatusBarHeight() {
        return -1;
    }

    @ColorInt
    public int getBackgroundColor(Context context) {
        return Color.WHITE;
    }

    /**
     * 获取额外需要上报给domain的数据
     */
    public Map<String, Object> getExtras(Context context) {
        return null;
    }
}
