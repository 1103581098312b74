/*
 * Base ORMLite entity that adds integer POI_ID, CREATOR and MODIFIER columns to BaseEntity, with
 * Lombok @Data supplying accessors. CommonInterceptor treats every subclass as having a POI_ID
 * column.
 */
package com.sankuai.sjst.rms.ls.common.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.sankuai.sjst.local.server.db.entity.BaseEntity;

import lombok.Data;

@Data
public class CommonEntity extends BaseEntity {

    @DatabaseField(columnName = Properties.POI_ID)
    protected int poiId;

    @DatabaseField(columnName = Properties.CREATOR)
    protected int creator;

    @DatabaseField(columnName = Properties.MODIFIER)
    protected int modifier;

    /**
     * Column names shared by the annotations above and by CommonInterceptor's POI_ID filter.
     */
    public static class Properties {
        public static final String POI_ID = "POI_ID";
        public static final String CREATOR = "CREATOR";
        public static final String MODIFIER = "MODIFIER";
    }

}
