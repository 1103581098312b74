/*
 * Maps the BIG and SMALL IngredientsPopUpsDisplayType codes to labels and makes SMALL the default.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.IngredientsPopUpsDisplayType;

import java.util.Map;

public class PopUpDisplayOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> options) {
        options.put(IngredientsPopUpsDisplayType.BIG.getType(), "大窗口模式");
        options.put(IngredientsPopUpsDisplayType.SMALL.getType(), "小窗口模式");
    }

    @Override
    public Integer getDefaultCode() {
        // The default is the second entry in fillOptions, not the first, so reordering the entries
        // does not change it.
        return IngredientsPopUpsDisplayType.SMALL.getType();
    }
}
