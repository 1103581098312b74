/*
 * Fallback component provider. Its view factory inflates the common loading layout. Every service
 * getter returns null, and the three resource getters return -1. Subclasses such as
 * SingletonDefaultProvider override the services they can supply.
 */
package com.meituan.android.mrn.config;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dianping.dataservice.mapi.MApiService;
import com.meituan.android.mrn.R;
import com.meituan.android.mrn.component.mrnwebview.WebViewConfig;
import com.meituan.android.mrn.component.pullrefresh.PullRefreshViewGroup;
import com.meituan.android.mrn.config.city.CityLookup;
import com.meituan.android.mrn.module.ModuleRegistry;
import com.sankuai.meituan.android.knb.listener.KnbListener;
import com.sankuai.meituan.retrofit2.raw.RawCall;

public class DefaultMRNProvider implements ComponentProvider {

    @Override
    @NonNull
    public PageViewProvider getViewFactory() {
        // A new factory is built on each call; the layout id is fixed at construction.
        return new LayoutResViewFactory(R.layout.mrn_common_loading_layout);
    }

    @Override
    public ModuleRegistry getModule(String token) {
        return null;
    }

    @Override
    public KnbListener getKnbListener() {
        return null;
    }

    @Override
    public RawCall.Factory getCallFactory(Context context) {
        return null;
    }

    @Override
    public MApiService getMapiService(Context context) {
        return null;
    }

    @Override
    public WebViewConfig getWebViewConfig() {
        return null;
    }

    @Override
    public String getUrlPrefix(String mPackageName) {
        return null;
    }

    @Override
    public CityLookup getCityConfig(Context context) {
        return null;
    }

    @Override
    public int getPlaceholderRes() {
        // Returns -1 rather than a resource id, as getStyleRes and getErrorImageRes also do.
        return -1;
    }

    @Override
    public PullRefreshViewGroup createPullRefreshView(Context context) {
        return null;
    }

    @Override
    public int getStyleRes() {
        return -1;
    }

    @Override
    public int getErrorImageRes() {
        return -1;
    }
}
