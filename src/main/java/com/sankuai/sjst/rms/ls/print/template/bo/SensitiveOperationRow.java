/*
 * One row of the shift report's sensitive-operation statistics: an item name, its order count as
 * text, and an amount printed through the money formatter.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;

import java.io.Serializable;

import lombok.Data;

/**
 * Fields are protected so the combo-row subclass can reach them directly.
 */
@Data
@TypeDoc(description = "交班单-敏感操作统计行对象")
public class SensitiveOperationRow implements Serializable {

    /**
     * 名称
     */
    @FieldDoc(description = "项目")
    protected String name;

    /**
     * 数量
     */
    @FieldDoc(description = "单数")
    protected String count;

    /**
     * 金额
     */
    @Output(value = Type.money, format = "#,##0.00")
    @FieldDoc(description = "金额")
    protected Long money;
}
