/*
 * Bundles order base data, dish lines and reason strings describing a takeout refund.
 */
package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import android.support.annotation.Keep;

import java.util.List;

/**
 * 外卖退款信息
 **/
@Keep
public class WMRefundInfoTO {
    public AcceptOrderBaseTO base;

    public List<DishItem> goods;

    public List<String> reason;
}
