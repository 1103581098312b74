package com.sankuai.ng.business.table.common.bean;

/**
 * table组件的界面显示配置
 */
public interface ITableDisplayConfig {
}
