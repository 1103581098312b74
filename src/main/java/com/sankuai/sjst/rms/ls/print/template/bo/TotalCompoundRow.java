/*
 * Holds one labelled row of a total section with up to three column values of a caller-chosen type
 * TotalCell, plus an optional list of nested child rows, so rows form a tree. Lombok supplies the
 * accessors, equality, toString and the five-argument constructor, whose parameters follow field
 * order: name, firstCol, secondCol, thirdCol, rows. Each shorter constructor delegates to that one
 * and passes null for every part it omits.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@TypeDoc(
        description = "合计中的一行"
)
@AllArgsConstructor
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class TotalCompoundRow<TotalCell> implements Serializable{

    /**行头名称*/
    @FieldDoc(
            description = "行头名称"
    )
    private String name;

    /**第一列值*/
    @FieldDoc(
            description = "第一列值"
    )
    private TotalCell firstCol;

    /**第二列值*/
    @FieldDoc(
            description = "第二列值"
    )
    private TotalCell secondCol;

    /**第三列值*/
    @FieldDoc(
            description = "第三列值"
    )
    private TotalCell thirdCol;

    /**子项行集合*/
    @FieldDoc(
            description = "子项行集合"
    )
    private List<TotalCompoundRow> rows;

    /**
     * Leaf row with a single column: for example, a row named "Cash" with value c leaves
     * secondCol, thirdCol and rows null.
     */
    public TotalCompoundRow(String name, TotalCell firstCol) {
        this(name, firstCol, null, null, null);
    }

    public TotalCompoundRow(String name, TotalCell firstCol, TotalCell secondCol) {
        this(name, firstCol, secondCol, null, null);
    }

    public TotalCompoundRow(String name, TotalCell firstCol, TotalCell secondCol, TotalCell thirdCol) {
        this(name, firstCol, secondCol, thirdCol, null);
    }

    /**
     * Parent row with one column value and its children; the second and third columns stay null.
     */
    public TotalCompoundRow(String name, TotalCell firstCol, List<TotalCompoundRow> rows) {
        this(name, firstCol, null, null, rows);
    }

    public TotalCompoundRow(String name, TotalCell firstCol, TotalCell secondCol, List<TotalCompoundRow> rows) {
        this(name, firstCol, secondCol, null, rows);
    }

}
