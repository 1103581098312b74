package com.sankuai.sjst.rms.ls.common.cloud.request.crm;

import lombok.Data;

/**
 * 支付的订单信息
 */
@Data
public class CrmOrderPay {
    // 支付类型
    private int payType;

    // 支付状态
    private int status;

    // 类型
    private int type;

    // 支付金额
    private long payed;

    // 支付的extra字段
    private String extra;

}
