/*
 * Holds an in-memory cache of call orders keyed by trade number, with a made index and a making
 * index that each map a trade number to that order's update time, and one shared map holding the
 * order objects. putOrder uses CallOrderVOHelper.isMade to route an order to putMadeOrder or
 * putMakingOrder, and each of those first drops the trade number from the opposite index, so an
 * order moves between the indexes rather than sitting in both. findOrders returns copies of orders
 * from both indexes that changed after a given time, while getOrders returns the cached objects
 * for one index. removeAll records removed trade numbers in deleteSet and tempRemove does not;
 * clean swaps every container for an empty one.
 */
package com.sankuai.sjst.rms.ls.callorder.cache;

import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.callorder.helper.CallOrderVOHelper;

import io.netty.util.internal.ConcurrentSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * CallOrderCache缓存对象
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Slf4j
public class CallOrderCacheDO {
    /**
     * 调用单 TradeNo,调用单对象
     */
    @Builder.Default
    private ConcurrentHashMap<String, CallOrderBO> callOrderBOMap = new ConcurrentHashMap<>();
    /**
     * 已完成的调用单 TradeNo,最后修改时间
     */
    @Builder.Default
    private ConcurrentHashMap<String, Long> madeOrderIdMap = new ConcurrentHashMap<>();
    /**
     * 正在做的调用单 TradeNo,最后修改时间
     */
    @Builder.Default
    private ConcurrentHashMap<String, Long> makingOrderIdMap = new ConcurrentHashMap<>();
    /**
     * 已经删除未更新的调用单
     */
    @Builder.Default
    private Set<String> deleteSet = new ConcurrentSet<>();
    /**
     * 刷新时间
     */
    private long refreshTime = 0;
    /**
     * 缓存的概览信息
     */
    @Builder.Default
    private OverviewInfoBO overviewInfo = new OverviewInfoBO();

    /**
     * 拷贝
     * @param cocdo 源对象
     * @return CallOrderCacheDO
     */
    @Deprecated
    public static CallOrderCacheDO copy(CallOrderCacheDO cocdo) {
        if (Objects.isNull(cocdo)) {
            return null;
        }
        CallOrderCacheDO callOrderCacheDO = new CallOrderCacheDO();
        // The new maps hold the same entries as the source, so CallOrderBO values are shared
        // between source and copy, not duplicated. The delete set becomes a plain HashSet instead
        // of a concurrent set.
        callOrderCacheDO.setMadeOrderIdMap(new ConcurrentHashMap<>(cocdo.getMadeOrderIdMap()));
        callOrderCacheDO.setMakingOrderIdMap(new ConcurrentHashMap<>(cocdo.getMakingOrderIdMap()));
        callOrderCacheDO.setCallOrderBOMap(new ConcurrentHashMap<>(cocdo.getCallOrderBOMap()));
        callOrderCacheDO.setDeleteSet(Sets.newHashSet(cocdo.getDeleteSet()));
        callOrderCacheDO.setRefreshTime(cocdo.getRefreshTime());
        callOrderCacheDO.setOverviewInfo(OverviewInfoBO.copy(cocdo.getOverviewInfo()));
        return callOrderCacheDO;
    }

    /**
     * 存入已制作完成的订单
     */
    public void putMadeOrder(CallOrderBO callOrderBO) {
        if (Objects.isNull(callOrderBO)){
            return;
        }
        // Removing from the making index before writing the made entry is what moves a finished
        // order out of the making list. The stored update time is what findOrders later compares
        // against.
        getMakingOrderIdMap().remove(callOrderBO.getTradeNo());
        getMadeOrderIdMap().put(callOrderBO.getTradeNo(), callOrderBO.getUpdateTime());
        getCallOrderBOMap().put(callOrderBO.getTradeNo(), callOrderBO);
    }

    /**
     * 存入已制作完成的订单
     */
    public void putMadeOrders(List<CallOrderBO> callOrderBOList) {
        // A null or empty list is a no-op, and null elements are skipped, so one bad entry does
        // not abort the batch.
        if (CollectionUtils.isEmpty(callOrderBOList)){
            return;
        }
        for (CallOrderBO callOrderBO : callOrderBOList) {
            if (Objects.isNull(callOrderBO)){
                continue;
            }
            putMadeOrder(callOrderBO);
        }
    }

    /**
     * 存入制作中的订单
     */
    public void putMakingOrder(CallOrderBO callOrderBO) {
        if (Objects.isNull(callOrderBO)){
            return;
        }
        // This mirrors putMadeOrder: an order that goes back to making leaves the made index, so
        // getOrders(true) no longer returns it.
        getMadeOrderIdMap().remove(callOrderBO.getTradeNo());
        getMakingOrderIdMap().put(callOrderBO.getTradeNo(), callOrderBO.getUpdateTime());
        getCallOrderBOMap().put(callOrderBO.getTradeNo(), callOrderBO);
    }

    public void putOrder(CallOrderBO callOrderBO) {
        if (Objects.isNull(callOrderBO)){
            log.info("put order is null");
            return;
        }
        // Whether an order counts as made is decided entirely by CallOrderVOHelper.isMade, which
        // also picks the index that receives its update time.
        if (CallOrderVOHelper.isMade(callOrderBO)){
            putMadeOrder(callOrderBO);
        }else{
            putMakingOrder(callOrderBO);
        }
    }

