package com.sankuai.rms.promotion.apportion.param;

import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 策略计算商品分摊结果
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SingleItemStrategyCalResult {

    /**
     * 商品编码
     */
    private String itemNo;

    /**
     * 商品类型
     */
    private ApportionItemTypeEnum itemType;

    /**
     * 单品的分摊值结果
     */
    private ApportionContextInfo apportionContextInfo;
}
