package com.sankuai.ng.business.stock.model.callback;

/**
 * 库存操作回调
 */
public interface StockCallback {

    /**
     * 操作结果
     *
     * @param isSuccess 是否成功
     */
    void onResult(boolean isSuccess);

    /**
     * 回调结束
     */
    void onComplete();

}
