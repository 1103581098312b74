/*
 * Default ICustomDiscountParser: the discount amount is read straight from the custom detail, and
 * the rate is a fixed 100 that subclasses replace when their detail type carries its own rate.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.parse;

import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.sjst.rms.ls.instore.trade.client.interfaces.ICustomDiscountParser;

/**
 * @description 基类
 */
public abstract class BaseCustomParser implements ICustomDiscountParser {

    @Override
    public long getDiscountAmount(AbstractCustomDetail customDetail) {
        return customDetail.getDiscountAmount();
    }

    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {
        return 100;
    }
}
