/*
 * A concrete hot-key dialog that turns on window-focus flag handling exactly when the device
 * reports hot-key support.
 */
package com.sankuai.ng.common.base;

import android.content.Context;

import com.sankuai.ng.common.utils.DeviceUtils2;

public class DefaultDialog extends BaseHotKeyDialog {

    public DefaultDialog(Context context) {
        super(context);
    }

    /**
     * @return 是否需要更改启用 window flags
     */
    @Override
    public boolean useWindowFlags() {
        return DeviceUtils2.isHotKeySupported();
    }
}
