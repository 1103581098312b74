/*
 * Totals block like Total, but each column sum is a cell of type T, so it carries a unit and a
 * Long, Double or String value; the rows use the same cell type T, and any sum not supplied is
 * left null.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 合计结构体
 */
@Data
@AllArgsConstructor
@TypeDoc(description = "合计结构体")
public class TotalCompound<T extends TotalCell> implements Serializable {
    /**
     * 合计行集合
     */
    @FieldDoc(description = "行集合")
    private List<TotalCompoundRow<T>> rows;
    /**
     * 第一列合计
     */
    @FieldDoc(description = "第一列合计")
    private T firstColSum;
    /**
     * 第二列合计
     */
    @FieldDoc(description = "第二列合计")
    private T secondColSum;
    /**
     * 第三列合计
     */
    @FieldDoc(description = "第三列合计")
    private T thirdColSum;

    /**
     * Rows only; all three sums stay null.
     */
    public TotalCompound(List<TotalCompoundRow<T>> rows) {
        this(rows, null, null, null);
    }

    /**
     * Sets the first sum; the second and third stay null.
     */
    public TotalCompound(List<TotalCompoundRow<T>> rows, T firstColSum) {
        this(rows, firstColSum, null, null);
    }

    /**
     * Only the third sum stays null.
     */
    public TotalCompound(List<TotalCompoundRow<T>> rows, T firstColSum, T secondColSum) {
        this(rows, firstColSum, secondColSum, null);
    }

}
