/*
 * Holds an order's trade number and its voucher change items, with Lombok generating accessors,
 * equality, toString and a builder. The copy, SKU-listing and SKU-filter methods each build a new
 * list from the items and treat a null or empty item list as empty.
 */
package com.sankuai.sjst.rms.ls.kds.event.voucher;

import com.beust.jcommander.internal.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.List;
import java.util.Set;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class VoucherEvent {

    /**
     * 凭证对应订单订单号
     */
    private String tradeNo;

    /**
     * 凭证相关的变更
     */
    private List<VoucherEventItem> eventItems;

    public VoucherEvent copy(){

        List<VoucherEventItem> eventItems = Lists.newArrayList();
        // A null item list becomes an empty list in the copy, so the copy never holds null.
        if(CollectionUtils.isNotEmpty(this.eventItems)){
            for (VoucherEventItem voucherEventItem : this.eventItems){
                // Each item is copied through its own copy method, so later changes to the copy's
                // items do not reach this event.
                eventItems.add(voucherEventItem.copy());
            }
        }

        return VoucherEvent.builder().tradeNo(tradeNo).eventItems(eventItems).build();
    }

    public List<String> getAllSkuNos(){
        List<String> skuNos = Lists.newArrayList();
        if(CollectionUtils.isEmpty(this.eventItems)){
            return skuNos;
        }

        for (VoucherEventItem eventItem : this.eventItems){
            // Order and duplicates are kept, so two items with one SKU give that SKU twice.
            skuNos.add(eventItem.getSkuNo());
        }
        return skuNos;
    }

    /**
     * 通过商品id列表过滤
     * @param includeSkuNos 商品列表
     * 返回值中只包含参数中的商品信息
     */
    public VoucherEvent filteredBySkuNos(Set<String> includeSkuNos){

        VoucherEvent res = VoucherEvent.builder().tradeNo(this.tradeNo).build();
        List<VoucherEventItem> eventItems = Lists.newArrayList();
        // The list is attached before the checks, so each early return yields an empty, non-null
        // list.
        res.setEventItems(eventItems);
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(includeSkuNos)){
            return res;
        }
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(this.eventItems)){
            return res;
        }

        for (VoucherEventItem eventItem : this.eventItems){
            if(includeSkuNos.contains(eventItem.getSkuNo())){
                // The same item objects are shared with this event, not copied.
                eventItems.add(eventItem);
            }
        }

        return res;
    }
}
