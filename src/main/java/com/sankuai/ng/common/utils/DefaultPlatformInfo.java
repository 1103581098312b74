package com.sankuai.ng.common.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 本应用所在的Android设备：手机、平板或安卓POS（包名以".pos"结尾的版本）。
 * 键盘和屏幕尺寸按当前配置判断；没有需要特殊处理的机型。
 */
public class DefaultPlatformInfo implements DeviceUtils2.PlatformInfo {

    private static final String POS_PACKAGE_SUFFIX = ".pos";

    private Configuration configuration() {
        Context context = AppContext.getContext();
        return context == null ? null : context.getResources().getConfiguration();
    }

    @Override
    public boolean isWindows() {
        return false;
    }

    @Override
    public boolean isPos() {
        Context context = AppContext.getContext();
        return context != null && context.getPackageName().endsWith(POS_PACKAGE_SUFFIX);
    }

    @Override
    public boolean isPad() {
        Configuration config = configuration();
        return config != null && config.smallestScreenWidthDp >= 600;
    }

    @Override
    public boolean hasHardKeyboard() {
        Configuration config = configuration();
        return config != null && config.keyboard == Configuration.KEYBOARD_QWERTY
                && config.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_YES;
    }

    @Override
    public boolean useNgKeyboard() {
        return false;
    }

    @Override
    public boolean isKeyCompatDevice() {
        return false;
    }

    @Override
    public boolean needFixKeyLayout() {
        return false;
    }

    @Override
    public boolean isFlipByDefault() {
        return false;
    }

    @Override
    public boolean usePathClip() {
        return false;
    }
}
