/*
 * Stream sink that writes each child goods, followed by its own children, into one output list
 * through collectWithChildren; each instance stays bound to the list passed to create.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.List;

final class AddToListConsumer implements Consumer<IGoods> {
    private final List<OrderGoods> targetList;

    private AddToListConsumer(List<OrderGoods> target) {
        this.targetList = target;
    }

    public static Consumer<IGoods> create(List<OrderGoods> target) {
        return new AddToListConsumer(target);
    }

    @Override
    public void accept(IGoods goods) {
        GoodsConverter.collectWithChildren(goods, targetList);
    }
}
