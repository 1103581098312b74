/*
 * Converts in both directions between the server's flat list of OrderGoods lines and a map of
 * IGoods keyed by top-level UUID. Reading, buildGoodsMap dedupes lines by no, sorts them by
 * created time, converts each with toGoods, files top-level goods in the result map and child
 * dishes in per-parent combo, side and box maps, then links the children to their parents.
 * Writing, buildOrderGoodsList sorts the top-level goods and flattens each one, followed by its
 * children, with toOrderGoods through collectWithChildren. Inputs over 500 entries are split into
 * 500-entry batches that run on one shared pool of eight threads.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.google.common.collect.Lists;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.GoodsManualDiscountEnum;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.util.JsonUtil;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.goods.content.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsBusinessSign;
import com.sankuai.sjst.rms.ls.order.common.GoodsPackEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPriceModifiedEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * The type parameters give the server list and the client map; instances keep no fields, and the
 * only shared state is static.
 */
public class GoodsConverter extends BaseConverter<List<OrderGoods>, Map<String, IGoods>> {

    public static final String LOG_TAG = "GoodsConverter";

    /**
     * future超时等待
     */
    private static final int FUTURE_TIMEOUT_MS = 5000;

    /**
     * Inputs of up to this many entries run on the calling thread. Larger inputs are cut into
     * chunks of this size: for example, 1200 entries become batches of 500, 500 and 200.
     */
    public static final int BATCH_SIZE = 500;

    /**
     * Shared by every instance and by both directions. With eight threads, a ninth batch waits in
     * the pool's queue until a thread is free.
     */
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(8);

    /**
     * 与 {@link IGoods#compareTo} 相反的顺序
     */
    static final Comparator<IGoods> DESCENDING_GOODS_COMPARATOR = new Comparator<IGoods>() {
        @Override
        public int compare(IGoods l, IGoods r) {
            // Negating the natural result flips the order, so whatever compareTo puts first comes
            // last, both in the top-level sort and in each child-group sort.
            return -l.compareTo(r);
        }
    };

    /**
     * Orders by created time. When the times are equal, an empty unionGroup sorts before a
     * non-empty one, and two non-empty unionGroup values break the tie. A null on either side
     * counts as equal.
     */
    private static final Comparator<OrderGoods> CREATED_TIME_COMPARATOR = new Comparator<OrderGoods>() {
        @Override
        public int compare(OrderGoods o1, OrderGoods o2) {
            // The same reference, including two nulls, compares equal.
            if (o1 == o2) {
                return 0;
            }
            if (o1 == null || o2 == null) {
                return 0;
            }
            //先按照创建时间排序
            if (o1.getCreatedTime() == o2.getCreatedTime()) {
                //如果创建时间是一样的
                boolean empty1 = StringUtils.isEmpty(o1.unionGroup);
                boolean empty2 = StringUtils.isEmpty(o2.unionGroup);
                // For example, equal times with unionGroup "a" and "b" return a negative value, so
                // the "a" line sorts first; string order alone decides here.
                if (!empty1 && !empty2) {
                    //两者 unionGroup 都不为空时按 unionGroup 排序
                    return o1.getUnionGroup().compareTo(o2.getUnionGroup());
                }
                if (empty1 != empty2) {
                    return empty1 ? -1 : 1;
                }
            }
            // Also reached for equal times with both unionGroup values empty. It then returns 0,
            // so the stable sort keeps input order.
            return Long.compare(o1.getCreatedTime(), o2.getCreatedTime());
        }
    };

    @Override
    protected Map<String, IGoods> fromInternal(@NotNull List<OrderGoods> orderGoodList) {
        // The result holds only top-level goods as values; child dishes are reachable only through
        // their parents' lists.
        return buildGoodsMap(orderGoodList);
    }

    @Override
    protected List<OrderGoods> toInternal(@NotNull Map<String, IGoods> goodsMap) {
        // Children are written by walking each value's combo, side and box lists, so a child dish
        // that is not linked to a value is not written.
        return buildOrderGoodsList(goodsMap);
    }

