/*
 * Resolves title bar icons by name. A static custom provider, set through setCustomProvider and
 * shared by every instance, is asked first. When it has no icon, the drawable comes from the
 * host's TitleBarConfig.
 */
package com.sankuai.meituan.android.knb;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dianping.titans.js.JsHandler2;
import com.dianping.titans.js.JsHost;
import com.dianping.titans.ui.TitleBarConfig;
import com.dianping.titans.widget.DynamicTitleBuilder;

/**
 * 标题栏图标提供者：优先使用自定义提供者，否则使用标题栏配置中的图标资源
 */
public final class KNBTitleBarIconProvider implements DynamicTitleBuilder.DrawableProvider {

    private static DynamicTitleBuilder.DrawableProvider customProvider;

    private final JsHandler2 jsHost;

    public KNBTitleBarIconProvider(JsHandler2 jsHost) {
        this.jsHost = jsHost;
    }

    public static void setCustomProvider(DynamicTitleBuilder.DrawableProvider provider) {
        customProvider = provider;
    }

    @Override
    public Drawable getDrawable2(String name) {
        if (null != customProvider) {
            Drawable drawable2 = customProvider.getDrawable2(name);
            // A custom provider returning null falls through to the built-in icons instead of
            // ending the lookup.
            if (null != drawable2) return drawable2;
        }
        if (null == jsHost) return null;
        Context context = jsHost.getContext();
        // Only a JsHost carries a TitleBarConfig, so any other JsHandler2, or a missing context or
        // config, gives null.
        if (jsHost instanceof JsHost) {
            TitleBarConfig titleBarConfig = ((JsHost) jsHost).getTitleBarConfig();
            if (null == context || null == titleBarConfig) {
                return null;
            }
            // Each fixed name maps to one resource id in the config, e.g. "H5_Back" loads
            // getBackIconRes(); any other name falls through to the null below.
            if ("H5_Share".equals(name)) {
                return context.getResources().getDrawable(titleBarConfig.getShareIconRes());
            } else if ("H5_Back".equals(name)) {
                return context.getResources().getDrawable(titleBarConfig.getBackIconRes());
            } else if ("H5_Search".equals(name)) {
                return context.getResources().getDrawable(titleBarConfig.getSearchIconRes());
            } else if ("H5_Custom_Back".equals(name)) {
                return context.getResources().getDrawable(titleBarConfig.getBackTextIconRes());
            }
        }
        return null;
    }

}
