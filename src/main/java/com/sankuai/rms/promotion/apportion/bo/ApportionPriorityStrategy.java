package com.sankuai.rms.promotion.apportion.bo;

import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemPriorityStrategyEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 优先级分摊行为
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ApportionPriorityStrategy {

    /**
     * 待分摊的实体
     */
    private List<ApportionEntityTypeEnum> apportionEntityTypeEnumList;

    /**
     * Item的分摊方式
     */
    private ApportionItemPriorityStrategyEnum apportionItemPriorityStrategy;
}
