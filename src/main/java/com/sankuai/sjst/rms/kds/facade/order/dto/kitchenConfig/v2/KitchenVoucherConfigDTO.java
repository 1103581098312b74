/*
 * Holds the settings for one work mode (pass-receipt printing, manual calling and line-based
 * calling switches) on top of the fields inherited from KitchenBaseConfigDTO, with
 * Lombok-generated accessors, builder and equality that include the inherited fields. getDefault
 * builds an instance for the requested workMode and combines it with the base-class defaults.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenBaseConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import java.io.Serializable;

/**
 * @description：kds后厨工序设置
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@TypeDoc(
        name = "KitchenVoucherConfigDTO",
        category = TypeCategory.CLASS,
        description = "kds后厨工序设置\n"
)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Slf4j
public class KitchenVoucherConfigDTO extends KitchenBaseConfigDTO implements Serializable {

    private static final long serialVersionUID = 1430920267508565242L;

    /**
     * Identifies the work mode these settings belong to; getDefault stores whatever it is given,
     * null included.
     */
    @FieldDoc(description = "该配置对应的工序",name = "workMode")
    private Integer workMode;

    @FieldDoc(description = "是否打印传菜单",name = "printPassReceipt")
    private Integer printPassReceipt;

    @FieldDoc(description = "手动叫号取餐",name = "manualCallOrder")
    private Integer manualCallOrder;

    @FieldDoc(description = "自动叫号取餐",name = "callOrderByLine")
    private Integer callOrderByLine;


    /**
     * 获取指定工序的默认配置
     * @return 该工序的默认配置
     */
    public static KitchenVoucherConfigDTO getDefault(Integer workMode){
        KitchenBaseConfigDTO kitchenBaseConfigDTO = KitchenBaseConfigDTO.getDefault();

        // The builder sets only the four fields declared in this class, with all three switches
        // OFF; inherited fields stay unset until the copy below.
        KitchenVoucherConfigDTO voucherConfigDTO = KitchenVoucherConfigDTO.builder()
                .printPassReceipt(KdsCommonSwitchEnum.OFF.getType())
                .manualCallOrder(KdsCommonSwitchEnum.OFF.getType())
                .callOrderByLine(KdsCommonSwitchEnum.OFF.getType())
                .workMode(workMode)
                .build();

        // Passes the new DTO to the base default's copyThisToDTO; this must come after build(),
        // because the builder constructs a fresh object and would not keep anything applied before
        // it.
        kitchenBaseConfigDTO.copyThisToDTO(voucherConfigDTO);

        return voucherConfigDTO;

    }
}
