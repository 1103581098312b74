/*
 * Pairs one module name with its list of table names for the clearing settings.
 */
package com.sankuai.sjst.local.server.config.config;

import java.util.List;

import lombok.Data;
import lombok.Getter;

@Data
public class DBClearDataBase {
    @Getter
    String module;

    @Getter
    List<String> tables;
}
