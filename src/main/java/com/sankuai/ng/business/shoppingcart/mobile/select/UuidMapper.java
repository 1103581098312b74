/*
 * Maps a goods object to its UUID string, the last step when the adapter collects selected UUIDs.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

@SuppressWarnings("all")
class UuidMapper implements Function {

    public static final UuidMapper INSTANCE = new UuidMapper();

    @Override
    public Object apply(Object value) {
        return ((IGoods) value).getUUID();
    }
}
