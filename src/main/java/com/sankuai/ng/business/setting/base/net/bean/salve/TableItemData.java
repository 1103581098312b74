/*
 * A slave setting item whose type is the TABLE code of SlavePosSettingItemType. Its switch flags
 * live in the map inherited from the base class.
 */
package com.sankuai.ng.business.setting.base.net.bean.salve;

import com.sankuai.ng.business.setting.base.net.bean.SlavePosSettingItemType;

/**
 * @description: 台位对象
 */
public class TableItemData extends BaseSalveItemData {

    @Override
    public int getType(){
        return SlavePosSettingItemType.TABLE.getType();
    }
}
