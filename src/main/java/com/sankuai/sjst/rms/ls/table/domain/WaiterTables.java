/*
 * ORMLite entity for WAITER_TABLES, linking one waiter to the tables they serve. All of the
 * waiter's table ids sit in one string column rather than one row per table, so code reading them
 * must parse that string. The id is generated on insert, and waiterId is indexed for lookups by
 * waiter.
 */
package com.sankuai.sjst.rms.ls.table.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;

/**
 * 服务员负责的餐台
 */
@Data
@DatabaseTable(tableName = "WAITER_TABLES")
public class WaiterTables extends CommonEntity {

    public static class Properties {
        public static final String ID = "ID";

        public static final String Waiter_Id = "WAITER_ID";

        public static final String BindType = "BIND_TYPE";

        /**
         * The whole id list is kept in this single column, so adding or removing one table means
         * rewriting the full string.
         */
        public static final String Table_Id_List_String = "TABLE_ID_LIST_STRING";
    }

    /**
     * 自增key
     */
    @DatabaseField(columnName = Properties.ID, generatedId = true)
    private Integer id;

    /** 服务员id */
    @DatabaseField(columnName = Properties.Waiter_Id, index = true)
    private Integer waiterId;

    /** 绑定类型 */
    @DatabaseField(columnName = Properties.BindType)
    private Integer bindType;

    /** 负责的餐台id列表串 */
    @DatabaseField(columnName = Properties.Table_Id_List_String)
    private String tableIdListString;
}
