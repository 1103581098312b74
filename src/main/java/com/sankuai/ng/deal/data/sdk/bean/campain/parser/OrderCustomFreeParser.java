/*
 * Describes an order-wide free offer. It returns the matched detail's discount goods list, reports
 * no goods that cannot be merged, gives every goods line the fixed label 免, and does not support
 * side items.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;

import java.util.Collections;
import java.util.List;

/**
 * 整单免营销
 */
public class OrderCustomFreeParser extends BaseCustomParser {
    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail matchResult) {
        return Collections.emptyList();
    }

    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail matchResult) {
        if (matchResult == null) {
            // Guard against a null match result so callers get an empty list instead of a
            // NullPointerException.
            return Collections.emptyList();
        }
        return matchResult.getDiscountGoodsDetailList();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail detail, String goodsNo, long goodsAmount, long actualGoodsPrice) {
        // The label ignores the goods number and both amounts, so every goods line under this
        // offer shows the same text.
        return "免";
    }

    @Override
    public boolean isSupportSide() {
        return false;
    }
}
