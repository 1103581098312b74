/*
 * Maps one row of GOODS_SALE_PLAN_TOTAL_TIME_INTERVAL through ORMLite, holding the remaining and
 * locked sale quantities of a sale plan for one meal period. Lombok supplies accessors, equality
 * and toString. The only behaviour is reduceCount, which lowers the remaining quantity and rounds
 * the result to three decimals through formatDouble3.
 */
package com.sankuai.sjst.rms.ls.goods.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import java.text.DecimalFormat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * 按时间区间的销售数量
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
@DatabaseTable(tableName = "GOODS_SALE_PLAN_TOTAL_TIME_INTERVAL")
@Slf4j
public class GoodsSalePlanTimeIntervalDO extends CommonEntity {
    /**
     * 主键ID
     */
    @DatabaseField(generatedId = true, columnName = Properties.ID)
    private Long id;
    /**
     * 销售方案ID
     */
    @DatabaseField(columnName = Properties.PLAN_ID)
    private Long planId;
    /**
     * 餐次ID
     */
    @DatabaseField(columnName = Properties.MEAL_ID)
    private Long mealId;
    /**
     * 餐次开始时间
     */
    @DatabaseField(columnName = Properties.MEAL_START_TIME)
    private Long mealStartTime;
    /**
     * 餐次结束时间
     */
    @DatabaseField(columnName = Properties.MEAL_END_TIME)
    private Long mealEndTime;
    /**
     * 剩余数量，-1 表示不限
     */
    @DatabaseField(columnName = Properties.REMAIN_QUANTITY)
    private Double remainQuantity;
    /**
     * 锁定数量
     */
    @DatabaseField(columnName = Properties.LOCK_QUANTITY)
    private Double lockQuantity;
    /**
     * 重置时间
     */
    @DatabaseField(columnName = Properties.RESET_TIME)
    private Long resetTime;

    /**
     * Subtracts delta from remainQuantity, clamps the result at 0 and rounds it to three decimals.
     * Nothing changes when delta or remainQuantity is null, or when remainQuantity is exactly -1
     * (unlimited). lockQuantity is never touched. Example: remaining 1.0 with delta 2.5 gives
     * max(0, -1.5) = 0, which is stored as 0.0.
     */
    public void reduceCount(Double delta) {
        if (delta != null && remainQuantity != null && !remainQuantity.equals(-1.00D)) {
            remainQuantity = formatDouble3(Math.max(0, remainQuantity - delta));
        }
    }

    /**
     * Formats with the pattern #.000 and parses the text back, so 1.23456 becomes 1.235 and 0
     * formats as .000, which parses to 0.0. A null input maps to 0, and output that cannot be
     * parsed is logged and replaced by 0.
     */
    private Double formatDouble3(Double d) {
        try {
            DecimalFormat df = new DecimalFormat("#.000");
            return Double.parseDouble(d == null ? "0" : df.format(d));
        } catch (NumberFormatException e) {
            log.warn("format fail,value=" + d, e);
            return 0D;
        }
    }

    public static class Properties {
        public static final String ID = "ID";
        public static final String PLAN_ID = "PLAN_ID";
        public static final String MEAL_ID = "MEAL_ID";
        public static final String MEAL_START_TIME = "MEAL_START_TIME";
        public static final String MEAL_END_TIME = "MEAL_END_TIME";
        public static final String REMAIN_QUANTITY = "REMAIN_QUANTITY";
        public static final String LOCK_QUANTITY = "LOCK_QUANTITY";
        public static final String RESET_TIME = "RESET_TIME";
    }
}
