/*
 * Merges three versions of one order: the original (the version now held), the base (the version
 * the incoming change started from) and the new (the incoming version). Comparing base with
 * original finds changes made elsewhere since the base; comparing base with new finds the incoming
 * changes; when both touched the same goods group or discount, the new version wins. mergeOrder
 * deep-copies the inputs, then merges goods, drops duplicate goods numbers, merges discounts
 * (rewriting share-relation fields on the result order's base) and merges base fields, filling
 * lists and flags on one shared OrderMergeResult. mergeResult then folds a discount-conflict
 * outcome into that result.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.DiscountConflictHandleResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.bo.OrderMergeParam;
import com.sankuai.sjst.rms.ls.order.bo.OrderMergeResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPackEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderCollectionUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderGoodsUtil;
import com.sankuai.sjst.rms.ls.order.util.OrderMergeProcessor;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.AddShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.DeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountSharedCheckUtils;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * 合并订单工具类
 */
public class MergeOrderUtils {
    /**
     * 合并需要对比的菜品附加字段
     */
    private static Set<String> goodsExtraKeySet = new HashSet<String>() {
        {
            // Only these keys of a goods item's extra JSON take part in isGoodsModifyed; a
            // difference in any other extra key does not make two goods count as changed.
            add("tempPrinterConfigIds");
            add("unitId");
        }
    };

