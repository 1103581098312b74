/*
 * Maps each combo item to its first goods via getFirstGoods, turning a stream of items into a
 * stream of IGoods. INSTANCE is a stateless shared copy.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class ComboItemValueMapper implements Function<ComboItem, IGoods> {
    public static final ComboItemValueMapper INSTANCE = new ComboItemValueMapper();

    public ComboItemValueMapper() {
    }

    @Override
    public IGoods apply(ComboItem value) {
        return value.getFirstGoods();
    }
}
