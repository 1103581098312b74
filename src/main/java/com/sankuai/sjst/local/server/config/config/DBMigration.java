/*
 * Data holder for a migration's name, module and integer version.
 */
package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

@Data
public class DBMigration {

    private String name;

    private String module;

    private int version;
}
