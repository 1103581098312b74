/*
 * Stateless Guava Function singleton that casts each input to SubOrder and returns whatever
 * InStoreDetailVoProvider.extractSubOrder produces for it; other input types throw
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.base.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;

final class SubOrderExtractor implements Function {
    private static final SubOrderExtractor INSTANCE = new SubOrderExtractor();

    private SubOrderExtractor() {
    }

    // Static Factory Method
    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        SubOrder subOrder = (SubOrder) input;
        return InStoreDetailVoProvider.extractSubOrder(subOrder);
    }
}
