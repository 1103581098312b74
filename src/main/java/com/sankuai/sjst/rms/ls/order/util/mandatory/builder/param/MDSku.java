package com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param;

import lombok.Data;

/**
 * 必点的菜品
 */
@Data
public class MDSku {
    /**
     * skuId
     */
    private Long skuId;

    /**
     * 菜品分类
     */
    private Long categoryId;
    /**
     * 份数
     */
    private Integer copies;
}
