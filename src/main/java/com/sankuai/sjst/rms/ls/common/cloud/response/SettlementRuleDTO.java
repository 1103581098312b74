package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for every field, the public ones
 * included. Two rules are equal only when all their fields match.
 */
@Data
public class SettlementRuleDTO {

    /**
     * Boxed fields stay null when unset, so unboxing one without a null check throws
     * NullPointerException. settlementCategory is the exception: as a primitive int it reads 0,
     * the normal case, when unset.
     */
    private Long id;

    /**
     * 默认配置id
     */
    private Integer defaultConfigId;
    /**
     * 业务支付结算类型 0. 扫码， 1. 现金， 2. 刷卡
     * <p>业务编码范围（key为settlement_type）：</p>
     * <ul>
     * <li>0 扫码支付
     * <li>1 现金
     * <li>2 刷卡
     * </ul>
     */
    private Byte businessSettlementType;

    /**
     * 业务支付方式
     *
     * <p>1. 微信 2. 支付宝</p>
     */
    private Integer businessPaymentMode;

    /**
     * 业务支付编码
     */
    private String businessPaymentCode;

    /**
     * 支付方式代码
     */
    private String settlementModeCode;

    /**
     * 组件提供项目: 最外层99999, 内层100000, 默认0代表无组件, 其他见ComponentItemEnum
     */
    private Integer componentItem;

    /**
     * 是否实际入账或者所属明细抵免，0：实际入账 2：归属明细抵免
     * 1-正常收入
     * 2-团餐、易单等类型收入
     * 业务编码范围（key为settlement_income_flag）：
     * <p>1：实际入账</p>
     * <p>2：归属明细抵免</p>
     * <p>4：免单</p>
     */
    private Byte actualIncomeFlag;

    /**
     * 收入统计规则
     * 0-没有收益
     * 1-正常收入，有收益
     * 2-团餐、易单等类型, 需要结合业务方逻辑
     * 4-统计为优惠
     */
    private Byte incomeFlag;


    /**
     * 是否作为自带优惠券抵扣优惠（目前发票依赖，之前使用实际入账字段和收入统计字段组合判断）
     * 业务编码范围（key为settlement_discount_flag）：
     * <p>0-默认， 1-自带券抵扣， 2-免单优惠，4-头等舱贵宾卡(头等舱结算)</p>
     */
    private Byte discountFlag;

    /**
     * 是否存入账户，0-不金额入账 1-普通金额入账, 2-软件收益入账, 3-专项收益入账
     * 业务编码范围（key为settlement_in_book_account）：
     * <p>0. 不入账</p>
     * <p>1. 普通金额入账, </p>
     * <p>2. 软件收益入账, </p>
     * <p>3. 专项收益入账</p>
     */
    private Integer inBookAccount;

    /**
     * 优惠金额
     */
    private Long discount;

    /**
     * 收入统计的金额
     */
    private Long income;

    /**
     * 是否删除
     */
    private Boolean deleted;

    /**
     * 是否在web后台端可见的支付模式
     */
    private Integer visibleInWeb;

    /**
     * 失效时间
     */
    private Date expiresTime;

    /**
     * 0 代表正常情况的支付方式，默认值
     * 1 代表第三方券商品化
     */
    public int settlementCategory;

    /**
     * 支付方式配置name，默认设置多语言提取名称
     */
    public String settlementModeConstantName;

    /**
     * 控制是否传递支付方式名称，默认为false，表示前端通过多语言key获取名称
     * 特殊情况会设置为true，直接使用支付方式名称传递
     */
    public Boolean settlementNameDynamic;

    /**
     * 如果settlementNameDynamic为true,该字段为动态翻译后，前端的展示名称
     * 否则该字段没有意义
     */
    public String settlementName;

    /**
     * 0-无折扣 1-折扣 2-减免 3-为金额赠券-v1 4-赠券赠金额 5-赠金额 6-自定义减免-v1 7-抹零
     */
    public Integer discountType;

    /**
     * 0-无折扣 1-折扣 2-减免 3-为金额
     */
    public String discountRule;

    /**
     * 优惠金额参与后后续利润参与计算的逻辑
     * 1 - 优惠后折扣菜品利润正常计算，优惠设置在订单上，默认
     * 2 - 优惠整义分单最小利润是零，其他菜品均摊优惠，收益为负（目前用于勾选菜品型整义分单，其他菜品整义）
     */
    public Integer calculateMode;

    /**
     * 是否可开票
     * 1-可开票, 2-不可开票
     */
    public Integer incomeCanInvoiceFlag;
}
