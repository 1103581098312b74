package com.sankuai.erp.waiter.ng.table.base;

/**
 * 桌台页列表中一项（区域头或桌台）的展示数据
 */
public interface NgTableBase {
}
