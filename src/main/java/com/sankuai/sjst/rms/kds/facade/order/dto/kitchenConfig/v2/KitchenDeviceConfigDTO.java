/*
 * Holds one kitchen device's settings: a basic settings object and a list of voucher configs,
 * which FieldDoc labels process settings. getDefault builds a template with the basic defaults and
 * one voucher default for each of three work modes. Lombok generates the accessors, builder and
 * constructors, so fields stay null unless set. Callers that need a complete starting
 * configuration should start from getDefault rather than the no-args constructor.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsWorkModeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * kds后厨设备设置
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "kds后厨设备设置",
        name = "KitchenDeviceConfigDTO"
)
public class KitchenDeviceConfigDTO implements Serializable {

    /**
     * The serialVersionUID is fixed so serialized forms stay compatible; altering it breaks
     * reading data written under the old value.
     */
    private static final long serialVersionUID = 3347331962135906550L;

    /**
     * 设备基础设置
     */
    @FieldDoc(
            description = "基础设置",
            name = "kitchenBasicConfigDTO"
    )
    private KitchenBasicConfigDTOV2 kitchenBasicConfigDTO;

    /**
     * 凭证设置
     */
    @FieldDoc(
            description = "工序设置",
            name = "kitchenVoucherConfigDTOList"
    )
    private List<KitchenVoucherConfigDTO> kitchenVoucherConfigDTOList;

    /**
     * @return 创建设备设置模版对象
     */
    public static KitchenDeviceConfigDTO getDefault() {
        // SIDE、COOK、LINED 三种工作模式各一份默认工序设置
        KitchenVoucherConfigDTO sideSetting = KitchenVoucherConfigDTO
                .getDefault(KdsWorkModeEnum.SIDE.getMode());
        // Each mode code comes from KdsWorkModeEnum, so the voucher defaults stay tied to the
        // enum's values.
        KitchenVoucherConfigDTO cookSetting = KitchenVoucherConfigDTO
                .getDefault(KdsWorkModeEnum.COOK.getMode());
        KitchenVoucherConfigDTO linedSetting = KitchenVoucherConfigDTO
                .getDefault(KdsWorkModeEnum.LINED.getMode());

        // The list order is side, cook, then lined. It is wrapped in an ArrayList because
        // Arrays.asList is fixed-size, and the copy lets callers add or remove entries. Each call
        // builds a new DTO and a new list.
        return KitchenDeviceConfigDTO
                .builder()

                .kitchenBasicConfigDTO(KitchenBasicConfigDTOV2.getDefault())
                .kitchenVoucherConfigDTOList(new ArrayList<>(Arrays.asList(sideSetting, cookSetting, linedSetting)))
                .build();
    }
}
