package com.sankuai.ng.checkout.Interactor;

/**
 * @Description 订单重新加载任务抽象接口。
 */
public interface ReloadOrderContract extends Interactor {

    /**
     * 执行订单重新加载动作。
     */
    void reload();

    /**
     * 该类对外提供的回调服务
     */
    interface ReloadOrderCallback extends MessageCallback {
        /**
         * 当重新加载订单结束时回调此方法。
         *
         * @param success 订单是否是成功加载的
         */
        void onFinished(boolean success);
    }
}
