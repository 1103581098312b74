/*
 * Maps one row of GOODS_SALE_STATUS through ORMLite, pairing an item id and item type with an
 * integer status and a reset time. It carries data only, and Lombok generates its accessors,
 * equality and toString.
 */
package com.sankuai.sjst.rms.ls.goods.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * callSuper=false keeps CommonEntity fields out of equals and hashCode, so two rows compare only
 * by the fields declared here, including id.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper=false)
@DatabaseTable(tableName = "GOODS_SALE_STATUS")
@Slf4j
public class GoodsSaleStatusDO extends CommonEntity {
    /**
     * 主键ID
     */
    @DatabaseField(generatedId = true, columnName = Properties.ID)
    private Long id;
    /**
     * 商品ID
     */
    @DatabaseField(columnName = Properties.ITEM_ID)
    private Long itemId;
    /**
     * 商品类型
     */
    @DatabaseField(columnName = Properties.ITEM_TYPE)
    private Integer itemType;
    /**
     * 商品状态
     */
    @DatabaseField(columnName = Properties.STATUS)
    private Integer status;
    /**
     * 重置时间
     */
    @DatabaseField(columnName = Properties.RESET_TIME)
    private Long resetTime;

    public static class Properties {
        public static final String ID = "ID";
        public static final String ITEM_ID = "ITEM_ID";
        public static final String ITEM_TYPE = "ITEM_TYPE";
        public static final String STATUS = "STATUS";
        public static final String RESET_TIME = "RESET_TIME";
    }
}
