/*
 * Keeps call-order state keyed by trade number, split between a made map and a making map, plus a
 * delete set, an overview object and a list of trade numbers in the current rotation. putOrder
 * picks the side through CallOrderVOHelper.isMade and hands off to putMadeOrder or putMakingOrder.
 * Each of those first removes the key from the opposite map, so an order added through these
 * methods sits in only one map. The list-taking methods loop over their input and delegate to the
 * single-order versions.
 */
package com.sankuai.sjst.rms.ls.callorder.vo;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.callorder.cache.CallOrderBO;
import com.sankuai.sjst.rms.ls.callorder.cache.OverviewInfoBO;
import com.sankuai.sjst.rms.ls.callorder.helper.CallOrderVOHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Lombok's builder applies the field defaults, so a built instance starts with empty maps, set and
 * list and a fresh overview rather than nulls.
 */
@Slf4j
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CallOrderMessageTO {

    /**
     * 已制作
     */
    @Builder.Default
    private ConcurrentHashMap<String, CallOrderBO> madeOrderMap = new ConcurrentHashMap<>();

    /**
     * 未制作
     */
    @Builder.Default
    private ConcurrentHashMap<String, CallOrderBO> makingOrderMap = new ConcurrentHashMap<>();

    /**
     * 制作完成需要删除的号牌信息
     */

    @Builder.Default
    private Set<String> deleteSet = new HashSet<>();

    /**
     * 当前概览信息
     */
    @Builder.Default
    private OverviewInfoBO overviewInfo = new OverviewInfoBO();

    /**
     * 当前缓存的叫号id集合
     */
    @Builder.Default
    private List<String> callOrderIds = new ArrayList<>();

    /**
     * 存入已制作的单子
     */
    public void putMadeOrder(CallOrderBO callOrderBO){
        if (callOrderBO == null){
            return;
        }
        // Removing from the making map before the put moves an order that was still in progress,
        // though a concurrent reader may briefly see it in neither map. ConcurrentHashMap rejects
        // null keys, so a null tradeNo throws NullPointerException here.
        getMakingOrderMap().remove(callOrderBO.getTradeNo());
        getMadeOrderMap().put(callOrderBO.getTradeNo(),callOrderBO);
    }

    /**
     * 存入已制作的单子
     */
    public void putMadeOrders(List<CallOrderBO> callOrderBOS){
        if (CollectionUtils.isEmpty(callOrderBOS)){
            return;
        }
        for (CallOrderBO callOrderBO : callOrderBOS) {
            // A null element is skipped, so later orders in the list are still stored.
            if (callOrderBO == null){
                continue;
            }
            putMadeOrder(callOrderBO);
        }
    }

    /**
     * 存入未制作的单子
     */
    public void putMakingOrder(CallOrderBO callOrderBO){
        if (callOrderBO == null){
            return;
        }
        // Mirror of putMadeOrder: an order that is no longer made leaves the made map first.
        getMadeOrderMap().remove(callOrderBO.getTradeNo());
        getMakingOrderMap().put(callOrderBO.getTradeNo(),callOrderBO);
    }

    public void putOrder(CallOrderBO callOrderBo) {
        if (callOrderBo == null){
            log.info("put order is null");
            return;
        }
        log.info("当前更新订单:callOrderBo{}",callOrderBo);
        // Example: an order that isMade judges made goes into madeOrderMap and is dropped from
        // makingOrderMap, and any other order goes the other way.
        if (CallOrderVOHelper.isMade(callOrderBo)){
            putMadeOrder(callOrderBo);
        } else {
            putMakingOrder(callOrderBo);
        }
    }

    public void putOrders(List<CallOrderBO> callOrderBos) {
        if (CollectionUtils.isEmpty(callOrderBos)){
            log.info("put orders is empty!");
            return;
        }
        for (CallOrderBO callOrderBo : callOrderBos) {
            // As in putMadeOrders, a null element is skipped and the remaining orders are still
            // stored.
            if (callOrderBo == null){
                log.info("put orders is have null element!");
                continue;
            }
            putOrder(callOrderBo);
        }
    }

    /**
     * 存入未制作的单子
     */
    public void putMakingOrders(List<CallOrderBO> callOrderBOS){
        if (CollectionUtils.isEmpty(callOrderBOS)){
            return;
        }
        for (CallOrderBO callOrderBO : callOrderBOS) {
            // Same skip as putMadeOrders.
            if (callOrderBO == null){
                continue;
            }
            putMakingOrder(callOrderBO);
        }
    }


    /**
     * 存入当前轮转的订单id
     * @param callOrderBOS
     */
    public void putCallOrderIds(List<CallOrderBO> callOrderBOS) {
        if (CollectionUtils.isEmpty(callOrderBOS)){
            return;
        }
        for (CallOrderBO callOrderBO : callOrderBOS) {
            // Null elements are not filtered here; putCallOrderId skips them along with orders
            // whose tradeNo is null.
            putCallOrderId(callOrderBO);
        }
    }

    /**
     * 存入当前轮转的订单id
     * @param callOrderBO
     */
    public void putCallOrderId(CallOrderBO callOrderBO) {
        if (callOrderBO == null || callOrderBO.getTradeNo() == null){
            return;
        }
        // The list keeps insertion order and does not check for duplicates, so the same trade
        // number passed twice appears twice.
        callOrderIds.add(callOrderBO.getTradeNo());
    }
}
