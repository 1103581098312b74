/*
 * Describes one material unit sent over Thrift and converts between unit conversion factors.
 * convertUomFactor passes both decimal-string factors through checkAndGet, which replaces null,
 * blank or non-positive values with 1. It then divides target by base to six decimal places,
 * rounding up.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.scm;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * @ClassName ScmMaterialUnitDetailDTO
 * @description 供应链物品单位DTO
 */
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        description = "<p>供应链物品单位DTO</p>",
        authors = {"a1"},
        version = "null:ScmMaterialUnitDTO.java v1.0 2024-05-10 19:46 a1 Exp $"
)
public class ScmMaterialUnitDetailDTO {

    // Fallback from checkAndGet, so an invalid factor acts as a neutral 1 in the division.
    public static final String DEFAULT_FACTOR = "1";

    public static final int DEFAULT_MATH_SCALE = 6;

    @ThriftField(1)
    @FieldDoc(description = "供应链物品单位id")
    public Long unitId;

    @ThriftField(2)
    @FieldDoc(description = "供应链物品单位Name")
    public String unitName;

    // Kept as a decimal string and only parsed inside convertUomFactor.
    @ThriftField(3)
    @FieldDoc(description = "业务单位换算系数，例子：基准单位与业务单位换算系数，保留6位")
    public String uomFactor;

    /**
     * 单位系数转换
     *
     * @param baseFactor   基准系数
     * @param targetFactor 目标系数
     * @return 基准单位到目标单位的系数转化，保留6位小数，向上取整
     */
    public static BigDecimal convertUomFactor(String baseFactor, String targetFactor) {
        BigDecimal dBaseFactor = new BigDecimal(checkAndGet(baseFactor));
        BigDecimal dTargetFactor = new BigDecimal(checkAndGet(targetFactor));
        // Example: base "3" and target "1" give 1/3, which CEILING rounds to 0.333334. The divisor
        // is never zero because checkAndGet turns zero into 1.
        return dTargetFactor.divide(dBaseFactor, DEFAULT_MATH_SCALE, RoundingMode.CEILING);
    }

    /**
     * 系数校验，小于等于0的为非法系数，无语义
     *
     * @param factor 系数
     * @return 校验后的系数或默认为 1 的系数
     */
    private static String checkAndGet(String factor) {
        // A non-numeric string makes Double.parseDouble throw NumberFormatException, which reaches
        // the caller unchanged.
        if (factor == null || factor.trim().isEmpty() || Double.parseDouble(factor) <= 0.0) {
            return DEFAULT_FACTOR;
        }
        return factor;
    }
}