    /**
     * 合并订单算价
     *
     * @param originalOrder 原始订单
     * @param baseOrder     基准订单
     * @param newOrder      新订单
     * @return 合并后订单
     */
    public static OrderMergeResult mergeOrder(Order originalOrder, Order baseOrder, Order newOrder, UpdateShareGroupParam param) {
        // The argument string is built before the merge runs, so the log pairs the inputs as
        // received with the result written afterwards.
        String preLog = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MERGE_ORDER, originalOrder, baseOrder, newOrder, param);
        OrderMergeResult mergeResult = mergeOrderHandle(originalOrder, baseOrder, newOrder, param);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.MERGE_ORDER, mergeResult, preLog);
        return mergeResult;
    }

    /**
     * Runs the merge on deep copies and returns a result whose order starts as a copy of the new
     * order, with goods, base and discounts replaced by merged ones. The add, modify, delete and
     * placed lists on the result are filled as side effects of the goods and discount steps.
     */
    private static OrderMergeResult mergeOrderHandle(Order originalOrder, Order baseOrder, Order newOrder, UpdateShareGroupParam param) {
        OrderMergeResult result = new OrderMergeResult();
        // If only one of original and new is present it is returned as it is, uncopied, with no
        // lists filled and the base order ignored; if both are null the result's order is null.
        if (originalOrder == null && newOrder == null) {
            result.setOrder(originalOrder);
            return result;
        } else if (originalOrder == null) {
            result.setOrder(newOrder);
            return result;
        } else if (newOrder == null) {
            result.setOrder(originalOrder);
            return result;
        }

        // The merge steps read and rearrange these orders' lists, so they work on copies rather
        // than on the caller's objects.
        originalOrder = originalOrder.deepCopy();
        if (baseOrder != null) {
            baseOrder = baseOrder.deepCopy();
        }
        newOrder = newOrder.deepCopy();

        // 合并之前处理
        OrderMergeParam mergeParam = OrderMergeProcessor.preHandle(originalOrder, baseOrder, newOrder);

        // Copied from the new order after preHandle, so it carries whatever preHandle set on the
        // new order; goods, base and discounts are replaced below, so every other field of the
        // merged order comes from the new order.
        Order mergeOrder = newOrder.deepCopy();
        result.setOrder(mergeOrder);
        // A missing base order is treated as empty goods and discounts and a null base, which
        // sends checkOrderGoodsEmpty and checkDiscountEmpty to their base-empty branches when the
        // other lists are present.
        List<OrderGoods> goods1 = baseOrder == null ? new ArrayList<>() : baseOrder.getGoods();
        List<OrderDiscount> discount1 = baseOrder == null ? new ArrayList<>() : baseOrder.getDiscounts();
        OrderBase base1 = baseOrder == null ? null : baseOrder.getBase();

        List<OrderGoods> mergeGoods = mergerGooods(originalOrder.getGoods(), goods1, newOrder.getGoods(), result);
        mergeOrder.setGoods(mergeGoods);

        // 合并之后处理
        OrderMergeProcessor.mergeGoodsAfterHandle(mergeParam, result);
        // 重复商品处理
        mergeOrder.setGoods(filterRepeatGoodsNo(mergeOrder.getGoods()));

        // Discounts must be merged before the base: dealWithSharedRelation writes share group,
        // shared relation and version onto result.getOrder().getBase(), and mergerOrderBase copies
        // those fields from that same object (its fourth argument) onto the merged base.
        List<OrderDiscount> mergeDiscounts = mergerDiscounts(originalOrder.getDiscounts(), discount1, newOrder.getDiscounts(), result, param, newOrder);
        OrderBase mergerOrderBase = mergerOrderBase(originalOrder.getBase(), base1, newOrder.getBase(), result.getOrder().getBase());

        // This replaces the base that share-relation fields were written onto, which is why
        // mergerOrderBase carries them across first.
        mergeOrder.setBase(mergerOrderBase);
        mergeOrder.setDiscounts(mergeDiscounts);

        return result;
    }

    /**
     * 将优惠冲突处理结果合并到算价合并结果中
     *
     * @param mergeResult         算价合并结果
     * @param discountResult      优惠冲突处理结果
     * @param discountHandleOrder 算价结束订单
     */
    public static OrderMergeResult mergeResult(OrderMergeResult mergeResult, DiscountConflictHandleResult discountResult, Order discountHandleOrder, Order originalOrder) {
        // Without a discount-handled order, a conflict result or the original order there is
        // nothing to fold in, and the merge result is returned unchanged.
        if (discountHandleOrder == null || discountResult == null || originalOrder == null) {
            return mergeResult;
        }
        // 合并订单商品
        Map<String, OrderGoods> goodsMap = OrderGoodsUtil.convertToGoodsNoMap(mergeResult.getOrder().getGoods());
        Map<String, OrderGoods> addGoodsMap = OrderGoodsUtil.convertToGoodsNoMap(mergeResult.getAddGoodsList());
        Map<String, OrderGoods> modifyGoodsMap = OrderGoodsUtil.convertToGoodsNoMap(mergeResult.getModifyGoodsList());
        Map<String, OrderGoods> placedGoodsMap = OrderGoodsUtil.convertToGoodsNoMap(mergeResult.getPlacedGoodsList());

        // 合并优惠冲突处理删除的菜品
        if (OrderCollectionUtils.isNotEmpty(discountResult.getDeletedGoodsList())) {
            for (OrderGoods goods : discountResult.getDeletedGoodsList()) {
                // A goods item removed by conflict handling that was only just added is dropped
                // from the add list and nothing else happens, since it was never on the order. One
                // that was modified or placed leaves both of those lists and goes to the delete
                // list if the merged order holds it; any other deleted item goes to the delete
                // list under that same condition.
                if (addGoodsMap.containsKey(goods.getNo())) {
                    removeGoodsByNo(mergeResult.getAddGoodsList(), goods.getNo());
                } else if (modifyGoodsMap.containsKey(goods.getNo()) || placedGoodsMap.containsKey(goods.getNo())) {
                    removeGoodsByNo(mergeResult.getModifyGoodsList(), goods.getNo());
                    removeGoodsByNo(mergeResult.getPlacedGoodsList(), goods.getNo());
                    //如果订单最终有该条目，传给pda执行删除
                    if (goodsMap.containsKey(goods.getNo())) {
                        mergeResult.getDeleteGoodsList().add(goods);
                    }
                } else {
                    //如果订单最终有该条目，传给pda执行删除
                    if (goodsMap.containsKey(goods.getNo())) {
                        mergeResult.getDeleteGoodsList().add(goods);
                    }
                }
            }
            // 合并优惠冲突处理后依旧存在原单商品，本单删除：父单删除主菜时，子单不应该继承该操作
            if (OrderUnionTypeEnum.PARENT.isEqual(originalOrder.getBase().getUnionType())) {
                // Both maps are keyed by union group: pending add, placed and modify entries are
                // checked against the groups still present in the discount-handled order, while
                // the delete list is checked against the original order's groups.
                Map<String, List<OrderGoods>> newOrderUnionGroupMap = OrderGoodsUtil.mapByUnionGroup(discountHandleOrder.getGoods());
                Map<String, List<OrderGoods>> originalGoodsMap = OrderGoodsUtil.mapByUnionGroup(originalOrder.getGoods());
                //原单商品不在新单中，本单删除
                removeNotExistUnionGroupGoods(newOrderUnionGroupMap, mergeResult.getAddGoodsList());
                //原单商品不在新单中，本单待下单变待删除
                removeNotExistUnionGroupGoods(newOrderUnionGroupMap, mergeResult.getPlacedGoodsList());
                //原单商品不在新单中，本单变更变待删除
                removeNotExistUnionGroupGoods(newOrderUnionGroupMap, mergeResult.getModifyGoodsList());
                //原单商品不在新单中，本单删除变待删除
                removeNotExistUnionGroupGoods(originalGoodsMap, mergeResult.getDeleteGoodsList());
            }
        }

        // 合并优惠冲突处理后优惠的改变
        if (getDiscountAmount(discountHandleOrder.getDiscounts()) != getDiscountAmount(mergeResult.getOrder().getDiscounts())) {
            // Only the summed amounts are compared, e.g. 500 after handling against 300 in the
            // merged order sets the flag; the flag is only ever set here, never cleared.
            mergeResult.setOrderDiscountChanged(Boolean.TRUE);
        }

        // From here the result carries the discount-handled order in place of the merged one; the
        // goods lists adjusted above stay.
        mergeResult.setOrder(discountHandleOrder);

        return mergeResult;
    }

    //删除不在单据商品列表unionGroupMap中的商品
    private static void removeNotExistUnionGroupGoods(Map<String, List<OrderGoods>> unionGroupMap, List<OrderGoods> goodsList) {
        // Removes in place every entry whose union group is not a key of the map; an empty or null
        // map clears the whole list, and an empty list is left as it is.
        if (OrderCollectionUtils.isEmpty(goodsList)) {
            return;
        }
        if (OrderCollectionUtils.isEmpty(unionGroupMap)) {
            goodsList.clear();
            return;
        }
        Iterator<OrderGoods> goodsIter = goodsList.iterator();
        while (goodsIter.hasNext()) {
            OrderGoods goods = goodsIter.next();
            if (!unionGroupMap.containsKey(goods.getUnionGroup())) {
                goodsIter.remove();
            }
        }
    }

    //重复商品过滤
    private static List<OrderGoods> filterRepeatGoodsNo(List<OrderGoods> goodsList) {
        // Groups goods by number and, for a number held exactly twice by a pair that
        // isRepeatGoodsNeedFilter accepts, keeps one entry: the second if the first is TEMP,
        // otherwise the first. For example TEMP and ORDER keeps the ORDER item, and TEMP and TEMP
        // keeps the second. Numbers held once, or three or more times, are kept whole. The result
        // is a sorted list of copies from rankGoodsByCreateTime.
        List<OrderGoods> filterList = new ArrayList<>();
        Map<String, List<OrderGoods>> goodsMap = OrderGoodsUtil.mapByGoodsNo(goodsList);
        for (String goodsNo : goodsMap.keySet()) {
            if (goodsMap.get(goodsNo).size() == 2) {
                OrderGoods goods1 = goodsMap.get(goodsNo).get(0);
                OrderGoods goods2 = goodsMap.get(goodsNo).get(1);
                if (isRepeatGoodsNeedFilter(goods1, goods2)) {
                    if (goods1.getStatus() == GoodsStatusEnum.TEMP.getType()) {
                        goods1 = goods2;
                    }
                    filterList.add(goods1);
                } else {
                    filterList.addAll(goodsMap.get(goodsNo));
                }
            } else {
                filterList.addAll(goodsMap.get(goodsNo));
            }
        }
        return rankGoodsByCreateTime(filterList);
    }

    /**
     * True only when at least one of the pair is TEMP and the other is TEMP, ORDER, CANCEL or
     * ORDERCANCEL, in either order; every other pair, including two ORDER items, is kept as two
     * entries.
     */
    private static boolean isRepeatGoodsNeedFilter(OrderGoods goods1, OrderGoods goods2) {
        if ((goods1.getStatus() == GoodsStatusEnum.TEMP.getType() &&
                goods2.getStatus() == GoodsStatusEnum.ORDER.getType()) ||
                (goods2.getStatus() == GoodsStatusEnum.TEMP.getType() &&
                        goods1.getStatus() == GoodsStatusEnum.ORDER.getType())) {
            return true;
        }

        if (goods1.getStatus() == GoodsStatusEnum.TEMP.getType() &&
                goods2.getStatus() == GoodsStatusEnum.TEMP.getType()) {
            return true;
        }

        if ((goods1.getStatus() == GoodsStatusEnum.TEMP.getType() &&
                goods2.getStatus() == GoodsStatusEnum.CANCEL.getType()) ||
                (goods2.getStatus() == GoodsStatusEnum.TEMP.getType() &&
                        goods1.getStatus() == GoodsStatusEnum.CANCEL.getType())) {
            return true;
        }

        if ((goods1.getStatus() == GoodsStatusEnum.TEMP.getType() &&
                goods2.getStatus() == GoodsStatusEnum.ORDERCANCEL.getType()) ||
                (goods2.getStatus() == GoodsStatusEnum.TEMP.getType() &&
                        goods1.getStatus() == GoodsStatusEnum.ORDERCANCEL.getType())) {
            return true;
        }

        return false;
    }

    /**
     * Removes every entry with the given discount number, not just the first; equals is called on
     * each entry's number, so entries need a non-null number.
     */
    private static void removeDiscountByNo(List<OrderDiscount> discountList, String discountNo) {
        if (OrderCollectionUtils.isEmpty(discountList)) {
            return;
        }
        ListIterator<OrderDiscount> listIterator = discountList.listIterator();
        while (listIterator.hasNext()) {
            OrderDiscount goods = listIterator.next();
            if (goods.getDiscountNo().equals(discountNo)) {
                listIterator.remove();
            }
        }
    }

    /**
     * Removes every entry with the given goods number, not just the first; equals is called on
     * each entry's number, so entries need a non-null number. An empty or null list is left
     * untouched.
     */
    private static void removeGoodsByNo(List<OrderGoods> goodsList, String goodsNo) {
        if (OrderCollectionUtils.isEmpty(goodsList)) {
            return;
        }
        ListIterator<OrderGoods> listIterator = goodsList.listIterator();
        while (listIterator.hasNext()) {
            OrderGoods goods = listIterator.next();
            if (goods.getNo().equals(goodsNo)) {
                listIterator.remove();
            }
        }
    }

    /**
     * Three-way merge of goods grouped by root item, comparing whole groups with isGoodsModifyed.
     * Each group is looked up in the other maps by the number of its first item. Returns the
     * merged goods and fills the add, modify, delete and placed lists of the result. When
     * checkOrderGoodsEmpty handles an empty case, its list is returned and none of the steps below
     * run.
     */
    private static List<OrderGoods> mergerGooods(List<OrderGoods> originalGoods, List<OrderGoods> baseGoods, List<OrderGoods> newGoods, OrderMergeResult result) {

        final List<OrderGoods> mergeGoods = new ArrayList<>();
        Map<String, List<OrderGoods>> modifyOriginalGoodsMap = Maps.newConcurrentMap();
        Map<String, List<OrderGoods>> addedBaseGoodsMap = Maps.newConcurrentMap();
        Map<String, List<OrderGoods>> modifyNewGoodsMap = Maps.newConcurrentMap();

        // 商品为空的情况
        CheckOrderGoodsEmptyResult goodsEmptyResult = checkOrderGoodsEmpty(originalGoods, baseGoods, newGoods, result);
        if (goodsEmptyResult.isHasEmpty()) {
            return goodsEmptyResult.getMergedGoods();
        }

        // 商品转map
        Map<String, List<OrderGoods>> originalRootGoodsMap = OrderGoodsUtil.convertToRootGoodsMap(originalGoods);  //原单
        Map<String, List<OrderGoods>> baseRootGoodsMap = OrderGoodsUtil.convertToRootGoodsMap(baseGoods);  //基准单
        Map<String, List<OrderGoods>> newRootGoodsMap = OrderGoodsUtil.convertToRootGoodsMap(newGoods);  //将要下单

        // 找出修改、删除、新增商品 -----------------------------------------》
        for (String goodsNo : baseRootGoodsMap.keySet()) {
            List<OrderGoods> baseRootGoods = baseRootGoodsMap.get(goodsNo);
            OrderGoods baseRafGoods = baseRootGoods.get(0);

            if (!originalRootGoodsMap.containsKey(baseRafGoods.getNo())) {
                addedBaseGoodsMap.put(baseRafGoods.getNo(), baseRootGoods);
            } else {
                List<OrderGoods> originalRootGoods = originalRootGoodsMap.get(baseRafGoods.getNo());
                if (isGoodsModifyed(originalRootGoods, baseRootGoods)) {
                    modifyOriginalGoodsMap.put(baseRafGoods.getNo(), originalRootGoods);
                }
            }

            if (newRootGoodsMap.containsKey(baseRafGoods.getNo())) {
                List<OrderGoods> newGoodsList = newRootGoodsMap.get(baseRafGoods.getNo());
                List<OrderGoods> originalGoodList = new ArrayList<>();
                if (originalRootGoodsMap.containsKey(baseRafGoods.getNo())) {
                    originalGoodList = originalRootGoodsMap.get(baseRafGoods.getNo());
                }

                // Both tests are needed: a new group equal to the base was not touched by the
                // incoming change, and one equal to the original already matches the current
                // state, so neither counts as an incoming modification.
                if (isGoodsModifyed(newGoodsList, originalGoodList) && isGoodsModifyed(newGoodsList, baseRootGoods)) {
                    modifyNewGoodsMap.put(baseRafGoods.getNo(), newGoodsList);
                }
            }
        }

        // 生成待下单商品列表
        for (String goodsNo : newRootGoodsMap.keySet()) {
            List<OrderGoods> rootGoods = newRootGoodsMap.get(goodsNo);
            OrderGoods goodsRoot = rootGoods.get(0);
            if (modifyNewGoodsMap.containsKey(goodsRoot.getNo())) {
                mergeGoods.addAll(rootGoods);
            } else if (modifyOriginalGoodsMap.containsKey(goodsRoot.getNo())) {
                mergeGoods.addAll(modifyOriginalGoodsMap.get(goodsRoot.getNo()));
            } else if (addedBaseGoodsMap.containsKey(goodsRoot.getNo())) {
                // remove by base
            } else {
                mergeGoods.addAll(rootGoods);
            }
        }

        // 非基准与原单的差集继续放入待下单商品列表
        for (String goodsNo : originalRootGoodsMap.keySet()) {
            List<OrderGoods> rootGoodsList = originalRootGoodsMap.get(goodsNo);
            if (!baseRootGoodsMap.containsKey(rootGoodsList.get(0).getNo())) {
                mergeGoods.addAll(rootGoodsList);
            }
        }

        Map<String, List<OrderGoods>> mergeGoodsMap = OrderGoodsUtil.convertToRootGoodsMap(mergeGoods);

        // modify list
        for (String goodsNo : modifyNewGoodsMap.keySet()) {
            // Only the first item of each modified group is listed, one entry per group.
            result.getModifyGoodsList().add(modifyNewGoodsMap.get(goodsNo).get(0));
        }

        // add list
        for (String goodsNo : mergeGoodsMap.keySet()) {
            // A merged group found in neither base nor original came only from the new order and
            // is reported as added.
            if (!baseRootGoodsMap.containsKey(goodsNo) && !originalRootGoodsMap.containsKey(goodsNo)) {
                result.getAddGoodsList().add(mergeGoodsMap.get(goodsNo).get(0));
            }
        }

        // del list
        for (String goodsNo : baseRootGoodsMap.keySet()) {
            // A group in base and original but missing from the merge was deleted by the new
            // order, e.g. dish A in all three minus new gives an A delete entry; groups removed
            // elsewhere are not reported again.
            if (!mergeGoodsMap.containsKey(goodsNo) && originalRootGoodsMap.containsKey(goodsNo)) {
                result.getDeleteGoodsList().add(baseRootGoodsMap.get(goodsNo).get(0));
            }
        }

        // 已下单的新增、修改商品移入下单列表
        modifyToPlacedStatus(result, baseRootGoodsMap);

        return mergeGoods;
    }

    /**
     * @param goodsList    PDA要调整的所有商品
     * @param baseGoodsMap 基准单的所有商品
     * @description 如果PDA对整个单据的商品有操作，重新根据PDA要调整的商品列表构造添加、修改、删除、下单列表。
     * 并且，处理PDA传过来的子菜的调整操作为父菜 (因为父菜是对应小票标菜的，对子菜构造PDA列表不合理)
     */
    private static void handleComboGoods(OrderMergeResult result, List<OrderGoods> goodsList, Map<String, OrderGoods> baseGoodsMap) {
        // Replaces child entries in each result list with their root goods: getModifyRootGoods
        // strips children from the list and returns their distinct roots, which are added back
        // unless already present. Roots of added children go to the modify list; roots of deleted
        // children are looked up in the base map and are kept only if the merged goods still hold
        // them, going to placed when status is at least ORDER, otherwise to modify.
        Map<String, OrderGoods> goodsMap = OrderGoodsUtil.convertToGoodsNoMap(goodsList);
        List<OrderGoods> placedModifyGoods = getModifyRootGoods(goodsMap, result.getPlacedGoodsList());
        List<OrderGoods> addModifyGoods = getModifyRootGoods(goodsMap, result.getAddGoodsList());
        List<OrderGoods> modifyModifyGoods = getModifyRootGoods(goodsMap, result.getModifyGoodsList());
        List<OrderGoods> deleteModifyGoods = getModifyRootGoods(baseGoodsMap, result.getDeleteGoodsList());

        // Built after the getModifyRootGoods calls above, so these maps hold only the entries left
        // once children were removed.
        Map<String, OrderGoods> placedGoodsMap = OrderGoodsUtil.convertToGoodsNoMap(result.getPlacedGoodsList());
        Map<String, OrderGoods> addGoodsMap = OrderGoodsUtil.convertToGoodsNoMap(result.getAddGoodsList());
        Map<String, OrderGoods> modifyGoodsMap = OrderGoodsUtil.convertToGoodsNoMap(result.getModifyGoodsList());
        Map<String, OrderGoods> deleteGoodsMap = OrderGoodsUtil.convertToGoodsNoMap(result.getDeleteGoodsList());

        if (OrderCollectionUtils.isNotEmpty(placedModifyGoods)) {
            for (OrderGoods goods : placedModifyGoods) {
                if (!placedGoodsMap.containsKey(goods.getNo())) {
                    result.getPlacedGoodsList().add(goods);
                }
            }
        }

        if (OrderCollectionUtils.isNotEmpty(addModifyGoods)) {
            for (OrderGoods goods : addModifyGoods) {
                if (!addGoodsMap.containsKey(goods.getNo()) && !modifyGoodsMap.containsKey(goods.getNo())) {
                    result.getModifyGoodsList().add(goods);
                }
            }
        }

        if (OrderCollectionUtils.isNotEmpty(modifyModifyGoods)) {
            for (OrderGoods goods : modifyModifyGoods) {
                if (!modifyGoodsMap.containsKey(goods.getNo())) {
                    result.getModifyGoodsList().add(goods);
                }
            }
        }

        if (OrderCollectionUtils.isNotEmpty(deleteModifyGoods)) {
            for (OrderGoods goods : deleteModifyGoods) {
                if (!deleteGoodsMap.containsKey(goods.getNo()) && !modifyGoodsMap.containsKey(goods.getNo())) {
                    if (!goodsMap.containsKey(goods.getNo())) {
                        continue;
                    }
                    if (goods.getStatus() >= GoodsStatusEnum.ORDER.getType()) {
                        result.getPlacedGoodsList().add(goods);
                    } else {
                        result.getModifyGoodsList().add(goods);
                    }
                }
            }
        }
    }

    /**
     * @description 获得PDA模块构造的商品列表中商品ID存在于榜商品ID列表中的菜品卡片的父菜
     */
    private static List<OrderGoods> getModifyRootGoods(Map<String, OrderGoods> goodsNoMap, List<OrderGoods> goodsList) {
        // Removes from goodsList, in place, every entry whose number differs from its parentNo,
        // and returns the root item found in goodsNoMap for each. Duplicates collapse by number
        // through a HashMap, so two children of parent P yield one P, and the returned order
        // follows that map.
        List<OrderGoods> modifyGoodsList = new ArrayList<>();

        if (OrderCollectionUtils.isNotEmpty(goodsList)) {
            Iterator<OrderGoods> goodsIter = goodsList.listIterator();
            while (goodsIter.hasNext()) {
                OrderGoods goods = goodsIter.next();
                if (!ObjectsUtil.safeEquals(goods.getNo(), goods.getParentNo())) {
                    modifyGoodsList.add(getRootGoods(goodsNoMap, goods.getParentNo()));
                    goodsIter.remove();
                }
            }
        }

        Map<String, OrderGoods> goodsMap = new HashMap<>();
        if (OrderCollectionUtils.isEmpty(modifyGoodsList)) {
            return modifyGoodsList;
        }
        for (OrderGoods goods : modifyGoodsList) {
            goodsMap.put(goods.getNo(), goods);
        }
        return new ArrayList<>(goodsMap.values());
    }

    /**
     * Moves modify entries with status at least ORDER into the placed list when the base version
     * of the same number was TEMP, and moves every add entry with status at least ORDER there too.
     * With an empty base map, as checkOrderGoodsEmpty passes, only add entries can move.
     */
    private static void modifyToPlacedStatus(OrderMergeResult result, Map<String, List<OrderGoods>> baseRootGoodsMap) {
        if (OrderCollectionUtils.isNotEmpty(result.getModifyGoodsList())) {
            Iterator<OrderGoods> goodsIter = result.getModifyGoodsList().listIterator();
            while (goodsIter.hasNext()) {
                OrderGoods goods = goodsIter.next();
                //如果操作商品为下单状态
                if (goods.getStatus() >= GoodsStatusEnum.ORDER.getType()) {
                    //跟基准商品对比，如果基准商品为待下单状态，则移入下单列表
                    if ((baseRootGoodsMap.get(goods.getNo()) != null)
                            && baseRootGoodsMap.get(goods.getNo()).get(0).getStatus() == GoodsStatusEnum.TEMP.getType()) {
                        goodsIter.remove();
                        result.getPlacedGoodsList().add(goods);
                    }
                }
            }
        }

        if (OrderCollectionUtils.isNotEmpty(result.getAddGoodsList())) {
            Iterator<OrderGoods> goodsIter = result.getAddGoodsList().listIterator();
            while (goodsIter.hasNext()) {
                OrderGoods goods = goodsIter.next();
                if (goods.getStatus() >= GoodsStatusEnum.ORDER.getType()) {
                    goodsIter.remove();
                    result.getPlacedGoodsList().add(goods);
                }
            }
        }
    }

    /**
     * When hasEmpty is true, mergedGoods is the final goods list and the caller returns it at
     * once; when false, the full three-way merge runs and mergedGoods is ignored.
     */
    private static class CheckOrderGoodsEmptyResult {
        private List<OrderGoods> mergedGoods = Lists.newArrayList();
        private boolean hasEmpty = false;

        public List<OrderGoods> getMergedGoods() {
            return mergedGoods;
        }

        public void setMergedGoods(List<OrderGoods> mergedGoods) {
            this.mergedGoods = mergedGoods;
        }

        public boolean isHasEmpty() {
            return hasEmpty;
        }

        public void setHasEmpty(boolean hasEmpty) {
            this.hasEmpty = hasEmpty;
        }
    }

    /**
     * Settles the goods merge without maps of groups when one list is empty. Both original and new
     * empty returns the original list, null or empty. Original empty alone falls through to the
     * full merge. New empty deletes all base goods and keeps original goods whose numbers the base
     * lacks, or keeps the whole original when base is empty too. Base empty alone merges new plus
     * original items absent from new.
     */
    private static CheckOrderGoodsEmptyResult checkOrderGoodsEmpty(List<OrderGoods> originalGoods,
                                                                   List<OrderGoods> baseGoods,
                                                                   List<OrderGoods> newGoods,
                                                                   OrderMergeResult result) {
        List<OrderGoods> mergeGoods = new ArrayList<>();
        CheckOrderGoodsEmptyResult emptyResult = new CheckOrderGoodsEmptyResult();
        emptyResult.setHasEmpty(true);

        Map<String, OrderGoods> originalGoodsNoMap = OrderGoodsUtil.convertToGoodsNoMap(originalGoods);
        Map<String, OrderGoods> baseGoodsNoMap = OrderGoodsUtil.convertToGoodsNoMap(baseGoods);
        Map<String, OrderGoods> newGoodsNoMap = OrderGoodsUtil.convertToGoodsNoMap(newGoods);

        if (OrderCollectionUtils.isEmpty(originalGoods) && OrderCollectionUtils.isEmpty(newGoods)) {
            emptyResult.setMergedGoods(originalGoods);
            return emptyResult;
        }

        if (OrderCollectionUtils.isEmpty(originalGoods)) {
            //原单无商品，按常规合并处理
            emptyResult.setHasEmpty(false);
            return emptyResult;
        } else if (OrderCollectionUtils.isEmpty(newGoods)) {
            // 所有商品都删除
            if (OrderCollectionUtils.isNotEmpty(baseGoods)) {
                // Every base item goes to the delete list, children included; handleComboGoods
                // below then works with these entries.
                result.getDeleteGoodsList().addAll(baseGoods);
                for (OrderGoods item : originalGoods) {
                    if (baseGoodsNoMap.containsKey(item.getNo())) {
                        continue;
                    }
                    mergeGoods.add(item);
                }
                emptyResult.setMergedGoods(mergeGoods);
                //找到下钻子菜卡片的父菜，重新构造PDA模块所需要的商品列表
                handleComboGoods(result, mergeGoods, baseGoodsNoMap);
                return emptyResult;
            } else { // 订单中所有菜品被逐个删除场景
                emptyResult.setMergedGoods(originalGoods);
                return emptyResult;
            }

        } else if (OrderCollectionUtils.isEmpty(baseGoods)) {
            //基准单无商品，所有待下单商品为新增商品
            mergeGoods.addAll(newGoods);
            for (OrderGoods item : originalGoods) {
                if (newGoodsNoMap.containsKey(item.getNo())) {
                    // An original item whose number the new order also holds is listed as modified
                    // using the original's copy, and only the new copy enters the merged list.
                    result.getModifyGoodsList().add(item);
                    continue;
                }
                mergeGoods.add(item);
            }

            for (OrderGoods item : newGoods) {
                // With no base, any new item whose number the original lacks counts as added; e.g.
                // original {A}, new {A, B} gives merged {A, B}, modify {A}, add {B}.
                if (!originalGoodsNoMap.containsKey(item.getNo())) {
                    result.getAddGoodsList().add(item);
                }
            }
            emptyResult.setMergedGoods(mergeGoods);

            modifyToPlacedStatus(result, new HashMap<>());

            //找到下钻子菜卡片的父菜，重新构造PDA模块所需要的商品列表
            handleComboGoods(result, mergeGoods, baseGoodsNoMap);
            return emptyResult;
        }

        emptyResult.setHasEmpty(false);
        return emptyResult;
    }

    /**
     * Three-way merge of discounts keyed by discount number, using status and amount as the test
     * for change. Share relations are updated on every path, including the empty-list paths, and
     * the full path returns the merged list sorted by created time.
     */
    private static List<OrderDiscount> mergerDiscounts(List<OrderDiscount> originalDiscounts,
                                                       List<OrderDiscount> baseDiscounts,
                                                       List<OrderDiscount> newDiscounts,
                                                       OrderMergeResult result,
                                                       UpdateShareGroupParam param,
                                                       Order order) {

        List<OrderDiscount> mergeDiscounts = new ArrayList<>();
        Map<String, OrderDiscount> modifyOriginalDiscountsMap = Maps.newConcurrentMap();
        Map<String, OrderDiscount> addBaseDiscountsMap = Maps.newConcurrentMap();
        Map<String, OrderDiscount> modifyNewDiscountMap = Maps.newConcurrentMap();
        // Runs before the empty check, so it applies to both lists on every path through this
        // method.
        DiscountUtils.updateOrderDiscountRule(originalDiscounts, newDiscounts);
        // 优惠为空的情况
        CheckDiscountEmptyResult discountEmptyResult = checkDiscountEmpty(originalDiscounts, baseDiscounts, newDiscounts, result);
        if (discountEmptyResult.isHasEmpty()) {
            dealWithSharedRelation(result, order, param, newDiscounts, discountEmptyResult.getMergedDiscounts());
            return discountEmptyResult.getMergedDiscounts();
        }
        // checkDiscountEmpty falls through with an empty original list when the new and base
        // totals differ, so the original may arrive here null.
        if (originalDiscounts == null) {
            originalDiscounts = new ArrayList<>();
        }

        // 优惠转map --------------------------------------------------------------------
        Map<String, OrderDiscount> originalDiscountsMap = convertToDiscountNoMap(originalDiscounts);
        Map<String, OrderDiscount> baseDiscountsMap = convertToDiscountNoMap(baseDiscounts);
        Map<String, OrderDiscount> newDiscountsMap = convertToDiscountNoMap(newDiscounts);

        // 找出修改、删除、新增优惠 -----------------------------------------》
        for (OrderDiscount baseDiscount : baseDiscounts) {
            if (!originalDiscountsMap.containsKey(baseDiscount.getDiscountNo())) {
                addBaseDiscountsMap.put(baseDiscount.getDiscountNo(), baseDiscount);
            } else {
                OrderDiscount originalDiscount = originalDiscountsMap.get(baseDiscount.getDiscountNo());
                if (isDiscountModifyed(originalDiscount, baseDiscount)) {
                    modifyOriginalDiscountsMap.put(baseDiscount.getDiscountNo(), originalDiscount);
                }
            }

            if (newDiscountsMap.containsKey(baseDiscount.getDiscountNo())) {
                OrderDiscount newDiscount = newDiscountsMap.get(baseDiscount.getDiscountNo());
                // Unlike goods, a new discount counts as changed when it differs from the base
                // alone, even if it matches the original.
                if (isDiscountModifyed(newDiscount, baseDiscount)) {
                    modifyNewDiscountMap.put(baseDiscount.getDiscountNo(), newDiscount);
                }
            }
        }

        // 生成优惠列表
        for (OrderDiscount newDiscount : newDiscounts) {
            if (modifyNewDiscountMap.containsKey(newDiscount.getDiscountNo())) {
                // modify by new discount
                mergeDiscounts.add(newDiscount);
            } else if (modifyOriginalDiscountsMap.containsKey(newDiscount.getDiscountNo())) {
                // modify by original discout;
                mergeDiscounts.add(modifyOriginalDiscountsMap.get(newDiscount.getDiscountNo()));
            } else if (addBaseDiscountsMap.containsKey(newDiscount.getDiscountNo())) {
                // remove by base
            } else {
                // add new discount;
                mergeDiscounts.add(newDiscount);
            }
        }

        //非基准优惠与原单的差集继续放入优惠列表
        for (OrderDiscount originalDiscount : originalDiscounts) {
            if (!baseDiscountsMap.containsKey(originalDiscount.getDiscountNo())) {
                mergeDiscounts.add(originalDiscount);
            }
        }
        // Share relations are computed from the unsorted merged list; only the returned list is
        // sorted copies.
        dealWithSharedRelation(result, order, param, newDiscounts, mergeDiscounts);
        // The changed flag compares base and new totals only, e.g. base 300 and new 500 sets it;
        // changes made elsewhere do not set it here.
        if (getDiscountAmount(baseDiscounts) != getDiscountAmount(newDiscounts)) {
            result.setOrderDiscountChanged(Boolean.TRUE);
        }
        return rankDiscountByCreateTime(mergeDiscounts);
    }

    /**
     * Compares the incoming discounts with the merged ones and updates the share-relation fields
     * on result.getOrder().getBase(): first removing relations for discounts that were lost or
     * became invalid, then adding relations for discounts that came in from elsewhere. The add
     * step reads the base as the delete step left it, so the two must run in this order.
     */
    public static void dealWithSharedRelation(OrderMergeResult result, Order order, UpdateShareGroupParam param, List<OrderDiscount> newDiscounts, List<OrderDiscount> mergeDiscounts) {
        List<OrderDiscount> noAvailableDiscounts = getNoAvailableOrderDiscount(newDiscounts, mergeDiscounts);
        List<OrderDiscount> newAvailableDiscounts = getNewAvailableOrderDiscount(newDiscounts, mergeDiscounts);

        // 删除不可用的共享关系
        if (CollectionUtils.isNotEmpty(noAvailableDiscounts)) {
            DeleteShareRelationRequest request = new DeleteShareRelationRequest();

            // 订单当前的共享组参数
            request.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                    result.getOrder().getBase().getSharedRelation(),
                    result.getOrder().getBase().getShareGroup(),
                    result.getOrder().getBase().getUsedShareRelationVersion()));

            // 合并共享关系 applyPayList需要调用前的
            List<OrderPay> applyPays = OrderPayUtils.filterInvalidOrderPay(order.getPays());
            List<OrderDiscount> applyDiscounts = new ArrayList<>();
            // 需要去掉非法订单优惠信息,不生成关系
            for (OrderDiscount discount : order.getDiscounts()) {
                // In mergeOrderHandle, order is the copied new order and newDiscounts is its
                // discount list, so the entries tested here are the same objects collected in
                // noAvailableDiscounts.
                if (!noAvailableDiscounts.contains(discount)) {
                    applyDiscounts.add(discount);
                }
            }
            request.setApplySharedRelationPayEntityList(applyPays);
            request.setNoApplySharedRelationDiscountEntityList(noAvailableDiscounts);
            request.setApplySharedRelationDiscountEntityList(applyDiscounts);

            request.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(result.getOrder().getBase().getExtra()));

            // The response's share group, version and relation list overwrite the result base's
            // fields, so the add step below starts from the state after deletion.
            SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.deleteShareGroup(request));

            result.getOrder().getBase().setShareGroup(response.getShareGroupParam());
            result.getOrder().getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
            result.getOrder().getBase().setSharedRelation(response.getSharedRelationParamList());
        }

        // 新增可用的共享组
        if (CollectionUtils.isNotEmpty(newAvailableDiscounts)) {
            AddShareRelationRequest request = new AddShareRelationRequest();
            // Only the add request receives the caller's full share-group parameter; the delete
            // request works from the order's own share fields.
            request.setAllShareGroupParam(param);
            request.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(
                    result.getOrder().getBase().getSharedRelation(),
                    result.getOrder().getBase().getShareGroup(),
                    result.getOrder().getBase().getUsedShareRelationVersion()));

            request.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(order.getPays()));
            request.setNoApplySharedRelationDiscountEntityList(newAvailableDiscounts);
            // 需要去掉非法订单优惠信息也生成关系
            request.setApplySharedRelationDiscountEntityList(order.getDiscounts());

            request.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(result.getOrder().getBase().getExtra()));

            SharedRelationOrderResponse response = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.addShareGroup(request));

            result.getOrder().getBase().setShareGroup(response.getShareGroupParam());
            result.getOrder().getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
            result.getOrder().getBase().setSharedRelation(response.getSharedRelationParamList());
        }

    }

    /**
     * Returns discounts of originList whose number is absent from newList, plus those valid in
     * originList but PLACE_INVALID in newList. For example incoming {D1 valid, D2 valid} and
     * merged {D2 PLACE_INVALID} give {D1, D2}.
     */
    private static List<OrderDiscount> getNoAvailableOrderDiscount(List<OrderDiscount> originList, List<OrderDiscount> newList) {
        Map<String, OrderDiscount> newDiscountMap = Maps.newHashMap();
        List<OrderDiscount> availableDiscounts = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(newList)) {
            newList.forEach(item -> newDiscountMap.put(item.getDiscountNo(), item));
        }
        if (CollectionUtils.isNotEmpty(originList)) {
            for (OrderDiscount discount : originList) {
                if (!newDiscountMap.containsKey(discount.getDiscountNo())) {
                    availableDiscounts.add(discount);
                } else if (DiscountStatusEnum.PLACE_INVALID.getStatus() != discount.getStatus() && DiscountStatusEnum.PLACE_INVALID.getStatus() == newDiscountMap.get(discount.getDiscountNo()).getStatus()) {
                    // 新单无效原单有效的优惠规则认为是非法优惠规则
                    availableDiscounts.add(discount);
                }
            }
        }
        return availableDiscounts;
    }

    /**
     * Returns entries of newList whose number is not in originList, i.e. merged discounts that did
     * not come from the incoming order; an empty newList gives an empty list.
     */
    private static List<OrderDiscount> getNewAvailableOrderDiscount(List<OrderDiscount> originList, List<OrderDiscount> newList) {
        Map<String, OrderDiscount> newDiscountMap = Maps.newHashMap();
        List<OrderDiscount> availableDiscounts = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(originList)) {
            originList.forEach(item -> newDiscountMap.put(item.getDiscountNo(), item));
        }
        if (CollectionUtils.isNotEmpty(newList)) {
            for (OrderDiscount discount : newList) {
                if (!newDiscountMap.containsKey(discount.getDiscountNo())) {
                    availableDiscounts.add(discount);
                }
            }
        }
        return availableDiscounts;
    }

    /**
     * When hasEmpty is true, mergedDiscounts is the final discount list; when false, the full
     * three-way merge runs instead.
     */
    private static class CheckDiscountEmptyResult {
        private List<OrderDiscount> mergedDiscounts = Lists.newArrayList();
        private boolean hasEmpty = false;

        public List<OrderDiscount> getMergedDiscounts() {
            return mergedDiscounts;
        }

        public void setMergedDiscounts(List<OrderDiscount> mergedDiscounts) {
            this.mergedDiscounts = mergedDiscounts;
        }

        public boolean isHasEmpty() {
            return hasEmpty;
        }

        public void setHasEmpty(boolean hasEmpty) {
            this.hasEmpty = hasEmpty;
        }
    }

    /**
     * Settles the discount merge when a list is empty, and sets the discount-changed flag in
     * several branches. Original empty: totals differing between new and base sends it to the full
     * merge, a non-zero base total gives no discounts, otherwise the new list is used. New empty:
     * original minus base numbers, or the whole original if base is empty. Base empty alone: new
     * plus original entries missing from new.
     */
    private static CheckDiscountEmptyResult checkDiscountEmpty(List<OrderDiscount> originalDiscounts, List<OrderDiscount> baseDiscounts, List<OrderDiscount> newDiscounts, OrderMergeResult result) {

        CheckDiscountEmptyResult discountEmptyResult = new CheckDiscountEmptyResult();
        discountEmptyResult.setHasEmpty(true);

        List<OrderDiscount> mergeDiscounts = new ArrayList<>();

        Map<String, OrderDiscount> originalDiscountsMap = convertToDiscountNoMap(originalDiscounts);
        Map<String, OrderDiscount> baseDiscountsMap = convertToDiscountNoMap(baseDiscounts);
        Map<String, OrderDiscount> newDiscountsMap = convertToDiscountNoMap(newDiscounts);

        if (OrderCollectionUtils.isEmpty(originalDiscounts) && OrderCollectionUtils.isEmpty(newDiscounts)) {
            // 原单和新单都没优惠
            discountEmptyResult.setMergedDiscounts(originalDiscounts);
            return discountEmptyResult;
        }

        // 原单没有优惠使用新单优惠
        if (OrderCollectionUtils.isEmpty(originalDiscounts)) {
            // Example with an empty original: base 300 and new 300 means the incoming order kept
            // discounts removed elsewhere, so the result is empty; base 300 and new 500 means the
            // incoming change altered them, so the full merge runs.
            if (getDiscountAmount(newDiscounts) != getDiscountAmount(baseDiscounts)) {
                result.setOrderDiscountChanged(Boolean.TRUE);
                discountEmptyResult.setHasEmpty(false);
            } else if (0L != getDiscountAmount(baseDiscounts)) {
                discountEmptyResult.setMergedDiscounts(new ArrayList<>());
            } else {
                discountEmptyResult.setMergedDiscounts(newDiscounts);
            }
            return discountEmptyResult;

        } else if (OrderCollectionUtils.isEmpty(newDiscounts)) {
            // 新单优惠列表为空，取原单优惠
            if (0L != getDiscountAmount(baseDiscounts) && 0L != getDiscountAmount(originalDiscounts)) {
                result.setOrderDiscountChanged(Boolean.TRUE);
            }
            if (OrderCollectionUtils.isNotEmpty(baseDiscounts)) {
                for (OrderDiscount discount : originalDiscounts) {
                    if (baseDiscountsMap.containsKey(discount.getDiscountNo())) {
                        continue;
                    }
                    mergeDiscounts.add(discount);
                }
                discountEmptyResult.setMergedDiscounts(mergeDiscounts);
                return discountEmptyResult;
            } else { // 所有优惠都被逐个删除场景
                discountEmptyResult.setMergedDiscounts(originalDiscounts);
                return discountEmptyResult;
            }

        } else if (OrderCollectionUtils.isEmpty(baseDiscounts)) {
            // 基础优惠列表为空，取新单优惠
            mergeDiscounts.addAll(newDiscounts);
            for (OrderDiscount discount : originalDiscounts) {
                if (!newDiscountsMap.containsKey(discount.getDiscountNo())) {
                    mergeDiscounts.add(discount);
                }
            }
            // 基准单无优惠、原单有优惠、新单有优惠；优惠变动标识设置
            result.setOrderDiscountChanged(Boolean.TRUE);
            discountEmptyResult.setMergedDiscounts(mergeDiscounts);
            return discountEmptyResult;
        }

        discountEmptyResult.setHasEmpty(false);
        return discountEmptyResult;
    }

    /**
     * Builds the merged base from a copy of the new base, then merges the not-auto-apply campaign
     * ids, the mandatory-goods flag and the comment, and takes share-relation fields from
     * resultBase. If original or new is missing the other is returned as it is, uncopied, and
     * resultBase is not read; with both missing the base itself, possibly null, is returned.
     */
    private static OrderBase mergerOrderBase(OrderBase originalBase, OrderBase base, OrderBase newBase, OrderBase resultBase) {

        if (originalBase == null && newBase == null) {
            return base;
        } else if (originalBase == null) {
            return newBase;
        } else if (newBase == null) {
            return originalBase;
        }

        final OrderBase mergeBase = newBase.deepCopy();

        if (StringUtils.isNotEmpty(originalBase.getNotAutoApplyCampaignIds())) {
            if (StringUtils.isEmpty(newBase.getNotAutoApplyCampaignIds())) {
                mergeBase.setNotAutoApplyCampaignIds(originalBase.getNotAutoApplyCampaignIds());
            } else if (!originalBase.getNotAutoApplyCampaignIds().equals(newBase.getNotAutoApplyCampaignIds())) {
                // Differing id strings are joined as a set: "1,2" and "2,3" give the ids 1, 2 and
                // 3, each followed by a comma, in HashSet order; an empty new string simply takes
                // the original's.
                Set<String> ids = new HashSet<>();
                ids.addAll(Lists.newArrayList(originalBase.getNotAutoApplyCampaignIds().split(",")));
                ids.addAll(Lists.newArrayList(newBase.getNotAutoApplyCampaignIds().split(",")));
                String resultStr = "";
                Iterator<String> stringIterator = ids.iterator();
                while (stringIterator.hasNext()) {
                    resultStr = resultStr + stringIterator.next() + ",";
                }

                mergeBase.setNotAutoApplyCampaignIds(resultStr);
            }
        }

        // 必点商品处理标识
        if (originalBase.isHasMandatoryGoodsHandled() || newBase.isHasMandatoryGoodsHandled()) {
            // Once either side has handled mandatory goods the merged base keeps that flag; a
            // false flag never clears a true one.
            mergeBase.setHasMandatoryGoodsHandled(Boolean.TRUE);
        }

        // 备注选择优先后一次下单商品的备注
        String baseComment = base == null ? null : base.getComment();
        if ((StringUtils.isEmpty(baseComment) && StringUtils.isEmpty(newBase.getComment()))
                || StringUtils.safeEquals(baseComment, newBase.getComment())) {
            mergeBase.setComment(originalBase.getComment());
        } else {
            mergeBase.setComment(newBase.getComment());
        }

        // Share fields come from resultBase, the base that dealWithSharedRelation updated, not
        // from the new base.
        mergeBase.setShareGroup(resultBase.getShareGroup());
        mergeBase.setSharedRelation(resultBase.getSharedRelation());
        mergeBase.setUsedShareRelationVersion(resultBase.getUsedShareRelationVersion());
        return mergeBase;
    }

    /**
     * Sums discountAmount over the list, 0 for null or empty; lists with the same total, such as
     * 200+100 and 300, compare as equal wherever this is used as a change test.
     */
    private static long getDiscountAmount(List<OrderDiscount> discounts) {
        if (OrderCollectionUtils.isEmpty(discounts)) {
            return 0L;
        }

        long originAmount = 0L;

        for (OrderDiscount item : discounts) {
            originAmount = originAmount + item.getDiscountAmount();
        }

        return originAmount;
    }

    /**
     * Two groups match only when they hold the same number of distinct goods numbers and every
     * item of goodsList has an unchanged counterpart by number; two empty groups count as
     * unchanged.
     */
    private static boolean isGoodsModifyed(List<OrderGoods> goodsList, List<OrderGoods> otherGoodsList) {

        if (OrderCollectionUtils.isEmpty(goodsList) && OrderCollectionUtils.isEmpty(otherGoodsList)) {
            // 商品都不存在则直接认为是相等的
            return false;
        }

        Map<String, OrderGoods> goodsNoMap = OrderGoodsUtil.convertToGoodsNoMap(goodsList);
        Map<String, OrderGoods> otherGoodsNoMap = OrderGoodsUtil.convertToGoodsNoMap(otherGoodsList);

        if (goodsNoMap.size() != otherGoodsNoMap.size()) {
            return true;
        }

        for (OrderGoods goods : goodsList) {
            if (!otherGoodsNoMap.containsKey(goods.getNo())) {
                return true;
            }
            OrderGoods otherGoods = otherGoodsNoMap.get(goods.getNo());
            if (isGoodsModifyed(goods, otherGoods)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks in order the compare string, the listed extra keys, the attributes and the commission
     * staff, returning true at the first difference. Extra keys are taken from the first item
     * only: a listed key missing from the second or holding an unequal value counts as a change.
     */
    private static boolean isGoodsModifyed(OrderGoods goods, OrderGoods otherGoods) {

        if (!getGoodsCompareStr(goods).equals(getGoodsCompareStr(otherGoods))) {
            return true;
        }

        Map<String, Object> goods1ExtraMap = getExtraMap(goods.getExtra());
        Map<String, Object> goods2ExtraMap = getExtraMap(otherGoods.getExtra());
        for (String key : goods1ExtraMap.keySet()) {
            if (!goodsExtraKeySet.contains(key)) {
                continue;
            }
            if (!goods2ExtraMap.containsKey(key)) {
                return true;
            } else {
                if (!goods1ExtraMap.get(key).equals(goods2ExtraMap.get(key))) {
                    return true;
                }
            }
        }

        Map<String, OrderGoodsAttr> attr1 = mapAttrByName(goods.getAttrs());
        Map<String, OrderGoodsAttr> attr2 = mapAttrByName(otherGoods.getAttrs());
        // Attributes are matched by name plus type, then values by id, each value compared through
        // getAttrValueCompareStr.
        if (attr1.size() != attr2.size()) {
            return true;
        }

        for (String name : attr1.keySet()) {
            if (!attr2.containsKey(name)) {
                return true;
            }

            Map<Long, OrderGoodsAttrValue> attr1Values = mapAttrValueById(attr1.get(name).getValues());
            Map<Long, OrderGoodsAttrValue> attr2Values = mapAttrValueById(attr2.get(name).getValues());
            if (attr1Values.size() != attr2Values.size()) {
                return true;
            }
            for (Long valueId : attr1Values.keySet()) {
                if (!attr2Values.containsKey(valueId)) {
                    return true;
                }

                if (!getAttrValueCompareStr(attr1Values.get(valueId)).equals(getAttrValueCompareStr(attr2Values.get(valueId)))) {
                    return true;
                }
            }
        }

        List<Long> staffList1 = getStaffIdList(goods.getCommissionStaffs());
        List<Long> staffList2 = getStaffIdList(otherGoods.getCommissionStaffs());
        // Staff are compared as id lists regardless of order: the same size and every id of the
        // first present in the second.
        if (staffList1.size() != staffList2.size()) {
            return true;
        }
        for (Long staffId : staffList1) {
            if (!staffList2.contains(staffId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects staff ids in list order, duplicates included; a null or empty list gives an empty
     * list.
     */
    private static List<Long> getStaffIdList(List<OrderStaff> staffList) {
        List<Long> staffIdList = new ArrayList<>();
        if (OrderCollectionUtils.isEmpty(staffList)) {
            return staffIdList;
        }
        for (OrderStaff staff : staffList) {
            staffIdList.add(staff.getStaffId());
        }

        return staffIdList;
    }

    /**
     * Discounts count as changed on a different status or a different discountAmount; other fields
     * are not compared.
     */
    private static boolean isDiscountModifyed(OrderDiscount originalDiscount, OrderDiscount discount) {
        if (originalDiscount.getStatus() != discount.getStatus()) {
            return true;
        }
        if (getDiscountAmount(Lists.newArrayList(originalDiscount)) != getDiscountAmount(Lists.newArrayList(discount))) {
            return true;
        }
        return false;
    }

    /**
     * Concatenates change type, value and id with no separators between them.
     */
    private static String getAttrValueCompareStr(OrderGoodsAttrValue attrValue) {
        StringBuffer compareStr = new StringBuffer()
                .append(attrValue.getChangeType())
                .append(attrValue.getValue())
                .append(attrValue.getId());
        return compareStr.toString();
    }

    /**
     * Builds one string from the fields that define a goods change. Combo children (number differs
     * from parentNo) contribute 0 for spuCount, so a changed spu count on a child does not count;
     * pack counts only when it is PACK, and empty text fields are written as "" so null and empty
     * compare equal.
     */
    private static String getGoodsCompareStr(OrderGoods goods) {
        StringBuffer compareStr = new StringBuffer()
                .append(goods.getSkuId())
                .append(goods.isIsCombo() && !StringUtils.safeEquals(goods.getNo(), goods.getParentNo()) ? 0 : goods.getSpuCount())
                .append(goods.getCount())
                .append(goods.getStatus())
                .append(goods.isIsServing())
                .append(StringUtils.isEmpty(goods.getSpecs()) ? "" : goods.getSpecs())
                .append(goods.getWeight())
                .append(goods.getPrice())
                .append(StringUtils.isEmpty(goods.getComment()) ? "" : goods.getComment())
                .append(StringUtils.isEmpty(goods.getReason()) ? "" : goods.getReason())
                .append(goods.getGroupType())
                .append(GoodsPackEnum.PACK.getType() == goods.getPack() ? goods.getPack() : 0)
                .append(goods.getPerformanceStatus())
                .append(StringUtils.isEmpty(goods.getUnionGroup()) ? "" : goods.getUnionGroup())
                .append(StringUtils.isEmpty(goods.getPrinterId()) ? "" : goods.getPrinterId());
        return compareStr.toString();
    }

    /**
     * Parses a JSON object into a map and never returns null: empty input, a null parse result or
     * any parse exception all yield an empty map.
     */
    public static Map<String, Object> getExtraMap(String extra) {
        Map<String, Object> extraMap = new HashMap<>();
        try {
            if (StringUtils.isNotEmpty(extra)) {
                extraMap = GsonUtil.json2Map(extra, Object.class);
                if (extraMap == null) {
                    return new HashMap<>();
                }
            }
        } catch (Exception e) {
            // 解析失败时返回已有结果
        }
        return extraMap;
    }

    /**
     * Keys attributes by name plus "- " plus type; a later attribute with the same key replaces an
     * earlier one.
     */
    private static Map<String, OrderGoodsAttr> mapAttrByName(List<OrderGoodsAttr> attrList) {
        Map<String, OrderGoodsAttr> attrNameMap = new HashMap<>();

        if (OrderCollectionUtils.isEmpty(attrList)) {
            return attrNameMap;
        }

        for (OrderGoodsAttr attr : attrList) {
            attrNameMap.put(attr.getName() + "- " + attr.getType(), attr);
        }
        return attrNameMap;
    }

    /**
     * Keys values by id; a repeated id keeps the last value, which can make two lists of different
     * length compare as the same size.
     */
    private static Map<Long, OrderGoodsAttrValue> mapAttrValueById(List<OrderGoodsAttrValue> attrValues) {
        Map<Long, OrderGoodsAttrValue> attrValueMap = new HashMap<>();
        if (OrderCollectionUtils.isEmpty(attrValues)) {
            return attrValueMap;
        }

        for (OrderGoodsAttrValue attrValue : attrValues) {
            attrValueMap.put(attrValue.getId(), attrValue);
        }

        return attrValueMap;
    }

    /**
     * Concatenates target, amount, info, detail, extra, income and expense with no separators into
     * one string.
     */
    private static String getDiscountCompareStr(OrderDiscount discount) {
        StringBuffer compareStr = new StringBuffer()
                .append(discount.getTarget())
                .append(discount.getDiscountAmount())
                .append(discount.getDiscountInfo())
                .append(discount.getDetail())
                .append(discount.getExtra())
                .append(discount.getIncome())
                .append(discount.getExpense());

        return compareStr.toString();
    }

    /**
     * Keys discounts by number; a later discount with the same number replaces an earlier one, and
     * null or empty input gives an empty map.
     */
    private static Map<String, OrderDiscount> convertToDiscountNoMap(List<OrderDiscount> discounts) {
        Map<String, OrderDiscount> discountNoMap = new HashMap<>();
        if (OrderCollectionUtils.isEmpty(discounts)) {
            return discountNoMap;
        }

        for (OrderDiscount dis : discounts) {
            discountNoMap.put(dis.getDiscountNo(), dis);
        }
        return discountNoMap;
    }


    /**
     * Returns a new list of copies, made with the OrderGoods copy constructor, sorted by created
     * time ascending; Collections.sort is stable, so equal times keep their input order. Null or
     * empty input is returned as it is.
     */
    private static List<OrderGoods> rankGoodsByCreateTime(final List<OrderGoods> goodsList) {

        if (OrderCollectionUtils.isEmpty(goodsList)) {
            return goodsList;
        }

        List<OrderGoods> newList = Lists.newArrayListWithCapacity(goodsList.size());
        for (OrderGoods item : goodsList) {
            newList.add(new OrderGoods(item));
        }

        Collections.sort(newList, new Comparator<OrderGoods>() {
            @Override
            public int compare(OrderGoods goods1, OrderGoods goods2) {
                return (goods1.getCreatedTime() < goods2.getCreatedTime() ? -1 : (goods1.getCreatedTime() == goods2.getCreatedTime() ? 0 : 1));
            }
        });
        return newList;
    }

    /**
     * Returns a new list of copies sorted by created time ascending, ties keeping input order;
     * null or empty input is returned as it is, not copied.
     */
    private static List<OrderDiscount> rankDiscountByCreateTime(final List<OrderDiscount> discountList) {

        if (OrderCollectionUtils.isEmpty(discountList)) {
            return discountList;
        }

        List<OrderDiscount> newList = Lists.newArrayListWithCapacity(discountList.size());
        for (OrderDiscount item : discountList) {
            newList.add(new OrderDiscount(item));
        }

        Collections.sort(newList, new Comparator<OrderDiscount>() {
            @Override
            public int compare(OrderDiscount discount1, OrderDiscount discount2) {
                return (discount1.getCreatedTime() < discount2.getCreatedTime() ? -1 : (discount1.getCreatedTime() == discount2.getCreatedTime() ? 0 : 1));
            }
        });
        return newList;
    }

    /**
     * 查找父菜商品
     */
    private static OrderGoods getRootGoods(Map<String, OrderGoods> goodsMap, String goodsNo) {

        // Looks up goodsNo in the map and returns that item when its own number matches the key;
        // otherwise it repeats the lookup with that item's parentNo.
        OrderGoods orderGoods = goodsMap.get(goodsNo);
        if (ObjectsUtil.safeEquals(orderGoods.getNo(), goodsNo)) {
            return orderGoods;
        } else {
            return getRootGoods(goodsMap, orderGoods.getParentNo());
        }
    }
}
