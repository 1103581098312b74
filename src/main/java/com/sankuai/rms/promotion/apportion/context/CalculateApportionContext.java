/*
 * Holds the state of one apportion calculation: the original and split orders, the goods,
 * service-fee and shipping-fee apportion item lists, and lookup maps built from them on first use.
 * Getters that return apportion items pass them through CalculateCloneUtils.clone and keep only
 * items whose status equals GoodsStatusEnum.ORDER's type. The goods maps are built from `order`
 * and the item maps from the three item lists, so those fields must be set before the first
 * lookup. Each map is built only while it is null, so later changes to its source fields do not
 * rebuild it.
 */
package com.sankuai.rms.promotion.apportion.context;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.bo.CalculateApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.util.CalculateCloneUtils;
import com.sankuai.rms.promotion.apportion.util.OrderGoodsUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CalculateApportionContext {
    /**
     * 原始的整单
     */
    private Order originalOrder;
    /**
     * 拆散的整单
     */
    private Order order;
    /**
     * 是否需要商品拆散
     */
    private boolean needGoodsSplit;
    /**
     * 拆分前的订单的版本
     */
    private int lsVersion;

    /**
     * 商品层级分摊后的明细
     */
    private List<CalculateApportionItem> goodsApportionItemList;

    /**
     * apportion-system内部使用的分摊明细汇总map key:ApportionItem.itemNo
     */
    private Map<String, CalculateApportionItem> apportionItemMap;

    /**
     * 商品根节点分摊结果map,key:parentItemNo,value:二级分摊明细列表
     */
    private Map<String, List<CalculateApportionItem>> goodsRootNoApportionItemMap;

    /**
     * OrderGoods的map key:OrderGoods.no value:OrderGoods
     */
    private Map<String, OrderGoods> goodsNo2OrderGoodsMap;

    /**
     * 根菜品no到其下所有菜品列表的map
     */
    private Map<String, List<OrderGoods>> rootGoodsNo2ChildrenGoodsMap;

    /**
     * 服务费分摊后置列表
     */
    private List<CalculateApportionItem> serviceFeeItemList;

    /**
     * 运费分摊后置列表
     */
    private List<CalculateApportionItem> shippingFeeItemList;

    /**
     * 提供的有效的优惠汇总
     */
    private List<ApportionEntity> apportionEntityList;

    /**
     * 属性的原价map
     * key: OrderGoodsAttr.no.value:属性原价
     */
    private Map<String, BigDecimal> attrPriceMap;

    /**
     * Result order is goods items, then service-fee items, then shipping-fee items, with every
     * non-ORDER item removed.
     */
    public List<ApportionItem> getAllItems() {
        List<ApportionItem> list = Lists.newArrayList();
        list.addAll(CalculateCloneUtils.clone(getGoodsApportionItemList()));
        list.addAll(CalculateCloneUtils.clone(getServiceFeeItemList()));
        list.addAll(CalculateCloneUtils.clone(getShippingFeeItemList()));
        return filterNoOrderStatusItem(list);
    }

    public List<ApportionItem> getServiceFeeItems() {
        List<ApportionItem> list = Lists.newArrayList();
        list.addAll(CalculateCloneUtils.clone(getServiceFeeItemList()));
        return filterNoOrderStatusItem(list);
    }

    public List<ApportionItem> getShippingFeeItems() {
        List<ApportionItem> list = Lists.newArrayList();
        list.addAll(CalculateCloneUtils.clone(getShippingFeeItemList()));
        return filterNoOrderStatusItem(list);
    }

    /**
     * Every element must be a CalculateApportionItem because of the cast. An item with a null
     * status is dropped, since equals is called on the enum's type rather than on the item's
     * status.
     */
    public List<ApportionItem> filterNoOrderStatusItem(List<ApportionItem> list) {
        List<ApportionItem> result = Lists.newArrayList();
        for (ApportionItem item : list) {
            if (GoodsStatusEnum.ORDER.getType().equals(((CalculateApportionItem) item).getStatus())) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Unlike the children map, this reads order.getGoods() without a null check, so `order` must
     * be non-null here. If two goods share a no, the one later in the list wins.
     */
    private void initGoodsNo2ItemMap() {
        goodsNo2OrderGoodsMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(order.getGoods())) {
            return;
        }
        for (OrderGoods orderGoods : order.getGoods()) {
            goodsNo2OrderGoodsMap.put(orderGoods.getNo(), orderGoods);
        }
    }

    /**
     * Groups the split order's goods under the no of the root that
     * OrderGoodsUtils.getRootOrderItem finds through the goods-by-no map; that call builds the
     * goods map first if needed.
     */
    private void initRootGoodsNo2ChildrenGoodsMap() {
        rootGoodsNo2ChildrenGoodsMap = Maps.newHashMap();
        if (order == null || CollectionUtils.isEmpty(order.getGoods())) {
            return;
        }
        for (OrderGoods orderGoods : order.getGoods()) {
            OrderGoods rootOrderItem = OrderGoodsUtils.getRootOrderItem(getGoodsNo2GoodsMap(), orderGoods);
            // Goods for which no root is found are left out of every group.
            if (rootOrderItem == null) {
                continue;
            }

            List<OrderGoods> children = rootGoodsNo2ChildrenGoodsMap.get(rootOrderItem.getNo());
            // The first goods seen for a root creates that root's list; later goods append to the
            // same list.
            if (CollectionUtils.isEmpty(children)) {
                children = Lists.newArrayList();
                rootGoodsNo2ChildrenGoodsMap.put(rootOrderItem.getNo(), children);
            }

            children.add(orderGoods);
        }
    }

    public Map<String, List<OrderGoods>> getRootGoodsNo2ChildrenGoodsMap() {
        if (rootGoodsNo2ChildrenGoodsMap == null) {
            initRootGoodsNo2ChildrenGoodsMap();
        }
        return rootGoodsNo2ChildrenGoodsMap;
    }

    /**
     * 根据根菜品no查询子节点列表
     *
     * @param rootGoodsNo rootNo
     * @return List<OrderGoods>
     */
    public List<OrderGoods> getChildGoodsItems(String rootGoodsNo) {
        // Builds the grouping on first call, just as getRootGoodsNo2ChildrenGoodsMap does.
        if (rootGoodsNo2ChildrenGoodsMap == null) {
            initRootGoodsNo2ChildrenGoodsMap();
        }

        List<OrderGoods> goodsList = Lists.newArrayList();
        // An unknown root no yields an empty list rather than null.
        List<OrderGoods> rootGoodsList = rootGoodsNo2ChildrenGoodsMap.containsKey(rootGoodsNo) ? rootGoodsNo2ChildrenGoodsMap.get(rootGoodsNo) :
                Lists.newArrayList();
        for (OrderGoods orderGoods : rootGoodsList) {
            // The entry whose no equals the root no is skipped, so only the other goods are
            // returned. For example, a group [A, B, C] under root A gives [B, C]. rootGoodsNo must
            // be non-null whenever its group is non-empty.
            if (!rootGoodsNo.equals(orderGoods.getNo())) {
                goodsList.add(orderGoods);
            }
        }
        return goodsList;
    }

    public Map<String, OrderGoods> getGoodsNo2GoodsMap() {
        if (goodsNo2OrderGoodsMap == null) {
            initGoodsNo2ItemMap();
        }
        return goodsNo2OrderGoodsMap;
    }

    public OrderGoods getGoodsItemByNo(String goodsNo) {
        if (goodsNo2OrderGoodsMap == null) {
            initGoodsNo2ItemMap();
        }
        return goodsNo2OrderGoodsMap.get(goodsNo);
    }

    /**
     * Requires all three item lists to be non-null. Lists are added in the order goods, service
     * fee, shipping fee, so on a repeated itemNo the later list's item replaces the earlier one.
     */
    private void initApportionItemMap() {
        apportionItemMap = Maps.newHashMap();
        List<CalculateApportionItem> items = Lists.newArrayList(goodsApportionItemList);
        items.addAll(serviceFeeItemList);
        items.addAll(shippingFeeItemList);
        for (CalculateApportionItem item : items) {
            apportionItemMap.put(item.getItemNo(), item);
        }
    }

    private void initGoodsRootNoApportionItemMap() {
        goodsRootNoApportionItemMap = Maps.newHashMap();
        // Only items of grade SECOND_APPORTION are indexed, grouped by parentItemNo. Each group
        // keeps the order of goodsApportionItemList.
        for (CalculateApportionItem apportionItem : goodsApportionItemList) {
            if (ApportionGradeTypeEnum.SECOND_APPORTION != apportionItem.getGradeType()) {
                continue;
            }
            if (!goodsRootNoApportionItemMap.containsKey(apportionItem.getParentItemNo())) {
                goodsRootNoApportionItemMap.put(apportionItem.getParentItemNo(), Lists.newArrayList());
            }
            goodsRootNoApportionItemMap.get(apportionItem.getParentItemNo()).add(apportionItem);
        }
    }

    /**
     * Returns null both for an unknown itemNo and for an item whose status is not ORDER, so
     * callers cannot tell these cases apart.
     */
    public ApportionItem getApportionItemByItemNo(String nodeItemNo) {
        if (apportionItemMap == null) {
            initApportionItemMap();
        }
        CalculateApportionItem item = apportionItemMap.get(nodeItemNo);
        if (item == null) {
            return null;
        }
        if (GoodsStatusEnum.ORDER.getType().equals(item.getStatus())) {
            return CalculateCloneUtils.clone(item);
        } else {
            return null;
        }
    }

    /**
     * Reads the second-grade group for the root, passes it through clone, and then applies the
     * ORDER-status filter. An unknown root gives an empty list.
     */
    public List<ApportionItem> getGoodsSecondGradeTypeItemListByRootItemNo(String rootGoodsItemNo) {
        List<ApportionItem> result = Lists.newArrayList();

        if (goodsRootNoApportionItemMap == null) {
            initGoodsRootNoApportionItemMap();
        }

        if (goodsRootNoApportionItemMap.containsKey(rootGoodsItemNo)) {
            result.addAll(CalculateCloneUtils.clone(goodsRootNoApportionItemMap.get(rootGoodsItemNo)));
        }
        return filterNoOrderStatusItem(result);
    }

}
