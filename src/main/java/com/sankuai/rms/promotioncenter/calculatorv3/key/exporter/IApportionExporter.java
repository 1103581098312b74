package com.sankuai.rms.promotioncenter.calculatorv3.key.exporter;

import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;

import java.math.BigDecimal;

/**
 * 分摊数据抽取器
 */
public interface IApportionExporter {

    /**
     * 抽取
     */
    BigDecimal exportApportionValue(ApportionContextTypeEnum contextTypeEnum);

    /**
     * 抽取
     */
    ApportionItemTypeEnum exportApportionItemType();

}
