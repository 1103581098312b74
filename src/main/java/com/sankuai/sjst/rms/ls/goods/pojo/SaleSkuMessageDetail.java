/*
 * Bundles one priced sale item with its method-group and side-group message lists, with accessors,
 * equals, hashCode and toString generated by Lombok.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;

@Data
public class SaleSkuMessageDetail {
    /**
     * 当前销售商品实例的信息
     */
    private PricingSkuParam pricingSku;

    /**
     * 当前商品的做法组列表
     */
    private List<SaleGroupMessageDetail> methodGroupMessageList;

    /**
     * 当前商品的配菜组列表
     */
    private List<SaleGroupMessageDetail> sideGroupMessageList;

}
