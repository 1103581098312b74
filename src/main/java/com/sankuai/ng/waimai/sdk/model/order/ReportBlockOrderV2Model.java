/*
 * Block-order reporting is not supported here. reportBlockOrder throws
 * UnsupportedOperationException synchronously, so the observer is never subscribed and callers
 * must catch the exception themselves.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.waimai.sdk.api.bean.request.ReportBlockOrderParam;

import io.reactivex.Observer;

/**
 * 外卖订单上报挡单（不支持）
 *
 */
public class ReportBlockOrderV2Model implements ReportBlockOrderModel {

    private static final String TAG = "WM_LOG_WmReportBlockOrderV2Model";

    /**
     * 不支持上报挡单，调用即抛出异常
     *
     * @param param    订单基础参数
     */
    @Override
    public void reportBlockOrder(ReportBlockOrderParam param, Observer<String> observer) {

        throw new UnsupportedOperationException("Unsupported");
    }
}
