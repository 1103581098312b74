/*
 * Carries a dish's sale flags, package flag, SKU list, remark groups, weighing flag and parent
 * category id. For the boolean isPackage, Lombok generates isPackage() and setPackage(...).
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import lombok.Data;

import java.util.List;

@Data
public class DishDetailParam {

    /**
     * 菜品是否立即可售
     */
    private boolean canSaleNow;

    /**
     * 是否是套餐菜品
     */
    private boolean isPackage;

    /**
     * sku列表
     */
    private List<SkuBasicParam> skuList;
    /**
     * 备注分组列表
     */
    private List<RemarkGroupDetailParam> remarkGroups;

    private boolean saleable;

    private boolean canWeight;

    /**
     * 父节点id
     */
    private String parentBaseCategoryId;
}
