/*
 * Holds the JDBC URL, username and password for a MySQL connection.
 */
package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

@Data
public class MySqlConfig {
    private String jdbcUrl;
    private String username;
    private String password;
}
