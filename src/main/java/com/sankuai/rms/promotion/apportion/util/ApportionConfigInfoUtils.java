/*
 * Builds the list of apportion configurations for one calculation run, with one entry per
 * apportion level kept. Levels come in ApportionLevelEnum declaration order. The product level
 * uses the strategy the caller passes, and every other kept level uses ratio apportion. The
 * context's goods-split flag decides whether the two single-product levels are included.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionConfigInfo;
import com.sankuai.rms.promotion.apportion.contant.ApportionLevelEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;

import java.util.List;

/**
 * @Description 分摊计算配置列表获取类
 */
@SuppressWarnings({"unused", "Duplicates"})
public class ApportionConfigInfoUtils {

    /**
     * 根据分摊的结果获取分摊的配置
     * @param calculateApportionContext 分摊计算时的全局上下文信息
     * @param apportionStrategy 商品级别分摊使用的策略
     * @return 分摊配置列表
     * */
    public static List<ApportionConfigInfo> getApportionConfigList(CalculateApportionContext calculateApportionContext, ApportionStrategyEnum apportionStrategy) {
        List<ApportionConfigInfo> apportionConfigInfos = Lists.newArrayList();
        // Iterating values() keeps the enum's declaration order, so the returned list lists levels
        // in that same sequence.
        for (ApportionLevelEnum apportionLevelEnum : ApportionLevelEnum.values()) {
            // Example: with isNeedGoodsSplit false, SINGLE_PRODUCT_LEVEL and
            // SINGLE_SUB_PRODUCT_LEVEL get no entry and only the remaining levels are configured.
            if (!calculateApportionContext.isNeedGoodsSplit() && (ApportionLevelEnum.SINGLE_PRODUCT_LEVEL.equals(apportionLevelEnum)
                    || ApportionLevelEnum.SINGLE_SUB_PRODUCT_LEVEL.equals(apportionLevelEnum))) {
                //不需要拆分商品时，不执行单品和单品子项级别的分摊
                continue;
            }
            ApportionConfigInfo apportionConfigInfo;
            // Only PRODUCT_LEVEL reads the apportionStrategy argument, so a null strategy is
            // carried into that one configuration unchanged.
            if (ApportionLevelEnum.PRODUCT_LEVEL.equals(apportionLevelEnum)) {
                //商品级别的分摊，采用传入的分摊策略
                apportionConfigInfo = ApportionConfigInfo.builder()
                        .apportionLevel(apportionLevelEnum)
                        .apportionStrategy(apportionStrategy)
                        .build();
            } else {
                //其他级别的分摊，均采用比例分摊
                apportionConfigInfo = ApportionConfigInfo.builder()
                        .apportionLevel(apportionLevelEnum)
                        .apportionStrategy(ApportionStrategyEnum.RATIO_APPORTION)
                        .build();
            }
            apportionConfigInfos.add(apportionConfigInfo);
        }
        return apportionConfigInfos;
    }
}
