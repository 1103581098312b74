/*
 * Turns an order's contents into the flat list of apportion items that entities are spread over.
 * These are goods lines (followed by cooking-attribute items for normal, non-combo-total goods),
 * service fees of the order and of each sub-order, and delivery fees from the base extra and from
 * shipping-fee goods. Every item carries number, type, grade, count, weight, status, total price
 * and one MONEY context entry. Items graded SECOND_APPORTION get a parent set to the root goods
 * found through the context's goods-number map. Shipping-fee goods are skipped by the goods
 * converter and produced only by the shipping converter, so together the two lists hold each of
 * them once.
 */
package com.sankuai.rms.promotion.apportion.converter;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.CalculateApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.util.CalculateItemNoUtils;
import com.sankuai.rms.promotion.apportion.util.CalculateOrderServiceFeeUtils;
import com.sankuai.rms.promotion.apportion.util.OrderGoodsPriceUtils;
import com.sankuai.rms.promotion.apportion.util.OrderGoodsUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.util.AdditionalFeeUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 优惠金额分摊项构造类
 * 将订单信息转化为，优惠项列表
 */
public class CalculateApportionItemConverter {

    /**
     * Reads context.getOrder() without a null check. Goods are handled in list order, and each
     * non-shipping goods yields its own item, followed directly by its cooking-attribute items.
     */
    public static List<CalculateApportionItem> convertGoodsItemList(CalculateApportionContext context) {
        Order order = context.getOrder();
        List<CalculateApportionItem> itemList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(order.getGoods())) {
            return itemList;
        }
        Map<String, OrderGoods> goodsNo2OrderGoodsMap = context.getGoodsNo2OrderGoodsMap();
        for (OrderGoods goods : order.getGoods()) {
            if (OrderGoodsUtils.isShippingFee(goods)) {
                continue;
            }
            // 将菜品转换为实体
            CalculateApportionItem itemChangeBO = new CalculateApportionItem();
            itemChangeBO.setItemNo(goods.getNo());
            itemChangeBO.setItemType(OrderGoodsUtils.getApportionItemTypeOfOrderItemTO(context, goods));
            // The grade is worked out from the item type set just above, so the type must be set
            // first.
            itemChangeBO.setGradeType(OrderGoodsUtils.getApportionGradeType(goodsNo2OrderGoodsMap, goods, itemChangeBO.getItemType()));
            if (ApportionGradeTypeEnum.SECOND_APPORTION.equals(itemChangeBO.getGradeType())) {
                // A second-grade goods points at its root goods: parentItemNo is the root's number
                // and parentItemType is the root's own apportion type.
                OrderGoods rootOrderItem = OrderGoodsUtils.getRootOrderItem(goodsNo2OrderGoodsMap, goods);
                itemChangeBO.setParentItemNo(rootOrderItem.getNo());
                itemChangeBO.setParentItemType(OrderGoodsUtils.getApportionItemTypeOfOrderItemTO(context, rootOrderItem));
            }
            itemChangeBO.setStatus(goods.getStatus());
            itemChangeBO.setItemCount(OrderGoodsUtils.getItemCountOfOrderItemTO(goods));
            itemChangeBO.setWeight(OrderGoodsUtils.getItemWeightOfOrderItemTO(goods));
            // totalPrice always keeps the goods' full total price.
            BigDecimal price = BigDecimal.valueOf(goods.getTotalPrice());
            itemChangeBO.setTotalPrice(price);
            ApportionContextInfo contextInfoBO = new ApportionContextInfo();
            contextInfoBO.setApportionContextType(ApportionContextTypeEnum.MONEY);
            // Only the MONEY value is zeroed for any status other than ORDER. For example, a goods
            // with total 1800 and another status keeps totalPrice 1800 but gets apportion value 0.
            if (!GoodsStatusEnum.ORDER.getType().equals(goods.getStatus())) {
                price = BigDecimal.ZERO;
            }
            contextInfoBO.setApportionValue(price);
            itemChangeBO.setApportionItemContextInfoList(Lists.newArrayList(contextInfoBO));
            itemList.add(itemChangeBO);
            // 将做法转换为实体
            if (!OrderGoodsUtils.isComboTotal(goods) && (GoodsTypeEnum.NORMAL.getType().equals(goods.getType()))) {
                itemList.addAll(convertGoodsAttr(context, goods, goodsNo2OrderGoodsMap));
            }
        }
        return itemList;
    }

    /**
     * For the order and for each sub-order, a non-empty serviceFees list wins; the single
     * serviceFee is used only when that list is null or empty. The main order's fees are converted
     * with a null sub-order and each sub-order's fees with that sub-order; an empty list is still
     * passed to convertServiceFee.
     */
    public static List<CalculateApportionItem> convertServiceFeeItemList(Order order) {
        // 抽取service_fee到fee明细中
        List<CalculateApportionItem> apportionItemList = Lists.newArrayList();
        List<OrderServiceFee> orderServiceFeeList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(order.getServiceFees())) {
            orderServiceFeeList.addAll(order.getServiceFees());
        } else if (order.getServiceFee() != null) {
            orderServiceFeeList.add(order.getServiceFee());
        }
        apportionItemList.addAll(CalculateOrderServiceFeeUtils.convertServiceFee(orderServiceFeeList, order, null));
        // 将子单的费用转换为明细
        if (CollectionUtils.isNotEmpty(order.getSubs())) {
            for (SubOrder subOrder : order.getSubs()) {
                List<OrderServiceFee> subServiceFeeList = Lists.newArrayList();
                if (CollectionUtils.isNotEmpty(subOrder.getServiceFees())) {
                    subServiceFeeList.addAll(subOrder.getServiceFees());
                } else if (subOrder.getServiceFee() != null) {
                    subServiceFeeList.add(subOrder.getServiceFee());
                }
                apportionItemList.addAll(CalculateOrderServiceFeeUtils.convertServiceFee(subServiceFeeList, order, subOrder));
            }
        }
        return apportionItemList;
    }
    /**
     * The base-extra delivery fee item comes first, then items for shipping-fee goods.
     */
    public static List<CalculateApportionItem> convertShippingItemList(Order order) {
        List<CalculateApportionItem> itemList = Lists.newArrayList();
        itemList.addAll(CalculateApportionItemConverter.convertShippingItemListFromBase(order));
        itemList.addAll(CalculateApportionItemConverter.convertShippingItemListFromGoods(order));
        return itemList;
    }

    private static List<CalculateApportionItem> convertShippingItemListFromGoods(Order order) {
        List<CalculateApportionItem> itemList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(order.getGoods())) {
            return itemList;
        }
        for (OrderGoods goods : order.getGoods()) {
            // Only goods that isShippingFee marks are kept; this is the exact opposite of the
            // filter in convertGoodsItemList.
            if (!OrderGoodsUtils.isShippingFee(goods)) {
                continue;
            }
            CalculateApportionItem itemChangeBO = new CalculateApportionItem();
            itemChangeBO.setItemNo(goods.getNo());
            itemChangeBO.setItemType(ApportionItemTypeEnum.DELIVERY_FEE);
            itemChangeBO.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
            itemChangeBO.setItemCount(BigDecimal.ONE);
            BigDecimal price = BigDecimal.valueOf(goods.getTotalPrice());
            itemChangeBO.setTotalPrice(price);
            itemChangeBO.setWeight(BigDecimal.ONE);
            // Count and weight are fixed at 1 and the status is forced to ORDER. The apportion
            // value therefore always equals the goods' total price, whatever the goods' real
            // status.
            itemChangeBO.setStatus(GoodsStatusEnum.ORDER.getType());
            ApportionContextInfo contextInfoBO = new ApportionContextInfo();
            contextInfoBO.setApportionContextType(ApportionContextTypeEnum.MONEY);
            contextInfoBO.setApportionValue(price);
            itemChangeBO.setApportionItemContextInfoList(Lists.newArrayList(contextInfoBO));
            itemList.add(itemChangeBO);
        }
        return itemList;
    }
    /**
     * 将配送费转化为菜品项
     */
    private static List<CalculateApportionItem> convertShippingItemListFromBase(Order order) {
        List<CalculateApportionItem> itemChangeBOList = Lists.newArrayList();
        // 将配送费占位菜品构造为itemChange
        OrderBase base = order.getBase();
        if (base == null) {
            return itemChangeBOList;
        }
        // The fee amount comes from the base extra through AdditionalFeeUtil; zero or a negative
        // amount adds no item.
        long additionalFee = AdditionalFeeUtil.getAdditionalFeeAmount(base.getExtra());
        if (additionalFee <= 0L) {
            return itemChangeBOList;
        }
        CalculateApportionItem itemChangeBO = new CalculateApportionItem();
        // There is no goods line for this fee, so the item number is built from the order id.
        itemChangeBO.setItemNo(CalculateItemNoUtils.getShippingFeeItemNo(order.getOrderId()));
        itemChangeBO.setItemType(ApportionItemTypeEnum.DELIVERY_FEE);
        itemChangeBO.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
        itemChangeBO.setItemCount(BigDecimal.ONE);
        BigDecimal price = BigDecimal.valueOf(additionalFee);
        itemChangeBO.setTotalPrice(price);
        itemChangeBO.setWeight(BigDecimal.ONE);
        itemChangeBO.setStatus(GoodsStatusEnum.ORDER.getType());
        ApportionContextInfo contextInfoBO = new ApportionContextInfo();
        contextInfoBO.setApportionContextType(ApportionContextTypeEnum.MONEY);
        contextInfoBO.setApportionValue(price);
        itemChangeBO.setApportionItemContextInfoList(Lists.newArrayList(contextInfoBO));
        itemChangeBOList.add(itemChangeBO);
        return itemChangeBOList;
    }

    /**
     * 将做法转化为配料项
     */
    private static List<CalculateApportionItem> convertGoodsAttr(CalculateApportionContext context,
                                                                 OrderGoods goods, Map<String, OrderGoods> goodsNoMap) {
        List<CalculateApportionItem> itemChangeBOList = Lists.newArrayList();
        List<OrderGoodsAttr> attrList = OrderGoodsUtils.getOrderAttrList(goods);
        if (CollectionUtils.isEmpty(attrList)) {
            return itemChangeBOList;
        }
        // Count and weight come from the goods. For a combo part (a combo goods that is not its
        // own root) both are multiplied by spuCount: count 2 with spuCount 3 gives 6.
        BigDecimal itemCount = BigDecimal.valueOf(goods.getCount());
        BigDecimal weight = BigDecimal.valueOf(goods.getWeight());
        boolean isCombo = OrderGoodsUtils.isCombo(goods);
        // The root is looked up for every goods, combo or not; it is used as the parent only when
        // an attribute item is graded SECOND_APPORTION.
        OrderGoods comboTotalGoods = OrderGoodsUtils.getRootOrderItem(goodsNoMap, goods);
        if (isCombo && !goods.getNo().equals(comboTotalGoods.getNo())) {
            itemCount = itemCount.multiply(BigDecimal.valueOf(goods.getSpuCount()));
            weight = weight.multiply(BigDecimal.valueOf(goods.getSpuCount()));
        }
        for (OrderGoodsAttr attr : attrList) {
            // Only COOK attributes are turned into items; other attribute types and attributes
            // with no values are skipped, and each value becomes its own item.
            if (!GoodsAttrTypeEnum.COOK.getType().equals(attr.getType())) {
                continue;
            }
            if (CollectionUtils.isEmpty(attr.getValues())) {
                continue;
            }
            for (OrderGoodsAttrValue attrValue : attr.getValues()) {
                CalculateApportionItem itemChangeBO = new CalculateApportionItem();
                // The item number combines the goods number and the attribute value id, so the
                // same value on two goods is kept apart.
                itemChangeBO.setItemNo(CalculateItemNoUtils.createGoodsAttrItemNo(goods.getNo(), attrValue.getId()));
                itemChangeBO.setItemType(ApportionItemTypeEnum.ATTR);
                itemChangeBO.setGradeType(OrderGoodsUtils.getApportionGradeType(goodsNoMap, goods, itemChangeBO.getItemType()));
                if (ApportionGradeTypeEnum.SECOND_APPORTION.equals(itemChangeBO.getGradeType())) {
                    itemChangeBO.setParentItemNo(comboTotalGoods.getNo());
                    itemChangeBO.setParentItemType(OrderGoodsUtils.getApportionItemTypeOfOrderItemTO(context, comboTotalGoods));
                }
                itemChangeBO.setItemCount(itemCount);
                itemChangeBO.setWeight(weight);
                itemChangeBO.setStatus(goods.getStatus());
                // The price comes from OrderGoodsPriceUtils and is used both as totalPrice and as
                // the MONEY value. Unlike goods items, it is not zeroed for a status other than
                // ORDER.
                BigDecimal attrValuePrice = OrderGoodsPriceUtils.calculateGoodsAttrPrice(context, goods, attrValue);
                itemChangeBO.setTotalPrice(attrValuePrice);
                ApportionContextInfo contextInfoBO = new ApportionContextInfo();
                contextInfoBO.setApportionContextType(ApportionContextTypeEnum.MONEY);
                contextInfoBO.setApportionValue(attrValuePrice);
                itemChangeBO.setApportionItemContextInfoList(Lists.newArrayList(contextInfoBO));
                itemChangeBOList.add(itemChangeBO);
            }
        }
        return itemChangeBOList;
    }
}
