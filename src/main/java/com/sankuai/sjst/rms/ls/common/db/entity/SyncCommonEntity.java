/*
 * Carries the same three integer columns as CommonEntity, but on SyncBaseEntity for entities
 * involved in sync. CommonInterceptor also treats subclasses of this type as having a POI_ID
 * column.
 */
package com.sankuai.sjst.rms.ls.common.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.sankuai.sjst.local.server.db.entity.SyncBaseEntity;

import lombok.Data;

/**
 * @description: 配合同步涉及到的字段
 */
@Data
public class SyncCommonEntity extends SyncBaseEntity {

    @DatabaseField(columnName = SyncCommonEntity.Properties.POI_ID)
    protected int poiId;

    @DatabaseField(columnName = SyncCommonEntity.Properties.CREATOR)
    protected int creator;

    @DatabaseField(columnName = SyncCommonEntity.Properties.MODIFIER)
    protected int modifier;

    /**
     * A separate copy of the column names that must stay equal to CommonEntity.Properties, because
     * the interceptor always filters on CommonEntity.Properties.POI_ID, even for this hierarchy.
     */
    public static class Properties {
        public static final String POI_ID = "POI_ID";
        public static final String CREATOR = "CREATOR";
        public static final String MODIFIER = "MODIFIER";
    }
}
