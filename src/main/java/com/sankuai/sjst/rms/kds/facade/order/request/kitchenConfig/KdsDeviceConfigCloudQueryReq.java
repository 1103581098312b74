/*
 * Request for querying device-level KDS configuration, holding a flag that asks for the default
 * configuration and a rule id; Lombok supplies accessors, a builder and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@TypeDoc(
        name = "KdsDeviceConfigCloudQueryReq",
        description = "修改后厨模式通用配置请求体",
        category = TypeCategory.CLASS
)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KdsDeviceConfigCloudQueryReq {

    /**
     * Boxed Boolean, so besides true and false it may also be null.
     */
    @FieldDoc(
            name = "queryDefault",
            description = "是否查询默认配置"
    )
    private Boolean queryDefault;

    @FieldDoc(
            name = "ruleId",
            description = "规则id"
    )
    private Long ruleId;

}
