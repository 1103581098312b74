package com.sankuai.sjst.rms.ls.print.template.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.Data;

/**
 * 统计表格中表示数值的单元格
 */
@Data
@TypeDoc(description = "统计表格中表示数值的单元格")
public abstract class TotalCell<T extends Serializable> implements Serializable {
    /**
     * 单位
     */
    @FieldDoc(description = "单位")
    protected String unit;

    /**
     * 数值
     */
    @FieldDoc(description = "数值")
    protected T number;
}
