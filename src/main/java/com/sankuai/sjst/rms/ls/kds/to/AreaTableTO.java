/*
 * Pairs one area with the tables bound to it by nesting an AreaInfoTO and a list of
 * AreaTableInfoTO entries; Lombok supplies accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 区域桌台绑定信息
 *
 */
@TypeDoc(name = "AreaTableTO", description = "区域桌台绑定信息", category = TypeCategory.CLASS)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AreaTableTO implements Serializable {

    @FieldDoc(name = "area", description = "区域信息", type = AreaInfoTO.class)
    private AreaInfoTO area;

    /**
     * Left null by the no-argument constructor, or by a builder call that never sets it.
     */
    @FieldDoc(name = "tableList", description = "区域桌台信息", type = List.class)
    private List<AreaTableInfoTO> tableList;

}
