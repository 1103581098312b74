/*
 * Describes one refunded dish line: its name, the quantity returned this time, its sku type, the
 * weight and unit for weighed items, the related spu ids, and the print config ids it maps to.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder leaves any field it is not given as null, printConfigIds included, so readers must
 * handle null.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class KdsRefundDish {
    /**
     * sku名称
     */
    private String skuName;

    /**
     * 本次退货份数
     */
    private Integer count;

    /**
     * sku类型：SkuType
     */
    private Integer skuType;

    /**
     * 称重菜的重量
     */
    private String weight;

    /**
     * 计量单位
     */
    private String uom;

    /**
     * 标准sku的spu
     */
    private String spuId;

    /**
     * 过滤spuId
     */
    private String filterSpuId;

    /**
     * 顶层spuId
     */
    private String topSpuId;
    /**退货菜品是否是临时菜*/
    private Boolean tempDish;


    private String code;

    /**
     * 打印配置ID列表
     */
    private List<Long> printConfigIds;
}
