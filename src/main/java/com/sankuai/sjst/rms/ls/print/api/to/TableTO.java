/*
 * A Lombok data holder pairing an area id with a list of TableTO objects for the union, so that
 * tables nest recursively.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p> 档口过滤-桌台区域信息 </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        authors = "developer@company.example",
        version = "Id:TableTO.java v1.0 2020/3/30 2:19 PM developer Exp $",
        description = "<p> 档口过滤-桌台区域信息 </p>"
)
public class TableTO {

    @FieldDoc(description = "区域id")
    private Integer areaId;
    /**
     * Uses the same TableTO type for its elements, so each element can carry its own area and
     * union list.
     */
    @FieldDoc(description = "联台时的桌台列表")
    private List<TableTO> tableUnion;

}
