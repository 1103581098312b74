/*
 * Adapts an order-wide custom reduction detail to the parser interface. The discount rate comes
 * from an OrderCustomReduceDetail and falls back to 100 for a null rate or another detail type,
 * while the discount amount is passed through unchanged. The goods label shows the reduction value
 * formatted by MoneyUtils.formatYuan between 整单减 and 元. Results come straight from the detail's
 * discount goods list, and side items are not supported.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomReduceDetail;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class OrderCustomReduceParser extends BaseCustomParser {
    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {
        if (customDetail instanceof OrderCustomReduceDetail) {
            // orDefaultInt turns a null rate into 100.
            return NumberUtils.orDefaultInt(((OrderCustomReduceDetail) customDetail).getDiscountRate(), 100);
        }
        return 100;
    }

    @Override
    public long getDiscountAmount(AbstractCustomDetail customDetail) {
        return customDetail.getDiscountAmount();
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail matchResult) {
        return Collections.emptyList();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail detail, String goodsNo, long goodsAmount, long actualGoodsPrice) {
        if (detail instanceof OrderCustomReduceDetail) {
            OrderCustomReduceDetail orderCustomReduceDetail = (OrderCustomReduceDetail) detail;
            // getReduceValue is read into a primitive long, so the detail must supply a value.
            long reduceValue = orderCustomReduceDetail.getReduceValue();
            return String.format(Locale.getDefault(), "%s%s元", "整单减", MoneyUtils.formatYuan(reduceValue));
        } else {
            // Any other detail type gets the bare 整单减 text with no amount.
            return "整单减";
        }
    }

    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail matchResult) {
        if (matchResult == null) {
            // A null match result gives an empty list instead of a null.
            return Collections.emptyList();
        }
        // 单规则营销
        return matchResult.getDiscountGoodsDetailList();
    }

    @Override
    public boolean isSupportSide() {
        return false;
    }
}
