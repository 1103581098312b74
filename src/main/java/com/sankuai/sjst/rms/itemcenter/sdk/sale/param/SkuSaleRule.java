package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;

/**
 *  @Description sku生效规则设置
 */
@Data
public class SkuSaleRule {

    /**
     * spuId
     */
    @FieldDoc(description = "spuId", requiredness = Requiredness.REQUIRED)
    private Long spuId;

    /**
     * skuId
     */
    @FieldDoc(description = "skuId", requiredness = Requiredness.REQUIRED)
    private Long skuId;

    /**
     * 做法分组设置, 该规则目前在spu维度
     */
    @FieldDoc(description = "做法分组设置, 该规则目前在spu维度", requiredness = Requiredness.OPTIONAL)
    private Integer methodGroupSettingMode;

    /**
     * 加料分组设置，该规则目前在spu维度
     */
    @FieldDoc(description = "加料分组设置，该规则目前在spu维度", requiredness = Requiredness.OPTIONAL)
    private Integer sideGroupSettingMode;
}
