/*
 * Carries one trade order's data as a plain holder with no logic of its own; Lombok generates
 * getters, setters, toString, equals and hashCode over its fields.
 */
package com.sankuai.saaspay.paycenter.client.domain;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality compares every field, so two objects with the same tradeNo are unequal if any time
 * field differs; accessors keep underscores, as in getCreated_time.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class TradeOrderTO {

    private String tenantId;
    private String orgId;
    private String poiId;
    /**
     * 交易流水号
     */
    private String tradeNo;

    /**
     * 订单来源0未知来源，1Saas支付中心
     */
    private Integer src;

    /**
     * 订单金额（实付价格=订单原价-订单优惠）
     */
    private Long payFee;

    /**
     * 应收
     */
    private Long receivable;

    private Long pointPayRuleId;
    /**
     * 创建时间
     */
    private Long created_time;
    /**
     * 修改时间
     */
    private Long modify_time;

    /**
     * 完成时间
     */
    private Long finish_time;

    /**
     * 支付方式
     */
    private Long payChannel;

    /**
     * 扩展字段
     */
    private String extra;

}
