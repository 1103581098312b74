/*
 * Deprecated static shim: describe forwards to DiscountTextFormatter.describeWithLevel with an
 * empty level number, passing the participate and discount prices as the condition and discount
 * amounts.
 */
package com.sankuai.ng.deal.data.sdk.converter.order;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;

@Deprecated
public final class DiscountDescriptionHelper {
    private DiscountDescriptionHelper() {
    }

    public static String describe(AbstractDiscountDetail detail, long participatePrice, long discountPrice) {
        return DiscountTextFormatter.describeWithLevel(detail, participatePrice, discountPrice, "");
    }
}
