/*
 * Describes one time-slot menu by menuId and what it links to: spus, each with the skuIds
 * configured under it, and combo ids.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * The no-arg constructor starts both lists empty, but the all-args constructor and the setters
 * store whatever list is passed, null included. Code that builds a menu that way cannot count on
 * non-null lists.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PricingMenu {

    /**
     * menuId
     */
    @FieldDoc(description = "menuId", requiredness = Requiredness.REQUIRED)
    private Long menuId;

    /**
     * 时段菜单关联的菜品信息
     */
    @FieldDoc(description = "时段菜单关联的菜品信息", requiredness = Requiredness.OPTIONAL)
    private List<PricingMenuSpu> priceSpuList = new ArrayList<>();

    /**
     * 时段菜单关联的套餐Id
     */
    @FieldDoc(description = "时段菜单关联的套餐Id", requiredness = Requiredness.OPTIONAL)
    private List<Long> comboIdList = new ArrayList<>();

}
