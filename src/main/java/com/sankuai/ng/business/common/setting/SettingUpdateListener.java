/*
 * Callback with no arguments, run when a stored setting changes.
 */
package com.sankuai.ng.business.common.setting;

public interface SettingUpdateListener {

    void onSettingUpdate();
}
