/*
 * Serializable table entry within an area, with Lombok accessors, builder and constructors.
 * Primitive fields default to 0 or false when built without them, so a table whose selection was
 * never set reads as unselected.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 区域桌台信息
 *
 */
@TypeDoc(name = "AreaTableInfoTO", description = "区域桌台信息", category = TypeCategory.CLASS)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AreaTableInfoTO implements Serializable {

    @FieldDoc(name = "tableId", description = "桌台ID", type = Long.class)
    private long tableId;

    @FieldDoc(name = "name", description = "桌台名", type = String.class)
    private String name;

    /**
     * Used as the ordering before any activity exists on the tables; a larger value sorts later,
     * so 5 comes after 3.
     */
    @FieldDoc(name = "rank", description = "排序值，排序值，越大越靠后。用于刚开始桌台上没有活动的时候的排序", type = Integer.class)
    private int rank;

    @FieldDoc(name = "selected", description = "该桌台是否勾选", type = Boolean.class)
    private boolean selected;
}
