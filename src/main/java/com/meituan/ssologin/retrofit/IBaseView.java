package com.meituan.ssologin.retrofit;

/**
 * A screen that shows a progress indicator while a request runs.
 */
public interface IBaseView {

    void showProgress();

    void hideProgress();
}
