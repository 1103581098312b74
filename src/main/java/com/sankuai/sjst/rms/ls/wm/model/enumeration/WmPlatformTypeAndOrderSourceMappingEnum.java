/*
 * Maps unified takeout platform types to RMS order sources and turns a platform type into that
 * source's numeric value, falling back to the UNKNOWN source.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration;

import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 统一外卖平台 与 RMSorderSource枚举映射关系
 */
@Getter
@AllArgsConstructor
public enum WmPlatformTypeAndOrderSourceMappingEnum {

    UNKNOWN(UnifiedWmPlatformTypeEnum.UNKNOWN, OrderSourceEnum.UNKNOWN),

    MT(UnifiedWmPlatformTypeEnum.MT, OrderSourceEnum.MT_WM),

    ELEME(UnifiedWmPlatformTypeEnum.ELEME, OrderSourceEnum.ELE_WM),

    SELF_RUN(UnifiedWmPlatformTypeEnum.SELF_RUN, OrderSourceEnum.SELF_TAKE_OUT),

    SELF_PICKUP(UnifiedWmPlatformTypeEnum.SELF_PICKUP, OrderSourceEnum.SELF_PICKUP),

    DY(UnifiedWmPlatformTypeEnum.DY, OrderSourceEnum.DY_WM),
  ;

    private UnifiedWmPlatformTypeEnum platformType;

    private OrderSourceEnum source;

    /**
     * Scans the mappings in declaration order. MT_SELF_PICK_UP and KEETA have no entry, so they
     * resolve to the UNKNOWN source value. A null argument throws NullPointerException because
     * equals is called on it.
     */
    public static Integer getByPlatformType(UnifiedWmPlatformTypeEnum unifiedPlatformType) {
        for (WmPlatformTypeAndOrderSourceMappingEnum mapping : WmPlatformTypeAndOrderSourceMappingEnum.values()) {
            if (unifiedPlatformType.equals(mapping.getPlatformType())) {
                return mapping.getSource().getSource();
            }
        }
        return WmPlatformTypeAndOrderSourceMappingEnum.UNKNOWN.getSource().getSource();
    }
}
