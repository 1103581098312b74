/*
 * Central access point for the services a container provides.
 */
package com.sankuai.titans.protocol.services;

import android.support.annotation.NonNull;

import com.sankuai.titans.protocol.jsbridge.JsBridge;

public interface ServiceProvider {
    CookieStore getCookieStore();

    @NonNull
    TaskExecutor getAsyncTaskExecutor();

    @NonNull
    ToastPresenter getToastPresenter();

    @NonNull
    LoggerFactory getLoggerFactory();

    @NonNull
    StatisticsReporter getStatisticsReporter();

    IStorageService getStorageService();

    JsBridge getJsBridge();

}
