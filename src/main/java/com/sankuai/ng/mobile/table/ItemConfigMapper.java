/*
 * Stateless shared mapper used by refreshTables to give each TableTO a fresh TableItemConfig
 * before filtering. Areas pass through unchanged, and the same object is returned.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;

import io.reactivex.functions.Function;

/**
 * 为桌台对象附加展示配置
 */
class ItemConfigMapper implements Function<BaseTableObject, BaseTableObject> {
    static final ItemConfigMapper INSTANCE = new ItemConfigMapper();
    @Override
    public BaseTableObject apply(BaseTableObject obj) {
        return TableListAdapter.attachItemConfig(obj);
    }
}
