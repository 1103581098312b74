/*
 * Result of checking a sale plan: per-meal, total and daily quota checks, the item's identity, and
 * integer supply-link and goods-link check codes.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Data;

@Data
public class SetGoodsSalePlanResult {


    /**
     * One quota check: the count being set, the count already taken, and the cap, tied to a meal
     * period.
     */
    @Data
    public static class CheckResult{
        // 本次售卖份数
        private double setCount;

        // 当前餐段已售卖数量
        private double requiredCount;

        // 这天最大售卖数量
        private double totalCount;

        // 餐段的开始时间
        private long mealTime;

        private long mealId;
    }
    /**
     * success starts true and mealResults starts empty, so an unfilled result reads as passing
     * with no meal checks.
     */
    private boolean success = true;
    // 计划的上下文信息
    private long planId;

    private int planType;

    // 每个餐段的检查结果
    private List<CheckResult> mealResults = Lists.newArrayList();

    // 总限量的检查结果
    private CheckResult totalResult;

    // 每日限量的检查结果
    private CheckResult dayResult;

    //商品编码
    private Long itemId;

    // 商品类型
    private Integer itemType;
    
    //商品名称
    private String itemName;

    //供需链路结果
    private int scmLinkCheck;

    //商品关联检查结果
    private int goodsCheck;

    //售卖渠道
    private Integer channelCode;

    //上下架id
    private Long onlineSalesId;

}
