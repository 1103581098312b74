/*
 * Area indicator adapter for AreaItem lists that labels each tab with the item's name, or with an
 * empty string for a null item.
 */
package com.sankuai.ng.mobile.table.managetable;

import com.sankuai.ng.business.table.common.bean.waitermanage.AreaItem;

/**
 * 多用途的区域适配器
 *
 */
public class TableAreaIndicatorAdapter extends AreaIndicatorAdapter<AreaItem> {

    @Override
    protected String getAreaName(AreaItem area) {
        return area != null ? area.name : "";
    }
}
