package com.sankuai.sjst.rms.ls.config.common;

import com.sankuai.sjst.rms.ls.common.cloud.response.SettlementRuleDTO;

import java.util.Map;

import lombok.Data;
import lombok.ToString;

/**
 * @FileName: 入参
 */
@Data
@ToString
public class BillingIncomeDiscountInDTO {
    /**
     * 标签
     */
    private String key;

    /**
     * 目标金额
     */
    private Long aimAmount;

    /**
     * 购买金额
     */
    private Long purchaseAmount;

    /**
     * 核销金额
     */
    private Long settleAmount;

    /**
     * Saas传的品牌规则
     */
    private String bizIncomeRule;

    /**
     * 自己的规则
     */
    private Boolean selfRule;

    /**
     * 从saas获取的规则详情参数
     */
    private SettlementRuleDTO settlementRuleDTO;

    /**
     * 从saas支付配置获取的规则详情参数
     */
    private PaymentConfigDTO paymentConfigDTO;

    /**
     * 透传字段
     */
    private Map<String,Object> extraMap;
}
