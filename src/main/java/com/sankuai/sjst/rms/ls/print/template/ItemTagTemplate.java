/*
 * A tag-label template that extends AbstractTagTemplate with Lombok accessors; callers supply the
 * items list, while the single item field is described as filled internally during printing.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;

import java.util.List;

import lombok.Data;

@Data
@TypeDoc(description = "菜品标签码")
public class ItemTagTemplate extends AbstractTagTemplate{

    @FieldDoc(description = "商品列表，对外使用")
    private List<Item> items;

    @FieldDoc(description = "商品信息，打印内部使用，不用填")
    private Item item;

    @FieldDoc(description = "打印时间")
    private Long printTime;
}
