package com.sankuai.saaspay.paycenter.client.domain.payext;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's equals and hashCode cover only the fields declared here, not those inherited from
 * PayExt. toString prints every field here, authCode included.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class BScanCPayExt extends PayExt{
    // 付款码
    private String authCode;

    // 单位分
    private Integer totalFee;

    // wxpay 无该字段
    // trade_o2o 必传
    private Long tradeno;

    // wxpay 必传
    // trade_o2o 无该字段
    private String clientIp;

    // wxpay 可选
    // trade_o2o 无该字段
    private String outOrderId;

    // wxpay 必传
    // trade_o2o 可选
    private String subject;

    // wxpay 可选
    // trade_o2o 无该字段
    private String body;

    private Integer source;

    private Integer accId;

    // wxpay 可选 5分钟< && < 2小时
    // trade_o2o 无该字段
    private Integer expireMinutes;

    // trade_o2o 工单号
    private String orderno;

    // wxpay 可选
    // trade_o2o 必传
    private Integer bizType;

    // wxpay 可选
    // trade_o2o 无该字段, 暂时无法确定字段含义
    private String pTradeno;

    // wxpay 可选
    // trade_o2o 必填
    private String paySceneName;

    // trade_o2o
    private Integer appId;

    // 子通道 360,354,patpay,glocashpay
    private Integer billSource;

    // 完成交易传参
    private String refundClientIp;
    private String deviceModel;
    private String refundAccount;
    private Integer refundChannel;
    private Integer refundSource;

}
