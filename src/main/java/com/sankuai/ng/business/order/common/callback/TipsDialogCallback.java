package com.sankuai.ng.business.order.common.callback;

/**
 * Only a boolean is reported; no error detail or exception is passed back.
 */
public interface TipsDialogCallback {
    /**
     * 执行结果返回
     * @param success true: 成功，false：失败
     */
    void onResult(boolean success);
}
