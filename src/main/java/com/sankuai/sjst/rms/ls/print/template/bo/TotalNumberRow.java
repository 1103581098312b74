/*
 * Models one named row of a numeric total with up to three BigDecimal column values and optional
 * child rows of the same type, so rows nest into a tree. Lombok generates the accessors, toString,
 * a field-by-field equals and hashCode that also compares child lists, and the five-argument
 * constructor. Every shorter constructor calls that one with null for the omitted columns or
 * children.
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

@TypeDoc(
        description = "合计中的一行"
)
@AllArgsConstructor
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class TotalNumberRow implements Serializable{

    /**行头名称*/
    @FieldDoc(
            description = "行头名称"
    )
    private String name;

    /**第一列值*/
    @Output(Type.number)
    @FieldDoc(
            description = "第一列值"
    )
    private BigDecimal firstCol;

    /**第二列值*/
    @Output(Type.number)
    @FieldDoc(
            description = "第二列值"
    )
    private BigDecimal secondCol;

    /**第三列值*/
    @Output(Type.number)
    @FieldDoc(
            description = "第三列值"
    )
    private BigDecimal thirdCol;

    /**子项行集合*/
    @FieldDoc(
            description = "子项行集合"
    )
    private List<TotalNumberRow> rows;

    public TotalNumberRow(String name, BigDecimal firstCol) {
        this(name, firstCol, null, null, null);
    }

    public TotalNumberRow(String name, BigDecimal firstCol, BigDecimal secondCol) {
        this(name, firstCol, secondCol, null, null);
    }

    public TotalNumberRow(String name, BigDecimal firstCol, BigDecimal secondCol, BigDecimal thirdCol) {
        this(name, firstCol, secondCol, thirdCol, null);
    }

    /**
     * A bare null as the third argument matches both this constructor and the (String, BigDecimal,
     * BigDecimal) one, which Java rejects as ambiguous; cast the null to choose one.
     */
    public TotalNumberRow(String name, BigDecimal firstCol, List<TotalNumberRow> rows) {
        this(name, firstCol, null, null, rows);
    }

    public TotalNumberRow(String name, BigDecimal firstCol, BigDecimal secondCol, List<TotalNumberRow> rows) {
        this(name, firstCol, secondCol, null, rows);
    }

}
