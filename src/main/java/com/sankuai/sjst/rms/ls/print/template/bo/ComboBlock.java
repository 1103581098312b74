/*
 * Bundles a titled receipt table, with a four-column header and body rows held in a TotalCompound
 * of TotalCell, all three given to the constructor in field order.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ComboBlock implements Serializable {

    @FieldDoc(description = "模块标题名称")
    private String title;

    @FieldDoc(description = "表头标题名称")
    private ComboBlockHeader header;

    @FieldDoc(description = "表格行数据")
    private TotalCompound<TotalCell> body;
}
