/*
 * Converts an order into a sorted list of goods for in-store refunds. It first keys the goods into
 * a map, using one of two converters depending on whether the order is a union parent order. It
 * then copies the map values into a list and sorts them.
 */
package com.sankuai.ng.business.order.common.data.to.converter.refund;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.UnionGoodsConverter;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class GoodsInStoreRefundConverter extends BaseConverter<Order, List<IGoods>> {

    @Override
    protected List<IGoods> fromInternal(@NotNull Order from) {
        Map<String, IGoods> map;
        // Parent orders of a union go through the union goods converter; all other orders use the
        // shared goods spec converter from the factory.
        if (checkOrderTOIsUnionOrder(from)) {
            // A new union converter is built on each call from this order's sub-order ids, so no
            // converter state carries over between orders.
            UnionGoodsConverter unionConverter = new UnionGoodsConverter(OrderUtils2.getSubOrderIds(from.getSubs()));
            map = unionConverter.from(from.getGoods());
        } else {
            map = ConverterFactory.getGoodsSpecConverter().from(from.getGoods());
        }
        // An empty or null map gives null rather than an empty list, so callers must check for
        // null.
        if (CollectionUtils.isEmpty(map)) {
            return null;
        }
        List<IGoods> goodsList = new ArrayList<>(map.values());
        // Map values come out in hash order; sorting by the natural order of IGoods gives callers
        // a stable sequence.
        Collections.sort(goodsList);
        return goodsList;
    }

    @Override
    protected Order toInternal(@NotNull List<IGoods> from) {
        return null;
    }

    /**
     * 是否是联台主单
     */
    public boolean checkOrderTOIsUnionOrder(Order orderBO) {
        // A missing order or base counts as not a union parent, so such orders take the plain
        // converter path.
        if (orderBO == null || orderBO.getBase() == null) {
            return false;
        }
        return orderBO.getBase().getUnionType() == OrderUnionTypeEnum.PARENT.getCode();
    }

    private Map<String, IGoods> convert2Map(List<IGoods> from) {
        if (CollectionUtils.isEmpty(from)) {
            return null;
        }
        Map<String, IGoods> dtoMap = new HashMap<>(from.size());
        for (IGoods item : from) {
            dtoMap.put(item.getUUID(), item);
        }
        return dtoMap;
    }
}
