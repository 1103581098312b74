/*
 * Request wrapping one global kitchen configuration object for a modify call; Lombok generates
 * accessors, a builder and the no-arg and all-args constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenGlobalConfigDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The service catalog lists this type as KitchenConfigModifyReqV2, not by its class name.
 */
@Data
@TypeDoc(
        name = "KitchenConfigModifyReqV2",
        description = "修改后厨模式通用配置请求体",
        category = TypeCategory.CLASS
)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KdsGlobalConfigCloudModifyReq {

    @FieldDoc(
            name = "kitchenGlobalConfigDTO",
            description = "全局设置"
    )
    private KitchenGlobalConfigDTO kitchenGlobalConfigDTO;
}
