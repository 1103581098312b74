/*
 * Describes a goods exchange on a single trade: the retreated items, the appended items and split
 * goods, all keyed by tradeNo. Instances are built with an empty builder and then filled through
 * setters, with base metadata copied from another event. copy makes a deep copy of the three
 * lists, shallowCopy shares them, and filteredBySkuNos keeps only the entries whose (tradeNo,
 * skuNo) key is in a given set. Helpers derive key sets from the lists, single-trade VoucherEvent
 * maps, the retreated normal items, and a OneVoucherEvent view of the retreat side.
 */
package com.sankuai.sjst.rms.ls.kds.event.voucher;

import com.beust.jcommander.internal.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.rms.ls.kds.bo.TradeNoSkuNoKey;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.item.UnifiedWmOrderItemTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ExchangeGoodsVoucherEvent extends BaseVoucherEvent {

    protected String tradeNo;

    /**
     * Split goods are keyed by their originalSkuNo, not by skuNo.
     */
    protected List<SplitVoucherEvent.SplitGoods> splitGoods;

    protected List<VoucherEventItem> retreatGoodsEventItems;

    protected List<VoucherEventItem> appendGoodsEventItems;

    /**
     * Each list element is copied through its own copy(). A null or empty source list becomes a
     * new empty list, never null. Base properties, including the engine response map, are still
     * shared with the source.
     */
    @Override
    public BaseVoucherEvent copy() {
        ExchangeGoodsVoucherEvent.ExchangeGoodsVoucherEventBuilder chainBuilder = ExchangeGoodsVoucherEvent.builder();
        ExchangeGoodsVoucherEvent copy = chainBuilder.build();
        copyBaseProperties2Target(copy);
        copy.setTradeNo(getTradeNo());
        List<VoucherEventItem> copyRetreatGoodsEventItems = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(retreatGoodsEventItems)) {
            for (VoucherEventItem voucherEventItem : retreatGoodsEventItems) {
                copyRetreatGoodsEventItems.add(voucherEventItem.copy());
            }
        }

        List<VoucherEventItem> copyAppendGoodsEventItems = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(appendGoodsEventItems)) {
            for (VoucherEventItem voucherEventItem : appendGoodsEventItems) {
                copyAppendGoodsEventItems.add(voucherEventItem.copy());
            }
        }

        List<SplitVoucherEvent.SplitGoods> copySplitGoods = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(splitGoods)) {
            for (SplitVoucherEvent.SplitGoods voucherEventItem : splitGoods) {
                copySplitGoods.add(voucherEventItem.copy());
            }

        }
        copy.setRetreatGoodsEventItems(copyRetreatGoodsEventItems);
        copy.setAppendGoodsEventItems(copyAppendGoodsEventItems);
        copy.setSplitGoods(copySplitGoods);
        return copy;
    }

    /**
     * All three lists are the same instances as in this event, so a change to one of them shows
     * through both events.
     */
    @Override
    public BaseVoucherEvent shallowCopy() {
        ExchangeGoodsVoucherEvent.ExchangeGoodsVoucherEventBuilder chainBuilder = ExchangeGoodsVoucherEvent.builder();
        ExchangeGoodsVoucherEvent copy = chainBuilder.build();
        copyBaseProperties2Target(copy);
        copy.setTradeNo(getTradeNo());
        copy.setSplitGoods(this.splitGoods);
        copy.setRetreatGoodsEventItems(this.retreatGoodsEventItems);
        copy.setAppendGoodsEventItems(this.appendGoodsEventItems);
        return copy;
    }

    @Override
    public BaseVoucherEvent filteredBySkuNos(Set<TradeNoSkuNoKey> skuNoKeys) {
        // Equal key counts return this same instance, not a copy.
        if (isSkuNoSizeSame(skuNoKeys)) {
            return this;
        }
        ExchangeGoodsVoucherEvent.ExchangeGoodsVoucherEventBuilder chainBuilder = ExchangeGoodsVoucherEvent.builder();
        ExchangeGoodsVoucherEvent filtered = chainBuilder.build();
        copyBaseProperties2Target(filtered);
        filtered.setTradeNo(getTradeNo());
        // In this early-return path the item lists are left unset from the builder, so the result
        // carries metadata only.
        boolean appendNullItems = com.sankuai.ng.commonutils.CollectionUtils.isEmpty(appendGoodsEventItems) &&
                com.sankuai.ng.commonutils.CollectionUtils.isEmpty(retreatGoodsEventItems) &&
                com.sankuai.ng.commonutils.CollectionUtils.isEmpty(splitGoods);
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuNoKeys) || appendNullItems) {
            return filtered;
        }
        // This list gathers the append items that are kept and is set back as the append list
        // below. For example, with tradeNo "T1" and keys {(T1,s1)}, append items s1 and s2 leave
        // only s1.
        List<VoucherEventItem> filteredRetreatGoodsEventItems = new ArrayList<>();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(appendGoodsEventItems)) {
            for (VoucherEventItem voucherEventItem : appendGoodsEventItems) {
                TradeNoSkuNoKey tradeNoSkuNoKey = new TradeNoSkuNoKey(tradeNo, voucherEventItem.getSkuNo());
                if (skuNoKeys.contains(tradeNoSkuNoKey)) {
                    filteredRetreatGoodsEventItems.add(voucherEventItem);
                }
            }
        }
        // This list gathers the retreat items that are kept and is set back as the retreat list
        // below.
        List<VoucherEventItem> filteredAppendGoodsEventItems = new ArrayList<>();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(retreatGoodsEventItems)) {
            for (VoucherEventItem voucherEventItem : retreatGoodsEventItems) {
                TradeNoSkuNoKey tradeNoSkuNoKey = new TradeNoSkuNoKey(tradeNo, voucherEventItem.getSkuNo());
                if (skuNoKeys.contains(tradeNoSkuNoKey)) {
                    filteredAppendGoodsEventItems.add(voucherEventItem);
                }
            }
        }
        // Split goods are matched on originalSkuNo with the same tradeNo.
        List<SplitVoucherEvent.SplitGoods> filteredSplitGoodsList = new ArrayList<>();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(splitGoods)) {
            for (SplitVoucherEvent.SplitGoods splitGoods : splitGoods) {
                TradeNoSkuNoKey tradeNoSkuNoKey = new TradeNoSkuNoKey(tradeNo, splitGoods.getOriginalSkuNo());
                if (skuNoKeys.contains(tradeNoSkuNoKey)) {
                    filteredSplitGoodsList.add(splitGoods);
                }
            }
        }

        // The kept elements are the same objects as in this event, not copies.
        filtered.setAppendGoodsEventItems(filteredRetreatGoodsEventItems);
        filtered.setRetreatGoodsEventItems(filteredAppendGoodsEventItems);
        filtered.setSplitGoods(filteredSplitGoodsList);

        return filtered;
    }

    @Override
    public List<String> getTradeNos() {
        return Lists.newArrayList(tradeNo);
    }

    /**
     * getVoucherEventMap is not overridden here and still returns the base empty map, so callers
     * need this method or the append one for per-trade events. Both return an immutable
     * single-entry map.
     */
    public Map<String, VoucherEvent> getRetreatGoodsVoucherEventMap(){
        VoucherEvent voucherEvent = VoucherEvent.builder().tradeNo(tradeNo).eventItems(getRetreatGoodsEventItems()).build();
        return Collections.singletonMap(tradeNo,voucherEvent);
    }

    public Map<String, VoucherEvent> getAppendGoodsVoucherEventMap(){
        VoucherEvent voucherEvent = VoucherEvent.builder().tradeNo(tradeNo).eventItems(getAppendGoodsEventItems()).build();
        return Collections.singletonMap(tradeNo,voucherEvent);
    }

    @Override
    public Set<TradeNoSkuNoKey> getAllItemSkuNos(){
        Set<TradeNoSkuNoKey> items = new HashSet<>();
        List<VoucherEventItem> allItems = new ArrayList<>();
        allItems.addAll(CollectionUtils.isEmpty(appendGoodsEventItems)? Lists.newArrayList():appendGoodsEventItems);
        allItems.addAll(CollectionUtils.isEmpty(retreatGoodsEventItems)? Lists.newArrayList():retreatGoodsEventItems);
        // When all three sources are empty, a fresh empty set is returned.
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allItems) && CollectionUtils.isEmpty(splitGoods)){
            return items;
        }
        for(VoucherEventItem eventItem:allItems){
            items.add(new TradeNoSkuNoKey(tradeNo,eventItem.getSkuNo()));
        }
        if (CollectionUtils.isNotEmpty(splitGoods)) {
            for (SplitVoucherEvent.SplitGoods splitGoods: splitGoods) {
                items.add(new TradeNoSkuNoKey(tradeNo,splitGoods.getOriginalSkuNo()));
            }
        }
        return items;
    }

    /**
     * Keys come only from the retreat list, and the set is empty when that list is empty or null.
     */
    public Set<TradeNoSkuNoKey> getAllRetreatGoodsItemSkuNos(){
        Set<TradeNoSkuNoKey> items = new HashSet<>();
        List<VoucherEventItem> allItems = new ArrayList<>();
        allItems.addAll(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(retreatGoodsEventItems)? Lists.newArrayList():retreatGoodsEventItems);
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allItems)){
            return items;
        }
        for(VoucherEventItem eventItem:allItems){
            items.add(new TradeNoSkuNoKey(tradeNo,eventItem.getSkuNo()));
        }
        return items;
    }

    /**
     * Keys come only from the append list, and the set is empty when that list is empty or null.
     */
    public Set<TradeNoSkuNoKey> getAllAppendGoodsItemSkuNos(){
        Set<TradeNoSkuNoKey> items = new HashSet<>();
        List<VoucherEventItem> allItems = new ArrayList<>();
        allItems.addAll(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(appendGoodsEventItems)? Lists.newArrayList():appendGoodsEventItems);
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allItems)){
            return items;
        }
        for(VoucherEventItem eventItem:allItems){
            items.add(new TradeNoSkuNoKey(tradeNo,eventItem.getSkuNo()));
        }
        return items;
    }

    /**
     * Scans retreat items only. An item is kept when its goods type is NORMAL or COMBO, or FEEDING
     * when needFeeding is true. Otherwise it is kept when its delivery-platform item type is
     * NORMAL. An empty retreat list gives an immutable empty list.
     */
    public List<VoucherEventItem> getNormalVoucherEventItem(boolean needFeeding) {
        if (CollectionUtils.isEmpty(retreatGoodsEventItems)) {
            return Collections.emptyList();
        }
        List<VoucherEventItem> normalEventItems = Lists.newArrayList();
        for (VoucherEventItem item : retreatGoodsEventItems) {
            if (isComboOrNormalOrFeeding(item,needFeeding)) {
                normalEventItems.add(item);
            } else if (!ObjectUtils.isEmpty(item.getWmGoodsTypeEnum()) && UnifiedWmOrderItemTypeEnum.NORMAL.equals(item.getWmGoodsTypeEnum())) {
                normalEventItems.add(item);
            }
        }
        return normalEventItems;
    }

    /**
     * A null item or a missing goods type yields false.
     */
    private boolean isComboOrNormalOrFeeding(VoucherEventItem item,boolean needFeeding) {
        boolean result = false;
        if (item != null && !ObjectUtils.isEmpty(item.getGoodsTypeEnum())) {
            result = GoodsTypeEnum.NORMAL.equals(item.getGoodsTypeEnum()) ||
                    GoodsTypeEnum.COMBO.equals(item.getGoodsTypeEnum()) ||
                    (needFeeding && GoodsTypeEnum.FEEDING.equals(item.getGoodsTypeEnum()));
        }
        return result;
    }

    /**
     * Builds the retreat side as a OneVoucherEvent. Unlike copyBaseProperties2Target, this does
     * not carry over voucherEngineResps.
     */
    public OneVoucherEvent toOneVoucherEvent() {
        OneVoucherEvent oneVoucherEvent = OneVoucherEvent.builder().eventItems(getRetreatGoodsEventItems())
                .tradeNo(getTradeNo()).build();
        oneVoucherEvent.setEventId(getEventId());
        oneVoucherEvent.setAreaId(getAreaId());
        oneVoucherEvent.setDeviceId(getDeviceId());
        oneVoucherEvent.setDeviceType(getDeviceType());
        oneVoucherEvent.setOperateName(getOperateName());
        oneVoucherEvent.setOperatorId(getOperatorId());
        oneVoucherEvent.setType(getType());
        return oneVoucherEvent;

    }

}
