package com.sankuai.sjst.local.server.db.entity;

import com.j256.ormlite.field.DatabaseField;

import lombok.Data;

/**
 * Columns every table has: when the row was created and last modified (milliseconds).
 */
@Data
public class BaseEntity {

    @DatabaseField(columnName = Properties.CREATED_TIME)
    protected long createdTime;

    @DatabaseField(columnName = Properties.MODIFY_TIME)
    protected long modifyTime;

    public static class Properties {
        public static final String CREATED_TIME = "CREATED_TIME";
        public static final String MODIFY_TIME = "MODIFY_TIME";
    }
}
