/*
 * Static helpers that build custom discount details by delegating to DiscountDetailBuilder,
 * choosing the variant with a check for zero. The class cannot be instantiated.
 */
package com.sankuai.ng.deal.common.sdk.campaign.builder;

import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomReduceDetail;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;

import java.util.List;

public final class CustomDetailFactory {

    private CustomDetailFactory() {
    }

    public static GoodsCustomDetail buildGoodsCustomDetail(String uuid, int customPrice) {
        GoodsCustomDetail customDetail;
        // A custom price of zero builds a present detail for the goods. Any other value, including
        // a negative one, builds a discount detail that carries that price.
        if (customPrice == 0) {
            customDetail = DiscountDetailBuilder.buildCustomGoodsPresentDetail(uuid);
        } else {
            customDetail = DiscountDetailBuilder.buildCustomGoodsDiscountDetail(uuid, customPrice);
        }
        return customDetail;
    }

    public static GoodsCustomReduceDetail buildGoodsReduceDetail(List<String> discountGoodsNos, long dikouAmount) {
        return DiscountDetailBuilder.buildCustomerGoodsReduceDetail(discountGoodsNos, dikouAmount);
    }

    public static OrderCustomReduceDetail buildOrderReduceDetail(long dikouAmount) {
        return DiscountDetailBuilder.buildCustomerOrderReduceDetail(dikouAmount);
    }

    public static OrderCustomDetail buildOrderCustomDetail(int customMode) {
        OrderCustomDetail orderCustomDetail;
        // Mode zero builds an order free detail; any other mode is passed on to build an order
        // discount detail.
        if (customMode == 0) {
            orderCustomDetail = DiscountDetailBuilder.buildCustomOrderFreeDetail();
        } else {
            orderCustomDetail = DiscountDetailBuilder.buildCustomOrderDiscountDetail(customMode);
        }
        return orderCustomDetail;
    }
}
