/*
 * Totals block for a printed table: a list of total rows plus up to three Long column sums, and
 * any sum not supplied is left null.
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
public class Total implements Serializable {
    /**
     * 合计行集合
     */
    @FieldDoc(description = "行集合")
    private List<TotalRow> rows;
    /**
     * 第一列合计
     */
    @FieldDoc(description = "第一列合计")
    private Long firstColSum;
    /**
     * 第二列合计
     */
    @FieldDoc(description = "第二列合计")
    private Long secondColSum;
    /**
     * 第三列合计
     */
    @FieldDoc(description = "第三列合计")
    private Long thirdColSum;

    /**
     * Rows only; all three column sums stay null.
     */
    public Total(List<TotalRow> rows) {
        this(rows, null, null, null);
    }

    /**
     * Sets the first column sum; the second and third stay null.
     */
    public Total(List<TotalRow> rows, Long firstColSum) {
        this(rows, firstColSum, null, null);
    }

    /**
     * Only the third column sum is left null.
     */
    public Total(List<TotalRow> rows, Long firstColSum, Long secondColSum) {
        this(rows, firstColSum, secondColSum, null);
    }

}
