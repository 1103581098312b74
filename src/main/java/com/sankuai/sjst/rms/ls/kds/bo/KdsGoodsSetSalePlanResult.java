/*
 * Holds the outcome of setting a limited sale plan for one SKU: plan id and type, a success flag
 * that starts true, and quantity checks per meal period, for the total and for the whole day.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 限量锁定结果
 * 
 */
@Setter
@Getter
public class KdsGoodsSetSalePlanResult {

    private long planId;

    /**
     * 售卖方式（时段、全天）
     */
    private int planType;

    /**
     * 是否成功
     */
    private boolean success = true;
    /**
     * 时段信息
     */
    private List<KdsCheckResult> mealResults;
    /**
     * 总量信息
     */
    private KdsCheckResult totalResult;
    /**
     * 全天信息
     */
    private KdsCheckResult dayResult;

    /**
     * 商品 skuId
     */
    private long skuId;

    /**
     * 商品 itemType
     */
    private int itemType;

    /**
     * One quantity check, shared by per-meal, total and whole-day results; counts are doubles, so
     * fractional quantities fit.
     */
    @Setter
    @Getter
    public static class KdsCheckResult {
        private long mealId;
        private long mealTime;
        private double setCount;
        private double requiredCount;
        private double totalCount;
    }
}
