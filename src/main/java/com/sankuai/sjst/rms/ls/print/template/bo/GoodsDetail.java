/*
 * Describes one item line on a storage receipt, created empty and then filled through Lombok
 * setters; both counts and the unit are plain Strings with no Output formatting annotation.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@TypeDoc(description = "存取物品明细")
public class GoodsDetail implements Serializable {

    @FieldDoc(description = "寄存物品名称")
    private String name;

    @FieldDoc(description = "寄存数量/剩余数量，存物品时传寄存的数量，取物品时传剩余的数量")
    private String keepNum;

    @FieldDoc(description = "取出数量，存酒时不传，取酒时传实际取酒的数量")
    private String fetchNum;

    @FieldDoc(description = "物品单位")
    private String unit;
}
