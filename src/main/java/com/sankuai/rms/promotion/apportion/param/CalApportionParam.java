package com.sankuai.rms.promotion.apportion.param;

import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionPriorityStrategy;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 分摊计算参数
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class CalApportionParam {

    /**
     * 分摊实体
     */
    private List<ApportionEntity> apportionEntityList;

    /**
     * 分摊利益点价格计算策略
     */
    private ApportionPriceCalStrategyEnum apportionPriceCalStrategy;

    /**
     * 分摊优先级策略
     */
    private ApportionPriorityStrategy apportionPriorityStrategy;

}
