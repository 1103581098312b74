/*
 * Bundles a store identifier with the full list of kitchen configuration entries to be modified
 * for that store.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(category = TypeCategory.CLASS,
        name = "KitchenConfigModifyReq",
        description = "修改后厨模式通用配置请求体")
public class KitchenConfigModifyReq {

    @FieldDoc(description = "poiId", name = "poiId", type = Long.class)
    private Integer poiId;

    /**
     * The accessors and the builder method are named kitchenConfigs. The setter stores the list
     * reference as given, and nothing here rejects a null or empty list.
     */
    @FieldDoc(description = "后厨全部配置", name = "kitchenConfig", type = KitchenConfigDTO.class)
    private List<KitchenConfigDTO> kitchenConfigs;
}
