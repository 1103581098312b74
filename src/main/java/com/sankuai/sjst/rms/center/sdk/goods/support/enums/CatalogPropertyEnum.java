/*
 * Pairs a catalog property code with one of its allowed values, both for the foot-fall property.
 * It also tests whether a PoiPropertyTO carries the staple-food pairing.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.constants.CatalogPropertyCodeConstant;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;

public enum CatalogPropertyEnum {

    /**
     * 客流量统计
     */
    FOOT_FALL_DROP_OUT(CatalogPropertyCodeConstant.FOOT_FALL, "0", "不参与客流量统计"),
    FOOT_FALL_STAPLE_FOOD(CatalogPropertyCodeConstant.FOOT_FALL, "1", "按主食进行客流量统计"),
    ;

    /**
     * True only when the property's code equals footFall and its value equals "1". A null property
     * returns false. Because equals is called on the constant's strings, a null code or value on
     * the property also gives false.
     */
    public static boolean isFootFallStapleFood(PoiPropertyTO poiPropertyTO) {
        boolean result = Boolean.FALSE;
        if (poiPropertyTO == null) {
            return result;
        }
        return FOOT_FALL_STAPLE_FOOD.getCode().equals(poiPropertyTO.getCode())
                && FOOT_FALL_STAPLE_FOOD.getValue().equals(poiPropertyTO.getValue());
    }

    /**
     * Code编码
     */
    private final String code;

    /**
     * Value值
     */
    private final String value;

    /**
     * 描述
     */
    private final String desc;

    /**
     * 构造
     *
     * @param code  code编码
     * @param value value值
     * @param desc  描述
     */
    CatalogPropertyEnum(String code, String value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
