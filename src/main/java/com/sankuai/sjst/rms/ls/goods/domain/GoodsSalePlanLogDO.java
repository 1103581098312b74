/*
 * Maps one row of GOODS_SALE_PLAN_LOG through ORMLite. Each row records an operation on a plan:
 * which plan, the operation type, the amount operated, the numbers before and after, plus an
 * identification string and a reason. Lombok generates the accessors.
 */
package com.sankuai.sjst.rms.ls.goods.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@DatabaseTable(tableName = "GOODS_SALE_PLAN_LOG")
@Data
@Slf4j
public class GoodsSalePlanLogDO extends CommonEntity {

    public static class Properties {
        public static final String ID = "ID";
        public static final String PLAN_ID = "PLAN_ID";
        public static final String OPERATE_TYPE = "OPERATE_TYPE";
        public static final String OPERATE_NUM = "OPERATE_NUM";
        public static final String BEFORE_NUM = "BEFORE_NUM";
        public static final String AFTER_NUM = "AFTER_NUM";
        public static final String IDENTIFICATION = "IDENTIFICATION";
        public static final String REASON = "REASON";
    }

    @DatabaseField(columnName = Properties.ID, generatedId = true)
    private Long id;

    /**
     * Holds the plan's id as a plain column value, not an ORMLite foreign field, so loading a log
     * row does not load the plan.
     */
    @DatabaseField(columnName = Properties.PLAN_ID)
    private Long planId;

    @DatabaseField(columnName = Properties.OPERATE_TYPE)
    private Integer operateType;

    /**
     * These numbers are Double wrappers, so a log row can hold fractional amounts or leave any of
     * them null.
     */
    @DatabaseField(columnName = Properties.OPERATE_NUM)
    private Double operateNum;

    @DatabaseField(columnName = Properties.BEFORE_NUM)
    private Double beforeNum;

    @DatabaseField(columnName = Properties.AFTER_NUM)
    private Double afterNum;

    @DatabaseField(columnName = Properties.IDENTIFICATION)
    private String identification;

    @DatabaseField(columnName = Properties.REASON)
    private String reason;
}
