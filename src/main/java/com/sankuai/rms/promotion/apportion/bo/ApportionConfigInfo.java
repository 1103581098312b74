/*
 * Lombok data bean pairing an apportion level with an apportion strategy; ApportionEntity.isValid
 * rejects an entity when any of its config entries fails isValid here.
 */
package com.sankuai.rms.promotion.apportion.bo;

import com.sankuai.rms.promotion.apportion.contant.ApportionLevelEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分摊配置信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ApportionConfigInfo {
    /**
     * 分摊级别
     * @see ApportionLevelEnum
     * */
    private ApportionLevelEnum apportionLevel;

    /**
     * 分摊策略
     * @see ApportionStrategyEnum
     * */
    private ApportionStrategyEnum apportionStrategy;

    /**
     * 判断优惠明细配置信息是否合法
     */
    public boolean isValid(){
        // Only a null check: any enum constant is accepted for either field.
        return apportionLevel != null && apportionStrategy != null;
    }
}
