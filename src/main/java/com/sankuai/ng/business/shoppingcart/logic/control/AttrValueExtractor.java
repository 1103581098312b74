/*
 * Shared stateless function that returns a goods attribute value's value string. buildMutexDesc
 * uses it to turn matching cook methods into display names, and getInstance always returns the one
 * instance.
 */
package com.sankuai.ng.business.shoppingcart.logic.control;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;

final class AttrValueExtractor implements Function<IGoodsAttrValue, String> {

    private static final AttrValueExtractor INSTANCE = new AttrValueExtractor();

    private AttrValueExtractor() {
        // 私有的构造方法，外部不可访问
    }

    public static Function<IGoodsAttrValue, String> getInstance(){
        return INSTANCE;
    }

    @Override
    public String apply(IGoodsAttrValue item) {
        return item.getValue();
    }
}
