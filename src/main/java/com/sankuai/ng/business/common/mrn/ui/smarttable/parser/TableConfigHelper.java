/*
 * Parses the table config JSON and lays its three flags over the defaults that
 * TableStyleConfigurator sets.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser;

import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TableConfig;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.widget.form.core.SmartTable;

/**
 * 表格配置辅助类，负责配置表格样式
 */
public class TableConfigHelper {
    
    /**
     * The configurator keeps no fields, so one static instance serves every table.
     */
    private static final TableStyleConfigurator configurator = new TableStyleConfigurator();

    public static TableConfig parseTableConfig(String tableConfig) {
        // Null or empty input gives null, which applyTableConfig treats as "defaults only".
        if (StringUtils.isEmpty(tableConfig)) {
            return null;
        }
        return GsonUtils.fromJson(tableConfig, TableConfig.class);
    }

    public static void applyTableConfig(SmartTable<Object> table, TableConfig tableConfig) {
        // 使用配置器设置所有表格样式
        configurator.configure(table);
        
        // 应用自定义配置
        if (tableConfig != null) {
            // Runs after configure, so these values override its defaults (showYSequence false,
            // fixedYSequence and fixedTitle true). Reversing the order would discard them.
            table.getConfig()
                    .setShowYSequence(tableConfig.isShowYSequence())
                    .setFixedYSequence(tableConfig.isFixedYSequence())
                    .setFixedTitle(tableConfig.isFixedTitle());
        }
    }
}
