/*
 * Declares the lookup for menu-control data, which may return null.
 */
package com.sankuai.ng.config.sdk.menucontrol;

import com.sankuai.ng.config.sdk.ConfigSdkBase;
import io.reactivex.annotations.Nullable;

public interface MenuControlProvider extends ConfigSdkBase {
    @Nullable
    MenuControlInfo getMenuControl();
}
