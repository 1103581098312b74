/*
 * Each method builds a new monitor and returns it through a public interface type, so code outside
 * this package can hold the package-private implementations.
 */
package com.sankuai.meituan.skyeye.library;

import com.squareup.picasso.Picasso;

/**
 * Skyeye 对外提供的监控实例工厂
 */
public class SkyeyeMonitorFactory {

    /**
     * picasso的图片监听
     *
     * @return 返回图片监控
     */
    public static Picasso.e createImageListener() {
        // Each listener gets its own tag-to-page map, so page data is not shared between
        // listeners.
        return new ImageDownloadMonitor();
    }

    /**
     * Arbiter 的协议跳转监听
     *
     * @return 返回协议hook
     */
    public static ArbiterHookListener createHookListener() {
        return new ProtocolJumpHookListener();
    }

    /**
     * @return 网络拦截器
     */

    public static NetworkMonitorInterceptor createNetworkInterceptor() {
        return new NetworkRequestMonitor();
    }

}
