/*
 * Describes a time-period menu: an id, a name, the menu's own sale periods, a type code, and
 * per-category sale periods held in MenuCategory entries.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode
public class Menu {

    @FieldDoc(description = "菜单Id", requiredness = Requiredness.REQUIRED)
    private Long id;

    @FieldDoc(description = "菜单名称", requiredness = Requiredness.OPTIONAL)
    private String name;

    @FieldDoc(description = "菜单时间段", requiredness = Requiredness.OPTIONAL)
    private List<SaleTime> menuSaleTimeList;

    /**
     * The description gives 1 for item-period menus and 2 for category-period menus; as a boxed
     * Integer it may also be null.
     */
    @FieldDoc(description = "1:菜品时段菜单  2:分类时段菜单", requiredness = Requiredness.OPTIONAL)
    private Integer type;

    @FieldDoc(description = "时段菜单关联的分类售卖信息", requiredness = Requiredness.OPTIONAL)
    private List<MenuCategory> menuCategoryList;
}
