/*
 * Holds one SKU's pricing input and result: ids, goods number, default and member prices in fen,
 * an error code and message, and the price list; Lombok adds accessors and both constructors.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 计价域-sku信息和定价结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PricingSkuParam {
    private Long spuId;

    private Long skuId;

    /**
     * 商品编号
     */
    private String goodsNo;

    /**
     * 默认价格 单位:分
     */
    private Long defaultPrice;

    /**
     * 默认会员价格 单位:分
     */
    private Long defaultMemberPrice;

    /**
     * 错误码
     */
    private Integer code;

    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * sku价格信息
     */
    private List<GoodsPrice> goodsPriceList;

    /**
     * Fills only the SKU id and the two default prices; every other field stays null.
     */
    public PricingSkuParam(Long skuId, Long defaultPrice, Long defaultMemberPrice) {
        this.skuId = skuId;
        this.defaultPrice = defaultPrice;
        this.defaultMemberPrice = defaultMemberPrice;
    }

}
