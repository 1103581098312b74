/*
 * Maps one row of the GOODS_SALE_PLAN table through ORMLite. The column names are kept as
 * constants in Properties so queries can name them. Lombok generates the remaining accessors,
 * while the planType pair is written by hand.
 */
package com.sankuai.sjst.rms.ls.goods.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.SyncCommonEntity;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@DatabaseTable(tableName = "GOODS_SALE_PLAN")
@Data
@Slf4j
public class GoodsSalePlanDO extends SyncCommonEntity {

    public static class Properties {
        public static final String ID = "ID";
        public static final String ITEM_ID = "ITEM_ID";
        public static final String ITEM_TYPE = "ITEM_TYPE";
        public static final String EXT_JSON = "EXT_JSON";
        public static final String VERSION = "VERSION";
        public static final String CANCEL = "CANCEL";
        public static final String PLAN_TYPE = "PLAN_TYPE";
        public static final String SYNC_FLAG = "SYNC_FLAG";
    }

    /**
     * With generatedId the database assigns the key on insert and ORMLite writes it back into this
     * field, so leave it null on new rows.
     */
    @DatabaseField(columnName = Properties.ID, generatedId = true)
    private Long id;

    @DatabaseField(columnName = Properties.ITEM_ID)
    private Long itemId;

    @DatabaseField(columnName = Properties.ITEM_TYPE)
    private Integer itemType;

    @DatabaseField(columnName = Properties.PLAN_TYPE)
    private Integer planType;

    @DatabaseField(columnName = Properties.EXT_JSON)
    private String extJson;

    @DatabaseField(columnName = Properties.VERSION)
    private String version;

    /**
     * This is a primitive boolean, so a plan that never sets it holds false rather than null.
     */
    @DatabaseField(columnName = Properties.CANCEL)
    private boolean cancel;

    public Integer getPlanType() {
        // A missing plan type reads as 0: a row stored without PLAN_TYPE gives getPlanType() == 0.
        // The field itself stays null, and ORMLite's default field access stores that null.
        return planType == null ? 0 : planType;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }
}
