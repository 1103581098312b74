package com.sankuai.ng.business.table.common;

/**
 * 桌台状态监听接口
 */
public interface TableStatusListener {
    /**
     * Carries no data, so listeners must re-read the table state themselves.
     */
    void onRefresh();

    /**
     * @param enabled 是否可用
     */
    void onEnabledChanged(boolean enabled);
}
