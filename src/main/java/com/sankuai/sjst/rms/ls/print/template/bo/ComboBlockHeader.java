/*
 * Holds the four column captions shown above a ComboBlock body, which the Lombok constructor sets
 * by position as first, second, third, then forth column name.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ComboBlockHeader implements Serializable {

    @FieldDoc(description = "第一列名称")
    private String firstColName;

    @FieldDoc(description = "第二列名称")
    private String secondColName;

    @FieldDoc(description = "第三列名称")
    private String thirdColName;

    @FieldDoc(description = "第四列名称")
    private String forthColName;
}
