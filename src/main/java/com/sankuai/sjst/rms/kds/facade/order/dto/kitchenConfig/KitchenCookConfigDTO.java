/*
 * Kitchen cook-station settings DTO. It adds a pass-receipt print switch to the shared base
 * settings, and Lombok generates accessors, a builder and equals/hashCode/toString that include
 * the base class fields.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 后厨制作设置
 *
 */

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        name = "KitchenCookConfigDTO",
        description = "kds后厨制作设置\n",
        category = TypeCategory.CLASS)
public class KitchenCookConfigDTO extends KitchenBaseConfigDTO implements Serializable {

    /**
     * 是否打印传菜单
     */
    @FieldDoc(
            name = "printPassReceipt",
            description = "是否打印传菜单")
    private Integer printPassReceipt;

    /**
     * Sets the pass-receipt switch to OFF and then hands the new DTO to copyThisToDTO on the base
     * defaults, so the result carries both the base defaults and this class's default.
     */
    public static KitchenCookConfigDTO getDefault(){
        KitchenBaseConfigDTO detailSideConfigBase = KitchenBaseConfigDTO.getDefault();
        KitchenCookConfigDTO detailSideConfigDTO = new KitchenCookConfigDTO();
        detailSideConfigDTO.setPrintPassReceipt(KdsCommonSwitchEnum.OFF.getType());
        detailSideConfigBase.copyThisToDTO(detailSideConfigDTO);
        return detailSideConfigDTO;
    }

}