    /**
     * 根据no去重，保留先出现的，已有的为临时菜时用后出现的替换
     */
    static Collection<OrderGoods> dedupeByNo(@NotNull Collection<OrderGoods> goodsList) {
        // Insertion order is kept, and putting an existing key again keeps that key's first
        // position, so a replacing line takes the slot of the line it replaces. A null no is an
        // ordinary key here.
        Map<String, OrderGoods> goodsMap = new LinkedHashMap<>();
        for (OrderGoods goods : goodsList) {
            if (goods == null) {
                continue;
            }
            // For example, lines A(no 7, TEMP), B(no 7, not temp) and C(no 7) leave only B: B
            // replaces the temporary A, and C is dropped because B is not TEMP.
            OrderGoods existsGoods = goodsMap.get(goods.getNo());
            if (existsGoods == null) {
                goodsMap.put(goods.getNo(), goods);
            } else {
                //说明重复了
                if (GoodsStatusEnum.getByType(existsGoods.getStatus()) == GoodsStatusEnum.TEMP) {
                    //如果已有的为临时菜，用后出现的替换
                    goodsMap.put(goods.getNo(), goods);
                }
            }
        }

        // This is a view over the map's values; buildGoodsMap copies it into a list before
        // sorting.
        return goodsMap.values();
    }

    protected Map<String, IGoods> buildGoodsMap(@NotNull List<OrderGoods> orderGoodList) {
        // Wall-clock start for the monitor log; the measured time includes the dedupe, the sort,
        // the dispatch and the binding.
        long start = System.currentTimeMillis();
        //根据no进行去重
        List<OrderGoods> source = new ArrayList<>(dedupeByNo(orderGoodList));

        //按创建时间排序
        Collections.sort(source, CREATED_TIME_COMPARATOR);

        //key 为非子菜的UUID，value 为该菜品
        Map<String, IGoods> goodsMap = new ConcurrentHashMap<>();

        // 菜品子项分类容器，key 为父级UUID
        Map<String, List<IGoods>> comboMap = new ConcurrentHashMap<>();
        Map<String, List<IGoods>> sideMap = new ConcurrentHashMap<>();
        Map<String, List<IGoods>> boxMap = new ConcurrentHashMap<>();

        // The threshold checks the input size before dedupe, so 501 lines that dedupe to 480 still
        // take the batched path.
        if (orderGoodList.size() <= BATCH_SIZE) {
            // Lines are dispatched on the caller's thread in sorted created-time order, so each
            // child list fills in that order.
            dispatchAll(source, goodsMap, comboMap, sideMap, boxMap);
        } else {
            // Batches run in parallel, so all four maps are concurrent and each per-parent list is
            // synchronized. Child order inside a list then follows thread timing, and the write
            // path sorts each child list again.
            dispatchInBatches(source, goodsMap, comboMap, sideMap, boxMap);
        }

        // 绑定关系
        for (Map.Entry<String, IGoods> entry : goodsMap.entrySet()) {
            String uuid = entry.getKey();
            IGoods parentGoods = entry.getValue();
            // Each top-level goods gets the combo, side and box lists filed under its own UUID, or
            // null where no child names it as parent.
            parentGoods.setComboGoodsList(comboMap.get(uuid));
            parentGoods.setSideGoodsList(sideMap.get(uuid));
            parentGoods.setBoxes(boxMap.get(uuid));
        }
        // Combo children can carry their own side dishes and boxes, found under the child's UUID.
        // A side or box whose parent is neither a top-level goods nor a combo child is attached to
        // nothing.
        for (List<IGoods> comboGoodsList : comboMap.values()) {
            for (IGoods goods : comboGoodsList) {
                String uuid = goods.getUUID();
                goods.setSideGoodsList(sideMap.get(uuid));
                goods.setBoxes(boxMap.get(uuid));
            }
        }

        long end = System.currentTimeMillis();
        LogHelper.monitor(LOG_TAG, "from internal cost ", (end - start));
        return goodsMap;
    }

    /**
     * Dispatches each line in list order on the current thread. It also forms the body of every
     * batch task in dispatchInBatches.
     */
    private void dispatchAll(
            @NotNull List<OrderGoods> source,
            Map<String, IGoods> goodsMap,
            Map<String, List<IGoods>> comboMap,
            Map<String, List<IGoods>> sideMap,
            Map<String, List<IGoods>> boxMap
    ) {
        // 根据类型分组订单项
        for (OrderGoods orderGoods : source) {
            dispatchGoods(goodsMap, comboMap, sideMap, boxMap, orderGoods);
        }
    }

