package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.BiFunction;
import com.sankuai.ng.commonutils.Pair;

/**
 * Stateless shared instance. Both arguments must be Pair, or the casts throw before mergeRanges
 * runs.
 */
final class MergeRangeFunction implements BiFunction {
    private static final MergeRangeFunction INSTANCE = new MergeRangeFunction();

    private MergeRangeFunction() {
    }

    public static BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object pair2, Object pair22) {
        return WmPayRefundProvider.mergeRanges((Pair) pair2, (Pair) pair22);
    }
}
