/*
 * Carries one deposit record: its identifiers, status and type, the customer, payment details,
 * creator and timestamps. It also holds the deposit amount, how it has been split into remaining,
 * used, refunded and carried-over parts, and an abnormal flag with the record of how that abnormal
 * case was handled.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.deposit;

import lombok.Data;
import lombok.ToString;

@Data
public class DepositBase {
    /**
     * deposit ID
     */
    private Long id;
    /**
     * 押金单号
     */
    private String depositNo;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 预定类型
     */
    private Integer type;
    /**
     * 顾客姓名
     */
    private String customerName;
    /**
     * 顾客手机号，不输出到 toString
     */
    @ToString.Exclude
    private String customerMobile;
    /**
     * 定金金额
     */
    private Long amount;
    /**
     * 支付方式
     */
    private Integer payType;
    /**
     * 支付方式名称
     */
    private String payTypeName;
    /**
     * 备注
     */
    private String comment;
    /**
     * 创建人
     */
    private Long creator;
    /**
     * 创建人姓名
     */
    private String creatorName;
    /**
     * 创建时间
     */
    private Long createTime;
    /**
     * 更新时间
     */
    private Long modifyTime;
    /**
     * 剩余可以使用的金额
     */
    private Long restAmount;
    /**
     * 已经使用的金额
     */
    private Long useAmount;
    /**
     * 已经退款的金额
     */
    private Long refundAmount;
    /**
     * 剩余结转的金额
     */
    private Long carryoverAmount;
    /**
     * 流水凭证号
     */
    private String paperNo;
    /**
     * 关联订单号
     */
    private String bizOrderNo;
    /**
     * 支付流水号
     */
    private Long payTradeNo;
    /**
     * 异常标记
     */
    private Integer abnormal;
    /**
     * 异常处理记录
     */
    private DepositRecord abnormalRecord;
}