    /**
     * All batches write into the same shared maps. The method returns only after every task has
     * finished, or it throws at the first failure.
     */
    private void dispatchInBatches(
            @NotNull List<OrderGoods> source,
            Map<String, IGoods> goodsMap,
            Map<String, List<IGoods>> comboMap,
            Map<String, List<IGoods>> sideMap,
            Map<String, List<IGoods>> boxMap
    ) {
        List<Future<?>> futures = new ArrayList<>();
        // Lists.partition gives consecutive views over the sorted source, and each view becomes
        // one task.
        List<List<OrderGoods>> batches = Lists.partition(source, BATCH_SIZE);
        for (final List<OrderGoods> batch : batches) {
            Future<Boolean> future = EXECUTOR.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    dispatchAll(batch, goodsMap, comboMap, sideMap, boxMap);
                    return true;
                }
            });
            futures.add(future);
        }

        for (Future<?> future : futures) {
            try {
                // Each get waits up to 5000 ms from the moment it is called, so three batches can
                // wait up to about 15000 ms in total. A failed or timed-out batch is logged, the
                // remaining batches are cancelled and the error is rethrown.
                future.get(FUTURE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                LogHelper.logError("from good error", e);
                for (Future<?> f : futures) {
                    // cancel(true) interrupts batches that are still running and keeps queued ones
                    // from starting; batches that already finished are unaffected.
                    f.cancel(true);
                }
                // Restores the interrupt flag that InterruptedException cleared, so code further
                // up the stack can still see it.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                // The throw leaves buildGoodsMap before binding, so the partly filled maps are
                // never returned.
                throw new IllegalStateException("from good error", e);
            }
        }
    }

    /**
     * Top-level goods, as isInnerDish reports them, go straight into goodsMap under their UUID,
     * and a later put for the same UUID replaces the earlier one. Inner dishes are filed by type
     * under their parent UUID.
     */
    private void dispatchGoods(Map<String, IGoods> goodsMap, Map<String, List<IGoods>> comboMap, Map<String, List<IGoods>> sideMap, Map<String, List<IGoods>> boxMap, OrderGoods orderGoods) {
        IGoods goods = toGoods(orderGoods);
        if (!goods.isInnerDish()) {
            goodsMap.put(goods.getUUID(), goods);
            return;
        }

        // 子菜品分类缓存
        switch (goods.getType()) {
            case NORMAL:
                addToParentGroup(goods, comboMap);
                break;
            case FEEDING:
                addToParentGroup(goods, sideMap);
                break;
            case BOX:
                addToParentGroup(goods, boxMap);
                // An inner dish of any other type matches no case and is left out of every map, so
                // it does not appear in the result.
                break;
        }
    }

    /**
     * 将 goods 加入到 goodsGroups 中，key 是 goods 的父级 uuid、类型是 List<IGoods>。
     */
    private static void addToParentGroup(IGoods goods, Map<String, List<IGoods>> goodsGroups) {
        // The unlocked get is the fast path. The second get under the lock stops two batch threads
        // that both saw null from each installing a list, which would lose the adds made to the
        // list that gets replaced.
        String parentUUID = goods.getParentUUID();
        List<IGoods> goodsList = goodsGroups.get(parentUUID);
        if (goodsList == null) {
            synchronized (goodsGroups) {
                goodsList = goodsGroups.get(parentUUID);
                if (goodsList == null) {
                    // A synchronized list lets several batch threads append children of one parent
                    // at the same time.
                    goodsList = Collections.synchronizedList(new ArrayList<IGoods>());
                    goodsGroups.put(parentUUID, goodsList);
                }
            }
        }
        goodsList.add(goods);
    }

    protected List<OrderGoods> buildOrderGoodsList(@NotNull Map<String, IGoods> goodsMap) {
        long start = System.currentTimeMillis();

        List<OrderGoods> goodsList = new ArrayList<>();
        // An empty map returns a fresh empty list.
        if (CollectionUtils.isEmpty(goodsMap)) {
            return new ArrayList<>();
        }

        List<IGoods> source = new ArrayList<>(goodsMap.values());
        //按 compareTo 的相反顺序排序
        Collections.sort(source, DESCENDING_GOODS_COMPARATOR);

        // The size counted here is the number of top-level goods, so a map of 500 parents with
        // many children still runs on one thread.
        if (source.size() <= BATCH_SIZE) {
            collectAll(goodsList, source);
        } else {
            collectInBatches(goodsList, source);
        }

        long end = System.currentTimeMillis();
        LogHelper.monitor(LOG_TAG, "toInternal cost ", (end - start));
        return goodsList;
    }

    /**
     * Appends each goods with its children directly after it, so [P, Q] yields P, P's children, Q,
     * then Q's children.
     */
    private void collectAll(List<OrderGoods> goodsList, List<IGoods> source) {
        for (IGoods goods : source) {
            collectWithChildren(goods, goodsList);
        }
    }

    private void collectInBatches(List<OrderGoods> goodsList, List<IGoods> source) {
        List<Future<?>> futures = new ArrayList<>();
        List<List<IGoods>> batches = Lists.partition(source, BATCH_SIZE);
        // One slot per batch. Each task writes only its own index, so no two tasks share an output
        // list, and joining the slots keeps the batch order of the sorted source.
        final List<OrderGoods>[] results = new List[batches.size()];
        int index = 0;
        for (final List<IGoods> batch : batches) {
            final int idx = index;
            Future<Boolean> future = EXECUTOR.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    List<OrderGoods> result = new ArrayList<>();
                    collectAll(result, batch);
                    // This write is visible to the calling thread once future.get has returned for
                    // this task.
                    results[idx] = result;
                    return true;
                }
            });
            index++;
            futures.add(future);
        }
        for (Future<?> future : futures) {
            try {
                // A timeout or a failure in any batch aborts the whole conversion, and results
                // from batches that finished are never appended.
                future.get(FUTURE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                LogHelper.logError("from good error", e);
                for (Future<?> f : futures) {
                    f.cancel(true);
                }
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                throw new IllegalStateException("from good error", e);
            }
        }
        if (EmptyUtils.isEmptyArray(results)) {
            return;
        }
        // Joining slots 0, 1 and 2 in order gives the same sequence that collectAll gives on the
        // whole list. For example, 1200 parents fill three slots with the flattened lines of 500,
        // 500 and 200 parents.
        for (List<OrderGoods> result : results) {
            // An empty slot adds nothing to the output.
            if (EmptyUtils.isEmptyObject(result)) {
                continue;
            }
            goodsList.addAll(result);
        }
    }

    /**
     * Package-private so AddToListConsumer can call back into it for each child. A null input or
     * output adds nothing.
     */
    static void collectWithChildren(IGoods input, List<OrderGoods> output) {
        if (input == null || output == null) {
            return;
        }

        // 商品本身
        OrderGoods orderGoods = GoodsConverter.toOrderGoods(input);
        output.add(orderGoods);

        // 子单品
        Stream.of(input.getComboGoodsList(), input.getSideGoodsList(), input.getBoxes())
                .filter(Predicate.Util.notNull())
                .map(ListCopyFunction.getInstance())
                .peek(SortConsumer.getInstance())
                .flatMap(StreamOfFunction.getInstance())
                .forEach(AddToListConsumer.create(output));
    }

    /**
     * Builds a new Goods field by field from one server line. A type, status, group type or
     * performance status that its enum lookup maps to null is left null and only logged, not
     * rejected.
     */
    public static IGoods toGoods(OrderGoods orderGoods) {
        Goods goods = new Goods();
        goods.setParentNo(orderGoods.getParentNo());
        goods.setReason(orderGoods.getReason());
        goods.setCombo(orderGoods.isIsCombo());
        goods.setMandatoryGroupId(orderGoods.getMandatoryGroupId());
        goods.setType(GoodsTypeEnum.getByType(orderGoods.getType()));
        if (goods.getType() == null) {
            LogHelper.error(LOG_TAG, "convert type failed：" + orderGoods.getType());
        }
        goods.setAttrActualPrice(orderGoods.getAttrActualPrice());
        goods.setPrice(orderGoods.getPrice());
        goods.setCreatedTime(orderGoods.getCreatedTime());
        goods.setApportionPrice(orderGoods.getApportionPrice());
        goods.setAttrs(ConverterFactory.getGoodsConverter().safeFromList(orderGoods.getAttrs()));
        goods.setServing(orderGoods.isIsServing());
        goods.setPrinterId(orderGoods.getPrinterId());
        goods.setStatus(GoodsStatusEnum.getByType(orderGoods.getStatus()));
        if (goods.getStatus() == null) {
            LogHelper.error(LOG_TAG, "convert status failed：" + orderGoods.getStatus());
        }
        goods.setCateId(orderGoods.getCateId());
        goods.setSpuName(orderGoods.getSpuName());
        goods.setActualPrice(orderGoods.getActualPrice());
        goods.setTotalPrice(orderGoods.getTotalPrice());
        goods.setOriginalTotalPrice(orderGoods.getOriginalTotalPrice());
        goods.setCreator(orderGoods.getCreator());
        goods.setSpuId(orderGoods.getSpuId());
        goods.setGroupId(orderGoods.getGroupIdLong());
        goods.setGroupName(orderGoods.getGroupName());
        goods.setModifier(orderGoods.getModifier());
        goods.setSpecs(orderGoods.getSpecs());
        goods.setModifyTime(orderGoods.getModifyTime());
        goods.setSkuId(orderGoods.getSkuId());
        goods.setBatchNo(orderGoods.getBatchNo());
        goods.setCount(orderGoods.getCount());
        goods.setWeight(orderGoods.getWeight());
        goods.setUnit(orderGoods.getUnit());
        goods.setAttrPrice(orderGoods.getAttrPrice());
        goods.setTemp(orderGoods.isIsTemp());
        goods.setName(orderGoods.getName());
        goods.setWeight(orderGoods.isIsWeight());
        goods.setIsTempCombo(orderGoods.isTempCombo());
        goods.setNo(orderGoods.getNo());
        goods.setGoodsGroupTypeEnum(GoodsGroupTypeEnum.getByType(orderGoods.getGroupType()));
        if (goods.getGoodsGroupTypeEnum() == null) {
            LogHelper.error(LOG_TAG, "convert GoodsGroupTypeEnum failed：" + orderGoods.getGroupType());
        }
        goods.setPerformanceStatus(GoodsPerformanceStatusEnum.getByType(orderGoods.getPerformanceStatus()));
        if (goods.getPerformanceStatus() == null) {
            LogHelper.error(LOG_TAG, "convert performanceStatus failed：" + orderGoods.getPerformanceStatus());
        }
        goods.setComment(orderGoods.getComment());
        goods.setComboIncludeSideGoodsPrice(orderGoods.isIsComboContainSidePrice());
        goods.setComboIncludeMethodChangePrice(orderGoods.isIsComboContainMethodPrice());
        goods.setIsMandatory(orderGoods.isMandatoryDish());
        goods.setUnionUuid(orderGoods.getUnionGroup());
        goods.setSubOrderId(orderGoods.getSubOrderId());
        goods.setMemberPrice(orderGoods.getMemberPrice());
        // Pack is true only when the code maps to PACK; any other value reads as not packed.
        goods.setPack(GoodsPackEnum.getByType(orderGoods.getPack()) == GoodsPackEnum.PACK);
        goods.setUrgePlus(orderGoods.isUrgent());
        goods.setUrgeTime(orderGoods.urgeTime);
        goods.setGrowTime(orderGoods.serveTime);
        goods.setComboAddPrice(orderGoods.getComboAddPrice());
        int priceModified = orderGoods.getPriceModified();
        // Any priceModified value other than YES's code means the goods is not time-priced.
        goods.setTimePriceGoods(priceModified == GoodsPriceModifiedEnum.YES.getType());
        String extra = orderGoods.getExtra();
        // The extra JSON is parsed with Gson first. If that throws, the raw string is logged and
        // parsed again with JsonUtil, and that result is used as it is.
        try {
            goods.setGoodsExtra(GsonUtil.json2Map(extra));
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "gson convert failed：", extra);
            LogHelper.logError(LOG_TAG, e);
            goods.setGoodsExtra(JsonUtil.parseToMap(extra));
        }
        goods.setOrderOperatorType(orderGoods.getOrderOperatorType());
        goods.setOrderOperator(orderGoods.getOrderOperator());
        goods.setOrderOperatorName(orderGoods.getOrderOperatorName());
        goods.setOrderTime(orderGoods.getOrderTime());
        goods.setDeductionStaffList(ConverterFactory.getOrderPayConverter().fromList(orderGoods.getCommissionStaffs()));
        goods.setOrderTime(orderGoods.getOrderTime());
        goods.setUnitId(orderGoods.getUnitId());
        goods.setMealStandardRank(orderGoods.getMealStandardRank());
        goods.setMealStandard(orderGoods.isIsMealStandard());

        //业务标识为空时默认 false
        goods.setNotBanquet(orderGoods.getBusinessSign() != null
                && orderGoods.getBusinessSign().isIsNotBanquet());
        goods.setManualDiscountAble(GoodsManualDiscountEnum.valueOf(orderGoods.allowManualDiscount));
        goods.setOrderBox(orderGoods.isIsOrderBox());
        goods.setOriginCountOrWeight(orderGoods.getOriginCountOrWeight());
        goods.setThirdMemberPrice(orderGoods.getThirdMemberPrice());
        goods.setChannel(orderGoods.atomicChannel);
        goods.setChannelCateID(orderGoods.getChannelCateId());
        goods.setBoxWeight(orderGoods.getBoxWeight());
        goods.setRemoveBoxWeightNos(orderGoods.getRemoveBoxWeightNos());
        return goods;
    }

    /**
     * Reverse field mapping for one goods: the UUID becomes no and the parent UUID becomes
     * parentNo. Children are not included here; collectWithChildren adds them.
     */
    public static OrderGoods toOrderGoods(IGoods goods) {
        OrderGoods orderGoods = new OrderGoods();
        orderGoods.setMandatoryGroupId(goods.getMandatoryGroupId());
        orderGoods.setParentNo(goods.getParentUUID());
        orderGoods.setReason(goods.getReason());
        orderGoods.setIsCombo(goods.isCombo());
        // A null type is logged, and the field keeps the value a new OrderGoods starts with;
        // status is handled the same way below.
        if (goods.getType() != null) {
            orderGoods.setType(goods.getType().getType());
        } else {
            LogHelper.error(LOG_TAG, "type is null");
        }
        orderGoods.setAttrActualPrice(goods.getAttrActualPrice());
        orderGoods.setPrice(goods.getPrice());
        orderGoods.setCreatedTime(goods.getCreatedTime());
        orderGoods.setApportionPrice(goods.getApportionPrice());
        orderGoods.setAttrs(ConverterFactory.getGoodsConverter().toList(goods.getAttrs()));
        orderGoods.setIsServing(goods.isServing());
        orderGoods.setPrinterId(goods.getPrinterId());
        orderGoods.setCateId(goods.getCateId());
        if (goods.getStatus() != null) {
            orderGoods.setStatus(goods.getStatus().getType());
        } else {
            LogHelper.error(LOG_TAG, "status is null");
        }
        orderGoods.setTempCombo(goods.isTempCombo());
        orderGoods.setSpuName(goods.getSpuName());
        orderGoods.setActualPrice(goods.getActualPrice());
        orderGoods.setTotalPrice(goods.getTotalPrice());
        orderGoods.setOriginalTotalPrice(goods.getOriginalTotalPrice());
        orderGoods.setSpuCount(goods.getSpuCount());
        orderGoods.setCreator(goods.getCreator());
        orderGoods.setSpuId(goods.getSpuId());
        orderGoods.setGroupIdLong(goods.getGroupId());
        orderGoods.setGroupName(goods.getGroupName());
        orderGoods.setModifier(goods.getModifier());
        orderGoods.setSpecs(goods.getSpecs());
        orderGoods.setMemberPrice(goods.getMemberPrice());
        orderGoods.setModifyTime(goods.getModifyTime());
        orderGoods.setSkuId(goods.getSkuId());
        orderGoods.setBatchNo(goods.getBatchNo());
        orderGoods.setCount(goods.getCount());
        orderGoods.setWeight(goods.getWeight());
        orderGoods.setUnit(goods.getUnit());
        orderGoods.setAttrPrice(goods.getAttrPrice());
        orderGoods.setIsTemp(goods.isTemp());
        orderGoods.setName(goods.getName());
        orderGoods.setIsWeight(goods.isWeight());
        orderGoods.setNo(goods.getUUID());
        // Unlike type and status, a null group type or performance status falls back to its
        // UNKNOWN code.
        if (goods.getGoodsGroupTypeEnum() != null) {
            orderGoods.setGroupType(goods.getGoodsGroupTypeEnum().getType());
        } else {
            orderGoods.setGroupType(GoodsGroupTypeEnum.UN_KNOWN.getType());
        }
        if (goods.getPerformanceStatus() != null) {
            orderGoods.setPerformanceStatus(goods.getPerformanceStatus().getType());
        } else {
            orderGoods.setPerformanceStatus(GoodsPerformanceStatusEnum.UNKNOWN.getType());
        }
        orderGoods.setComment(goods.getComment());
        orderGoods.setIsComboContainSidePrice(goods.isComboIncludeSideGoodsPrice());
        orderGoods.setIsComboContainMethodPrice(goods.isComboIncludeMethodChangePrice());
        orderGoods.setMandatoryDish(goods.isMandatory());
        orderGoods.setUnionGroup(goods.getUnionUuid());
        orderGoods.setSubOrderId(goods.getSubOrderId());
        orderGoods.setPriceModified((goods.isTimePriceGoods() ? GoodsPriceModifiedEnum.YES : GoodsPriceModifiedEnum.NO).getType());
        orderGoods.setPack((goods.isPack() ? GoodsPackEnum.PACK : GoodsPackEnum.UN_PACK).getType());
        orderGoods.urgent = goods.isUrgePlus();
        orderGoods.urgeTime = goods.getUrgeTime();
        orderGoods.serveTime = goods.getGrowTime();
        orderGoods.setComboAddPrice(goods.getComboAddPrice());
        Map<String, Object> goodsExtra = goods.getGoodsExtra();
        try {
            // An empty extra map is stored as null. Otherwise Gson serializes it, and JsonUtil is
            // the fallback if Gson throws.
            orderGoods.setExtra(CollectionUtils.isEmpty(goodsExtra) ? null : GsonUtil.t2Json(goodsExtra));
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "gson convert failed：", goodsExtra);
            LogHelper.logError(LOG_TAG, e);
            orderGoods.setExtra(CollectionUtils.isEmpty(goodsExtra) ? null : JsonUtil.toJson(goodsExtra));
        }
        orderGoods.setOrderOperatorType(goods.getOrderOperatorType());
        orderGoods.setOrderOperator(goods.getOrderOperator());
        orderGoods.setOrderOperatorName(goods.getOrderOperatorName());
        orderGoods.setOrderTime(goods.getOrderTime());
        orderGoods.setCommissionStaffs(ConverterFactory.getOrderPayConverter().toList(goods.getDeductionStaff()));
        orderGoods.setUnitId(goods.getUnitId());
        orderGoods.setOrderTime(goods.getOrderTime());
        orderGoods.setMealStandardRank(goods.getMealStandardRank());
        orderGoods.setIsMealStandard(goods.isMealStandard());
        // A business sign is always written, carrying the not-banquet flag, while toGoods reads a
        // missing sign as false.
        orderGoods.setBusinessSign(new OrderGoodsBusinessSign(goods.isNotBanquet()));
        // A null manual-discount value is written as ALLOW_MANUAL_DISCOUNT's code.
        orderGoods.setAllowManualDiscount((goods.isManualDiscountAble() == null ? GoodsManualDiscountEnum.ALLOW_MANUAL_DISCOUNT : goods.isManualDiscountAble()).getType());
        orderGoods.setIsOrderBox(goods.isOrderBox());
        orderGoods.setOriginCountOrWeight(goods.getOriginCountOrWeight());
        orderGoods.setThirdMemberPrice(goods.getThirdMemberPrice());
        orderGoods.atomicChannel = goods.getChannel();
        orderGoods.channelCateId = goods.getChannelCateID();
        orderGoods.setBoxWeight(goods.getBoxWeight());
        orderGoods.setRemoveBoxWeightNos(goods.getRemoveBoxWeightNos());
        return orderGoods;
    }
}
