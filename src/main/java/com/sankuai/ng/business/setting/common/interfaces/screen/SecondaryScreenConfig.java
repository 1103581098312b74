/*
 * Minimal holder for one flag saying whether secondary screen configuration is used, set through
 * the constructor or the public field.
 */
package com.sankuai.ng.business.setting.common.interfaces.screen;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class SecondaryScreenConfig {
    /**
     * 是否启动副屏配置
     */
    public boolean useSecondaryScreen;

    public SecondaryScreenConfig(boolean useSecondaryScreen) {
        this.useSecondaryScreen = useSecondaryScreen;
    }
}
