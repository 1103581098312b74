/*
 * Holds one item line shown on a reprinted receipt: item number, name, count, unit and price, all
 * kept as strings, so no numeric format is enforced.
 */
package com.sankuai.sjst.rms.ls.cashier.fulfillment.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * The all-args constructor is package-private and there is no no-arg constructor, so code outside
 * this package must build instances through the builder.
 */
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class RePrintItemTO {

    //菜品编号
    @FieldDoc(
            description = "菜品唯一标识",
            name = "itemNo"
    )
    private String itemNo;
    //菜品名称
    @FieldDoc(
            description = "菜品名称",
            name = "name"
    )
    private String name;

    //菜品数量
    @FieldDoc(
            description = "菜品数量",
            name = "count"
    )
    private String count;

    //菜品单位
    @FieldDoc(
            description = "菜品单位",
            name = "unit"
    )
    private String unit;


    //菜品价格
    @FieldDoc(
            description = "菜品价格",
            name = "price"
    )
    private String price;
}
