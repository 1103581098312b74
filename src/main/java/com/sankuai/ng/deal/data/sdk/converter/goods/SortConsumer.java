/*
 * Shared, stateless step that sorts a copied child list in place with the descending goods
 * comparator. collectWithChildren runs it before the list is flattened into the output.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Collections;
import java.util.LinkedList;

final class SortConsumer implements Consumer<LinkedList<IGoods>> {
    private static final SortConsumer INSTANCE = new SortConsumer();

    public static Consumer<LinkedList<IGoods>> getInstance() {
        return INSTANCE;
    }

    private SortConsumer() {

    }

    @Override
    public void accept(LinkedList<IGoods> goodsList) {
        Collections.sort(goodsList, GoodsConverter.DESCENDING_GOODS_COMPARATOR);
    }
}
