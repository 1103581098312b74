/*
 * Carries a price, a member price and a list of the item-center SDK's pricing objects.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 商品价格
 */
@Data
@TypeDoc(description = "商品价格对象")
@AllArgsConstructor
@NoArgsConstructor
public class GoodsPrice {

    /**
     * 价格
     */
    private Long price;

    /**
     * 会员价
     */
    private Long memberPrice;

    /**
     * The class name is fully qualified because the SDK class has the same simple name as this
     * one.
     */
    private List<com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice> goodsPriceList;
}
