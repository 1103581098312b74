/*
 * Carries a V2 kitchen configuration made of one global settings object and a list of per-device
 * rules. getDefault fills both parts from their own defaults. Lombok supplies the accessors,
 * builder and constructors, so instances built any other way may leave either field null.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule.KitchenRuleDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description 总
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "kds后厨设置-V2版本",
        name = "KitchenConfigDTOV2"
)
public class KitchenConfigDTOV2 implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds; changing it
     * makes older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 7694020280725859739L;

    /**
     * 全局设置
     */
    @FieldDoc(
            description = "全局设置",
            name = "kitchenGlobalConfigDTO"
    )
    private KitchenGlobalConfigDTO kitchenGlobalConfigDTO;

    /**
     * 设备设置
     */
    @FieldDoc(
            description = "设备设置",
            name = "kitchenRules"
    )
    private List<KitchenRuleDTO> kitchenRules;


    /**
     * Each call returns a new object holding the global default and a list with exactly one
     * default rule.
     */
    public static KitchenConfigDTOV2 getDefault() {
        KitchenGlobalConfigDTO kitchenGlobalConfigDTOFormJava = KitchenGlobalConfigDTO.getDefault();

        return KitchenConfigDTOV2.
                builder().
                kitchenGlobalConfigDTO(kitchenGlobalConfigDTOFormJava).
                kitchenRules(new ArrayList<>(Collections.singletonList(KitchenRuleDTO.getDefault()))).
                build();
    }
}
