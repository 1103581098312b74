/*
 * Groups several per-order voucher events under one set of base properties and answers order-level
 * queries across them. The children sit in voucherEvents, each with its own trade number and
 * items, and the query methods walk that list and merge the results into lists, sets or a map
 * keyed by trade number. Filtering splits the trade-number/sku keys by trade number and gives each
 * child only its own skus, building the result through newMultiVoucherEvent so subclasses keep
 * their type.
 */
package com.sankuai.sjst.rms.ls.kds.event.voucher;

import com.beust.jcommander.internal.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.kds.bo.TradeNoSkuNoConfigIdKey;
import com.sankuai.sjst.rms.ls.kds.bo.TradeNoSkuNoKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MultiVoucherEvent extends BaseVoucherEvent{
    protected List<VoucherEvent> voucherEvents;

    @Override
    public BaseVoucherEvent copy(){
        MultiVoucherEvent multiVoucherEvent = MultiVoucherEvent.builder().build();
        this.copyBaseProperties2Target(multiVoucherEvent);

        List<VoucherEvent> voucherEventList = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(this.voucherEvents)){
            for(VoucherEvent voucherEvent : this.voucherEvents){
                voucherEventList.add(voucherEvent.copy());
            }
        }
        multiVoucherEvent.setVoucherEvents(voucherEventList);
        return multiVoucherEvent;
    }

    @Override
    public BaseVoucherEvent shallowCopy(){
        MultiVoucherEvent multiVoucherEvent = MultiVoucherEvent.builder().build();
        this.copyBaseProperties2Target(multiVoucherEvent);
        multiVoucherEvent.setVoucherEvents(voucherEvents);
        return multiVoucherEvent;
    }

    @Override
    public BaseVoucherEvent filteredBySkuNos(Set<TradeNoSkuNoKey> allSkuNos){
        // When this check passes, the original object itself is returned, not a copy.
        if(isSkuNoSizeSame(allSkuNos)){
            return this;
        }

        MultiVoucherEvent multiVoucherEvent = newMultiVoucherEvent();
        this.copyBaseProperties2Target(multiVoucherEvent);

        List<VoucherEvent> voucherEventList = Lists.newArrayList();
        // Keys are grouped by trade number so each child is filtered only by the skus of its own
        // order.
        Map<String, List<String>> tradeNoMapSkuNos = TradeNoSkuNoKey.convert2Map(allSkuNos);
        if(CollectionUtils.isNotEmpty(this.voucherEvents)){
            for(VoucherEvent voucherEvent : this.voucherEvents){
                List<String> skuNos = tradeNoMapSkuNos.get(voucherEvent.getTradeNo());
                // A child with no keys for its trade number is still kept and filtered with an
                // empty set, so the result has as many children as this event.
                if(skuNos == null){
                    skuNos = Lists.newArrayList();
                }
                voucherEventList.add(voucherEvent.filteredBySkuNos(Sets.newHashSet(skuNos)));
            }
        }
        multiVoucherEvent.setVoucherEvents(voucherEventList);
        return multiVoucherEvent;
    }

    protected MultiVoucherEvent newMultiVoucherEvent(){
        return MultiVoucherEvent.builder().build();
    }

    @Override
    public List<String> getTradeNos(){
        List<String> tradeNos = Lists.newArrayList();

        if(CollectionUtils.isEmpty(voucherEvents)){
            return tradeNos;
        }

        for(VoucherEvent voucherEvent : voucherEvents){
            tradeNos.add(voucherEvent.getTradeNo());
        }

        return tradeNos;
    }

    @Override
    public Set<TradeNoSkuNoKey> getAllItemSkuNos(){
        Set<TradeNoSkuNoKey> allSkuNos = new HashSet<>();
        if(CollectionUtils.isEmpty(voucherEvents)){
            return allSkuNos;
        }

        for(VoucherEvent voucherEvent : voucherEvents) {
            if(CollectionUtils.isEmpty(voucherEvent.getEventItems())){
                continue;
            }
            for (VoucherEventItem item : voucherEvent.getEventItems()) {
                allSkuNos.add(new TradeNoSkuNoKey(voucherEvent.getTradeNo(), item.getSkuNo()));
            }
        }
        return allSkuNos;
    }
    @Override
    public Set<TradeNoSkuNoConfigIdKey> getAllItemSkuNoConfigIdKey(){
        Set<TradeNoSkuNoConfigIdKey> itemTradeNoSkuNoConfigIds = new HashSet<>();
        if(CollectionUtils.isEmpty(voucherEvents)){
            return itemTradeNoSkuNoConfigIds;
        }
        for(VoucherEvent voucherEvent : voucherEvents) {
            if(CollectionUtils.isEmpty(voucherEvent.getEventItems())){
                continue;
            }
            for (VoucherEventItem item : voucherEvent.getEventItems()) {
                // Unlike getAllItemSkuNos, this takes the trade number from the item itself, not
                // from its child event.
                itemTradeNoSkuNoConfigIds.add(new TradeNoSkuNoConfigIdKey(item.getTradeNo(),
                        item.getSkuNo(), item.getConfigId()));
            }
        }
        return itemTradeNoSkuNoConfigIds;
    }
    @Override
    public Map<String, VoucherEvent> getVoucherEventMap(){
        if(CollectionUtils.isEmpty(voucherEvents)){
            return Collections.emptyMap();
        }
        Map<String, VoucherEvent> voucherEventMap = new HashMap<>();
        for(VoucherEvent voucherEvent: voucherEvents) {
            voucherEventMap.put(voucherEvent.getTradeNo(), voucherEvent);
        }
        return voucherEventMap;
    }
}
