/*
 * Maps a Goods2 to its name through one shared stateless instance; apply casts its input, so
 * anything other than a Goods2 throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile.rfid;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.Goods2;

class GoodsNameMapper implements Function {

    public static final GoodsNameMapper INSTANCE = new GoodsNameMapper();

    public GoodsNameMapper() {
    }

    @Override
    public Object apply(Object comboSpu) {
        return ((Goods2) comboSpu).getName();
    }
}
