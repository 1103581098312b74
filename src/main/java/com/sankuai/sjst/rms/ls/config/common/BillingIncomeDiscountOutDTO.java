package com.sankuai.sjst.rms.ls.config.common;

import com.sankuai.sjst.rms.ls.common.cloud.response.SettlementRuleDTO;

import java.util.Map;

import lombok.Data;
import lombok.ToString;

/**
 * @FileName: 核心出参
 */
@Data
@ToString
public class BillingIncomeDiscountOutDTO {

    /**
     * 核心处理结果后的收入金额
     */
    private Long incomeAmount;

    /**
     * 订单自己计算的收入和收入金额的差额，收入为负数，
     * --  --  展示的时候前端或者 outerPlatform,去掉符号就可以了
     */
    private Long discountAmount;

    /**
     * 核心处理结果后的收入规则
     */
    private SettlementRuleDTO settlementRuleDTO;

    /**
     * 应收金额
     */
    public Long aimAmount;

    /**
     * 服务费优惠金额
     */
    public Long serviceFeeDiscountAmount;

    /**
     * 透传字段
     */
    public Map<String,String> incomeDiscountExtraMap;

}
