/*
 * Splits, regroups and merges the goods lines and discounts of an order. `splitGoods` builds two
 * indexes over the goods list, looks up each split request in them and passes partial quantities
 * to `splitOneGoods`, which clones lines and mutates the originals in place. `groupDiscount` folds
 * discounts that share a campaign, VIP type or goods group into one entry by summing amounts into
 * the first one seen. The small `extractKeyMap` family turns lists into lookup maps, and
 * `splitToOneGoods` relies on its mutable list values to link cloned children to cloned parents.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.pojo.SplitGoodsResult;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateTO;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class OrderGoodsHelper {

    /**
     * Each request's `no` is looked up in the per-goods index first; if that line is a COMBO, the
     * whole combo group from the parent-keyed index is used instead. A request that covers the
     * full count moves the group unchanged into the split list and adds nothing to the remaining
     * list. Only partial splits set `splitHappened`.
     */
    public static SplitGoodsResult splitGoods(List<OrderGoodsDO> orderGoodsList, List<GoodsOperateTO> splitGoods) {
        // Keyed by top-level parent no, so a combo's main dish and its sub-dishes come back
        // together.
        Map<String, List<OrderGoodsDO>> comboMap = convertToMap(orderGoodsList);
        // Keyed by each goods no, with feeding items and nested boxes appended to their parent's
        // entry.
        Map<String, List<OrderGoodsDO>> orderGoodsMap = convertToGoodsMap(orderGoodsList);
        List<OrderGoodsDO> remainingDishList = Lists.newArrayList();
        List<OrderGoodsDO> splitDishList = Lists.newArrayList();
        SplitGoodsResult splitGoodsResult = new SplitGoodsResult(remainingDishList, splitDishList);
        for (GoodsOperateTO goodsOperateTO : splitGoods) {
            // Requests whose no matches no goods line are skipped silently.
            List<OrderGoodsDO> orderGoodsGroupList = orderGoodsMap.get(goodsOperateTO.getNo());
            if (CollectionUtils.isEmpty(orderGoodsGroupList)) {
                continue;
            }
            int totalCount;
            if (ObjectsUtil.safeEquals(GoodsTypeEnum.COMBO.getType(), orderGoodsGroupList.get(0).getType())) {
                orderGoodsGroupList = comboMap.get(goodsOperateTO.getNo());
            }
            // The first element is the main line, so its count is the quantity the request is
            // measured against; a null count reads as 0.
            totalCount = MoreObjects.firstNonNull(orderGoodsGroupList.get(0).getCount(), 0);
            int splitCount = MoreObjects.firstNonNull(goodsOperateTO.getCount(), 0);
            // Requests above the available count are clamped, e.g. asking for 5 of 3 becomes 3 and
            // takes the full-group branch.
            if (splitCount > totalCount) {
                splitCount = totalCount;
            }
            // Since both sides are clamped and null-defaulted, a request of 0 against a count of 0
            // also lands here and moves the whole group.
            if (splitCount == totalCount) {
                splitDishList.addAll(orderGoodsGroupList);
            } else {
                // The lines in orderGoodsGroupList are mutated in place; their reduced quantities
                // end up in the remaining list.
                SplitGoodsResult temp = splitOneGoods(orderGoodsGroupList, splitCount, goodsOperateTO);
                splitGoodsResult.setSplitHappened(true);
                splitDishList.addAll(temp.getSplitDishList());
                remainingDishList.addAll(temp.getRemainingDishList());
            }
        }
        return splitGoodsResult;
    }
    /**
     * Each line first gets its own single-element list; a second pass appends feeding lines and
     * boxes that are not their own parent to the parent's list. Both kinds keep their own entry as
     * well.
     */
    private static Map<String, List<OrderGoodsDO>> convertToGoodsMap(List<OrderGoodsDO> orderGoodsList) {
        Map<String, List<OrderGoodsDO>> map = Maps.newHashMapWithExpectedSize(orderGoodsList.size());
        for (OrderGoodsDO dishDO : orderGoodsList) {
            map.put(dishDO.getNo(), Lists.newArrayList(dishDO));
        }
        // The second pass needs every parent entry already created by the first pass, whatever
        // order the input is in.
        for (OrderGoodsDO dishDO : orderGoodsList) {
            boolean isFeedingOrBox = ObjectsUtil.safeEquals(GoodsTypeEnum.FEEDING.getType(), dishDO.getType())
                    || (!ObjectsUtil.safeEquals(dishDO.getNo(), dishDO.getParentNo()) && ObjectsUtil.safeEquals(GoodsTypeEnum.BOX.getType(), dishDO.getType()));
            if (isFeedingOrBox) {
                map.get(dishDO.getParentNo()).add(dishDO);
            }
        }
        return map;
    }

    /**
     * Every line in the group produces one clone for the split side, while the original is reduced
     * and kept for the remaining side. One random 16-character suffix is shared by the whole call,
     * so cloned children and parents stay linked.
     */
    public static SplitGoodsResult splitOneGoods(List<OrderGoodsDO> orderGoodsDishList, int splitCount, GoodsOperateTO goodsOperateTO) {
        List<OrderGoodsDO> remainingDishList = Lists.newArrayList();
        List<OrderGoodsDO> splitDishList = Lists.newArrayList();
        // Decided once from the first line of the group, not per line.
        boolean onlySplitFeedingGoods = ifOnlySplitFeedGoods(orderGoodsDishList, goodsOperateTO);
        String subNo = UUIDUtil.randomUUID().substring(16, 32);
        for (OrderGoodsDO orderGoodsDO : orderGoodsDishList) {
            // A non-positive spuCount falls back to the line count and is logged, so the later
            // division has a nonzero divisor when count is positive.
            int spuNumber = orderGoodsDO.getSpuCount();
            if (spuNumber <= 0) {
                spuNumber = orderGoodsDO.getCount();
                log.warn("菜品的spuCount 设置<=0, {}", orderGoodsDO);
            }
            int splitSpuNumber, splitGoodsNumber, remainingGoodsNumber, remainingSpuNumber;
            // Feeding only: count is reduced by splitCount, the clone gets spu 1, and the
            // remaining spu is unchanged, e.g. count 3 split 1 gives remaining 2 and split 1.
            if (onlySplitFeedingGoods) {
                remainingGoodsNumber = orderGoodsDO.getCount() - splitCount;
                splitSpuNumber = 1;
                splitGoodsNumber = splitCount;
                remainingSpuNumber = spuNumber;
            } else if (orderGoodsDO.getIsCombo() && !ObjectsUtil.safeEquals(orderGoodsDO.getParentNo(), orderGoodsDO.getNo())) {
                // 拆分套餐的菜品
                remainingSpuNumber = spuNumber - splitCount;
                // A combo sub-dish keeps its count on both sides and only divides spu, e.g. spu 3
                // count 2 split 1 gives remaining spu 2 count 2 and split spu 1 count 2.
                remainingGoodsNumber = orderGoodsDO.getCount();
                splitSpuNumber = splitCount;
                splitGoodsNumber = remainingGoodsNumber;
            } else {
                // Other lines: count per spu unit is count/spu, e.g. box count 6 spu 3 gives 2 per
                // unit. Splitting 1 gives split count 2 and remaining 4, split spu 2/2=1 and
                // remaining spu 2.
                int singleSpuGoodsNumber = orderGoodsDO.getCount() / spuNumber;
                boolean isFeedingOrBox = ObjectsUtil.safeEquals(GoodsTypeEnum.FEEDING.getType(), orderGoodsDO.getType())
                        || ObjectsUtil.safeEquals(GoodsTypeEnum.BOX.getType(), orderGoodsDO.getType());
                // Feeding and box lines scale by the per-unit count; a plain dish takes splitCount
                // directly.
                splitGoodsNumber = isFeedingOrBox ? (singleSpuGoodsNumber * splitCount) : splitCount;
                remainingGoodsNumber = orderGoodsDO.getCount() - splitGoodsNumber;
                // Integer division can yield 0, e.g. dish count 5 spu 1 split 2 gives 2/5=0, so
                // split spu is raised to 1.
                splitSpuNumber = (splitGoodsNumber / singleSpuGoodsNumber) > 0 ? (splitGoodsNumber / singleSpuGoodsNumber) : 1;
                remainingSpuNumber = spuNumber - splitSpuNumber;
                // Remaining spu is kept at least 1, e.g. in the case above 1-1=0 becomes 1.
                if (remainingSpuNumber <= 0) {
                    remainingSpuNumber = 1;
                }
            }

            OrderGoodsDO splitOrderGoodsDO = orderGoodsDO.clone();
            splitOrderGoodsDO.setSpuCount(splitSpuNumber);
            splitOrderGoodsDO.setCount(splitGoodsNumber);
            // The clone's id is cleared, so only the original keeps the existing id.
            splitOrderGoodsDO.setId(null);
            // The first 16 characters of the old no are kept and the shared suffix is appended,
            // giving a new no for the clone.
            splitOrderGoodsDO.setNo(splitOrderGoodsDO.getNo().substring(0, 16).concat(subNo));
            // For non-feeding splits the parentNo gets the same rewrite. A child clone's parentNo
            // then matches its parent clone's new no, assuming their first 16 characters match.
            // Feeding clones keep the original parentNo.
            if (!onlySplitFeedingGoods) {
                splitOrderGoodsDO.setParentNo(splitOrderGoodsDO.getParentNo().substring(0, 16).concat(subNo));
            }
            splitDishList.add(splitOrderGoodsDO);

            // The original line is reduced in place rather than copied.
            orderGoodsDO.setSpuCount(remainingSpuNumber);
            orderGoodsDO.setCount(remainingGoodsNumber);
            remainingDishList.add(orderGoodsDO);
        }
        return new SplitGoodsResult(remainingDishList, splitDishList);
    }

    // 判断是否应该只拆分加料菜品
    private static boolean ifOnlySplitFeedGoods(List<OrderGoodsDO> orderGoodsList, GoodsOperateTO goodsOperateTO) {
        // True only when the group is non-empty and its first line is FEEDING; the request
        // argument is not read.
        return CollectionUtils.isNotEmpty(orderGoodsList) && ObjectsUtil.safeEquals(GoodsTypeEnum.FEEDING.getType(), orderGoodsList.get(0).getType());
    }

    /**
     * Top-level lines (parentNo equals no) go under their own no. Any other line goes under its
     * parent's parentNo, so a grandchild lands under the root, one level up from its direct
     * parent. Lines whose parent is not in the list are dropped. Each non-root line triggers a
     * linear parent scan, so the cost grows with the square of the list size.
     */
    public static Map<String, List<OrderGoodsDO>> convertToMap(List<OrderGoodsDO> orderGoodsList) {
        Map<String, List<OrderGoodsDO>> map = Maps.newHashMap();
        for (OrderGoodsDO dishDO : orderGoodsList) {
            String parentNo = dishDO.getParentNo();
            if (ObjectsUtil.safeEquals(parentNo, dishDO.getNo())) {
                List<OrderGoodsDO> temp = map.get(parentNo);
                temp = temp == null ? Lists.newArrayList() : temp;
                temp.add(dishDO);
                map.put(parentNo, temp);
            } else {
                OrderGoodsDO parentDO = getParentGoodsByNo(orderGoodsList, parentNo);
                if (parentDO != null) {
                    List<OrderGoodsDO> temp = map.get(parentDO.getParentNo());
                    temp = temp == null ? Lists.newArrayList() : temp;
                    temp.add(dishDO);
                    map.put(parentDO.getParentNo(), temp);
                }
            }
        }
        return map;
    }


    /**
     * Same grouping as convertToMap, but each group is a map keyed by goods no, so lines with a
     * duplicate no in one group overwrite earlier ones.
     */
    public static Map<String, Map<String, OrderGoods>> convertToMapBO(List<OrderGoods> orderGoodsList) {
        Map<String, Map<String, OrderGoods>> map = Maps.newHashMap();
        for (OrderGoods dishBO : orderGoodsList) {
            String parentNo = dishBO.getParentNo();
            if (ObjectsUtil.safeEquals(parentNo, dishBO.getNo())) {
                Map<String, OrderGoods> temp = map.get(parentNo);
                temp = temp == null ? Maps.newHashMap() : temp;
                temp.put(dishBO.getNo(), dishBO);
                map.put(parentNo, temp);
            } else {
                OrderGoods parentBO = getParentGoodsByNoBO(orderGoodsList, parentNo);
                if (parentBO != null) {
                    Map<String, OrderGoods> temp = map.get(parentBO.getParentNo());
                    temp = temp == null ? Maps.newHashMap() : temp;
                    temp.put(dishBO.getNo(), dishBO);
                    map.put(parentBO.getParentNo(), temp);
                }
            }
        }
        return map;
    }

    /**
     * 从正向中剔除反向中包含的菜品
     */
    public static List<OrderGoodsDO> removeSameGoodsNo(List<OrderGoodsDO> positiveGoodsList, List<OrderGoodsDO> negativeGoodsList) {
        // Matches by goods no only and removes from the given positive list in place through its
        // iterator; the same list object is returned. An empty or null negative list leaves it
        // untouched.
        if (!CollectionUtils.isEmpty(negativeGoodsList)) {
            Map<String, OrderGoodsDO> goodsMap = getGoodsDoMap(negativeGoodsList);
            Iterator<OrderGoodsDO> iterator = positiveGoodsList.iterator();
            while (iterator.hasNext()) {
                OrderGoodsDO positive = iterator.next();
                if (goodsMap.containsKey(positive.getNo())) {
                    iterator.remove();
                }
            }
        }
        return positiveGoodsList;
    }


    /**
     * Linear scan that returns the first line whose no matches, or null when none does.
     */
    public static OrderGoodsDO getParentGoodsByNo(List<OrderGoodsDO> orderGoodsList, String no) {
        for (OrderGoodsDO dishDO : orderGoodsList) {
            if (ObjectsUtil.safeEquals(dishDO.getNo(), no)) {
                return dishDO;
            }
        }
        return null;
    }

    /**
     * Same first-match linear scan as getParentGoodsByNo, over OrderGoods.
     */
    public static OrderGoods getParentGoodsByNoBO(List<OrderGoods> orderGoodsList, String no) {
        for (OrderGoods dishBO : orderGoodsList) {
            if (ObjectsUtil.safeEquals(dishBO.getNo(), no)) {
                return dishBO;
            }
        }
        return null;
    }


    /**
     * 判断优惠是否是指定类型
     */
    public static boolean checkDiscount(AbstractDiscountDetail discountDetail, int discountMode, int... subDiscountTypeOfModes) {
        // Returns false when the mode differs or no sub-types are passed, so a call with only a
        // mode never matches. Otherwise any single matching sub-type is enough.
        if (discountDetail.getDiscountMode() != discountMode || subDiscountTypeOfModes == null || subDiscountTypeOfModes.length == 0) {
            return false;
        }
        for (int subDiscountTypeOfMode : subDiscountTypeOfModes) {
            if (discountDetail.getSubDiscountTypeOfMode() == subDiscountTypeOfMode) {
                return true;
            }
        }
        return false;
    }


    /**
     * 按履约状态排除菜品
     */
    public static List<OrderGoods> excludeByPerformanceStatus(List<OrderGoods> orderGoodsList, GoodsPerformanceStatusEnum status) {
        // Keeps lines whose performance status does not equal the given one; the result is always
        // a new list, empty for null or empty input.
        return CollectionUtils.isEmpty(orderGoodsList)
                ? new ArrayList<>()
                : orderGoodsList.stream().filter(i -> !status.isEquals(i.getPerformanceStatus())).collect(Collectors.toList());
    }

    /**
     * Keeps lines whose isServing flag differs from the given value, compared with Boolean.equals,
     * so a null flag on a line is always kept.
     */
    public static List<OrderGoods> excludeByServing(List<OrderGoods> orderGoodsList, Boolean isServing) {
        return CollectionUtils.isEmpty(orderGoodsList)
                ? new ArrayList<>()
                : orderGoodsList.stream().filter(i -> !isServing.equals(i.isServing)).collect(Collectors.toList());
    }

    /**
     * 筛选菜品定义
     *
     * @param orderGoodsList 订单菜品集合
     * @param goodsDetailList 优惠指定的菜品
     * @return 需要拆分的拆菜品
     */
    public static List<GoodsOperateTO> filterGoodsToSplit(List<OrderGoodsDO> orderGoodsList, List<GoodsDetailBean> goodsDetailList) {
        // Only details whose discount count is within the line's count produce a request, and each
        // request has onlySplitFeed false. Details asking for more than the line holds are dropped
        // without a log; unknown nos are logged and skipped.
        List<GoodsOperateTO> goodsToSplit = Lists.newArrayList();
        Map<String, OrderGoodsDO> orderGoodsMap = getGoodsDoMap(orderGoodsList);
        for (GoodsDetailBean goodsDetail : goodsDetailList) {
            String goodsNo= goodsDetail.getGoodsNo();
            OrderGoodsDO orderGoodsDO = orderGoodsMap.get(goodsNo);
            if(orderGoodsDO == null) {
                log.warn("菜品no 不存在:{}", goodsNo);
                continue;
            }
            if (goodsDetail.getDiscountCount() <= orderGoodsDO.getCount()) {
                boolean onlySplitFeed = false;
                goodsToSplit.add(new GoodsOperateTO(onlySplitFeed, goodsNo, goodsDetail.getDiscountCount()));
            }
        }
        return goodsToSplit;
    }


    /**
     * Feeding lines are left out; every other line becomes a detail with its no and full count.
     */
    public static List<GoodsDetailBean> goodsDO2GoodsDetailBean(List<OrderGoodsDO> orderGoodsList) {
        List<GoodsDetailBean> goodsDetailList = Lists.newArrayList();
        for (OrderGoodsDO orderGoodsDO : orderGoodsList) {
            if (ObjectsUtil.safeEquals(GoodsTypeEnum.FEEDING.getType(), orderGoodsDO.getType())) {
                continue;
            }
            goodsDetailList.add(new GoodsDetailBean(orderGoodsDO.getNo(), orderGoodsDO.getCount()));
        }
        return goodsDetailList;
    }


    /**
     * 合并优惠
     */
    public static List<OrderDiscount> groupDiscount(List<OrderDiscount> orderDiscountDoList, List<OrderGoods> orderGoodsBoList) {
        // Discounts are merged by a key chosen per mode. The LinkedHashMap keeps output in
        // first-seen key order, and each merged entry is the first discount object with later
        // amounts added into it, so input objects are mutated.
        List<OrderDiscount> discountList = new ArrayList<>();
        Map<String, OrderGoods> orderGoodsMap = getGoodsMap(orderGoodsBoList);
        Map<String, OrderDiscount> needGroupDiscountMap = Maps.newLinkedHashMap();
        for (OrderDiscount discount : orderDiscountDoList) {
            AbstractDiscountDetail discountDetail = DiscountTransformUtils.transform(discount);
            // Campaign discounts are keyed by campaign id, e.g. two lines from campaign 12 worth
            // 300 and 200 become one entry worth 500.
            if (DiscountMode.CAMPAIGN.getValue() == discount.getMode()) {
                AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) discountDetail;
                String key = String.valueOf(campaignDetail.getCampaignId());
                OrderDiscount orderDiscount = needGroupDiscountMap.get(key);
                orderDiscount = accumulateDiscountAmount(orderDiscount, discount);
                needGroupDiscountMap.put(key, orderDiscount);
            }
            else if (DiscountMode.VIP.getValue() == discount.getMode()) {
                // VIP discounts merge when both mode and type match, via a key such as mode_type.
                String key = discount.getMode() + "_" + discount.getType();
                OrderDiscount orderDiscount = needGroupDiscountMap.get(key);
                orderDiscount = accumulateDiscountAmount(orderDiscount, discount);
                needGroupDiscountMap.put(key, orderDiscount);
            } else if (DiscountMode.CUSTOM.getValue() == discount.getMode()
                    && (discount.getType() == CustomType.GOODS_CUSTOM.getValue()
                    || discount.getType() == CustomType.GOODS_PRESENT.getValue())) {
                GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) discountDetail;
                OrderGoods goods = orderGoodsMap.get(goodsCustomDetail.getGoodsNo());
                if (goods != null) {
                    // Goods-custom and goods-present discounts merge per goods group; the key
                    // comes from StringUtils.getValue over the goods' union group and its no.
                    String key = StringUtils.getValue(goods.getUnionGroup(), goods.getNo());
                    OrderDiscount orderDiscount = needGroupDiscountMap.get(key);
                    orderDiscount = accumulateDiscountAmount(orderDiscount, discount);
                    needGroupDiscountMap.put(key, orderDiscount);
                } else {
                    // A custom discount whose goods is not in the order is kept on its own under
                    // its discount no.
                    needGroupDiscountMap.put(discount.getDiscountNo(), discount);
                }
            } else {
                // 不需要合并的优惠不处理
                needGroupDiscountMap.put(discount.getDiscountNo(), discount);
            }
        }
        for (Map.Entry<String, OrderDiscount> entry : needGroupDiscountMap.entrySet()) {
            discountList.add(entry.getValue());
        }
        return discountList;
    }

    /**
     * Returns the incoming discount when nothing is stored under the key yet. Otherwise it adds
     * the incoming amount to the stored discount and returns the stored one.
     */
    private static OrderDiscount accumulateDiscountAmount(OrderDiscount orderDiscount, OrderDiscount orderDiscount1) {
        if (orderDiscount == null) {
            return orderDiscount1;
        }
        orderDiscount.setDiscountAmount(orderDiscount.getDiscountAmount() + orderDiscount1.getDiscountAmount());
        return orderDiscount;
    }

    /**
     * Supplies the map key for one value in extractKeyMap and extractKeyMapWithListValue.
     */
    private interface KeyExtractor<V> {
        String extract(V value);
    }


    /**
     * Keyed by goods no; if nos repeat, the later line wins.
     */
    public static Map<String, OrderGoodsDO> getGoodsDoMap(List<OrderGoodsDO> orderGoodsDOList) {
        return extractKeyMap(orderGoodsDOList, new KeyExtractor<OrderGoodsDO>() {
            @Override
            public String extract(OrderGoodsDO value) {
                return value.getNo();
            }
        });
    }

    /**
     * Keyed by goods no with one list per no in input order; splitToOneGoods appends to these
     * lists.
     */
    public static Map<String, List<OrderGoodsDO>> getGoodsDoListMap(List<OrderGoodsDO> orderGoodsDOList) {
        return extractKeyMapWithListValue(orderGoodsDOList, new KeyExtractor<OrderGoodsDO>() {
            @Override
            public String extract(OrderGoodsDO value) {
                return value.getNo();
            }
        });
    }

    public static Map<String, OrderGoods> getGoodsMap(List<OrderGoods> orderGoodsList) {
        return extractKeyMap(orderGoodsList, new KeyExtractor<OrderGoods>() {
            @Override
            public String extract(OrderGoods goods) {
                return goods.getNo();
            }
        });
    }

    /**
     * Groups goods by the key StringUtils.getValue returns for the union group and the goods no,
     * the same key groupDiscount uses for custom goods discounts.
     */
    public static Map<String, List<OrderGoods>> getGoodsUnionGroupMap(List<OrderGoods> goodsBOList) {
        return extractKeyMapWithListValue(goodsBOList, new KeyExtractor<OrderGoods>() {
            @Override
            public String extract(OrderGoods value) {
                return StringUtils.getValue(value.getUnionGroup(), value.getNo());
            }
        });
    }


    /**
     * Each new key gets a mutable ArrayList and later values with that key are appended in input
     * order. A null or empty input gives an empty map.
     */
    public static <V> Map<String, List<V>> extractKeyMapWithListValue(List<V> valueList, KeyExtractor<V> extractor) {
        Map<String, List<V>> map = Maps.newHashMap();
        if (!CollectionUtils.isEmpty(valueList)) {
            for (V value : valueList) {
                String key = extractor.extract(value);
                if (map.containsKey(key)) {
                    map.get(key).add(value);
                } else {
                    map.put(key, Lists.newArrayList(value));
                }
            }
        }
        return map;
    }

    /**
     * Later values with a repeated key replace earlier ones; a null or empty input gives an empty
     * map.
     */
    public static <V> Map<String, V> extractKeyMap(List<V> valueList, KeyExtractor<V> extractor) {
        Map<String, V> map = Maps.newHashMap();
        if (!CollectionUtils.isEmpty(valueList)) {
            for (V value : valueList) {
                map.put(extractor.extract(value), value);
            }
        }
        return map;
    }

    /**
     * 为每个联合组号生成新的联合组号
     */
    public static void genRetreatUnionGroups(List<OrderGoodsDO> goodsList) {
        // Goods sharing a union group still share one after the call, under a fresh random id.
        // Goods with a null union group are left unchanged, because null is never a map key.
        Map<String, String> unionGroupMap = createOneToOneUnionGroups(goodsList);
        for (OrderGoodsDO goods : goodsList) {
            String unionGroup = goods.getUnionGroup();
            if (unionGroupMap.containsKey(unionGroup)) {
                goods.setUnionGroup(unionGroupMap.get(unionGroup));
            }
        }
    }

    /**
     * Repeated groups are overwritten with another random id, but only the last one is used, so
     * the mapping stays one id per distinct group.
     */
    private static Map<String, String> createOneToOneUnionGroups(List<OrderGoodsDO> goodsList) {
        Map<String, String> unionGroupMap = new HashMap<>();
        for (OrderGoodsDO goods : goodsList) {
            if (goods.getUnionGroup() != null) {
                unionGroupMap.put(goods.getUnionGroup(), UUIDUtil.randomUUID());
            }
        }
        return unionGroupMap;
    }

    /**
     * 将一个多数量的菜品/combo，拆成单数量
     *
     * @param comboGoodsDOList combo菜品套餐
     */
    public static List<OrderGoodsDO> splitToOneGoods(List<OrderGoodsDO> comboGoodsDOList) {
        // Each no starts with a list holding its original line; clones are appended after it.
        // Index i+1 therefore holds the i-th clone. This needs parents earlier in the input than
        // their children.
        Map<String, List<OrderGoodsDO>> comboMap = getGoodsDoListMap(comboGoodsDOList);
        List<OrderGoodsDO> singleGoodsList = Lists.newArrayList();
        for (OrderGoodsDO goods : comboGoodsDOList) {
            // Lines with spu 1 pass through unchanged. Other lines are replaced by spuCount clones
            // and the original is not kept, so a spu of 0 drops the line.
            int spuCount = goods.getSpuCount();
            if (spuCount == 1) {
                singleGoodsList.add(goods);
                continue;
            }
            for (int i = 0; i < spuCount; i++) {
                OrderGoodsDO clone = goods.clone();
                // Count is split evenly, e.g. count 4 spu 2 gives two clones of count 2 and spu 1.
                clone.setCount(clone.getCount() / clone.getSpuCount());
                clone.setSpuCount(1);
                String cloneDishNo = clone.getNo();
                // A fresh random id becomes the clone's no. A main dish also takes it as its
                // parentNo, so it stays its own parent. A child takes the parentNo of its parent's
                // matching clone, which equals that clone's no.
                String cloneParentNo = UUIDUtil.randomUUID();

                // 若为主菜，自己作为父菜
                if (clone.getNo().equals(clone.getParentNo())) {
                    clone.setParentNo(cloneParentNo);
                } else {
                    // 子菜指向复制后的父菜，i+1是因为第一个是原菜
                    clone.setParentNo(comboMap.get(clone.getParentNo()).get(i + 1).getParentNo());
                }

                clone.setNo(cloneParentNo);
                // Registering the clone under the original no lets later children of this line
                // find it at index i+1.
                comboMap.get(cloneDishNo).add(clone);
                singleGoodsList.add(clone);
            }
        }
        return singleGoodsList;
    }

    /**
     * Guava's Lists.transform returns a lazy view backed by goodsDOList, so later changes to that
     * list or its lines show through.
     */
    public static List<String> pickGoodsNoFromDO(List<OrderGoodsDO> goodsDOList) {
        return Lists.transform(goodsDOList, new Function<OrderGoodsDO, String>() {
            @Override
            public String apply(OrderGoodsDO input) {
                return input.getNo();
            }
        });
    }
}
