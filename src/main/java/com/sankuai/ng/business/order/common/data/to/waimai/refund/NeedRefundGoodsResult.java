package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import android.support.annotation.Keep;

/**
 * 部分退款试算返回的需要一起退的商品：商品no、名称、规格、数量和类型
 */
@Keep
public class NeedRefundGoodsResult {
    public String no;
    public String name;
    public String specs;
    public int count;
    public int type;
}
