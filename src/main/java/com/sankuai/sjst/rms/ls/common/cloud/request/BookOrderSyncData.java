/*
 * Holds one order record sent in a cloud sync request: store, business system and type, strike
 * flags, order identity and version, amounts, timestamps, operator and rota details, with payments
 * and extra data carried as strings. The class has no behaviour of its own, and every value is an
 * object wrapper, so any unset field stays null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * Lombok generates getters and setters for every field, the protected ones included, plus equals,
 * hashCode and toString over all fields. It also generates a no-argument constructor, since no
 * field is final.
 */
@Data
public class BookOrderSyncData{
    /**
     * 门店ID
     */
    private Integer poiId;

    /**
     * 业务系统
     */
    private Integer businessSystem;
    /**
     * 业务类型
     */
    private Integer businessType;
    /**
     * 冲红标识
     */
    private Integer strikeFlag;
    /**
     * 订单种类
     */
    private Integer orderKind;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 订单版本号
     */
    private Integer orderVersion;
    /**
     * 订单来源
     */
    private Integer source;
    /**
     * 下单设备id
     */
    private String deviceId;
    /**
     * 消费实收金额
     */
    private Long realMoney;
    /**
     * 订单结算时间
     */
    private Long checkoutTime;
    /**
     * 下单员工id
     */
    private String operatorId;
    /**
     * 下单员工name
     */
    private String operatorName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 支付信息
     */
    private String orderPays;
    /**
     * 订单创建时间
     */
    protected Long createdTime;
    /**
     * 更新时间
     */
    protected Long modifyTime;
    /**
     * 同步版本号
     */
    protected Long syncVersion;
    /**
     * 是否跳过冲红
     */
    private Integer skipStrike;
    /**
     * 操作人所属的排班id
     */
    private String operatorRotaId;
    /**
     * 排班归属人
     */
    private String belongRotaId;
    /**
     * 流水收入
     */
    private Long income;
    /**
     * 流水成本
     */
    private Long expense;
    /**
     * 认领ID
     */
    private String claimId;
    /**
     * 区域ID
     */
    private Integer areaId;
    /**
     * 排班流水账户ID
     */
    private String rotaAccAccountNo;
    /**
     * 扩展字段
     */
    private String extra;


}
