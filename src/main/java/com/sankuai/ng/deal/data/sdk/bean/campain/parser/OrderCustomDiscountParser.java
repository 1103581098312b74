/*
 * Adapts an order-wide custom discount detail to the parser interface. It reads the discount rate
 * from an OrderCustomDetail, using 100 when the rate is null or the detail is another type, and
 * passes the discount amount straight through. The goods label is built by dividing the rate by
 * ten and wrapping it as 整单…折. No goods are reported as unmergeable, the result goods list is the
 * detail's own discount goods list, and side items are not supported.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 整单折扣活动解析
 * 该活动相比其他满减满折，是应用在整单上面的，无需有一个活动规则，而是直接由折扣率构成
 */
public class OrderCustomDiscountParser extends BaseCustomParser {
    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {
        if (customDetail instanceof OrderCustomDetail) {
            // A null rate falls back to 100 through orDefaultInt, so callers always get an int.
            return NumberUtils.orDefaultInt(((OrderCustomDetail) customDetail).getDiscountRate(), 100);
        }
        // Details of any other custom type also count as 100, the same value as a missing rate.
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
        if (detail instanceof OrderCustomDetail) {
            OrderCustomDetail orderCustomDetail = (OrderCustomDetail) detail;
            int discountRate = orderCustomDetail.getDiscountRate() != null ? orderCustomDetail.getDiscountRate() : 100;
            // The rate is in tenths of a 折, so it is divided by 10f. For example, 85 becomes 8.5f,
            // which formatDecimal formats before 整单 is prepended and 折 appended.
            return String.format(Locale.getDefault(), "%s%s", "整单", OrderDiscountUtils.formatDecimal(discountRate/10f)) + "折";
        } else {
            // Detail types other than OrderCustomDetail get the generic ORDER_DISCOUNT campaign
            // title instead of a rate-specific label.
            return CampaignType.ORDER_DISCOUNT.getTitle();
        }
    }

    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail matchResult) {
        if (matchResult == null) {
            // A null match result yields an empty list rather than a null.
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
