/*
 * Groups one order's base record, extra record, and its goods, payment and discount lists in one
 * object.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString.
 */
@Data
public class OdcOrderTO {

    /**
     * 订单基本信息
     *
     */
    private OdcOrderBaseTO orderBase;

    /**
     * 订单额外信息
     */
    private OdcOrderExtraTO orderExtra;

    /**
     * 订单商品
     */
    private List<OdcOrderGoodsTO> orderGoods;

    /**
     * 订单支付信息
     */
    private List<OdcOrderPayTO> orderPays;

    /**
     * 订单优惠信息
     */
    private List<OdcOrderDiscountTO> orderDiscounts;
}
