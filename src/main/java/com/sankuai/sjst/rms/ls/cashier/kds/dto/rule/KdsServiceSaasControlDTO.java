/*
 * Holds the preparation and kitchen service-package permission flags, with Lombok accessors and a
 * builder.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.dto.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class KdsServiceSaasControlDTO {
    @FieldDoc(description="备餐服务包：true：有权限，false：无或过期", name = "preparationMode")
    private boolean preparationServiceSaasControl;
    @FieldDoc(description="kds后厨服务包（划菜）：true：有权限，false：无或过期", name = "kitchenServiceSaasControl")
    private boolean kitchenServiceSaasControl;

    /**
     * Both flags default to false, which means no access or expired access.
     */
    public KdsServiceSaasControlDTO() {}

    /**
     * The Lombok builder calls this constructor, so its parameter order must match the field
     * order.
     */
    public KdsServiceSaasControlDTO(boolean preparationServiceSaasControl, boolean kitchenServiceSaasControl) {
        this.preparationServiceSaasControl = preparationServiceSaasControl;
        this.kitchenServiceSaasControl = kitchenServiceSaasControl;
    }

}
