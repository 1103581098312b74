package com.sankuai.sjst.rms.ls.common.cloud.response.deposit;

import lombok.Data;

/**
 * 订金使用记录
 *
 */
@Data
public class DepositRecord {

    /**
     * id
     */
    private Long id;

    /**
     * 订金ID
     */
    private Long depositId;

    /**
     * 餐次号
     */
    private Long tradeNo;

    /**
     * 业务单号
     */
    private String bizOrderNo;

    /**
     * 操作行为
     */
    private Integer action;

    /**
     * 操作金额
     */
    private Long amount;

    /**
     * 支付方式
     */
    private Integer payType;

    /**
     * 操作备注
     */
    private String comment;

    /**
     * 操作人
     */
    private Long creator;

    /**
     * 操作人名称
     */
    private String creatorName;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 营业时间
     */
    private Long businessTime;

    /**
     * 剩余金额
     */
    private Long restAmount;



    /**
     * 支付方式名称
     */
    private String payTypeName;

    /**
     * 操作描述
     */
    private String actionDesc;

    /**
     * 来源
     */
    private Integer source;

    /**
     * 来源描述
     */
    private String sourceDesc;

    /**
     * 是否异常
     */
    private Integer abnormal;

    /**
     * 支付状态
     */
    private Integer payStatus;
    /**
     * 资金性质
     */
    private String capitalType;
}
