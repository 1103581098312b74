/*
 * Carries page numbering for a receipt printed in several parts, and any field a constructor does
 * not take stays null.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页打印对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "分页打印对象")
public class Pager implements Serializable {

    @FieldDoc(description = "总页数")
    private Integer pageTotal;

    @FieldDoc(description = "页码")
    private Integer page;

    @FieldDoc(description = "第几部分")
    private Integer partition;

    /**
     * Sets only the page number, leaving pageTotal and partition null.
     */
    public Pager(final Integer page) {
        this.page = page;
    }

    /**
     * Sets total and page but leaves partition null; for page 2 of 3, pass (3, 2).
     */
    public Pager(final Integer pageTotal, final Integer page) {
        this.pageTotal = pageTotal;
        this.page = page;
    }
}
