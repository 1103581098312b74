/*
 * Carries one order's data, including its amounts, member, table, pickup, cancellation and
 * acceptance details. It builds on the extensible entity it inherits from. Lombok generates all
 * its behaviour from the fields below.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.response.odc.OdcExtensibleEntity;

import lombok.Data;

/**
 * Lombok generates getters and setters for every field, including the public bookTime and
 * bookPhone. It also generates toString, equals and hashCode. By default these equals and hashCode
 * ignore fields inherited from OdcExtensibleEntity, so two orders that differ only in those fields
 * compare equal.
 */
@Data
public class OdcOrderBaseTO extends OdcExtensibleEntity {

    /**
     * Boxed types such as this Long stay null when a value was never set. Primitive fields further
     * down, such as status, source, cashier and serviceFee, read 0 instead. On those primitives, a
     * real 0 cannot be told apart from a missing value.
     */
    private Long taskId;

    /**
     *服务订单号
     */
    private String orderId;

    /**
     *业务单号
     */
    private String businessOrderId;

    /**
     *业务批次
     */
    private String businessOrderBatchId;

    /**
     *业务类型
     */
    private Integer businessType;

    /**
     * 堂食、外卖
     */
    private Integer type;

    /**
     *就餐人数
     */
    private Integer customerCount;

    /**
     *订单金额
     */
    private Long amount;
    /**
     *应收
     */
    private Long receivable;

    /**
     *已付
     */
    private Long payed;

    /**
     *抹零
     */
    private Long oddment;

    /**
     *自动抹零
     */
    private Long autoOddment;

    /**
     *自动抹零规则
     */
    private String autoOddmentRule;
    /**
     *订单备注
     */
    private String comment;

    /**
     *会员姓名
     */
    private String vipName;

    /**
     *会员手机号
     */
    private String vipMobile;

    /**
     *会员卡号
     */
    private String vipNo;

    /**
     *会员卡Id
     */
    private Long vipCardId;

    /**
     *餐位Id
     */
    private Long tableId;

    /**
     *餐位名称
     */
    private String tableName;

    /**
     *取单类型
     */
    private Integer pickupType;

    /**
     *取单号
     */
    private String pickupNo;

    /**
     *是否开发票
     */
    private Boolean hasInvoice;

    /**
     * Kept as an Integer, so callers that unbox it must handle null first.
     */
    private Integer poiId;

    /**
     *下单时间
     */
    private Long orderTime;

    /**
     *订单行为
     */
    private Integer orderAction;

    /**
     *订单号
     */
    private String orderNo;

    /**
     *POS订单状态
     */
    private int status;

    /**
     *来源
     */
    private int source;

    /**
     * 下单收银员
     */
    private int cashier;

    /**
     * 提单挂单原因
     */
    private String keepReason;

    /**
     * 服务费
     */
    private long serviceFee;

    /**
     * 订单版本号
     */
    private int orderVersion;

    /**
     * 拼单类型 0：单品，1：拼单，2：子单
     */
    private int unionType;

    /**
     * 拼单父单Id
     */
    private String parentOrderId;

    /**
     * 设备Id
     */
    private int deviceId;

    /**
     * 接单状态
     */
    private int taskStatus;
    /**
     * 坐席上看到的接单状态
     */
    private int viewTaskStatus;
    /**
     * 订台时间 秒粒度
     */
    public long bookTime;
    /**
     * 订台电话
     */
    public String bookPhone;
    /**
     * 扩展字段
     */
    private String extra;
    /**
     * 0:正常，1:申请中，2:拒绝，3:申请成功
     */
    private int applyCancelStatus;
    /**
     * 申请理由
     */
    private String applyCancelReason;
    /**
     * 最近一次操作者的账号Id
     */
    private Integer operatorAccId;
    /**
     * 接单模式 1:自动接单，2:人工接单
     */
    private Integer acceptMode;
}
