/*
 * Carries a deprecated kitchen pass-dish setting made of five Integer switches over the shared
 * kitchen base configuration: pass-receipt printing, manual and automatic order calling, and rider
 * and customer notification. getDefault builds an instance with every switch OFF, then applies the
 * base default through copyThisToDTO. notifyRiders and notifyCustomers are public fields, but
 * Lombok still generates their accessors.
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
 * kds后厨传菜设置
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@TypeDoc(name = "KitchenLineConfigDTO", description = "kds后厨传菜设置，5.55后（包含5.55）不在使用，但是数据结构不能删除，因为低版本的LS在使用", category = TypeCategory.CLASS)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Slf4j
@Deprecated
public class KitchenLineConfigDTO extends KitchenBaseConfigDTO implements Serializable {

    /**
     * 是否打印传菜单
     */
    @FieldDoc(name = "printPassReceipt", description = "是否打印传菜单")
    private Integer printPassReceipt;

    /**
     * 手动叫号取餐
     */
    @FieldDoc(name = "manualCallOrder", description = "手动叫号取餐")
    private Integer manualCallOrder;

    /**
     * 自动叫号取餐
     */
    @FieldDoc(name = "callOrderByLine", description = "自动叫号取餐")
    private Integer callOrderByLine;

    /**
     * 通知骑手
     */
    @FieldDoc(name = "notifyRiders", description = "通知骑手")
    public Integer notifyRiders;

    /**
     * 通知顾客
     */
    @FieldDoc(name = "notifyCustomers", description = "通知顾客")
    public Integer notifyCustomers;

    /**
     * Returns a new object on each call, with all five switches holding the OFF type rather than
     * null.
     */
    public static KitchenLineConfigDTO getDefault() {
        KitchenBaseConfigDTO kitchenBaseConfigDTO = KitchenBaseConfigDTO.getDefault();
        // The builder can set only the five fields declared in this class, so inherited settings
        // cannot be reached through it and are handled by the copyThisToDTO call below.
        KitchenLineConfigDTO kitchenConfigDTO = KitchenLineConfigDTO.builder()
                .printPassReceipt(KdsCommonSwitchEnum.OFF.getType())
                .manualCallOrder(KdsCommonSwitchEnum.OFF.getType())
                .callOrderByLine(KdsCommonSwitchEnum.OFF.getType())
                .notifyRiders(KdsCommonSwitchEnum.OFF.getType())
                .notifyCustomers(KdsCommonSwitchEnum.OFF.getType())
                .build();
        // Runs after build so it acts on the finished instance; the base default it comes from is
        // a separate object created above on every call.
        kitchenBaseConfigDTO.copyThisToDTO(kitchenConfigDTO);
        return kitchenConfigDTO;
    }
}
