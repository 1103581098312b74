/*
 * Turns an order detail transfer object into a sorted list of goods. When the order is the parent
 * of a union order, it uses a union goods converter built from the sub-order ids; otherwise it
 * uses the standard goods spec converter. The keyed result is flattened to a list and sorted.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.UnionGoodsConverter;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class GoodsInStoreConverter extends BaseConverter<OrderDetailTO, List<IGoods>> {

    @Override
    protected List<IGoods> fromInternal(@NotNull OrderDetailTO orderDetailTO) {
        Map<String, IGoods> goodsMap;
        // Only a detail whose base carries the PARENT union code takes the union path. A null
        // detail or base falls back to the spec converter.
        if (checkOrderTOIsUnionOrder(orderDetailTO)) {
            goodsMap = new UnionGoodsConverter(OrderUtils2.getSubOrderIds(orderDetailTO.getSubOrders())).from(orderDetailTO.getGoods());
        } else {
            goodsMap = ConverterFactory.getGoodsSpecConverter().from(orderDetailTO.getGoods());
        }
        // An empty or null goods map yields null rather than an empty list, so callers must handle
        // null.
        if (CollectionUtils.isEmpty(goodsMap)) {
            return null;
        }

        List<IGoods> goodsList = new ArrayList<>(goodsMap.values());
        // The map's own iteration order is discarded. The list follows the natural ordering of
        // IGoods instead.
        Collections.sort(goodsList);

        return goodsList;

    }

    @Override
    protected OrderDetailTO toInternal(@NotNull List<IGoods> iGoods) {
        return null;
    }

    /**
     * Returns true only when the base's union type equals the PARENT code. A null detail or a null
     * base counts as not a union order.
     */
    public boolean checkOrderTOIsUnionOrder(OrderDetailTO orderDetailTO) {
        if (orderDetailTO == null || orderDetailTO.getBase() == null) {
            return false;
        }
        if (orderDetailTO.getBase().getUnionType() == OrderUnionTypeEnum.PARENT.getCode()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keys goods by UUID, so a later goods with the same UUID replaces an earlier one. A null or
     * empty list yields null.
     */
    private Map<String, IGoods> convert2Map(List<IGoods> goods) {
        if (CollectionUtils.isEmpty(goods)) {
            return null;
        }

        Map<String, IGoods> map = new HashMap<>(goods.size());
        for (IGoods g : goods) {
            map.put(g.getUUID(), g);
        }

        return map;
    }
}
