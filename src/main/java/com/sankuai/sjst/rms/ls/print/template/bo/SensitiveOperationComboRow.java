/*
 * Sensitive-operation summary row that holds nested detail rows under its inherited name, count
 * and money.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code compare only details and ignore the inherited fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@TypeDoc(description = "交班单-敏感操作统计复合行对象")
public class SensitiveOperationComboRow extends SensitiveOperationRow {

    /**
     * 敏感操作
     */
    @FieldDoc(description = "明细")
    private List<SensitiveOperationRow> details;

}
