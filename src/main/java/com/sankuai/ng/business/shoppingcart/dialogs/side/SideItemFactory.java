/*
 * Adapts SideGroup.createItem to a stream map function. Each instance binds one side group, one
 * combo group and the timed-goods and quantity maps, then turns each ComboSkuSpuItem from that
 * combo's sku list into a SideCartItem or null.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.side;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;

import java.util.Map;

final class SideItemFactory implements Function {
    private final SideGroup sideGroup;
    private final ComboGroup2 comboGroup;
    private final Map timedGoodsMap;
    private final Map quantityMap;

    private SideItemFactory(SideGroup sideGroup, ComboGroup2 comboGroup, Map timedGoodsMap, Map quantityMap) {
        this.sideGroup = sideGroup;
        this.comboGroup = comboGroup;
        this.timedGoodsMap = timedGoodsMap;
        this.quantityMap = quantityMap;
    }

    public static Function create(SideGroup sideGroup, ComboGroup2 comboGroup, Map timedGoodsMap, Map quantityMap) {
        return new SideItemFactory(sideGroup, comboGroup, timedGoodsMap, quantityMap);
    }

    @Override
    public Object apply(Object inputText) {
        ComboSkuSpuItem spu = (ComboSkuSpuItem) inputText;
        // May return null, and the stream relies on ItemToStreamMapper to drop it before
        // filtering.
        return sideGroup.createItem(comboGroup, spu, timedGoodsMap, quantityMap);
    }
}
