package com.sankuai.sjst.rms.ls.goods.pojo;

import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description:    商品价格对象
 */
@Data
@TypeDoc(description = "商品价格对象")
@AllArgsConstructor
@NoArgsConstructor
public class GoodsSkuInfo {

    /**
     * 商品Id
     */
    private Long skuId;

    /**
     * 标准商品Id
     */
    private Long spuId;

    /**
     * Sku商品名称
     */
    private String name;

    /**
     * Sku单位
     */
    private String unitName;

    /**
     * 规格值如：大中小
     */
    private String specName;
}
