/*
 * Carries one deposit record in a cloud response: its ids, status and type codes, customer name
 * and mobile, integer deposit, usable and refundable amounts, a comment, the creator, and creation
 * and last status-change times.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, plus a
 * no-argument constructor, since no field is final.
 */
@Data
public class DepositBaseResp {

    /**
     * 记录id
     */
    private Long id;

    /**
     * 储蓄记录id
     */
    private Long depositId;

    /**
     * 储蓄单状态
     */
    private Integer status;


    /**
     * 储蓄单类型
     */
    private Integer type;


    /**
     * 客户信息 姓名
     */
    private String customerName;

    /**
     * 客户信息 联系方式
     */
    private String customerMobile;

    /**
     * 储蓄金额
     */
    private Integer amount;

    /**
     * 订单支付类型
     */
    private Integer payType;

    /**
     * 可用余额
     */
    private Integer useAmount;

    /**
     * 可退余额
     */
    private Integer refundAmount;

    /**
     * 备注
     */
    private String comment;

    /**
     * 开单人id
     */
    private Long creator;

    /**
     * 开单人
     */
    private String creatorName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 最近一次储蓄单状态修改时间
     */
    private Date modifyTime;

}
