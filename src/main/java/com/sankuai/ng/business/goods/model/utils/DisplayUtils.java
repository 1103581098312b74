package com.sankuai.ng.business.goods.model.utils;

import com.sankuai.ng.business.shoppingcart.sdk.helper.FeatureSwitchHelper;
import com.sankuai.ng.common.utils.DeviceUtils2;

/**
 * 菜单页的显示判断。
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * 门店“点餐时菜品名称可展示多行”开关：开启时菜品名不裁剪。
     */
    public static boolean isShowFullText() {
        return FeatureSwitchHelper.isCustomFlagEnabled();
    }

    /**
     * 当前设备是否平板（平板上菜品名多行展示）。
     */
    public static boolean isTablet() {
        return DeviceUtils2.isPad();
    }
}
