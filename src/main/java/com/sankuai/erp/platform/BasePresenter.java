package com.sankuai.erp.platform;

/**
 * Presenter of an MVP screen; start is called once its view is ready.
 */
public interface BasePresenter {

    void start();
}