    public void putOrders(List<CallOrderBO> callOrderBOList) {
        if (CollectionUtils.isEmpty(callOrderBOList)){
            log.info("put orders is empty!");
            return;
        }
        for (CallOrderBO callOrderBO:callOrderBOList) {
            if (Objects.isNull(callOrderBO)) {
                log.info("put orders is have null element!");
                continue;
            }
            putOrder(callOrderBO);
        }
    }

    /**
     * 存入制作中的订单
     */
    public void putMakingOrders(List<CallOrderBO> callOrderBOList) {
        if (CollectionUtils.isEmpty(callOrderBOList)){
            return;
        }
        for (CallOrderBO callOrderBO : callOrderBOList) {
            if (Objects.isNull(callOrderBO)){
                continue;
            }
            putMakingOrder(callOrderBO);
        }
    }

    /**
     *清空所有数据
     */
    public void clean() {
        // The fields are given new instances rather than being cleared in place, so code still
        // holding the old maps or set keeps seeing their old contents. Setting refreshTime to 0
        // marks the cache as never refreshed.
        this.madeOrderIdMap = new ConcurrentHashMap<>();
        this.makingOrderIdMap = new ConcurrentHashMap<>();
        this.callOrderBOMap = new ConcurrentHashMap<>();
        this.deleteSet = new ConcurrentSet<>();
        this.overviewInfo = new OverviewInfoBO();
        this.refreshTime = 0;
    }

    /**
     * 移除订单并记入已删除集合
     */
    public boolean removeAll(String tradeNo) {
        if (Objects.isNull(tradeNo)) {
            return false;
        }
        this.madeOrderIdMap.remove(tradeNo);
        this.makingOrderIdMap.remove(tradeNo);
        this.callOrderBOMap.remove(tradeNo);
        // Unlike tempRemove, the trade number is also kept in deleteSet, which records orders
        // deleted but not yet updated.
        this.deleteSet.add(tradeNo);
        return true;
    }
    /**
     * Drops the trade number from both indexes and the order map without recording it as deleted.
     */
    public boolean tempRemove(String tradeNo) {
        if (Objects.isNull(tradeNo)) {
            return false;
        }
        this.madeOrderIdMap.remove(tradeNo);
        this.makingOrderIdMap.remove(tradeNo);
        this.callOrderBOMap.remove(tradeNo);
        return true;
    }

    /**
     * 查询修改时间在给定时间之后的订单
     *
     * @param updateTime 时间
     * @return List<CallOrderBO>
     */
    public List<CallOrderBO> findOrders(long updateTime) {
        // Making orders are collected before made orders, and the result is a fresh list the
        // caller may modify. For example, with updateTime 1000, an entry stamped 1000 is left out
        // and one stamped 1001 is included.
        ArrayList<CallOrderBO> cachingCallOrderList = new ArrayList<>();
        findOrders(updateTime, makingOrderIdMap, cachingCallOrderList);
        findOrders(updateTime, madeOrderIdMap, cachingCallOrderList);
        return cachingCallOrderList;
    }

    /**
     * 查询修改时间在给定时间之后的订单
     *
     * @param updateTime   时间
     * @param concurrentHashMap   订单 {tradeNo: lastModifiedTime}
     * @param cachingCallOrderList 存储操作的list
     */
    private void findOrders(long updateTime,
                            ConcurrentHashMap<String, Long> concurrentHashMap,
                            List<CallOrderBO> cachingCallOrderList) {
        for (Map.Entry<String, Long> entry : concurrentHashMap.entrySet()) {
            // 订单的缓存修改时间大于给定时间
            if (entry.getValue() > updateTime) {
                // 复制一份
                CallOrderBO callOrderBO = CallOrderBO.copy(callOrderBOMap.get(entry.getKey()));
                cachingCallOrderList.add(callOrderBO);
            }
        }
    }

    /**
     * 获取制作完成或制作中的订单
     *
     * @param made true：制作完成的；false：制作中的
     */
    public List<CallOrderBO> getOrders(boolean made) {
        if (made) {
            return getCallOrderBOS(getMadeOrderIdMap());
        }
        return getCallOrderBOS(getMakingOrderIdMap());
    }

    /**
     * 获取缓存订单
     *
     * @return List<CallOrderBO>
     */
    private List<CallOrderBO> getCallOrderBOS(ConcurrentHashMap<String, Long> tradeNoMap) {
        // Copying the keys into a local HashMap first gives a fixed snapshot to iterate. The
        // result follows HashMap order, not update time, and holds the cached CallOrderBO
        // instances themselves, not copies as findOrders returns.
        Map<String, Long> tradeNoLongMap = new HashMap<>();
        tradeNoLongMap.putAll(tradeNoMap);
        List<CallOrderBO> callOrderBOS = new ArrayList<>();
        for (String tradeNo : tradeNoLongMap.keySet()) {
            callOrderBOS.add(getCallOrderBOMap().get(tradeNo));
        }
        return callOrderBOS;
    }

}
