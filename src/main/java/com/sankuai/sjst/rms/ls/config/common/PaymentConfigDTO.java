package com.sankuai.sjst.rms.ls.config.common;

import lombok.Data;

/**
 * 支付接入配置信息——用于关联结算构成项
 */
@Data
public class PaymentConfigDTO {

    /**
     * 支付类型
     */
    private Integer type;

    /**
     * 支付模式
     */
    private Integer model;

    /**
     * 支付方式
     */
    private Integer paymentType;

    /**
     * 交易项编码
     */
    private Integer settlementModeCode;

    /**
     * 结算构成项
     */
    private Integer componentItem;

}
