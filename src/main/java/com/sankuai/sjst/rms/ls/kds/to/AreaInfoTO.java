/*
 * Serializable area record that gets accessors, equality, a builder and both constructors from
 * Lombok. Its numeric and boolean fields are primitives, so an unset value reads as 0 or false,
 * never null.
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
 * 区域信息
 *
 */
@TypeDoc(name = "AreaInfoTO", description = "区域信息", category = TypeCategory.CLASS)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AreaInfoTO implements Serializable {

    @FieldDoc(name = "id", description = "区域id", type = Integer.class)
    private int id;

    @FieldDoc(name = "name", description = "区域名", type = String.class)
    private String name;

    /**
     * Ordering is ascending by this value, so rank 2 is placed after rank 1.
     */
    @FieldDoc(name = "rank", description = "区域排序，区域rank值，越大越靠后", type = Integer.class)
    private int rank;

    @FieldDoc(name = "allSelected", description = "该区域下桌台是否全选", type = Boolean.class)
    private boolean allSelected;
}
