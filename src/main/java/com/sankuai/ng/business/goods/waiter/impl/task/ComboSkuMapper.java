/*
 * Function that casts its input to Goods2 and returns its getDiscounts value; hasSelectCombo
 * flattens that value and tests it for a select-combo group.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.Goods2;

class ComboSkuMapper implements Function {

    public static final ComboSkuMapper INSTANCE = new ComboSkuMapper();

    public ComboSkuMapper() {
    }

    @Override
    public Object apply(Object input) {
        return ((Goods2) input).getDiscounts();
    }
}
