/*
 * Converts between the order transfer object, which wraps a nested business order, and the deal
 * SDK Order bean, in both directions. Reading takes the nested order, picks a union or flat goods
 * converter, hands sub-orders, staffs, discounts, base and pays to converters from
 * ConverterFactory, and then applies per-goods kitchen print flags. Writing rebuilds the nested
 * order the same way and then calls fillOrderTO, which copies print flags, cart count and VIP data
 * onto the outer transfer object. No state is kept between calls.
 */
package com.sankuai.ng.deal.data.sdk.converter.order;

import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.UnionGoodsConverter;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PrintOrderKitchenEnum;
import com.sankuai.sjst.rms.ls.order.common.PrintOrderedEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderPrintKitchenOperateTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.util.ThirdVIPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * OrderTO is the external side and Order the bean: fromInternal goes from transfer object to bean,
 * and toInternal goes back.
 */
public class OrderConverter extends BaseConverter<OrderTO, Order> {

    @Override
    protected Order fromInternal(@NotNull OrderTO inputText) {
        return toOrder(inputText);
    }

    @Override
    public OrderTO toInternal(@NotNull Order inputText) {
        return toOrderTO(inputText);
    }

    /**
     * orderTO 转订单
     */
    protected Order toOrder(@NotNull OrderTO orderTO) {
        // Passing false keeps union goods grouping for parent orders.
        return convertToOrder(orderTO, false);
    }

    public Order convertToOrder(@Nullable OrderTO orderTO, boolean flatGoods) {
        // A null or empty transfer object gives null rather than an empty order.
        if (EmptyUtils.isEmptyObject(orderTO)) {
            return null;
        }

        // A new order always starts as fast food, and the business type is not read from the
        // transfer object here.
        return fillOrder(new Order(OrderBusinessTypeEnum.FAST_FOOD), orderTO, flatGoods);
    }

    /**
     * Fills the given order in place and returns it, or returns a fresh fast-food order when order
     * is null. It returns null, leaving the passed order untouched, when the transfer object has
     * no nested order. orderTO itself must not be null, because getOrder is called on it directly.
     */
    public Order fillOrder(Order order, OrderTO orderTO, boolean flatGoods) {
        com.sankuai.sjst.rms.ls.order.bo.Order rmsOrder = orderTO.getOrder();
        if (rmsOrder == null) {
            return null;
        }
        if (order == null) {
            order = new Order(OrderBusinessTypeEnum.FAST_FOOD);
        }
        order.setPrintCheckout(orderTO.isPrintCheckout());
        order.setOrderId(rmsOrder.getOrderId());
        List<SubOrder> subOrders = rmsOrder.getSubs();

        // Parent orders keep goods grouped through a union converter built from the sub-order ids,
        // unless flatGoods asks for one flat map. Sub-orders and plain orders always get the flat
        // map.
        if (OrderUtils2.isParentOrder(orderTO) && !flatGoods) {
            Map<String, IGoods> unionGoodsMap = (Map<String, IGoods>) new UnionGoodsConverter(OrderUtils2.getSubOrderIds(subOrders)).from(rmsOrder.getGoods());
            order.setGoods(unionGoodsMap);
        } else {
            // 子订单 或者 遍平化 返回平铺商品
            Map<String, IGoods> goodsMap = (Map<String, IGoods>) ConverterFactory.getGoodsSpecConverter().from(rmsOrder.getGoods());
            order.setGoods(goodsMap);
        }
        order.setSubOrders(ConverterFactory.getOrderDiscountConverter().fromList(subOrders));
        order.setStaffs(ConverterFactory.getOrderPayConverter().fromList(rmsOrder.staffs));
        order.setOrderVersion(rmsOrder.getOrderVersion());
        // Discounts are set before the campaign refresh below, which reads them back through
        // getDiscounts and groups them by goods number.
        order.setDiscounts(ConverterFactory.getDiscountConverter().safeFromList(rmsOrder.getDiscounts()));
        order.setPoiId(rmsOrder.getPoiId());
        order.setBase((com.sankuai.ng.deal.data.sdk.bean.order.OrderBase) ConverterFactory.getOrderItemConverter().from(rmsOrder.getBase()));
        order.setPays(ConverterFactory.getPayConverter().safeFromList(rmsOrder.getPays()));

        // 菜品活动、菜品抵扣券
        order.refreshGoodsCampaign(OrderDiscountUtils.groupDetailsByGoodsNo(order.getDiscounts()));
        order.refreshGoodsCouponInfo(OrderDiscountUtils.getDishVoucherPayGoodsMap(orderTO.getOrder()));
        // Any print state other than UN_PRINT, including unknown values, counts as printed, and
        // the ordered-order flag on the next line follows the same rule.
        order.setPrintOrderKitchen(orderTO.getPrintOrderKitchen() != PrintOrderKitchenEnum.UN_PRINT.getType());
        order.setPrintOrderedOrder(orderTO.getPrintOrderedOrder() != PrintOrderedEnum.UN_PRINT.getType());
        order.setServiceFees(ServiceFeeUtils.copyFees(rmsOrder.getServiceFees()));

        order.setCartCount(orderTO.getCartCount());
        order.setHasThirdVipDiscountOrPay(ThirdVIPUtil.hasThirdVIPCouponOrAssert(rmsOrder));
        // Reads extra info from the DealInitializer singleton, so this step depends on that shared
        // instance.
        order.setHasWanYouPay(OrderPayUtils.hasWanYouPay(rmsOrder, DealInitializer.getInstance().getExtraInfo()));

        List<OrderPrintKitchenOperateTO> printKitchenOperates = orderTO.getOrderPrintKitchenOperateTOs();
        // Without per-goods print records, the kitchen flags on the goods stay as the goods
        // converters left them.
        if (EmptyUtils.isEmptyObject(printKitchenOperates)) {
            return order;
        }
        for (OrderPrintKitchenOperateTO printKitchenOperateTO : printKitchenOperates) {
            // Records with no goods number, or whose number matches no goods in the map built
            // above, are skipped silently.
            if (printKitchenOperateTO == null || EmptyUtils.isEmptyObject(printKitchenOperateTO.getNo())) {
                continue;
            }
            IGoods goods = order.getGoods(printKitchenOperateTO.getNo());
            if (goods == null) {
                continue;
            }
            // A goods item counts as sent to the kitchen only when its record equals the PRINT
            // type, and any other value clears the flag.
            goods.setPrintKitchen(PrintOrderedEnum.PRINT.getType().intValue() == printKitchenOperateTO.getPrintOrderKitchen());
        }
        return order;
    }

