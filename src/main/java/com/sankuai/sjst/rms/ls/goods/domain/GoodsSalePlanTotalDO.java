/*
 * Maps one row of GOODS_SALE_PLAN_TOTAL through ORMLite, holding a sale plan's whole-day quantity
 * alongside its remaining and locked quantities. Lombok supplies accessors, equality and toString.
 * reduceCount applies one sale amount to both the total and the remaining quantity, and
 * formatDouble3 rounds each result to three decimals.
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
 * 全天销售
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
@DatabaseTable(tableName = "GOODS_SALE_PLAN_TOTAL")
@Slf4j
public class GoodsSalePlanTotalDO extends CommonEntity {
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
     * 全天数量，-1 表示不限
     */
    @DatabaseField(columnName = Properties.TOTAL_QUANTITY)
    private Double totalQuantity;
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
     * Applies the same delta to totalQuantity and remainQuantity independently. Either one can be
     * reduced while the other is left unchanged because it is -1 (unlimited) or null. Each result
     * is clamped at 0, and a null delta changes nothing. Example: total 10.0 and remaining 3.0
     * with delta 4.0 give 6.0 and 0.0.
     */
    public void reduceCount(Double delta) {
        if (delta != null) {
            if (totalQuantity != null && !totalQuantity.equals(-1.00D)) {
                totalQuantity = formatDouble3(Math.max(0, totalQuantity - delta));
            }
            if (remainQuantity != null && !remainQuantity.equals(-1.00D)) {
                remainQuantity = formatDouble3(Math.max(0, remainQuantity - delta));
            }
        }
    }

    /**
     * Uses the same three-decimal rounding as the interval entity: it formats with #.000 and
     * parses the text back. A null input becomes 0, and output that cannot be parsed is logged and
     * returns 0.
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

    /**
     * Column names referenced by the field mappings; changing one changes the column that field
     * maps to.
     */
    public static class Properties {
        public static final String ID = "ID";
        public static final String PLAN_ID = "PLAN_ID";
        public static final String TOTAL_QUANTITY = "TOTAL_QUANTITY";
        public static final String REMAIN_QUANTITY = "REMAIN_QUANTITY";
        public static final String LOCK_QUANTITY = "LOCK_QUANTITY";
        public static final String RESET_TIME = "RESET_TIME";
    }
}
