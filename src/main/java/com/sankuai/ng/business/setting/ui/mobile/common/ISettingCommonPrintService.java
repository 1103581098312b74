/*
 * Declares a service that is started with a Context, checked for whether it is running, and
 * stopped.
 */
package com.sankuai.ng.business.setting.ui.mobile.common;

import android.content.Context;

public interface ISettingCommonPrintService {

    String KEY_PRINT_SERVICE = "KEY_SETTING_Print_SERVICE";

    void start(Context context);

    boolean isRunning();

    void stop();
}
