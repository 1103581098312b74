/*
 * Describes one coupon-verification settlement record with @Data-generated accessors, equals and
 * hashCode; boxed fields such as tradeNo and due stay null until set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class CouponSettleInfoTO {

    /**
     * 当前的团购验券结算单号
     */
    private Long tradeNo;

    /**
     * 该笔结算单的券号
     */
    private String couponCode;

    /**
     * 实际应付金额
     */
    private Integer due;

    /**
     * 团购验券收取的服务费
     */
    private Integer serviceCharge;

    /**
     * 是否为结算中的单据
     */
    public Boolean settled;

    /**
     * 团购验券结算单状态
     */
    private Integer status;
}
