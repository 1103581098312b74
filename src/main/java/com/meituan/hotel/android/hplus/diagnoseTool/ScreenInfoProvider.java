/*
 * Contract through which a screen reports its name and the names of its modules.
 */
package com.meituan.hotel.android.hplus.diagnoseTool;

import java.util.List;

public interface ScreenInfoProvider {

    String MODULE_INFO_KEY = "CUBE_MODULE_IN_SCREEN_INFO";

    String getScreenName();

    List<String> getModuleNames();
}
