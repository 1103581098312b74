/*
 * Lombok data holder for one third-party CRM coupon; with no initializers, discountAmount and the
 * goods apportion list stay null until set.
 */
package com.sankuai.saaspay.paycenter.client.domain;

import java.util.List;
import lombok.Data;

@Data
public class ThirdCrmCouponTO {

    private String type;

    /**
     * 优惠券id
     */
    private String couponId;

    /**
     * 优惠券信息
     */
    private String couponInfo;

    /**
     * 优惠券优惠金额
     */
    private Long discountAmount;

    /**
     * 优惠券使用的品项优惠信息
     */
    private List<GoodsApportion2> crmIntegrateGoodsApportionTOS;

}
