package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 *
 * @description: odc订单级优惠
 */
@Data
public class OdcOrderDiscountTO{

    /**
     * 作用于 0:全单 1:缴费
     */
    private Integer target;

    /**
     * 订单级优惠类型 详见OdcOrderDiscountType
     */
    private Integer type;

    /**
     * 订单级优惠金额 单位 分
     */
    private Long discountAmount;

    /**
     * 优惠文案
     */
    private String discountInfo;

    /**
     * 优惠详情
     */
    private String detail;

    /**
     * 优惠原因
     */
    private String reason;

    /**
     * 0：生效 1：废弃
     */
    private Integer status;

    /**
     * 优惠模式 0:百分比折扣 1:满减 2：金额折扣
     */
    private Integer mode;

    /**
     * 优惠编号
     */
    private String discountNo;

    /**
     * 扩展字段
     */
    private String extra;

    /**
     * 创建时间
     */
    private long createdTime;
}
