/*
 * Carries an order's discount request: store id, order id, the user's identity and its discount
 * details. valid() checks the order-level fields in declaration order, then passes the check on to
 * each detail through its own valid(). A null or empty detail list skips that step.
 */
package com.sankuai.sjst.rms.ls.discount.model;

import com.sankuai.sjst.rms.ls.discount.util.ParamAssert;
import lombok.Data;

import java.util.List;

/**
 * @description 订单折扣模型
 */
@Data
public class OrderDiscount  implements Validate {

    /**
     * 是否强制要创建优惠计算记录
     */
    public Boolean forceRecord;

    /**
     * 门店id
     */
    public int poiId;

    /**
     * 订单id
     */
    public String orderId;

    /**
     * 用户识别类型
     */
    public Integer userIdentifyType;

    /**
     * 用户识别id
     */
    public String userIdentify;

    /**
     * 优惠信息列表
     */
    public List<DiscountDetail> discountDetailList;

    @Override
    public void valid() {
        ParamAssert.gtZero(poiId, "poiId");
        ParamAssert.notEmpty(orderId, "orderId");
        ParamAssert.gtZero(userIdentifyType, "userIdentifyType");
        ParamAssert.notEmpty(userIdentify, "userIdentify");
        // A null list and an empty list are treated the same: no detail is checked.
        if (null != discountDetailList && discountDetailList.size() > 0) {
            discountDetailList.forEach(d -> d.valid());
        }
    }
}
