/*
 * Static helpers over IGoods order lines: sort comparators, flattening of nested goods (union
 * members, combo sub-dishes, sides, boxes) into UUID-keyed lists and maps, splitting goods inside
 * an Order, strike labels, pack state, weight distribution and count sanity checks. Splitting runs
 * through Order.splitGoods, and the pieces are then written back by addGoodsBackToCombo for combo
 * sub-dishes or by addBackSplitGoods for everything else. checkSplitGoodsCountRight can compare
 * the pieces against the goods map they came from. A few methods read the OrderDataCenter and
 * DealDataService singletons. The class keeps no state of its own but changes the orders, maps and
 * goods passed to it.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class GoodsUtils {
    /**
     * Passed as the type of addBackSplitGoods, -1 keeps each split piece whole, while any other
     * value, SPLIT_TYPE_UNIT among them, breaks each piece into count clones of count 1.
     */
    public static final int SPLIT_TYPE_BLOCK = -1;
    public static final int SPLIT_TYPE_UNIT = 1;
    private static final String TAG = "GoodsUtils";

    /**
     * Holds only static members, so the private constructor stops anyone creating an instance.
     */
    private GoodsUtils() {
    }

    /**
     * 商品排序规则：
     * 1: 按照 mealStandardRank 排序（双方都大于0时）
     * 2: 打包盒排在后面
     * 3: 创建时间倒序
     * 4: 退菜排在后面
     */
    public static int compare(IGoods left, IGoods right) {
        // A null argument sorts before any non-null one, so nulls end up at the front of a sorted
        // list.
        if (left == right) {
            return 0;
        }

        if (left == null) {
            return -1;
        }

        if (right == null) {
            return 1;
        }

        int result = 0;

        // The meal-standard rank only decides the order when both ranks are positive. With ranks 2
        // and 5 the left goods comes first; with 0 and 5 the result stays 0 and later rules
        // decide.
        if (right.getMealStandardRank() > 0 && left.getMealStandardRank() > 0) {
            result = Integer.compare(left.getMealStandardRank(), right.getMealStandardRank());
        }
        if (result == 0) {
            // Two order boxes are ordered newest first. A box facing a non-box returns at once, so
            // boxes always go after ordinary goods and the retreat rule is never reached for that
            // pair.
            if (left.isOrderBox() && right.isOrderBox()) {
                result = Long.compare(right.getCreatedTime(), left.getCreatedTime());
            } else if (left.isOrderBox()) {
                return 1;
            } else if (right.isOrderBox()) {
                return -1;
            }
        }

        // Arguments are swapped so a larger created time, meaning newer goods, sorts first.
        if (result == 0) {
            result = Long.compare(right.getCreatedTime(), left.getCreatedTime());
        }

        // Retreat status only breaks a full tie; a retreated goods then sorts after the
        // non-retreated one.
        if (result != 0 || left.isRetreat() == right.isRetreat()) {
            return result;
        }

        return left.isRetreat() ? 1 : -1;
    }

    /**
     * 复制一份商品列表
     */
    public static List<IGoods> copyGoodsList(List<IGoods> source) {
        // A null source gives an empty list. Clone is wrapped so the throwing method fits the
        // stream map, and no new UUID is set, unlike cloneGoodsList.
        return Stream.ofNullable(source)
                .map(Function.Util.<IGoods, IGoods>safe(IGoods::clone))
                .toList();
    }

    /**
     * Null or empty input returns the immutable Collections.emptyList(); otherwise a LinkedList of
     * clones in source order. A CloneNotSupportedException from any element aborts the whole copy.
     */
    public static List<IGoods> cloneGoodsList(List<IGoods> source) throws CloneNotSupportedException {
        if (!CollectionUtils.isEmpty(source)) {
            List<IGoods> list = new LinkedList<>();
            for (IGoods goods : source) {
                IGoods clone = goods.clone();
                // Each clone gets a fresh UUID so it can sit in the same UUID-keyed goods map as
                // its source without overwriting it.
                clone.setUUID(OrderUuidUtils.generateUuid());
                list.add(clone);
            }
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * 选择优惠用
     * <p>
     * 排序规则：
     * 1、有优惠单号 > 无优惠单号
     * 2、isSort 为 true 时，相同 skuId 下按价格升序
     * 3、点菜时间：新 > 旧
     *
     * @param isSort 是否比较价格
     */
    public static int compareForSelectCampaignGoods(IGoods left, IGoods right, boolean isSort) {
        if (left == right) {
            return 0;
        }

        // Null handling matches compare: null sorts first.
        if (left == null) {
            return -1;
        }

        if (right == null) {
            return 1;
        }

        // Each flag is 1 when the goods carries a discount number and 0 otherwise.
        int leftTimeOrder = !StringUtils.isEmpty(left.getDiscountNo()) ? 1 : 0;
        int rightTimeOrder = !StringUtils.isEmpty(right.getDiscountNo()) ? 1 : 0;
        int orderCompareResult = leftTimeOrder - rightTimeOrder;
        if (orderCompareResult != 0) {
            // The reversed difference puts discounted goods first: left has a discount number and
            // right has none, giving 0 - 1 = -1.
            return rightTimeOrder - leftTimeOrder;
        }

        //是否需要比较价格
        if (isSort) {
            //同一个商品 -》 比较菜品价格
            if (left.getSkuId() == right.getSkuId()) {
                // Price only breaks ties between goods of the same skuId, cheapest first;
                // different skus fall straight through to created time.
                int compareResult = Long.compare(left.getPrice(), right.getPrice());
                if (compareResult != 0) {
                    return compareResult;
                }
            }
        }

        //新创建商品 排在 老商品前面
        return Long.compare(right.getCreatedTime(), left.getCreatedTime());
    }

    /**
     * 选择优惠时的商品排序
     * isSort 为 true 时先分组，再组内排序（比较价格）
     */
    public static List<IGoods> sortSelectCampaignGoods(List<IGoods> goods, boolean isSort) {
        // Null or empty input is returned as is, not replaced by an empty list.
        if (CollectionUtils.isEmpty(goods)) {
            return goods;
        }
        // Sorting works on this copy, so the caller's list keeps its order in the non-grouped
        // branch.
        List<IGoods> resultList = new ArrayList<>(goods);
        // Grouped mode buckets goods by discount number, or by skuId text when there is none, and
        // sorts only inside each bucket. The buckets are appended in the iteration order of the
        // collected map, which the comparator does not decide.
        if (isSort) {
            //分组 如果没有优惠 按照id分组 有优惠按照优惠id分组
            Map<String, List<IGoods>> groupMap = (Map) Stream.ofNullable(resultList)
                    .map(item -> item)
                    .groupBy(item -> StringUtils.isEmpty(item.getDiscountNo())
                            ? String.valueOf(item.getSkuId()) : item.getDiscountNo())
                    .collect(Collectors.toMap(Entry::getKey, Entry::getValue));
            List<IGoods> result = new ArrayList<>();
            if (!CollectionUtils.isEmpty(groupMap)) {
                for (Entry<String, List<IGoods>> item : groupMap.entrySet()) {
                    if (item == null || CollectionUtils.isEmpty(item.getValue())) {
                        continue;
                    }
                    // The bucket list is sorted in place with price comparison switched on, then
                    // appended whole.
                    List<IGoods> temp = item.getValue();
                    // 组内排序
                    Collections.sort(temp, (left, right) -> GoodsUtils.compareForSelectCampaignGoods(left, right, true));
                    result.addAll(temp);
                }
            }
            resultList = result;
        } else {
            // Without grouping the whole copy is sorted once, with no price tie-break.
            Collections.sort(resultList, (left, right) -> GoodsUtils.compareForSelectCampaignGoods(left, right, false));
        }
        return resultList;
    }

    /**
     * 获取组结合商品(将组合商品做打平)
     */
    public static List<Goods> flatUnionExactGoods(List<IGoods> goods) {
        // Null or empty input returns an immutable empty list.
        if (CollectionUtils.isEmpty(goods)) {
            return Collections.emptyList();
        }
        List<Goods> mergedGoods = new ArrayList<>();
        for (IGoods item : goods) {
            if (goods instanceof Goods) {
                mergedGoods.add((Goods) item);
            } else {
                // Union members are cast to Goods, so every member reached here must be a Goods
                // instance or a ClassCastException is thrown.
                for (IGoods subItem : item.getUnions()) {
                    mergedGoods.add((Goods) subItem);
                }
            }
        }
        return mergedGoods;
    }


    /**
     * 分组打平商品，（处理 1+1 组合）
     */
    public static List<IGoods> flatUnionGoods(List<IGoods> goods) {
        // Same shape as flatUnionExactGoods but keeps IGoods and adds each item's union members
        // without casting.
        if (CollectionUtils.isEmpty(goods)) {
            return Collections.emptyList();
        }
        List<IGoods> mergedGoods = new ArrayList<>();
        for (IGoods item : goods) {
            if (goods instanceof Goods) {
                mergedGoods.add(item);
            } else {
                mergedGoods.addAll(item.getUnions());
            }
        }
        return mergedGoods;
    }


    /**
     * 获取组结合商品(goodsMap)
     */
    public static Map<String, IGoods> flatUnionGoodsMap(Map<String, IGoods> goods) {
        if (CollectionUtils.isEmpty(goods)) {
            return Collections.emptyMap();
        }
        // Keyed by UUID; when two entries share a UUID the one visited later wins.
        Map<String, IGoods> map = new HashMap<>();
        for (IGoods goods1 : goods.values()) {
            // A UnionGoods is replaced by its members, each under its own UUID; the wrapper itself
            // is not stored.
            if (goods1 instanceof UnionGoods) {
                for (IGoods goods2 : goods1.getUnions()) {
                    map.put(goods2.getUUID(), goods2);
                }
            } else {
                map.put(goods1.getUUID(), goods1);
            }
        }
        return map;
    }

    /**
     * 获取商品名称
     * 1、有规格：菜名（规格）
     * 2、无规格：菜名
     */
    public static String getGoodsName(IGoods goods) {
        if (goods == null) {
            return "";
        }

        // With specs the name becomes e.g. "Noodle(Large)"; an empty or null specs string gives
        // the bare name.
        if (!StringUtils.isEmpty(goods.getSpecs())) {
            return goods.getName() + "(" + goods.getSpecs() + ")";
        }

        return goods.getName();
    }

    /**
     * Keeps goods that are not yet packed; getPackState uses it to count unpacked units.
     */
    public static final CollectionUtils.Filter2<IGoods> UNPACK = new CollectionUtils.Filter2<IGoods>() {
        @Override
        public boolean filter(IGoods goods) {
            return !goods.isPack();
        }
    };

    /**
     * Keeps only TEMP-status goods that are not order boxes, the lines whose pack flag may still
     * change.
     */
    public static final CollectionUtils.Filter2<IGoods> PACK_ENABLE = new CollectionUtils.Filter2<IGoods>() {
        @Override
        public boolean filter(IGoods goods) {
            return goods.getStatus() == GoodsStatusEnum.TEMP && !goods.isOrderBox();
        }
    };

    /**
     * 根据商品列表得到该菜品的打包状态
     * 1.未打包: 可以打包的条目全部未打包
     * 2.部分打包: 可以打包的条目中部分未打包
     * 3.全部打包: 可以打包的条目中没有未打包的条目
     */
    public static OrderPackState getPackState(List<IGoods> gs) {
        // Only pack-enabled lines count; a list with none, null or empty included, falls through
        // to NONE at the end.
        List<IGoods> packOption = CollectionUtils.filter2(gs, PACK_ENABLE);

        if (!CollectionUtils.isEmpty(packOption)) {
            List<IGoods> packOptions = new ArrayList<>();
            for (IGoods o : packOption) {
                //拆成可以打包的单元
                packOptions.add(o);
                // Combo sub-dishes are packable units too. Example: one combo with two sub-dishes
                // gives three units; if only one sub-dish is packed, two units stay unpacked and
                // the result is PART_PACK.
                if (o.isCombo() && !CollectionUtils.isEmpty(o.getComboGoodsList())) {
                    packOptions.addAll(o.getComboGoodsList());
                }
            }
            List<IGoods> unpackOptions = CollectionUtils.filter2(packOptions, UNPACK);
            // Every unit unpacked gives NONE, some unpacked gives PART_PACK, none unpacked gives
            // ALL_PACK.
            if (unpackOptions.size() == packOptions.size()) {
                return OrderPackState.NONE;
            } else if (!CollectionUtils.isEmpty(unpackOptions)) {
                return OrderPackState.PART_PACK;
            } else {
                return OrderPackState.ALL_PACK;
            }
        }
        return OrderPackState.NONE;
    }

    /**
     * Keyed by goods number; when two goods share a number the later one replaces the earlier.
     */
    public static Map<String, OrderGoods> convertGoodsToMap(List<OrderGoods> adaptedGoods) {
        if (CollectionUtils.isEmpty(adaptedGoods)) {
            return Collections.emptyMap();
        }

        Map<String, OrderGoods> goodsMap = new HashMap<>();
        for (OrderGoods goods : adaptedGoods) {
            goodsMap.put(goods.getNo(), goods);
        }
        return goodsMap;
    }

    // 注意 这里的goods map 和下面 flatGoodsMap() 的区别
    public static Map<String, IGoods> goodsListToMap(List<IGoods> goodsList) {
        // Keys only the top-level goods by UUID, with no flattening of sides, combo children or
        // boxes.
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }

        Map<String, IGoods> goodsMap = new HashMap<>();
        for (IGoods goods : goodsList) {
            goodsMap.put(goods.getUUID(), goods);
        }
        return goodsMap;
    }

    /**
     * Collects side UUIDs of the goods itself first, then of each combo sub-dish, one level deep;
     * boxes are not included.
     */
    public static List<String> getSidesUuids(IGoods goods) {
        if (goods == null) {
            return Collections.emptyList();
        }
        List<String> sideUuids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(goods.getSideGoodsList())) {
            for (IGoods side : goods.getSideGoodsList()) {
                sideUuids.add(side.getUUID());
            }
        }
        if (CollectionUtils.isEmpty(goods.getComboGoodsList())) {
            return sideUuids;
        }
        for (IGoods combo : goods.getComboGoodsList()) {
            if (!CollectionUtils.isEmpty(combo.getSideGoodsList())) {
                for (IGoods side : combo.getSideGoodsList()) {
                    sideUuids.add(side.getUUID());
                }
            }
        }
        return sideUuids;
    }

    /**
     * Mirrors getSidesUuids for boxes: the goods' own boxes first, then boxes of each direct combo
     * sub-dish.
     */
    public static List<String> getBoxUuids(IGoods goods) {
        if (goods == null) {
            return Collections.emptyList();
        }
        List<String> boxUuids = new ArrayList<>();
        if (goods.getBoxes() != null) {
            for (IGoods side : goods.getBoxes()) {
                boxUuids.add(side.getUUID());
            }
        }
        if (CollectionUtils.isEmpty(goods.getComboGoodsList())) {
            return boxUuids;
        }
        for (IGoods combo : goods.getComboGoodsList()) {
            if (combo.getBoxes() != null) {
                for (IGoods side : combo.getBoxes()) {
                    boxUuids.add(side.getUUID());
                }
            }
        }
        return boxUuids;
    }

    /**
     * Moves matching goods out of the caller's list and returns them. If either input is empty,
     * nothing is removed and an empty list is returned.
     */
    public static List<OrderGoods> removeFromGoodsList(List<OrderGoods> waitToRemoved, List<String> ids) {
        if (CollectionUtils.isEmpty(waitToRemoved) || CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        List<OrderGoods> orderGoodsList = new ArrayList<>();
        for (OrderGoods goods : waitToRemoved) {
            // A goods matches by its own number or by its parent number, so children of a listed
            // goods are removed along with it.
            if (ids.contains(goods.getNo()) || ids.contains(goods.getParentNo())) {
                orderGoodsList.add(goods);
            }
        }
        // This mutates waitToRemoved, so the caller must pass a modifiable list.
        waitToRemoved.removeAll(orderGoodsList);
        return orderGoodsList;
    }

    /**
     * The goods must not be null. Only direct combo sub-dish UUIDs are returned, in list order.
     */
    public static List<String> getComboUids(IGoods goods) {
        if (CollectionUtils.isEmpty(goods.getComboGoodsList())) {
            return Collections.emptyList();
        }
        List<String> uids = new ArrayList<>();
        for (IGoods combo : goods.getComboGoodsList()) {
            uids.add(combo.getUUID());
        }
        return uids;
    }

    /**
     * 打平拆菜后的商品
     *
     * @return key -> newGoodsUuid  value -> IGoods
     */
    public static Map<String, IGoods> flatSplitGoodsMap(Map<String, List<IGoods>> splitGoods) {
        // Null or empty input returns an immutable empty map.
        if (CollectionUtils.isEmpty(splitGoods)) {
            return Collections.emptyMap();
        }
        // LinkedHashMap keeps pieces in the order the split entries are iterated.
        Map<String, IGoods> newGoods = new LinkedHashMap<>();
        CollectionUtils.Transformer<IGoods, String> transformer2 = new CollectionUtils.Transformer<IGoods, String>() {
            @Override
            public String transferTo(IGoods obj) {
                return obj.getUUID();
            }
        };
        for (Map.Entry<String, List<IGoods>> entry : splitGoods.entrySet()) {
            // Each piece list is keyed by piece UUID and merged; the original goods keys of
            // splitGoods are dropped.
            newGoods.putAll(ConverterFactory.toHashMap(entry.getValue(), transformer2));
        }
        return newGoods;
    }

    /**
     * Splits each goods UUID in targetNum once by its count, then writes the pieces back with the
     * given type. A CloneNotSupportedException can come from unit splitting.
     */
    public static Map<String, List<IGoods>> dealSplitGoods(Order order, Map<String, Integer> targetNum, int type) throws CloneNotSupportedException {
        Map<String, List<IGoods>> tempSplittedGoods = new HashMap<>();
        for (Map.Entry<String, Integer> entry : targetNum.entrySet()) {
            // A null or zero count means the goods is not split and gets no entry in the result.
            if (entry.getValue() == null || entry.getValue() == 0) {
                continue;
            }
            // Each key holds a one-element list with the goods that order.splitGoods returns for
            // that UUID and count.
            IGoods devit = order.splitGoods(entry.getKey(), entry.getValue());
            tempSplittedGoods.put(entry.getKey(), Collections.singletonList(devit));
        }

        return GoodsUtils.addBackSplitGoods(order, tempSplittedGoods, type);
    }

    /**
     * 拆组合套餐
     */
    public static Map<String, List<IGoods>> splitUnionGoods(Order order, String key, Map<String, Integer> itemsNumMap) {
        //check拆分的商品都在同一组里面
        for (String k : itemsNumMap.keySet()) {
            // Every key must name a goods of the union group key; one missing or foreign goods
            // makes the method return null before anything is split.
            IGoods goods = order.getGoods(k);
            if (goods == null || !StringUtils.contentEquals(goods.getUnionUuid(), key)) {
                return null;
            }
        }
        //change to target format
        Map<String, List<Integer>> itemsNumListMap = new HashMap<>();
        // Each single count becomes a one-element list, the shape splitGoodsIntoMultiPart expects.
        for (Map.Entry<String, Integer> kv : itemsNumMap.entrySet()) {
            itemsNumListMap.put(kv.getKey(), Collections.singletonList(kv.getValue()));
        }
        Map<String, List<IGoods>> unionGoodsMap;
        try {
            // A clone failure yields an empty map instead of propagating the exception.
            unionGoodsMap = GoodsUtils.splitGoodsIntoMultiPart(OrderDataCenter.getInstance().getOrder(), itemsNumListMap);
        } catch (CloneNotSupportedException e) {
            unionGoodsMap = Collections.emptyMap();
        }
        return unionGoodsMap;
    }

    /**
     * Same loop as dealSplitGoods but returns the raw pieces without addBackSplitGoods, so nothing
     * is cloned per unit or put back into the goods map here.
     */
    public static Map<String, List<IGoods>> splitGoods(Order order, Map<String, Integer> targetNum) {
        Map<String, List<IGoods>> tempSplittedGoods = new HashMap<>();
        for (Map.Entry<String, Integer> entry : targetNum.entrySet()) {
            if (entry.getValue() == null || entry.getValue() == 0) {
                continue;
            }
            IGoods devit = order.splitGoods(entry.getKey(), entry.getValue());
            tempSplittedGoods.put(entry.getKey(), Collections.singletonList(devit));
        }

        return tempSplittedGoods;
    }

    /**
     * Each UUID may be split several times, once per count in its list; every count yields its own
     * piece under the same key. Example: key A with counts [1, 2] gives two pieces, of 1 and 2, in
     * that order.
     */
    public static Map<String, List<IGoods>> splitGoodsIntoMultiPart(Order order, Map<String, List<Integer>> targetNum) throws CloneNotSupportedException {
        Map<String, List<IGoods>> tempSplittedGoods = new HashMap<>();
        //拆菜中是否包含组套子项，如果有，需要特殊处理。
        boolean isContainComboSubDish = false;
        for (Map.Entry<String, List<Integer>> entry : targetNum.entrySet()) {
            String key = entry.getKey();

            // A null or empty count list skips the key entirely.
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            List<IGoods> devies;

            for (Integer value : entry.getValue()) {
                // A zero count is skipped but the other counts of the same key are still split.
                if (value == 0) {
                    continue;
                }
                IGoods devit = order.splitGoods(entry.getKey(), value);
                // A single inner-dish piece switches the whole result to the combo write-back
                // path.
                if (devit.isInnerDish()) {
                    isContainComboSubDish = true;
                }
                // The piece list is created lazily, so keys whose counts were all zero never
                // appear in the result.
                if (tempSplittedGoods.containsKey(key)) {
                    devies = tempSplittedGoods.get(key);
                } else {
                    devies = new ArrayList<>();
                    tempSplittedGoods.put(entry.getKey(), devies);
                }
                devies.add(devit);
            }
        }

        if (isContainComboSubDish) {
            //拆菜后需把套菜子菜加回套菜
            return GoodsUtils.addGoodsBackToCombo(order, tempSplittedGoods);
        }
        // -1 selects the whole-piece path of addBackSplitGoods, so pieces are not broken into
        // single units.
        return GoodsUtils.addBackSplitGoods(order, tempSplittedGoods, -1);
    }

    /**
     * 拆菜后，把套餐子菜放回套餐并且按顺序排列
     */
    private static Map<String, List<IGoods>> addGoodsBackToCombo(Order order, Map<String, List<IGoods>> tempSplittedGoods) {
        // Null or empty input returns an immutable empty map.
        if (CollectionUtils.isEmpty(tempSplittedGoods)) {
            return Collections.emptyMap();
        }
        for (Map.Entry<String, List<IGoods>> e : tempSplittedGoods.entrySet()) {
            IGoods source = order.getGoods(e.getKey());
            // A source that can no longer be found is logged and skipped while the other keys go
            // on.
            if (source == null) {
                LogHelper.error(TAG, "原始子菜找不到、异常  ");
                continue;
            }
            List<IGoods> splitGoods = e.getValue();
            // A source that is not an inner dish, or an empty piece list, returns an empty map for
            // the whole call and drops every other entry.
            if (!CollectionUtils.isEmpty(splitGoods) && source.isInnerDish()) {
                //重新排序列表
                List<IGoods> reSortGoodsList = new ArrayList<>();
                for (IGoods goods : splitGoods) {
                    // The combo is looked up by the piece's parent UUID; if it is absent the whole
                    // split is abandoned with an empty map.
                    IGoods comboGoods = order.getGoods(goods.getParentUUID());
                    //数据获取异常
                    if (EmptyUtils.isEmptyObject(comboGoods)) {
                        LogHelper.error(TAG, "通过子菜获取套餐失败，无法拆菜，子菜名称 -> " + goods.getName());
                        return Collections.emptyMap();
                    }
                    List<IGoods> comboSubDishes = comboGoods.getComboGoodsList();
                    if (!CollectionUtils.isEmpty(comboSubDishes)) {
                        // Each piece is inserted into the combo's sub-dish list next to its
                        // source, and the reordered list is set back on the combo.
                        reSortGoodsList = reSortGoods(source, goods, comboSubDishes);
                    }
                    comboGoods.setComboGoodsList(reSortGoodsList);
                }
            } else {
                return Collections.emptyMap();
            }
        }
        // Returns the same map it was given; only the combos' sub-dish lists and created times
        // have changed.
        return tempSplittedGoods;
    }

    /**
     * 拆菜后，重新排序列表
     */
    private static List<IGoods> reSortGoods(IGoods source, IGoods goods, List<IGoods> comboGoodsList) {
        // An empty goods or list returns the list unchanged.
        if (EmptyUtils.isEmptyObject(goods) || CollectionUtils.isEmpty(comboGoodsList)) {
            return comboGoodsList;
        }
        // Inserting at the source's index puts the new piece just before its source. Example: [A,
        // S, B] with source S at index 1 becomes [A, P, S, B].
        int index = comboGoodsList.indexOf(source);
        comboGoodsList.add(index, goods);
        // Items at indexes 0 to index, which are the items ahead of the source and the new piece,
        // get created time +1; in the example A and P change and S does not.
        for (int i = 0; i <= index; i++) {
            IGoods item = comboGoodsList.get(i);
            if (item != null) {
                item.setCreatedTime(item.getCreatedTime() + 1);
            }
        }
        return comboGoodsList;
    }

    /**
     * Null or empty input returns an immutable empty map. A CloneNotSupportedException can come
     * from unit splitting.
     */
    private static Map<String, List<IGoods>> addBackSplitGoods(Order order, Map<String, List<IGoods>> tempSplittedGoods, int type) throws CloneNotSupportedException {
        if (CollectionUtils.isEmpty(tempSplittedGoods)) {
            return Collections.emptyMap();
        }
        Map<String, List<IGoods>> splittedGoods = new HashMap<>();
        for (Map.Entry<String, List<IGoods>> entry : tempSplittedGoods.entrySet()) {
            String key = entry.getKey();
            // Builds the final piece list for one source key.
            List<IGoods> tary = new ArrayList<>();

            for (IGoods value : entry.getValue()) {
                int count = value.getCount();
                // Block mode keeps the piece as it is and only raises its created time by 1, so it
                // sorts ahead under newest-first ordering.
                if (type == -1) {
                    //增加个ct 保证排序在前面
                    value.setCreatedTime(value.getCreatedTime() + 1);
                    tary.add(value);
                } else {
                    // Unit mode turns a piece of count n into n clones of count 1. Example: a
                    // piece of count 3 yields three entries.
                    for (int i = 0; i < count; ++i) {
                        IGoods tmp = value.clone();
                        // Only the first clone takes the piece's UUID and split source id, and
                        // records that UUID as its parent UUID.
                        if (i == 0) {
                            tmp.setUUID(value.getUUID());
                            tmp.setParentUUID(value.getUUID());
                            tmp.setSplitSourceId(value.getSplitSourceId());
                        }
                        // Every clone gets count 1 and the piece's created time +1 so the units
                        // sort ahead.
                        tmp.setCount(1);
                        //增加个ct 保证排序在前面
                        tmp.setCreatedTime(value.getCreatedTime() + 1);
                        tary.add(tmp);
                    }
                }
            }
            splittedGoods.put(key, tary);
        }

        // 将拆出的单元更新到订单商品中
        if (!CollectionUtils.isEmpty(splittedGoods)) {
            for (Map.Entry<String, List<IGoods>> es : splittedGoods.entrySet()) {
                for (IGoods devy : es.getValue()) {
                    // In a union order each piece is wrapped in a new UnionGoods built from the
                    // sub-order ids before it is stored, but the returned map still holds the
                    // unwrapped pieces.
                    if (order.isUnionOrder()) {
                        UnionGoods ug = new UnionGoods(order.getSubOrderIds());
                        ug.addUnion(devy);
                        devy = ug;
                    }
                    // Writes the piece into the order's goods map under the UUID of what is
                    // stored, the wrapper in a union order.
                    order.getGoodsMap().put(devy.getUUID(), devy);
                }
            }
        }
        return splittedGoods;
    }

    /**
     * Does nothing when the pay order has no goods or nothing was split.
     */
    public static void changeGoodsIntoDifferentCount(Order payOrder, Map<String, List<IGoods>> tempSplitGoods) {
        if (CollectionUtils.isEmpty(payOrder.getGoodsMap()) || CollectionUtils.isEmpty(tempSplitGoods)) {
            return;
        }

        // originGoods is the map returned by getGoodsMap, and the new pieces are put into that map
        // at the end.
        Map<String, IGoods> originGoods = payOrder.getGoodsMap();
        Map<String, IGoods> newGoods = GoodsUtils.flatSplitGoodsMap(tempSplitGoods);

        // In a union order every member of each split piece is also split in the pay order by its
        // own UUID and count.
        if (payOrder.isUnionOrder()) {
            for (Map.Entry<String, List<IGoods>> entry : tempSplitGoods.entrySet()) {
                List<IGoods> goodsList = GoodsUtils.flatUnionGoods(entry.getValue());
                for (IGoods iGoods : goodsList) {
                    payOrder.splitGoods(iGoods.getUUID(), iGoods.getCount());
                }
            }
        }

        originGoods.putAll(newGoods);
    }

    /**
     * Sums getCount over the values; null or empty input gives 0.
     */
    public static int getGoodsTotalCount(Map<String, IGoods> goodsMap) {
        if (CollectionUtils.isEmpty(goodsMap)) {
            return 0;
        }
        int totalCount = 0;
        for (Map.Entry<String, IGoods> entry : goodsMap.entrySet()) {
            totalCount += entry.getValue().getCount();
        }
        return totalCount;
    }


    /**
     * 判断两个商品是否相似
     */
    public static boolean isSimilar(@NonNull IGoods source, @NonNull IGoods target) {
        return GoodsSimilarTool.isSimilar(source, target);
    }

    /**
     * 获取集合中除开排除项的最小值
     * (若不存在，返回null)
     */
    public static <E extends Comparable<E>> E getMinWithoutItem(Collection<E> items, E exception) {
        // Null or empty input gives null; a single element gives that element unless it is the
        // excluded item, in which case null.
        if (items == null || items.isEmpty()) {
            return null;
        }
        Iterator<E> itr = items.iterator();
        // One pass tracks the smallest element in min and the smallest of the rest in submin.
        E min = itr.next();
        E submin = null;
        while (itr.hasNext()) {
            E object = itr.next();
            // A new minimum moves the old minimum down into submin.
            if (object.compareTo(min) < 0) {
                submin = min;
                min = object;
            } else if (submin == null || object.compareTo(submin) < 0) {
                submin = object;
            }
        }
        // The excluded item is matched by reference, not by equals; when it is the minimum, the
        // runner-up is returned.
        if (min != exception) {
            return min;
        }
        return submin;
    }

    /**
     * Returns true when nothing was split or goodsMap is empty; otherwise each split key must
     * still be present and its piece total must equal the matching members of its top goods.
     */
    public static boolean checkSplitGoodsCountRight(Map<String, IGoods> goodsMap, Map<String, List<IGoods>> tempSplitGoods) {
        //原组合商品
        Map<String, Integer> beforeGoodsMap = GoodsUtils.getGoodsSkuCountMap(goodsMap);

        //拆分商品
        if (CollectionUtils.isEmpty(tempSplitGoods) || CollectionUtils.isEmpty(beforeGoodsMap)) {
            return true;
        }

        for (Entry<String, List<IGoods>> goodsList : tempSplitGoods.entrySet()) {
            //需要拆的商品被改动了，不能拆分
            if (!beforeGoodsMap.containsKey(goodsList.getKey())) {
                return false;
            }
            // The check runs against the top-level goods, whose unions hold the members the pieces
            // map to.
            IGoods source = GoodsUtils.getTopGoods(goodsMap.get(goodsList.getKey()));

            //拆菜商品总数
            BigDecimal splitCount = new BigDecimal("0");

            //有效商品总数
            BigDecimal goodsCount = new BigDecimal("0");

            // When there are no pieces or no source both totals stay 0 and the key passes.
            if (!CollectionUtils.isEmpty(goodsList.getValue()) && source != null) {
                //标记那些组合goods己被计算过
                Set<String> flag = new HashSet<>();
                for (IGoods goods : goodsList.getValue()) {
                    //子商品数量
                    if (goods.isWeight()) {
                        // Weights go through String.valueOf so the BigDecimal takes the short
                        // decimal text, not the binary expansion of the double.
                        splitCount = splitCount.add(new BigDecimal(String.valueOf(goods.getWeight())));
                    } else {
                        splitCount = splitCount.add(new BigDecimal(goods.getCount()));
                    }
                    // Collects the union member UUIDs of every piece; only source members in this
                    // set are counted below.
                    flag.addAll(goods.getUnionsUUidList());
                }
                // Example: pieces with counts 1 and 2 give splitCount 3; source members with those
                // UUIDs must also add up to 3, or the split is logged and rejected.
                BigDecimal exactCount = GoodsUtils.getCheckGoodsCount(source.getUnions(), flag);
                goodsCount = goodsCount.add(exactCount);
            }

            if (splitCount.compareTo(goodsCount) != 0) {
                LogHelper.error("GoodsUtil", goodsList.getKey(), "  goodsCount changed, after is ", splitCount, " before: ", goodsCount);
                return false;
            }
        }

        return true;
    }


    /**
     * 获取商品列表下该商品Map
     * key: Goods UUID
     * value: count
     */
    public static Map<String, Integer> getGoodsSkuCountMap(Map<String, IGoods> goodsMap) {
        // Keys are the map's own keys, not sku ids; values are each goods' count.
        if (CollectionUtils.isEmpty(goodsMap)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> goodsCountMap = new HashMap<>();
        for (Entry<String, IGoods> entry : goodsMap.entrySet()) {
            goodsCountMap.put(entry.getKey(), entry.getValue().getCount());
        }
        return goodsCountMap;
    }

    /**
     * 获取组合单中所有己添加过的商品总数
     */
    private static BigDecimal getCheckGoodsCount(List<IGoods> goodsList, final Set<String> uidSet) {
        // An empty UUID set gives zero without scanning the list.
        if (CollectionUtils.isEmpty(uidSet)) {
            return new BigDecimal(0);
        }

        BigDecimal counts = new BigDecimal(0);
        //过滤出己拆分过的子商品
        List<IGoods> ll = CollectionUtils.filter2(goodsList, new CollectionUtils.Filter2<IGoods>() {
            @Override
            public boolean filter(IGoods goods) {
                return uidSet.contains(goods.getUUID());
            }
        }
        );
        for (IGoods goods : ll) {
            if (goods.isWeight()) {
                counts = counts.add(new BigDecimal(String.valueOf(goods.getWeight())));
            } else {
                counts = counts.add(new BigDecimal(goods.getCount()));
            }
        }
        return counts;
    }

    /**
     * Turns a UUID-to-count map into skuId-to-count using the current order in OrderDataCenter, so
     * that order must be loaded first.
     */
    public static HashMap<Long, Integer> getSkuCountFromUUIDMap(Map<String, Integer> mapUuid) {
        if (mapUuid == null || mapUuid.size() == 0) {
            return new HashMap<>();
        }
        HashMap<Long, Integer> mapSkuId = new HashMap<>();
        // Flattening lets UUIDs of union members be found, not only the top-level wrappers.
        Map<String, IGoods> goods = GoodsUtils.flatUnionGoodsMap(OrderDataCenter.getInstance().getGoodsMap());
        if (goods == null) {
            return new HashMap<>();
        }
        for (Entry<String, Integer> entry : mapUuid.entrySet()) {
            IGoods item = goods.get(entry.getKey());
            if (item != null) {
                int count = entry.getValue();
                // Counts for the same sku add up: UUIDs with 2 and 3 of one sku give 5. UUIDs not
                // in the order are skipped.
                if (mapSkuId.containsKey(item.getSkuId())) {
                    count += mapSkuId.get(item.getSkuId());
                }
                mapSkuId.put(item.getSkuId(), count);
            }
        }
        return mapSkuId;
    }

    /**
     * 判断goods商品中是否存在指定状态
     */
    public static boolean checkGoodsHasState(List<IGoods> goods, GoodsStatusEnum status) {
        // Returns true at the first goods with the given status; null or empty lists give false.
        if (!CollectionUtils.isEmpty(goods)) {
            for (IGoods item : goods) {
                if (item.getStatus() == status) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取商品列表下该商品的退菜总数量map
     * key: Goods UUID
     * value: count
     */
    public static Map<String, Integer> getRetreatCountMap(Map<String, GoodsRetreatCountBean> goodsUUidMap) {
        // Copies each bean's count under its UUID key; null or empty input gives an immutable
        // empty map.
        if (CollectionUtils.isEmpty(goodsUUidMap)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> retreatCountMap = new HashMap<>();
        for (Entry<String, GoodsRetreatCountBean> entry : goodsUUidMap.entrySet()) {
            retreatCountMap.put(entry.getKey(), entry.getValue().getCount());
        }
        return retreatCountMap;
    }

    /**
     * 从一个重量的输入进行分配
     *
     * @param weight    输入的重量
     * @param goodCount 商品的数量
     * @return 合理分配的重量。保证不会大于输入的重量
     */
    public static BigDecimal[] getRecommendWeightDistributeScheme(double weight, int goodCount) {
        // goodCount sets the array length, and every slot starts at zero.
        BigDecimal[] distributeWeight = new BigDecimal[goodCount];
        Arrays.fill(distributeWeight, BigDecimal.ZERO);
        BigDecimal countBigDecimal = new BigDecimal(goodCount);
        // The input is rounded to three decimal places before any split.
        BigDecimal inputWeight = BigDecimal.valueOf(weight).setScale(3, RoundingMode.HALF_DOWN);
        // With one goods, or less weight than one MIN_WEIGH per goods, the whole weight goes to
        // slot 0 and the other slots stay zero.
        if (countBigDecimal.compareTo(BigDecimal.ONE) == 0 || inputWeight.compareTo(IGoods.MIN_WEIGH.multiply(countBigDecimal)) < 0) {
            distributeWeight[0] = BigDecimal.valueOf(inputWeight.doubleValue());
            return distributeWeight;
        }
        // divide keeps the dividend's scale of 3, so the share is already rounded; the following
        // setScale only confirms it.
        BigDecimal normalWeight = inputWeight.divide(countBigDecimal, RoundingMode.HALF_DOWN);
        normalWeight = normalWeight.setScale(3, RoundingMode.HALF_DOWN);
        Arrays.fill(distributeWeight, normalWeight);
        // Example: 1.000 over 3 gives shares of 0.333 and a total of 0.999, below the input, so
        // the correction below runs.
        BigDecimal total = normalWeight.multiply(countBigDecimal);
        if (total.compareTo(inputWeight) == 0) {  // 能够刚好通过重量拆单
            return distributeWeight;
        }

        //出现精度损失的解决
        if (total.compareTo(inputWeight) < 0) {  // 均分后存在精度损失 左加右减
            int index = 0;
            while (total.compareTo(inputWeight) < 0) {
                total = total.subtract(distributeWeight[index]);
                distributeWeight[index] = distributeWeight[index].add(IGoods.MIN_WEIGH);
                total = total.add(distributeWeight[index]);
                index++;
                index %= distributeWeight.length;
            }
        } else {
            int index = distributeWeight.length - 1;
            while (total.compareTo(inputWeight) > 0) {
                total = total.subtract(distributeWeight[index]);
                distributeWeight[index] = distributeWeight[index].subtract(IGoods.MIN_WEIGH);
                total = total.add(distributeWeight[index]);
                index--;
                if (index < 0) {
                    index = distributeWeight.length - 1;
                }
            }
        }


        return distributeWeight;
    }

    /**
     * 获取套餐选择器
     */
    public static ComboItemChoice getFixedComboChoiceSelectMap(Goods2 comboGoods) {
        // Builds the default selection for a fixed combo from its sku groups; no groups gives an
        // empty choice.
        ComboItemChoice.Builder builder = ComboItemChoice.builder();
        List<ComboSkuGroupConfig> subDishes = comboGoods.getDiscounts();
        if (CollectionUtils.isEmpty(subDishes)) {
            return builder.build();
        }
        // Groups with no skus are skipped. Each sku is keyed by its own id, the combo's created
        // time and the group id.
        for (ComboSkuGroupConfig dish : subDishes) {
            long spu2 = dish.getGroupId();
            List<GoodsSkuDetail> subSkuDetails = dish.getSkuList();
            if (CollectionUtils.isEmpty(subSkuDetails)) {
                continue;
            }
            for (GoodsSkuDetail detail : subSkuDetails) {
                long sku2 = detail.getSkuId();
                GoodsSpecs specs = new GoodsSpecs(sku2, comboGoods.getCreatedTime(), spu2);
                // Skus whose spu cannot be found are left out of the selection.
                GoodsSpu spu = DealDataService.getInstance().getSpuBySkuId(sku2);
                if (spu != null) {
                    // Weighed skus get count 1 and weight at least 0.01.
                    if (spu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
                        builder.put(specs, 1, Math.max(0.01, detail.getWeight()));
                    } else {
                        // Other skus use the configured weight as a count truncated to int, at
                        // least 1: 2.7 gives 2 and 0 gives 1.
                        builder.put(specs, Math.max(1, (int) detail.getWeight()));
                    }
                }
            }
        }
        return builder.build();
    }

    /**
     * 分割线，以下三个方法用于综合管理单品和套餐商品，并没有遍历拍平的功能
     *
     * @param goods 待判断商品
     * @return 是否是宴会套餐子商品
     */
    public static boolean isBanquetComboSubGoods(IGoods goods) {
        // Null goods give false.
        if (goods == null) {
            return false;
        }
        if (!goods.isInnerDish()) {
            //不是套餐的子商品，那肯定不是对应的子商品了
            return false;
        }
        // Only the direct enclosing goods is checked, not higher ancestors.
        IGoods parentGoods = goods.getEnclosingGoods();
        if (parentGoods == null) {
            return false;
        }

        if (parentGoods.getType() == GoodsTypeEnum.BANQUET_COMBO) {
            return true;
        }

        return false;
    }

    /**
     * @param goods 待判断商品
     * @return 是否是套餐子商品（不含宴会套餐子商品、加料、餐盒）
     */
    public static boolean isComboSubGoods(IGoods goods) {
        if (goods == null) {
            return false;
        }

        // Banquet combo children are excluded first, before the combo checks.
        if (isBanquetComboSubGoods(goods)) {
            return false;
        }

        // Requires both the combo flag and the inner-dish flag; feeding and box children return
        // false.
        if (goods.isCombo() && goods.isInnerDish()) {
            return (goods.getType() != GoodsTypeEnum.FEEDING && goods.getType() != GoodsTypeEnum.BOX);
        } else {
            return false;
        }
    }

    /**
     * @param goods 待判断商品
     * @return 是否是套餐主项
     */
    public static boolean isComboMain(IGoods goods) {
        // A combo main is a combo goods that is not itself an inner dish.
        return goods != null && goods.isCombo() && !goods.isInnerDish();
    }

    /**
     * 获取商品列表下所有有效商品的Map
     * key: Goods skuId
     * value: count
     */
    public static HashMap<Long, Integer> getGoodsSkuCountMap(Order order, Map<String, Integer> goodsMap) {
        // Same aggregation as getSkuCountFromUUIDMap, but against the given order instead of
        // OrderDataCenter.
        if (CollectionUtils.isEmpty(goodsMap) || order == null) {
            return new HashMap<>();
        }
        HashMap<Long, Integer> skuCountMap = new HashMap<>();
        // Flattening makes union member UUIDs resolvable.
        Map<String, IGoods> goods = GoodsUtils.flatUnionGoodsMap(order.getGoodsMap());
        if (goods == null) {
            return new HashMap<>();
        }
        for (Entry<String, Integer> entry : goodsMap.entrySet()) {
            IGoods item = goods.get(entry.getKey());
            if (item != null) {
                int count = entry.getValue();
                if (skuCountMap.containsKey(item.getSkuId())) {
                    count += skuCountMap.get(item.getSkuId());
                }
                skuCountMap.put(item.getSkuId(), count);
            }
        }
        return skuCountMap;
    }


    /**
     * 填充商品划菜信息至商品中
     */
    public static void fillStrikeInfoToGoods(Collection<IGoods> goodsItems, Map<String, Integer> strikeCountMap) {
        // Sets a strike label on each ORDER-status goods from per-UUID strike counts; other
        // statuses keep their label.
        if (CollectionUtils.isEmpty(goodsItems)) {
            return;
        }
        for (IGoods goods : goodsItems) {
            if (goods.getStatus() != GoodsStatusEnum.ORDER) {
                continue;
            }

            // Combo goods that are not combo mains, meaning sub-dishes met at the top level, are
            // skipped; they are labelled through their main.
            if (goods.isCombo()) {
                if (!isComboMain(goods)) {
                    continue;
                }

                List<IGoods> subGoodsList = goods.getComboGoodsList();
                if (CollectionUtils.isEmpty(subGoodsList)) {
                    goods.setKdsStrikeInfo("");
                } else if (isAllChildStrikeFinished(goods, strikeCountMap)) {
                    goods.setKdsStrikeInfo("全划");
                    //隐藏对应的子菜的划菜信息
                    for (IGoods subGoods : subGoodsList) {
                        subGoods.setKdsStrikeInfo("");
                    }
                } else {
                    // Otherwise the main shows nothing and each child gets its own label.
                    goods.setKdsStrikeInfo("");
                    //显示对应的子菜的划菜信息
                    for (IGoods subGoods : subGoodsList) {
                        fillStrikeInfo4Single(subGoods, strikeCountMap);
                    }
                }
            } else {
                fillStrikeInfo4Single(goods, strikeCountMap);
            }
        }
    }


    /**
     * Returns false when the combo has no children; children not in ORDER status are ignored.
     */
    private static boolean isAllChildStrikeFinished(IGoods goods, Map<String, Integer> strikeCountMap) {
        List<IGoods> subGoodsList = goods.getComboGoodsList();
        if (CollectionUtils.isEmpty(subGoodsList)) {
            return false;
        }

        for (IGoods child : subGoodsList) {
            if (child.getStatus() != GoodsStatusEnum.ORDER) {
                continue;
            }
            int strikeCount = getGoodsStrikeCount(child, strikeCountMap);
            // A child needs count × spuCount strikes. Example: count 2 and spuCount 3 need at
            // least 6; with 5 the combo is not fully struck.
            int count = child.getCount() * child.getSpuCount();
            if (count > strikeCount) {
                return false;
            }
        }

        // Also true when every child was skipped for its status.
        return true;
    }

    private static int getGoodsStrikeCount(IGoods goods, Map<String, Integer> strikeCountMap) {
        // Sums strike counts over the goods' union members by UUID, so a union line counts strikes
        // of all its parts; missing UUIDs count as 0.
        return Stream.of(goods.getUnions())
                .map(IGoods::getUUID)
                .mapToInt(uuid -> NumberUtils.orDefaultInt(strikeCountMap.get(uuid), 0))
                .sum();
    }

    /**
     * Goods outside ORDER status keep their label unchanged.
     */
    private static void fillStrikeInfo4Single(IGoods goods, Map<String, Integer> strikeCountMap) {
        if (goods.getStatus() != GoodsStatusEnum.ORDER) {
            return;
        }

        int strikeCount = getGoodsStrikeCount(goods, strikeCountMap);
        // No strikes clears the label.
        if (strikeCount <= 0) {
            goods.setKdsStrikeInfo("");
            return;
        }

        // Combos need count × spuCount strikes, other goods just count.
        int count = goods.isCombo() ? goods.getCount() * goods.getSpuCount() : goods.getCount();
        // Example with count 8: 8 or more strikes give "全划" and 5 give "划5". With count 200, 120
        // strikes give "划99+".
        if (strikeCount >= count) {
            goods.setKdsStrikeInfo("全划");
        } else if (strikeCount > 99) {
            goods.setKdsStrikeInfo("划99+");
        } else {
            goods.setKdsStrikeInfo("划" + strikeCount);
        }
    }

    public static boolean isDiscount(IGoods goods) {
        // The check starts from the top goods, so asking about any child checks the whole tree.
        IGoods topParent = getTopGoods(goods); //主商品
        if (topParent == null) {
            return false;
        }

        if (!StringUtils.isEmpty(topParent.getDiscountTitle())) {
            return true;
        }

        if (isSideGoodsDiscount(topParent)) {
            return true;
        }

        // Direct combo children are checked, with their sides; boxes are never checked.
        if (!CollectionUtils.isEmpty(topParent.getComboGoodsList())) {
            for (IGoods child : topParent.getComboGoodsList()) {
                if (!StringUtils.isEmpty(child.getDiscountTitle())) {
                    return true;
                }

                if (isSideGoodsDiscount(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only direct sides are checked; null or empty lists give false.
     */
    private static boolean isSideGoodsDiscount(IGoods goods) {
        if (CollectionUtils.isEmpty(goods.getSideGoodsList())) {
            return false;
        }
        for (IGoods side : goods.getSideGoodsList()) {
            if (!StringUtils.isEmpty(side.getDiscountTitle())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Adds each goods and its direct combo children by UUID; sides and boxes are not included, and
     * later duplicates overwrite.
     */
    public static Map<String, IGoods> flatComboGoods(Map<String, IGoods> goods) {
        if (CollectionUtils.isEmpty(goods)) {
            return Collections.emptyMap();
        }
        Map<String, IGoods> map = new HashMap<>();
        for (IGoods goods1 : goods.values()) {
            map.put(goods1.getUUID(), goods1);
            if (!CollectionUtils.isEmpty(goods1.getComboGoodsList())) {
                for (IGoods goods2 : goods1.getComboGoodsList()) {
                    map.put(goods2.getUUID(), goods2);
                }
            }
        }

        return map;
    }

    /**
     * 构建主子菜SkuCount Map【去除称重商品】
     */
    public static Map<Long, Integer> buildMainGoodsSkuCountMapWithoutWeight(Map<String, IGoods> goodsMainMap) {
        // Null goods, weighed goods and any status other than TEMP or ORDER are skipped; null or
        // empty input gives an empty map.
        Map<Long, Integer> allSkuCountMap = new HashMap<>();

        if (CollectionUtils.isEmpty(goodsMainMap)) {
            return allSkuCountMap;
        }

        for (IGoods goods : goodsMainMap.values()) {

            if (goods == null) {
                continue;
            }

            if (goods.isWeight()) {
                continue;
            }

            if (goods.getStatus() != GoodsStatusEnum.TEMP && goods.getStatus() != GoodsStatusEnum.ORDER) {
                continue;
            }

            //子项父数量累计相乘
            Integer goodsCount = allSkuCountMap.get(goods.getSkuId());
            // A sub-dish count is multiplied by its combo ancestors' counts: 2 inside a combo of 3
            // adds 6 to its sku.
            int parentCount = getParentCount(goods);
            if (goodsCount == null) {
                goodsCount = 0;
            }
            goodsCount = goodsCount + goods.getCount() * parentCount;
            allSkuCountMap.put(goods.getSkuId(), goodsCount);
        }

        return allSkuCountMap;
    }

    /**
     * Walks every enclosing goods up to the top; a goods with no parent gives 1.
     */
    public static int getParentCount(IGoods goods) {
        IGoods enclosGoods = goods.getEnclosingGoods();
        int parentCount = 1;
        while (enclosGoods != null) {
            //子项父数量累计相乘，只乘套餐的数量
            if (enclosGoods.isCombo()) {
                parentCount *= enclosGoods.getCount();
            }
            enclosGoods = enclosGoods.getEnclosingGoods();
        }
        return parentCount;
    }

    /**
     * 获得商品 Map、包括主菜、加料、套餐子商品、餐盒
     *
     * @return key-商品uuid，value-主或子商品
     */
    public static Map<String, IGoods> flatGoodsMap(List<IGoods> goods) {
        // Null or empty input gives an immutable empty map; entries sharing a UUID are overwritten
        // by the one visited later.
        if (CollectionUtils.isEmpty(goods)) {
            return Collections.emptyMap();
        }
        Map<String, IGoods> map = new HashMap<>();
        // Adds the goods and its direct sides; boxes of those sides are not reached.
        for (IGoods goods1 : goods) {
            map.put(goods1.getUUID(), goods1);
            //加料处理
            if (!CollectionUtils.isEmpty(goods1.getSideGoodsList())) {
                for (IGoods goods2 : goods1.getSideGoodsList()) {
                    map.put(goods2.getUUID(), goods2);
                }
            }
            // Each combo child is added with its sides and boxes, one combo level only.
            if (!CollectionUtils.isEmpty(goods1.getComboGoodsList())) {
                for (IGoods item : goods1.getComboGoodsList()) {
                    map.put(item.getUUID(), item);

                    //套餐加料处理
                    List<IGoods> subMaterial = item.getSideGoodsList();
                    if (!CollectionUtils.isEmpty(subMaterial)) {
                        for (IGoods innSub : subMaterial) {
                            map.put(innSub.getUUID(), innSub);
                        }
                    }

                    if (item.getBoxes() != null) {
                        for (IGoods innBox : item.getBoxes()) {
                            map.put(innBox.getUUID(), innBox);
                        }
                    }
                }
            }

            // Boxes of the goods itself are added last.
            if (goods1.getBoxes() != null) {
                for (IGoods box : goods1.getBoxes()) {
                    map.put(box.getUUID(), box);
                }
            }
        }
        return map;
    }

    /**
     * 获得商品 Map、包括主菜、加料、套餐子商品、餐盒
     *
     * @return key-商品uuid，value-主或子商品
     */
    public static Map<String, IGoods> flatGoodsMap(Map<String, IGoods> goodsMap) {
        if (CollectionUtils.isEmpty(goodsMap)) {
            return Collections.emptyMap();
        }
        // Copies the values to a list and reuses the list overload, so keys of the input map are
        // ignored.
        List<IGoods> goodsList = new ArrayList<>(goodsMap.values());
        return flatGoodsMap(goodsList);
    }

    /**
     * 获得状态为已下单或暂存的子加料商品列表
     */
    public static List<IGoods> flatFeedingGoodsMap(Map<String, IGoods> goodsMap) {
        // Scans the map as given without flattening, so nested sides are found only if the caller
        // passed a flattened map.
        if (CollectionUtils.isEmpty(goodsMap)) {
            return Collections.emptyList();
        }

        List<IGoods> list = new ArrayList<>();

        for (Map.Entry<String, IGoods> entry : goodsMap.entrySet()) {

            if (entry.getValue() == null) {
                continue;
            }

            // Keeps inner-dish FEEDING goods in ORDER or TEMP status; null values are skipped.
            IGoods goods = entry.getValue();

            //过滤状态与类型
            if (!goods.isInnerDish() || goods.getType() != GoodsTypeEnum.FEEDING
                    || (goods.getStatus() != GoodsStatusEnum.ORDER && goods.getStatus() != GoodsStatusEnum.TEMP)) {
                continue;
            }

            list.add(goods);
        }

        return list;
    }

    /**
     * 获取商品/子商品的顶级商品，如果返回null则表示传入的商品为空
     *
     * @param goods 商品对象，可以是普通商品或子商品
     */
    public static IGoods getTopGoods(IGoods goods) {
        if (goods == null) {
            return null;
        }

        IGoods topGoods = goods;
        // Follows enclosing goods until one has no parent; a top-level goods returns itself.
        while (topGoods.getEnclosingGoods() != null) {
            topGoods = topGoods.getEnclosingGoods();
        }

        return topGoods;
    }

    /**
     * @return 组合中任一商品的数量或重量异常时返回true
     */
    public static boolean isGoodsCountAndWeightAbnormal(IGoods goods) {
        // Any abnormal union member makes the whole goods abnormal; no members gives false.
        List<IGoods> unions = goods.getUnions();
        if (CollectionUtils.isEmpty(unions)) {
            return false;
        }
        for (IGoods innGood : unions) {
            if (isGoodsCountAndWeightAbnormalInner(innGood)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 数量大于99999 或 小于等于0 时候异常，重量不合理时也异常
     */
    private static boolean isGoodsCountAndWeightAbnormalInner(IGoods goods) {
        // Smallest weight a weighed goods may have.
        double DELTA = 0.001;

        // Valid counts run from 1 to 99999 inclusive.
        if (goods.getCount() <= 0 || goods.getCount() > 99999) {
            return true;
        }
        //非称重商品 有不应该出现的weight
        if (!goods.isWeight() && !(Double.compare(goods.getWeight(), 0) == 0)) {
            return true;
        }
        //weight 变脏数据
        if (Double.compare(goods.getWeight(), 99999) > 0) {
            return true;
        }

        //称重商品重量过小或数量不为1
        if (goods.isWeight() && ((Double.compare(goods.getWeight(), DELTA) < 0) || goods.getCount() != 1)) {
            return true;
        }

        return false;
    }

    // no empty filter here.
    @SafeVarargs
    static Stream<IGoods> everyChildOf(List<IGoods>... items) {
        // Drops null lists and streams the rest in argument order; empty lists simply add nothing.
        return Stream.of(items).filter(Predicate.Util.notNull()).flatMap(list -> Stream.of(list));
    }

    /**
     * Direct children only, in the order combo sub-dishes, sides, boxes.
     */
    static Stream<IGoods> everyChildOf(IGoods goods) {
        return everyChildOf(
                goods.getComboGoodsList(),
                goods.getSideGoodsList(),
                goods.getBoxes()
        );
    }

    /**
     * 将组合商品展开为其子商品，其他商品保持不变
     */
    public static List<IGoods> mapGoods(List<IGoods> goodsList) {
        // Null or empty input is returned unchanged.
        if (CollectionUtils.isEmpty(goodsList)) {
            return goodsList;
        }
        // Each UnionGoods is replaced in place by its members and other goods pass through, so
        // list order is kept.
        return Stream.of(goodsList)
                .flatMap(new Function<IGoods, Stream<IGoods>>() {
                    @Override
                    public Stream<IGoods> apply(IGoods iGoods) {
                        if (iGoods instanceof UnionGoods) {
                            return Stream.of(((UnionGoods) iGoods).getUnions());
                        }
                        return Stream.of(new IGoods[]{iGoods});
                    }
                })
                .toList();
    }
}
