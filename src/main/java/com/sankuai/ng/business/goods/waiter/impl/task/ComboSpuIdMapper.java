/*
 * Function that casts its input to Goods2 and returns its name, which buildPickObservable stores
 * as goodsName for combo coupons.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.Goods2;

class ComboSpuIdMapper implements Function {

    public static final ComboSpuIdMapper INSTANCE = new ComboSpuIdMapper();

    public ComboSpuIdMapper() {
    }

    @Override
    public Object apply(Object input) {
        return ((Goods2) input).getName();
    }
}
