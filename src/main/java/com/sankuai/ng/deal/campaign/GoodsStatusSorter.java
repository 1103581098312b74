/*
 * Sorts order goods by status into two caller-owned lists for use with Stream.forEach. TEMP goods
 * go to the first list given to create, ORDER goods go to the second, and goods of any other
 * status are dropped.
 */
package com.sankuai.ng.deal.campaign;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.List;

final class GoodsStatusSorter implements Consumer<IGoods> {
    private final List temporaryGoods;
    private final List orderGoods;

    private GoodsStatusSorter(List temporaryGoods, List orderGoods) {
        this.temporaryGoods = temporaryGoods;
        this.orderGoods = orderGoods;
    }

    public static Consumer<IGoods> create(List temporaryGoods, List orderGoods) {
        return new GoodsStatusSorter(temporaryGoods, orderGoods);
    }

    @Override
    public void accept(IGoods it) {
        if (it.getStatus() == GoodsStatusEnum.TEMP) {
            this.temporaryGoods.add(it);
        } else if (it.getStatus() == GoodsStatusEnum.ORDER) {
            this.orderGoods.add(it);
        }
    }
}
