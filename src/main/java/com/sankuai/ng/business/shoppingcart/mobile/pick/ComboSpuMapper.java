/*
 * Maps a Goods2 to its start time as a boxed Long; INSTANCE is stateless and shareable, and a null
 * spu throws NullPointerException.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.Goods2;

class ComboSpuMapper implements Function<Goods2, Long> {

    public static final ComboSpuMapper INSTANCE = new ComboSpuMapper();

    public ComboSpuMapper() {}

    @Override
    public Long apply(Goods2 spu) {
        return spu.getStartTime();
    }
}
