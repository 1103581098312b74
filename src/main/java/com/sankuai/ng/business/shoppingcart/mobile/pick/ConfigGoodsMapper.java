/*
 * Stateless Stream mapper that turns each Goods2 into PickGoodsChain.getComboTimeStatus of it; the
 * cast throws on any other element type.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.config.sdk.goods.Goods2;

class ConfigGoodsMapper implements com.annimon.stream.function.Function {
    public static final ConfigGoodsMapper INSTANCE = new ConfigGoodsMapper();

    public ConfigGoodsMapper() {
    }

    @Override
    public Object apply(Object goods) {
        return PickGoodsChain.getComboTimeStatus((Goods2) goods);
    }
}
