package com.sankuai.sjst.rms.ls.instore.trade.client.interfaces;

import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

/**
 * 自定义优惠的解析：折扣额度与折扣力度
 */
public interface ICustomDiscountParser {

    /**
     * 获取折扣额度
     *
     * @param customDetail 自定义优惠
     * @return 折扣额度
     */
    long getDiscountAmount(AbstractCustomDetail customDetail);

    /**
     * 获取折扣力度，100 表示不打折
     *
     * @param customDetail 自定义优惠
     * @return 折扣力度
     */
    int getDiscountRate(AbstractCustomDetail customDetail);
}
