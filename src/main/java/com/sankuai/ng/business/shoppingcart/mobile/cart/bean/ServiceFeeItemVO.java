/*
 * Payload for a service-fee row that pairs one OrderServiceFee with a GoodsDiscountInfo; both
 * fields are null until their setters run, since no constructor fills them.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

public class ServiceFeeItemVO {

    private GoodsDiscountInfo mGoodsDiscountInfo;
    /**
     * 一部分的服务费信息
     */
    private OrderServiceFee mServiceFee;

    public GoodsDiscountInfo getGoodsDiscountInfo() {
        return mGoodsDiscountInfo;
    }

    public void setGoodsDiscountInfo(GoodsDiscountInfo goodsDiscountInfo) {
        mGoodsDiscountInfo = goodsDiscountInfo;
    }

    public OrderServiceFee getServiceFee() {
        return mServiceFee;
    }

    public void setServiceFee(OrderServiceFee serviceFee) {
        mServiceFee = serviceFee;
    }

}
