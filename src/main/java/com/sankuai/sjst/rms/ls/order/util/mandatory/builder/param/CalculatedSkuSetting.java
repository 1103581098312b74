package com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param;

import lombok.Data;

/**
 * 必购菜品
 */
@Data
public class CalculatedSkuSetting {
    /**
     * 必点菜品ID
     */
    private Long skuId;
    /**
     * 必点菜品所在的分类ID
     */
    private Long categoryId;
}
