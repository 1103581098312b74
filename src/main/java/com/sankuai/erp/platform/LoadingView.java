package com.sankuai.erp.platform;

/**
 * A view that can show a blocking loading indicator while a request runs.
 */
public interface LoadingView {

    void showLoading();

    void showLoading(String message);

    void dismissLoading();
}
