/*
 * Represents one named row of a total with up to three Long column values and an optional list of
 * nested TotalRow children. No no-argument constructor is declared. Each short constructor
 * forwards to the Lombok-generated constructor, whose parameters run name, firstCol, secondCol,
 * thirdCol, rows, and fills the unset places with null.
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

/**
 * className TotalRow
 */
@TypeDoc(
        description = "合计中的一行"
)
@AllArgsConstructor
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class TotalRow implements Serializable {

    /**行头名称*/
    @FieldDoc(
            description = "行头名称"
    )
    private String name;

    /**第一列值*/
    @FieldDoc(
            description = "第一列值"
    )
    private Long firstCol;

    /**第二列值*/
    @FieldDoc(
            description = "第二列值"
    )
    private Long secondCol;

    /**第三列值*/
    @FieldDoc(
            description = "第三列值"
    )
    private Long thirdCol;

    /**子项行集合*/
    @FieldDoc(
            description = "子项行集合"
    )
    private List<TotalRow> rows;

    /**
     * For example, a row named "Dishes" built with 3L gets a first column of 3 and no children.
     */
    public TotalRow(String name, Long firstCol) {
        this(name, firstCol, null, null, null);
    }

    public TotalRow(String name, Long firstCol, Long secondCol) {
        this(name, firstCol, secondCol, null, null);
    }

    public TotalRow(String name, Long firstCol, Long secondCol, Long thirdCol) {
        this(name, firstCol, secondCol, thirdCol, null);
    }

    /**
     * A null third argument is ambiguous between this constructor and TotalRow(String, Long,
     * Long), so it must be cast to Long or List.
     */
    public TotalRow(String name, Long firstCol, List<TotalRow> rows) {
        this(name, firstCol, null, null, rows);
    }

    public TotalRow(String name, Long firstCol, Long secondCol, List<TotalRow> rows) {
        this(name, firstCol, secondCol, null, rows);
    }

}
