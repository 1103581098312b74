/*
 * Maps the LINK_VERSION_CONFIG table through ORMLite, with one row per terminal value holding a
 * minimum and a maximum version code. Lombok @Data supplies accessors for the package-private
 * fields.
 */
package com.sankuai.sjst.rms.ls.login.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import lombok.Data;
import lombok.ToString;

/**
 * 联动版本配置
 *
 */
@Data
@ToString
@DatabaseTable(tableName = "LINK_VERSION_CONFIG")
public class LinkedVersionConfig {

    public static class Properties {

        public static final String TERMINAL = "TERMINAL";
        public static final String MIN_VERSION_CODE = "MIN_VERSION_CODE";
        public static final String MAX_VERSION_CODE = "MAX_VERSION_CODE";
        public static final String RECOMMAND_VERSION_CODE = "RECOMMAND_VERSION_CODE";

    }

    /**
     * Primary key that is not generated, so it must be set before a row is created.
     */
    @DatabaseField(columnName = Properties.TERMINAL, id = true)
    Integer terminal;

    @DatabaseField(columnName = Properties.MIN_VERSION_CODE)
    Integer minVersionCode;

    @DatabaseField(columnName = Properties.MAX_VERSION_CODE)
    Integer maxVersionCode;

}
