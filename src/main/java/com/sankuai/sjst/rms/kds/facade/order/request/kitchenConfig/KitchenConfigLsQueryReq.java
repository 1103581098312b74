/*
 * Holds the single rule id sent by an LS-side query for kitchen-mode general configuration. A null
 * id is not rejected here.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies the accessors, equality, toString and a builder.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(category = TypeCategory.CLASS,
        name = "KdsDeviceConfigCloudQueryReq",
        description = "LS查询后厨模式通用配置请求体")
public class KitchenConfigLsQueryReq {

    @FieldDoc(description = "设备id", name = "deviceId")
    private Long ruleId;
}
