/*
 * Describes SaaS goods by SPU and SKU ids, name, spec, price and category, and is held by
 * SubDishTO.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.model.deal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaasGoodsTO {

    // SPUId
    public Long saasGoodsSpuId;

    // SKUId
    public Long saasGoodsSkuId;

    // 商品名称
    public String saasGoodsName;

    // 商品规格
    public String saasGoodsSpec;

    // 商品价格
    public Long saasGoodsPrice;

    // 商品类目
    public String saasCategoryName;

}
