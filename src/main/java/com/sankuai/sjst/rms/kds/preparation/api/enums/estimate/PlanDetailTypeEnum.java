/*
 * Types the detail rows of a plan: revenue, supply-chain material and dish estimates. Material and
 * dish estimates together count as sale estimates. That group is offered both as a predicate and
 * as a list of codes, and both cover the same two codes.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.estimate;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

public enum PlanDetailTypeEnum {

    /**
     * 计划类型
     */
    REVENUE_ESTIMATE(1, "营业额", "营业额预估"),
    SCM_MATERIAL_ESTIMATE(2, "物料预估", "供应链物料预估"),
    GOODS_ESTIMATE(3, "菜品预估", "菜品预估"),
    ;

    private final Integer code;

    private final String name;

    private final String desc;

    PlanDetailTypeEnum(Integer code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Each is* check compares with Objects.equals, so a null type returns false.
     */
    public static boolean isRevenueEstimate(Integer type) {
        return Objects.equals(REVENUE_ESTIMATE.getCode(), type);
    }

    public static boolean isScmMaterialEstimate(Integer type) {
        return Objects.equals(SCM_MATERIAL_ESTIMATE.getCode(), type);
    }

    public static boolean isGoodsEstimate(Integer type) {
        return Objects.equals(GOODS_ESTIMATE.getCode(), type);
    }

    /**
     * 查看是否是销售预估
     */
    public static boolean isSaleEstimate(Integer type) {
        // True only for codes 2 and 3; revenue code 1 or null gives false.
        return Objects.equals(SCM_MATERIAL_ESTIMATE.getCode(), type) || Objects.equals(GOODS_ESTIMATE.getCode(), type);
    }

    /**
     * 销售预估类型code
     */
    public static List<Integer> getSaleTypeCodes() {
        // Builds a new mutable list [2, 3] on each call, matching isSaleEstimate, so a caller may
        // change it without affecting other callers.
        return Lists.newArrayList(SCM_MATERIAL_ESTIMATE.getCode(), GOODS_ESTIMATE.getCode());
    }

}
