/*
 * Sends every ToastUtils message to ToastHelper.show, so toasts raised through the common
 * utilities get the mobile widget's look; the init name is "ToastInit".
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.widget.mobile.utils.ToastHelper;
import com.sankuai.ng.commonutils.ToastUtils;

/**
 * Toast外观初始化
 */
public class ToastInit extends AbstractModuleInit {
    @Override
    public void onInit() {
        ToastUtils.setHandler(new ToastUtils.ToastHandler() {
            @Override
            public void show(String msg) {
                ToastHelper.show(msg);
            }
        });
    }

    @Override
    public String getInitName() {
        return "ToastInit";
    }
}
