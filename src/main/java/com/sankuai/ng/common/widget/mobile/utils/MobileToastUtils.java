package com.sankuai.ng.common.widget.mobile.utils;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.ToastUtils;

/**
 * 手机端提示，经 {@link ToastUtils} 配置的处理器显示
 */
public final class MobileToastUtils {

    private MobileToastUtils() {
    }

    public static void show(String msg) {
        ToastUtils.show(msg);
    }

    public static void show(int resId) {
        ToastUtils.show(ResourceUtils.getString(resId));
    }
}
