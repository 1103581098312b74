package com.sankuai.ng.net.status;

/**
 * 网络状态变化的观察者，在主线程回调。
 */
public interface NetStateObserver {

    void onNetStatusChanged(NetStatusChange netStatusChange);
}
