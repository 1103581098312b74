/*
 * Base for sources of connection results. StockNetworkChecker.start attaches it and then calls
 * onAttached. From then on, onConnectionChanged forwards each result into that checker's stream,
 * so it must not be called before attach.
 */
package com.sankuai.ng.business.stock.model.notification.checker;

/** 具体检测状态的检查类, 并将检查结果提供给网络检查类 */
public abstract class StockChecker {

    private StockNetworkChecker networkChecker;

    void attach(StockNetworkChecker networkChecker) {
        this.networkChecker = networkChecker;
        onAttached();
    }

    public void onConnectionChanged(boolean connected) {
        networkChecker.publishConnection(connected);
    }

    /** 子类的初始化逻辑, 可用于监听各种事件 */
    protected abstract void onAttached();
}
