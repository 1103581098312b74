/*
 * Carries the recipe matched for one goods item: its spu and sku ids, goods code, making methods
 * and free-text recipe description, returned as entries of GoodsFormulaResult.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.result;

import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * The generated all-args constructor takes fields in declaration order: spuId, skuId,
 * tradeMethods, formulaContent, goodsNo; the fields are also public.
 */
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
@Getter
@EqualsAndHashCode
public class GoodsFormulaDetail {

    /**
     * 商品spuId
     */
    public Long spuId;

    /**
     * 商品skuId
     */
    public Long skuId;

    /**
     * 制作方法
     */
    public List<TradeMethodTO> tradeMethods;

    /**
     * 自定义菜谱描述
     */
    public String formulaContent;

    /**
     * 商品编码
     */
    public String goodsNo;

}
