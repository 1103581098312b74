package com.meituan.met.mercury.load.repository.db;

import android.provider.BaseColumns;

/**
 * The resource contract
 *
 */
public final class ResourceContract {

    /**
     * Not instantiable; it only groups the table, column and status names used by
     * ResourceDbHelper's SQL.
     */
    private ResourceContract() {
    }

    /** The resource column definition */
    public static class ResourceColumns implements BaseColumns {
        /** The table name of resource */
        public static final String TABLE_NAME = "resource";
        /** The index name of unique name, business, version */
        public static final String INDEX_NAME = "index_resource";
        /** The resource name column */
        public static final String COLUMN_NAME = "name";
        /** The resource business column */
        public static final String COLUMN_BUSINESS = "business";
        /** The resource version column */
        public static final String COLUMN_VERSION = "version";
        /** The resource md5 column */
        public static final String COLUMN_MD5 = "md5";
        /** The resource tags column */
        public static final String COLUMN_TAGS = "tags";
        /** The resource url column */
        public static final String COLUMN_URL = "url";
        /** The resource localPath column */
        public static final String COLUMN_LOCAL_PATH = "localPath";
        /** The resource updateTime column */
        public static final String COLUMN_UPDATE_TIME = "updateTime";
        /** The resource mode column */
        public static final String COLUMN_MODE = "mode";
        /** The resource isNewest column */
        public static final String COLUMN_IS_NEWEST = "isNewest";
        /** The resource deleteState column */
        public static final String COLUMN_DELETE_STATE = "deleteState";
        /** The resource extraData column */
        public static final String COLUMN_EXTRA_DATA = "extraData";
    }

    /** The resource status */
    public static class ResourceStatus {
        /**
         * The codes are not contiguous (0, 1, 10, 11), so they cannot serve as array indexes or be
         * checked as a single range.
         */
        public static final int STATUS_0 = 0;
        public static final int STATUS_1 = 1;
        public static final int STATUS_10 = 10;
        public static final int STATUS_11 = 11;
    }
}
