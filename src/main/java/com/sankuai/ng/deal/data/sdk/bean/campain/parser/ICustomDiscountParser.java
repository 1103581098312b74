package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

/**
 * 自定义商品折扣算法
 *
 */
public interface ICustomDiscountParser extends IDiscountDetailParser {

    /**
     * Rate meaning no discount: 100 percent, which shows as 10 tenths of full price.
     */
    int DEFAULT_RATE = 100;
    /**
     * 获取折扣额度
     *
     * @param customDiscount 自定折扣
     * @return 折扣额度
     */
    long getDiscountAmount(AbstractCustomDetail customDiscount);

    /**
     * 获取折扣力度
     *
     * @param customDiscount 自定折扣
     * @return 折扣力度
     */
    int getDiscountRate(AbstractCustomDetail customDiscount);
}
