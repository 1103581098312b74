/*
 * Choices for when selecting a dish opens the spec and add-on popup, keyed by the constants 1 to
 * 3. Each label describes which dishes trigger the popup, and misses fall back to the
 * optional-popup mode.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * @description: 点选菜品时规格加料弹窗提示方式
 */
public class DishPopupModeOption extends BaseOption {
    /**
     * 可选弹窗
     */
    public static final int MODE_OPTIONAL_POPUP = 1;
    /**
     * 必须弹窗
     */
    public static final int MODE_REQUIRED_POPUP = 2;
    /**
     * 不弹窗
     */
    public static final int MODE_NO_POPUP = 3;

    DishPopupModeOption() {
    }

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(MODE_OPTIONAL_POPUP, "菜品为普通菜（多规格/有做法加料）及套餐时弹窗");
        map.put(MODE_REQUIRED_POPUP, "菜品为普通菜（多规格/有必选做法加料）及套餐时弹窗");
        map.put(MODE_NO_POPUP, "菜品为普通菜及套餐（仅有固定分组）时不弹窗");
    }

    @Override
    public Integer getDefaultCode() {
        return MODE_OPTIONAL_POPUP;
    }
}
