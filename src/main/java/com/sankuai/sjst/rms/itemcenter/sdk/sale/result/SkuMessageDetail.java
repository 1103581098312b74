/*
 * Pairs one sku with its match outcomes, one GroupMessageDetail per group, kept apart for method
 * groups and side groups.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.result;

import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Sku;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Generated equals and hashCode cover the sku and both lists; the all-args constructor takes sku,
 * then method list, then side list.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SkuMessageDetail {

    /**
     * sku信息
     */
    private Sku sku;

    /**
     * 做法组可以匹配的分组
     */
    private List<GroupMessageDetail> methodGroupMessageList;

    /**
     * 配菜组可以匹配的分组
     */
    private List<GroupMessageDetail> sideGroupMessageList;
}
