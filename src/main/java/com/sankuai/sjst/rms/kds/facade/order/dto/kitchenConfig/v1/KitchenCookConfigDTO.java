/*
 * Carries a deprecated kitchen cooking setting, a single pass-receipt print switch, on top of the
 * shared kitchen base configuration, and supplies a default instance through getDefault. Lombok
 * generates accessors, builder, constructors, toString and equality, the last two including the
 * base class.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v1;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenBaseConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * kds后厨制作配置
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@TypeDoc(name = "KitchenCookConfigDTO", description = "kds后厨制作设置，5.55后（包含5.55）不在使用，但是数据结构不能删除，因为低版本的LS在使用", category = TypeCategory.CLASS)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Slf4j
@Deprecated
public class KitchenCookConfigDTO extends KitchenBaseConfigDTO implements Serializable {

    /**
     * 是否打印传菜单
     */
    @FieldDoc(name = "printPassReceipt", description = "是否打印传菜单")
    private Integer printPassReceipt;

    /**
     * Creates a new instance on every call, sets printPassReceipt to the OFF type of
     * KdsCommonSwitchEnum, then hands that instance to copyThisToDTO on a freshly built base
     * default before returning it.
     */
    public static KitchenCookConfigDTO getDefault() {
        KitchenBaseConfigDTO kitchenBaseConfigDTO = KitchenBaseConfigDTO.getDefault();
        KitchenCookConfigDTO kitchenConfigDTO = new KitchenCookConfigDTO();
        kitchenConfigDTO.setPrintPassReceipt(KdsCommonSwitchEnum.OFF.getType());
        kitchenBaseConfigDTO.copyThisToDTO(kitchenConfigDTO);
        return kitchenConfigDTO;
    }
}
