/*
 * Callback that receives a list of smart-plate items on change.
 */
package com.sankuai.ng.business.setting.common.interfaces.smartplate;

import java.util.List;

public interface SmartPlateItemsListener {
    void onItemsChanged(List<SmartPlateItem> list);
}
