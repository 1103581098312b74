/*
 * Declares the contract through which trade code reads one takeout order's V2 detail by id and
 * pushes a partial-refund event for that detail to the KDS.
 */
package com.sankuai.sjst.rms.ls.wm.interfaces;

import com.sankuai.sjst.rms.ls.common.cloud.response.wm.v2.WmOrderDetailV2TO;

public interface TradeToWmInterface {

    /**
     * 查询单个单据的详情V2
     */
    WmOrderDetailV2TO findWmOrderDetail4SelfBiz(Long id);

    /**
     * 部分退款下推kds
     * @param wmOrderDetailV2 外卖订单信息
     * @param isImportantPush 是否立即推送
     */
    void sendPartRefundEvent4Kds(WmOrderDetailV2TO wmOrderDetailV2, boolean isImportantPush);
}
