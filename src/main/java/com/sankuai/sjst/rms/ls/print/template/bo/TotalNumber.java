/*
 * Groups the rows of a numeric total block with up to three column sums stored beside them. The
 * sums are kept as given and are never computed from rows, so callers must fill them to match. The
 * three sums carry Output(Type.number) while rows does not. The shorter constructors delegate to
 * the Lombok all-arguments constructor and leave each trailing sum null.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * className TotalNumber
 */
@TypeDoc(
        description = "合计结构体"
)
@AllArgsConstructor
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class TotalNumber implements Serializable{

    /**行集合*/
    @FieldDoc(
            description = "行集合"
    )
    private List<TotalNumberRow> rows;

    /**第一列合计*/
    @Output(Type.number)
    @FieldDoc(
            description = "第一列合计"
    )
    private BigDecimal firstColSum;

    /**第二列合计*/
    @Output(Type.number)
    @FieldDoc(
            description = "第二列合计"
    )
    private BigDecimal secondColSum;

    /**第三列合计*/
    @Output(Type.number)
    @FieldDoc(
            description = "第三列合计"
    )
    private BigDecimal thirdColSum;

    /**
     * Rows only: all three sums stay null.
     */
    public TotalNumber(List<TotalNumberRow> rows) {
        this(rows, null, null, null);
    }

    public TotalNumber(List<TotalNumberRow> rows, BigDecimal firstColSum) {
        this(rows, firstColSum, null, null);
    }

    /**
     * Two sums given; thirdColSum stays null.
     */
    public TotalNumber(List<TotalNumberRow> rows, BigDecimal firstColSum, BigDecimal secondColSum) {
        this(rows, firstColSum, secondColSum, null);
    }
}
