/*
 * Static helpers that filter order goods by status, build lightweight Goods beans from uuids
 * through GoodsManager, and handle union orders. toUnionOrder copies an order, marks the copy as a
 * union parent, gives each goods a new union group and round-trips it through the order converter
 * so each UnionGoods can equalDistribute. The two sub-order checks answer the same question, one
 * on the domain Order and one on an OrderTO.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class OrderGoodsUtils2 {

    private OrderGoodsUtils2() {
    }

    /**
     * Returns an empty immutable list for a null or empty input or a null status, and otherwise a
     * new list. Matching compares the goods' status with status.getType().
     */
    public static List<OrderGoods> filterByStatus(List<OrderGoods> goodsList, GoodsStatusEnum status) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty((Collection) goodsList) || status == null) {
            return Collections.emptyList();
        }

        List<OrderGoods> result = new ArrayList<>();
        for (OrderGoods goods : goodsList) {
            if (goods.getStatus() == status.getType()) {
                result.add(goods);
            }
        }
        return result;
    }

    /**
     * Uuids that GoodsManager cannot resolve are skipped, so the result can be shorter than the
     * input. Each bean copies the combo flag, type, uuid as its number, and count.
     */
    public static List<Goods> toGoods(List<String> uuidList) {
        List<Goods> goodsList = new ArrayList<>();
        for (String uuid : uuidList) {
            IGoods goodsDO = GoodsManager.getInstance().resolveGoods(uuid);
            if (goodsDO == null) {
                continue;
            }
            Goods goods = new Goods();
            goods.setCombo(goodsDO.isCombo());
            goods.setType(goodsDO.getType());
            goods.setNo(goodsDO.getUUID());
            goods.setCount(goodsDO.getCount());
            goodsList.add(goods);
        }
        return goodsList;
    }

    /**
     * The count copied by toGoods is then overwritten with the map's value for each uuid. An empty
     * map returns an immutable empty list.
     */
    public static List<Goods> toGoodsWithCount(Map<String, Integer> uuidMap) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuidMap)) {
            return Collections.emptyList();
        }
        List<Goods> goodsList = toGoods(new ArrayList<>(uuidMap.keySet()));
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty((Collection) goodsList)) {
            return goodsList;
        }

        for (IGoods goods : goodsList) {
            goods.setCount(uuidMap.get(goods.getUUID()));
        }
        return goodsList;
    }

    /**
     * Returns null for null input. The input is copied with new Order(order) before the union type
     * is set.
     */
    public static Order toUnionOrder(Order order) {
        if (order == null) {
            return null;
        }
        OrderTO orderTO = new OrderTO();
        orderTO.setOrder(new Order(order));
        orderTO.getOrder().getBase().setUnionType(OrderUnionTypeEnum.PARENT.getCode());
        // With no goods, conversion is skipped and the copy returns with only its union type
        // changed.
        if (!CollectionUtils.isEmpty(orderTO.getOrder().getGoods())) {
            for (OrderGoods orderGoods : orderTO.getOrder().getGoods()) {
                // Union groups are set before conversion so the domain order built from orderTO
                // carries them.
                orderGoods.setUnionGroup(OrderUuidUtils.generateUuid());
            }
            com.sankuai.ng.deal.data.sdk.bean.order.Order domainOrder =
                    (com.sankuai.ng.deal.data.sdk.bean.order.Order) ConverterFactory.getOrderConverter()
                            .from(orderTO);
            // Every goods value is cast to UnionGoods, so the converter must produce UnionGoods;
            // any other type throws ClassCastException.
            for (Map.Entry<String, IGoods> entry : domainOrder.getGoodsMap().entrySet()) {
                ((UnionGoods) entry.getValue()).equalDistribute();
            }
            orderTO = (OrderTO) ConverterFactory.getOrderConverter().to(domainOrder);
        }
        return orderTO.getOrder();
    }

    /**
     * Returns false for a null order, a non-union order, or an empty sub-order id; otherwise it
     * checks membership in getSubOrderIds().
     */
    public static boolean isSubOrderOf(com.sankuai.ng.deal.data.sdk.bean.order.Order order, String subOrderId) {
        if (order == null || !order.isUnionOrder() || StringUtils.isEmpty(subOrderId)) {
            return false;
        }
        return order.getSubOrderIds().contains(subOrderId);
    }

    /**
     * Returns false unless the order, base and sub list are present, the union type is PARENT and
     * the id is non-empty. It then scans the subs for an equal order id.
     */
    public static boolean hasSubOrder(OrderTO unionOrderTO, String subOrderId) {
        if (unionOrderTO == null || unionOrderTO.getOrder() == null || unionOrderTO.getOrder().getBase() == null
                || unionOrderTO.getOrder().getSubs() == null) {
            return false;
        }
        if (unionOrderTO.getOrder().getBase().getUnionType() != OrderUnionTypeEnum.PARENT.getCode() || StringUtils.isEmpty(subOrderId)) {
            return false;
        }
        for (SubOrder subOrder : unionOrderTO.getOrder().getSubs()) {
            if (StringUtils.contentEquals(subOrder.getOrderId(), subOrderId)) {
                return true;
            }
        }
        return false;
    }
}
