package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * 第三方取消支付请求参数
 */
@Data
public class ThirdPayCancelReq {

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 外部交易号
     */
    private String tradeNo;

    /**
     * 取消理由枚举,暂时没有用到但是关系到默认退款单数:
     * 1-无人接单  2-配送无良心 3-客情变更 5-店内自送 6-系统故障
     */
    private Integer code;

    /**
     * 取消理由文字描述
     */
    private String msg;

    /**
     * 支付类型:1.外卖
     */
    private Integer payType;
}
