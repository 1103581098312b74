/*
 * Shared stateless function that turns an order discount into the uuids of the goods it marks as
 * not mergeable.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountParserFactory;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import java.util.List;

final class UnableMergeGoodsMapper implements Function<OrderDiscount, List<String>> {

    private static final UnableMergeGoodsMapper INSTANCE = new UnableMergeGoodsMapper();

    private UnableMergeGoodsMapper() {
    }

    public static Function<OrderDiscount, List<String>> getInstance() {
        return INSTANCE;
    }

    @Override
    public List<String> apply(OrderDiscount orderDiscount) {
        // The parser is chosen by the discount's mode and sub-mode value and then reads the
        // discount detail; each call looks the parser up again.
        return DiscountParserFactory.getDiscountDetailParser(orderDiscount.getDiscountMode(), orderDiscount.getSubModeValue())
                .getUnableMergeGoodsNos(orderDiscount.getDetail());
    }
}
