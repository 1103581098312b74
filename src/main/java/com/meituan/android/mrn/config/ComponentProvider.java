package com.meituan.android.mrn.config;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

import com.dianping.dataservice.mapi.MApiService;
import com.meituan.android.mrn.component.mrnwebview.WebViewConfig;
import com.meituan.android.mrn.component.pullrefresh.PullRefreshViewGroup;
import com.meituan.android.mrn.config.city.CityLookup;
import com.meituan.android.mrn.module.ModuleRegistry;
import com.sankuai.meituan.android.knb.listener.KnbListener;
import com.sankuai.meituan.retrofit2.raw.RawCall;

/**
 * Host-supplied components and resources. getCityConfig here is consulted by CityConfigs only when
 * MRNGlobalConfig has no city lookup. getViewFactory is declared non-null, and the drawable and
 * style getters return resource ids.
 */
public interface ComponentProvider {

    /**
     * 获取指定的模块
     *
     * @param bizName 模块业务名
     * @return mrn组件
     */
    ModuleRegistry getModule(String bizName);

    /**
     * 获取KNB监听器（已过时）
     */

    @Deprecated
    KnbListener getKnbListener();

    /**
     * 获取网络请求的工厂类
     *
     * @param context Context实例
     * @return RawCall的工厂类
     */
    RawCall.Factory getCallFactory(Context context);

    /**
     * 获取mapi请求
     *
     * @param context Context实例
     * @return MApiService
     */
    MApiService getMapiService(Context context);

    /**
     * 获取城市信息
     *
     * @param context Context实例
     * @return 城市信息
     */
    CityLookup getCityConfig(Context context);

    /**
     * 获取页面View的提供者
     *
     * @return PageViewProvider
     */
    @NonNull
    PageViewProvider getViewFactory();

    /**
     * 获得加载底图的drawable资源
     *
     * @return 资源id
     */
    @DrawableRes
    int getPlaceholderRes();

    /**
     * Builds the pull-to-refresh container for the given Context; unlike getViewFactory, no
     * non-null contract is declared.
     */
    PullRefreshViewGroup createPullRefreshView(Context context);

    /**
     * 错误提示图片
     *
     * @return 资源id
     */
    @DrawableRes
    int getErrorImageRes();

    /**
     * 获取WebView的配置信息
     *
     * @return WebViewConfig
     */
    WebViewConfig getWebViewConfig();

    /**
     * 获取不同的环境对应的URL
     *
     * @param environment 环境
     * @return URL地址
     */
    String getUrlPrefix(String environment);

    /**
     * @return 样式资源id
     */
    @StyleRes
    int getStyleRes();
}
