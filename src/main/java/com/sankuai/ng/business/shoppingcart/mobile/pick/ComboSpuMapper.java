package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.ComboSpu;

/**
 * Maps a combo spu to its start time. It is stateless, so INSTANCE is shared.
 */
class ComboSpuMapper implements Function<ComboSpu, Long> {

    public static final ComboSpuMapper INSTANCE = new ComboSpuMapper();

    public ComboSpuMapper() {}

    @Override
    public Long apply(ComboSpu spu) {
        return spu.getStartTime();
    }
}
