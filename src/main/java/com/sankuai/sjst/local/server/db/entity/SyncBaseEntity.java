package com.sankuai.sjst.local.server.db.entity;

import com.j256.ormlite.field.DatabaseField;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A row uploaded to the cloud: its upload state (SyncFlagEnum value) and the version (time) of
 * its last upload.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SyncBaseEntity extends BaseEntity {

    @DatabaseField(columnName = Properties.SYNC_FLAG)
    protected int syncFlag;

    @DatabaseField(columnName = Properties.SYNC_VERSION)
    protected long syncVersion;

    public static class Properties {
        public static final String SYNC_FLAG = "SYNC_FLAG";
        public static final String SYNC_VERSION = "SYNC_VERSION";
    }
}
