/*
 * Models one batch of dishes added to an order, with its timing fields and item list, and flattens
 * that list so each combo entry is replaced by its child items.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 一次加菜的实体
 **/
@Data
@Builder
@AllArgsConstructor
public class KdsSubVoucher {
    public KdsSubVoucher(){}
    // 批次号
    private String batchNo;
    // 下单时间
    private Long orderTime;
    // 划菜创建时间
    private Long createdTime;
    // 出品时间
    private Long beginTime;
    // 最近过机时间
    private Long lastOpTime;
    // 菜品列表
    private List<KdsVoucherItem> kdsVoucherItemList;

    // 展开套餐，返回所有单品
    public List<KdsVoucherItem> getAllKdsVoucherItems(){
        List<KdsVoucherItem> list = Lists.newArrayList();
        if(CollectionUtils.isEmpty(kdsVoucherItemList)){
            // A null or empty item list yields an immutable empty list, so callers must not add to
            // the result.
            return Collections.emptyList();
        }
        for (KdsVoucherItem kdsVoucherItem : kdsVoucherItemList) {
            if(kdsVoucherItem.getCombo()){
                // Only one level is expanded: a combo's children are added as they are, even if
                // one is itself a combo.
                list.addAll(kdsVoucherItem.getKdsVoucherItemList());
            }else{
                list.add(kdsVoucherItem);
            }
        }
        return list;
    }
}
