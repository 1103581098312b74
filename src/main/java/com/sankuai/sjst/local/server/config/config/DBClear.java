/*
 * Holds database-clearing settings bound from YAML: a retry count, a retry interval and the tables
 * to clear for each module.
 */
package com.sankuai.sjst.local.server.config.config;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class DBClear {
    private static final Logger log = LoggerFactory.getLogger(DBClear.class);

    @Getter
    int retryTimes;

    @Getter
    int retryInterval;

    @Getter
    List<DBClearDataBase> dbs;
}
