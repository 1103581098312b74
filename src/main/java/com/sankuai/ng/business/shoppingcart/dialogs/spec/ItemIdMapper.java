package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.q;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;

final class ItemIdMapper implements q {

    private static final ItemIdMapper INSTANCE = new ItemIdMapper();

    private ItemIdMapper() {}

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        // Maps a GoodsPriceChange to its change key; any other input throws ClassCastException.
        return ((GoodsPriceChange) o).getChangeKey();
    }
}
