/*
 * Picks a FlipController for a View from the global flip setting, the device default and the
 * caller's flag.
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.view.View;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.ng.widget.form.core.SmartTable;

/**
 * 根据配置来动态的创建 Flip controller
 */
public class FlipControllerFactory {

    public static FlipController<? extends View> createFlipController(View view, boolean androidFlipEnable) {
        // The plain controller is used when the "flipEnable" setting (default true) is off, or
        // when DeviceUtils2.isFlipEnabledByDefault() and androidFlipEnable are both false;
        // otherwise a SmartTable gets a FlipStrategy and any other view the plain controller.
        boolean shouldCreatePlainController =
                !SettingManager.getInstance().getBoolean("flipEnable", true)
                        || (!DeviceUtils2.isFlipEnabledByDefault() && !androidFlipEnable);
        if (shouldCreatePlainController) {
            return new PlainFlipController(view);
        } else if (view instanceof SmartTable) {
            return new FlipStrategy((SmartTable) view);
        } else {
            return new PlainFlipController(view);
        }

    }

}
