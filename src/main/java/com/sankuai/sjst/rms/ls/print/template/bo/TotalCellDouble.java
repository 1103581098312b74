/*
 * Table cell holding a Double value with its unit.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 统计表格中表示数值的单元格
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TypeDoc(description = "统计表格中表示数值的单元格")
public class TotalCellDouble extends TotalCell<Double> {

    /**
     * The double is boxed on assignment, so a new cell's number is never null.
     */
    public TotalCellDouble(double number, String unit) {
        this.number = number;
        this.unit = unit;
    }
}
