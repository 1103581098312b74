/*
 * Represents one row of a printer's area-and-table binding list, tying a printer id to an area and
 * a table along with flags saying whether all areas or all tables are selected or filtered. Every
 * field is a primitive, so any unset value reads as 0.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@TypeDoc(category = TypeCategory.CLASS, description = "打印机区域桌台绑定列表",
        name = "PrinterBindTableTO")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PrinterBindTableTO implements Serializable {
    @FieldDoc(description = "主键",
            name = "id", type = Integer.class)
    private int id;

    @FieldDoc(description = "数据类型 类型1是正常的区域配置 2为无区域开关",
            name = "type", type = Integer.class)
    private int type;

    @FieldDoc(description = "打印机ID",
            name = "printerId", type = Integer.class)
    private long printerId;

    @FieldDoc(description = "filterArea=1表示全选了所有区域 filterArea=2表示需要过滤区域",
            name = "filterArea", type = Integer.class)
    private int filterArea;

    @FieldDoc(description = "区域ID",
            name = "areaId", type = Integer.class)
    private int areaId;

    @FieldDoc(description = "filterTable=1表示全选了所有桌台 filterTable=2表示需要过滤桌台",
            name = "filterTable", type = Integer.class)
    private int filterTable;

    /**
     * This is a long while areaId is an int, so the all-args constructor takes int, int, long,
     * int, int, int, long, following the declaration order.
     */
    @FieldDoc(description = "桌台ID",
            name = "tableId", type = Integer.class)
    private long tableId;
}
