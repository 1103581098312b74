/*
 * Represents a voucher event for a single order: one trade number and its item list, plus the
 * inherited base properties. It answers the same trade-number and sku queries as the multi-order
 * event, but over its one item list, and can filter that list by trade-number/sku keys. Helper
 * methods pick out feeding items, parent sku numbers and normal items by goods type, and fall back
 * to the takeaway item type when the goods type is missing.
 */
package com.sankuai.sjst.rms.ls.kds.event.voucher;

import com.beust.jcommander.internal.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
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
public class OneVoucherEvent extends BaseVoucherEvent{
    protected String tradeNo;
    protected List<VoucherEventItem> eventItems;

    @Override
    public BaseVoucherEvent copy(){
        OneVoucherEvent voucherEvent = OneVoucherEvent.builder().build();
        this.copyBaseProperties2Target(voucherEvent);
        voucherEvent.setTradeNo(this.getTradeNo());

        List<VoucherEventItem> voucherItems = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(this.eventItems)){
            for(VoucherEventItem item : this.eventItems){
                voucherItems.add(item.copy());
            }
        }
        voucherEvent.setEventItems(voucherItems);

        return voucherEvent;
    }

    @Override
    public BaseVoucherEvent shallowCopy(){
        OneVoucherEvent voucherEvent = OneVoucherEvent.builder().build();
        this.copyBaseProperties2Target(voucherEvent);
        voucherEvent.setTradeNo(this.getTradeNo());

        voucherEvent.setEventItems(this.eventItems);

        return voucherEvent;
    }
    @Override
    public List<String> getTradeNos() {
        // Always a single-element list, even when tradeNo is null.
        return Lists.newArrayList(new String[]{tradeNo});
    }

    @Override
    public Set<TradeNoSkuNoKey> getAllItemSkuNos(){
        Set<TradeNoSkuNoKey> allSkuNos = new HashSet<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(this.eventItems)) {
            return allSkuNos;
        }

        for (VoucherEventItem item : eventItems) {
            allSkuNos.add(new TradeNoSkuNoKey(tradeNo, item.getSkuNo()));
        }

        return allSkuNos;
    }

    @Override
    public BaseVoucherEvent filteredBySkuNos(Set<TradeNoSkuNoKey> allSkuNos){
        // Returns this same object when the check passes.
        if(isSkuNoSizeSame(allSkuNos)){
            return this;
        }

        OneVoucherEvent voucherEvent = OneVoucherEvent.builder().build();
        this.copyBaseProperties2Target(voucherEvent);
        voucherEvent.setTradeNo(this.getTradeNo());

        // These early exits leave eventItems unset, so the result carries a null item list rather
        // than an empty one.
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allSkuNos) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(this.eventItems)){
            return voucherEvent;
        }

        List<VoucherEventItem> voucherItems = new ArrayList<>();
        for(VoucherEventItem item: this.eventItems){
            // Keys are matched against this event's own trade number, so keys for other orders
            // never select an item; the kept items are the same objects, not copies.
            if(allSkuNos.contains(new TradeNoSkuNoKey(tradeNo, item.getSkuNo()))){
                voucherItems.add(item);
            }
        }

        voucherEvent.setEventItems(voucherItems);

        return voucherEvent;
    }


    @Override
    public Map<String, VoucherEvent> getVoucherEventMap(){

        // The wrapper shares this event's item list, and the singleton map returned cannot be
        // modified.
        VoucherEvent voucherEvent = VoucherEvent.builder().tradeNo(this.tradeNo).eventItems(this.eventItems).build();
        return Collections.singletonMap(this.tradeNo, voucherEvent);
    }

    public List<VoucherEventItem> getFeedingItems(){
        List<VoucherEventItem> feedingItems = Lists.newArrayList();

        // This call replaces a null item list with a new empty one, so reading feeding items
        // changes this event's state.
        List<VoucherEventItem> eventItems = this.getEventItemsDefaultNew();
        for(VoucherEventItem item : eventItems){
            if(ObjectsUtil.safeEquals(item.getGoodsTypeEnum(), GoodsTypeEnum.FEEDING)){
                feedingItems.add(item);
            }
        }

        return feedingItems;
    }

    public List<String> getParentSkuNos(){
        List<String> parentSkuNos = Lists.newArrayList();

        List<VoucherEventItem> eventItems = this.getEventItemsDefaultNew();
        for(VoucherEventItem item: eventItems){
            // Adds one entry per item in order, including null and repeated parent sku numbers.
            parentSkuNos.add(item.getParentSkuNo());
        }

        return parentSkuNos;
    }

    public List<VoucherEventItem> getEventItemsDefaultNew(){
        if(this.eventItems == null){
            this.eventItems = Lists.newArrayList();
        }
        return this.eventItems;
    }

    public List<VoucherEventItem> getNormalVoucherEventItem(boolean isIncludeFeeding){
        if (CollectionUtils.isEmpty(eventItems)){
            // Returns an immutable empty list when there are no items.
            return Collections.emptyList();
        }
        List<VoucherEventItem> list = Lists.newArrayList();
        for (VoucherEventItem item : eventItems) {
            // Example: with isIncludeFeeding false, a FEEDING item is skipped here but still added
            // below if its takeaway type is NORMAL; an item with no goods type and takeaway type
            // NORMAL is also added.
            if(isComboOrNormalOrFeeding(item,isIncludeFeeding)){
                list.add(item);
                continue;
            }
            //这里兼容外卖，为了防止goodsTypeEnum 为空 检测 消息为空将不打印
            if (!ObjectUtils.isEmpty(item.getWmGoodsTypeEnum())
                    && UnifiedWmOrderItemTypeEnum.NORMAL.equals(item.getWmGoodsTypeEnum())){
                list.add(item);
            }
        }
        return list;
    }

    private boolean isComboOrNormalOrFeeding(VoucherEventItem item, boolean isIncludeFeeding) {
        // A missing goods type counts as no match, so the takeaway check in the caller decides.
        if(item == null || ObjectUtils.isEmpty(item.getGoodsTypeEnum())){
            return false;
        }
        return GoodsTypeEnum.NORMAL.equals(item.getGoodsTypeEnum())
                || GoodsTypeEnum.COMBO.equals(item.getGoodsTypeEnum())
                || (isIncludeFeeding && GoodsTypeEnum.FEEDING.equals(item.getGoodsTypeEnum()));
    }
}
