/*
 * Kitchen line (dish-passing) settings DTO. It adds five on/off switches for pass-receipt
 * printing, manual and automatic order calling, and rider and customer notification to the base
 * settings. Lombok generates accessors, a builder and an all-args constructor, and equality covers
 * the base fields too. notifyRiders and notifyCustomers are public, so they can also be read or
 * written directly, bypassing the setters.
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
import lombok.extern.slf4j.Slf4j;

/**
 * kds后厨传菜设置
 * 
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@Builder
@AllArgsConstructor
@TypeDoc(
        name = "KitchenLineConfigDTO",
        description = "kds后厨传菜设置\n",
        category = TypeCategory.CLASS)
@Slf4j
public class KitchenLineConfigDTO  extends KitchenBaseConfigDTO implements Serializable {

    /**
     * 是否打印传菜单
     */
    @FieldDoc(
            name = "printPassReceipt",
            description = "是否打印传菜单")
    private Integer printPassReceipt;

    /**
     * 是否手动叫号取餐
     */
    @FieldDoc(
            name = "manualCallOrder",
            description = "手动叫号取餐")
    private Integer manualCallOrder;

    /**
     * 是否自动叫号取餐
      */
    @FieldDoc(
            name = "callOrderByLine",
            description = "自动叫号取餐")
    private Integer callOrderByLine;

    /**
     * 是否通知骑手
      */
    @FieldDoc(
            name = "notifyRiders",
            description = "通知骑手")
    public Integer notifyRiders;

    /**
     * 是否通知顾客
      */
    @FieldDoc(
            name = "notifyCustomers",
            description = "通知顾客")
    public Integer notifyCustomers;

    /**
     * Every one of the five switches is set through the builder to the OFF type value.
     */
    public static KitchenLineConfigDTO getDefault(){
        KitchenBaseConfigDTO detailSideConfigBase = KitchenBaseConfigDTO.getDefault();
        KitchenLineConfigDTO detailSideConfigDTO = KitchenLineConfigDTO.builder()
                .printPassReceipt(KdsCommonSwitchEnum.OFF.getType())
                .manualCallOrder(KdsCommonSwitchEnum.OFF.getType())
                .callOrderByLine(KdsCommonSwitchEnum.OFF.getType())
                .notifyRiders(KdsCommonSwitchEnum.OFF.getType())
                .notifyCustomers(KdsCommonSwitchEnum.OFF.getType())
                .build();
        // The base defaults are applied after the builder has run, via copyThisToDTO on the base
        // default object.
        detailSideConfigBase.copyThisToDTO(detailSideConfigDTO);
        return detailSideConfigDTO;
    }
}