    /**
     * Order 转 OrderTO
     */
    public OrderTO toOrderTO(@NotNull Order order) {
        OrderTO orderTO = new OrderTO();
        com.sankuai.sjst.rms.ls.order.bo.Order rmsOrder = new com.sankuai.sjst.rms.ls.order.bo.Order();
        orderTO.setOrder(rmsOrder);

        // Sub-orders are converted first because the parent branch below reads the sub-order ids
        // back from rmsOrder.
        rmsOrder.setSubs(ConverterFactory.getOrderDiscountConverter().toList(order.getSubOrders()));
        // With no base, the union type is unknown, so no goods are set on the nested order.
        if (order.getBase() != null) {
            // Unlike fillOrder, which asks OrderUtils2 about the transfer object, this choice
            // rests on the base's union type.
            if (order.getBase().getUnionType() != OrderUnionTypeEnum.PARENT) {
                // 非父订单 返回平铺商品
                rmsOrder.setGoods((List) ConverterFactory.getGoodsSpecConverter().to(order.getGoodsMap()));
            } else {
                // 父订单 返回联合商品
                rmsOrder.setGoods((List) new UnionGoodsConverter(OrderUtils2.getSubOrderIds(rmsOrder.getSubs())).to(order.getGoodsMap()));
            }
        }
        rmsOrder.setStaffs(ConverterFactory.getOrderPayConverter().toList(order.getStaffs()));
        rmsOrder.setOrderId(order.getOrderId());
        rmsOrder.setOrderVersion(order.getOrderVersion());
        rmsOrder.setDiscounts(ConverterFactory.getDiscountConverter().toList(order.getDiscounts()));
        rmsOrder.setPoiId(order.getPoiId());
        rmsOrder.setBase((com.sankuai.sjst.rms.ls.order.bo.OrderBase) ConverterFactory.getOrderItemConverter().to(order.getBase()));
        rmsOrder.setPays(ConverterFactory.getPayConverter().toList(order.getPays()));
        rmsOrder.setServiceFees(ServiceFeeUtils.copyFees(order.getServiceFees()));

        // Print flags, cart count and VIP data are written last, onto the outer transfer object
        // rather than the nested order.
        fillOrderTO(orderTO, order);
        return orderTO;
    }

    /**
     * 填充后厨打印标志
     */
    private static void fillPrintKitchenOperates(@NotNull OrderTO orderTO, @NotNull Order order) {
        List<OrderPrintKitchenOperateTO> printKitchenOperates = new ArrayList<>();
        Map<String, IGoods> goodsMap = order.getGoodsMap();
        // With no goods, the list is never set, so the transfer object keeps whatever list it
        // already held.
        if (EmptyUtils.isEmptyObject(goodsMap)) {
            return;
        }
        for (Map.Entry<String, IGoods> goodsEntry : goodsMap.entrySet()) {
            IGoods goods = goodsEntry.getValue();
            // Only goods that have a UUID and are not yet printed get a record, each marked
            // UN_PRINT. For example, if A is printed, B is not, and C has no UUID, the list holds
            // one record, for B.
            if (goods == null || EmptyUtils.isEmptyObject(goods.getUUID()) || goods.isPrintKitchen()) {
                continue;
            }
            OrderPrintKitchenOperateTO printKitchenOperateTO = new OrderPrintKitchenOperateTO();
            printKitchenOperateTO.setNo(goods.getUUID());
            printKitchenOperateTO.setPrintOrderKitchen(PrintOrderKitchenEnum.UN_PRINT.getType());
            printKitchenOperates.add(printKitchenOperateTO);
        }
        orderTO.setOrderPrintKitchenOperateTOs(printKitchenOperates);
    }

    /**
     * 填充
     */
    public static void fillOrderTO(@NotNull OrderTO orderTO, @NotNull Order order) {
        orderTO.setPrintCheckout(order.isPrintCheckout());
        // true maps to PRINT and false to UN_PRINT, which matches the reading side, where anything
        // other than UN_PRINT becomes true.
        orderTO.setPrintOrderKitchen((order.getPrintOrderKitchen() ? PrintOrderKitchenEnum.PRINT : PrintOrderKitchenEnum.UN_PRINT).getType());
        orderTO.setPrintOrderedOrder((order.getPrintOrderedOrder() ? PrintOrderedEnum.PRINT : PrintOrderedEnum.UN_PRINT).getType());
        orderTO.setCartCount(order.getCartCount());
        fillPrintKitchenOperates(orderTO, order);

        orderTO.setCartCount(order.getCartCount());
        orderTO.setOrderVip(order.getOrderVip());
    }
}
