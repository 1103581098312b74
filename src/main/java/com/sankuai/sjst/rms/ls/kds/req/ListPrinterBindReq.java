/*
 * Serializable request that names one printer by id, so KDS can fetch the area and stall settings
 * bound to that printer. Lombok provides the builder, accessors and constructors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * kds根据打印机ID获取绑定区域配置和档口配置的区域请求参数
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        name = "ListPrinterBindReq",
        description = "kds根据打印机ID获取绑定区域配置和档口配置的区域请求参数",
        category = {TypeCategory.CLASS}
)
public class ListPrinterBindReq implements Serializable {

    // Primitive long, so an unset id reads as 0 rather than null.
    @FieldDoc(
            description = "打印机ID",
            type = Integer.class,
            name = "printerId"
    )
    private long printerId;

}
