/*
 * Ties one category to the sale periods it carries within a Menu; Lombok supplies accessors,
 * equality and toString.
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
public class MenuCategory {

    @FieldDoc(description = "分类id", requiredness = Requiredness.REQUIRED)
    private Long categoryId;

    /**
     * A primitive int, so an unset value reads as 0, which the description treats as a basic
     * category.
     */
    @FieldDoc(description = " 0:基础分类  1:展示分类", requiredness = Requiredness.OPTIONAL)
    private int categoryType;

    @FieldDoc(description = "分类关联的售卖时段信息", requiredness = Requiredness.OPTIONAL)
    private List<SaleTime> menuSaleTimeList;
}
