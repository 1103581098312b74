/*
 * Pairs a property code with a value to say how an item joins foot-fall counting. Both constants
 * share the footFall code and differ only in value, "0" or "1".
 */
package com.sankuai.sjst.rms.ls.goods.content;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;

import java.util.Objects;

import lombok.Getter;

/**
 * 单品属性
 *
 */
@Getter
public enum CatalogPropertyEnum {

    /**
     * 单品不参与客流量统计
     */
    FOOT_FALL_DROP_OUT(CatalogPropertyCodeConstant.FOOT_FALL, "0", "不参与客流量统计"),

    /**
     * 单品按主食进行客流量统计
     */
    FOOT_FALL_STAPLE_FOOD(CatalogPropertyCodeConstant.FOOT_FALL, "1", "按主食进行客流量统计");

    CatalogPropertyEnum(String code, String value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    private final String code;
    private final String value;
    private final String desc;

    /**
     * Returns true only when both the code and the value match FOOT_FALL_STAPLE_FOOD.
     * Objects.equals tolerates null fields, so footFall with "0", a null code or a null property
     * all give false.
     */
    public static boolean isFootFallStapleFood(PoiPropertyTO property) {
        if (property == null) {
            return false;
        }
        return Objects.equals(CatalogPropertyEnum.FOOT_FALL_STAPLE_FOOD.getCode(), property.getCode())
                && Objects.equals(CatalogPropertyEnum.FOOT_FALL_STAPLE_FOOD.getValue(), property.getValue());
    }
}
