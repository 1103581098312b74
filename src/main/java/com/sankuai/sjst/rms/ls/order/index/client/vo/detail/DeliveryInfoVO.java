/*
 * Carries one order's delivery details as a Lombok @Data bean: method, customer and rider contact,
 * fee, invoice title, order time and new or regular customer flags.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * orderTime is a primitive long and reads 0 when unset, while the boxed fee and flag fields stay
 * null.
 */
@Data
public class DeliveryInfoVO {
    /**
     * 配送方式
     */
    private String deliveryMethod;

    /**
     * 联系人姓名
     */
    private String customerName;

    /**
     * 联系人电话
     */
    private String customerPhone;

    /**
     * 客户配送地址
     */
    private String customerAddress;

    /**
     * 骑手名称
     */
    private String deliverName;

    /**
     * 骑手联系方式
     */
    private String deliverPhone;

    /**
     * 配送费
     */
    private Long deliveryTip;

    /**
     * 发票抬头
     */
    private String invoice;

    /**
     * 下单时间
     */
    private long orderTime;

    /**
     * 是否新客
     */
    private Boolean isNew;

    /**
     * 是否熟客
     */
    private Boolean isFav;
}
