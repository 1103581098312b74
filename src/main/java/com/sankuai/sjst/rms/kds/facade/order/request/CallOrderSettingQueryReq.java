/*
 * Asks for the call-number setting of a single store, identified only by its store id; Lombok
 * supplies accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 叫号功能查询请求
 *
 */
@TypeDoc(
        name = "CallOrderSettingQueryReq",
        description = "叫号设置查询请求",
        category = TypeCategory.CLASS
)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CallOrderSettingQueryReq implements Serializable {


    /**
     * Integer rather than int, so an unset id stays null instead of defaulting to zero.
     */
    @FieldDoc(
            name = "poiId",
            description = "指定查询的门店 poi id"
    )
    private Integer poiId;
}
