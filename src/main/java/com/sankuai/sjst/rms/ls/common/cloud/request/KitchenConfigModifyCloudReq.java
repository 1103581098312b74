/*
 * Request body for changing the general kitchen-mode configuration, carrying the full kitchen
 * configuration in a single field. TypeDoc and FieldDoc attach service-catalog documentation
 * metadata. Lombok supplies accessors, equality, and both a no-argument and an all-arguments
 * constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigLsDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        name = "KitchenConfigModifyCloudReq",
        description = "修改后厨模式通用配置请求体",
        category = TypeCategory.CLASS
)
public class KitchenConfigModifyCloudReq {
    @FieldDoc(
            description = "后厨全部配置",
            name = "kitchenConfig",
            type = KitchenConfigDTO.class
    )
    private KitchenConfigLsDTO kitchenConfig;
}
