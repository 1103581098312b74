package com.sankuai.rms.promotion.apportion.param;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * describe: 商品分摊
 **/
@AllArgsConstructor
@Data
@NoArgsConstructor
@Builder
public class ApportionResultOfItemList {

    /**
     * 各商品的策略计算结果
     */
    private List<SingleItemStrategyCalResult> strategyCalResults;

}
