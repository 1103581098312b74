package com.sankuai.ng.common.utils;

/**
 * 当前设备的平台和能力（系统、设备形态、键盘、快捷键、翻页、裁剪方式），由启动时设置的 {@link PlatformInfo} 提供。
 * 未设置时按 {@link DefaultPlatformInfo} 判断。
 */
public final class DeviceUtils2 {

    private static volatile PlatformInfo sPlatformInfo;

    private DeviceUtils2() {
    }

    /**
     * 本应用的版本名（PackageInfo.versionName），取不到时为空串
     */
    public static String getVersion() {
        try {
            android.content.Context context = AppContext.getContext();
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static void setPlatformInfo(PlatformInfo platformInfo) {
        sPlatformInfo = platformInfo;
    }

    private static PlatformInfo info() {
        PlatformInfo info = sPlatformInfo;
        if (info == null) {
            synchronized (DeviceUtils2.class) {
                if (sPlatformInfo == null) {
                    sPlatformInfo = new DefaultPlatformInfo();
                }
                info = sPlatformInfo;
            }
        }
        return info;
    }

    public static boolean isWindows() {
        return info().isWindows();
    }

    public static boolean isAndroid() {
        return !isWindows();
    }

    public static boolean isAndroidDevice() {
        return isAndroid();
    }

    public static boolean isWindowsPos() {
        return isWindows() && info().isPos();
    }

    public static boolean isAndroidPos() {
        return isAndroid() && info().isPos();
    }

    public static boolean isPad() {
        return info().isPad();
    }

    /**
     * 输入靠系统软键盘（没有实体键盘）
     */
    public static boolean isSoftKeyboardDevice() {
        return !info().hasHardKeyboard();
    }

    /**
     * 使用应用自带的数字键盘代替系统输入法
     */
    public static boolean isNgKeyboardDevice() {
        return info().useNgKeyboard();
    }

    /**
     * 需要键值兼容处理的设备
     */
    public static boolean isKeyCompatDevice() {
        return info().isKeyCompatDevice();
    }

    /**
     * 自定义键盘需要修正按键布局的设备
     */
    public static boolean needFixKeyLayout() {
        return info().needFixKeyLayout();
    }

    /**
     * 设备支持快捷键（有实体键盘）
     */
    public static boolean isHotKeySupported() {
        return info().hasHardKeyboard();
    }

    /**
     * 快捷键当前可用
     */
    public static boolean isHotKeyAvailable() {
        return isHotKeySupported();
    }

    /**
     * 按键事件交给快捷键处理的设备
     */
    public static boolean isQualified() {
        return isHotKeySupported();
    }

    /**
     * 列表默认用翻页按钮而不是滑动
     */
    public static boolean isFlipEnabledByDefault() {
        return info().isFlipByDefault();
    }

    public static boolean isFlipDisabledByDefault() {
        return !isFlipEnabledByDefault();
    }

    /**
     * 圆角用Outline裁剪
     */
    public static boolean useOutlineClip() {
        return !info().usePathClip();
    }

    /**
     * 圆角用Path裁剪
     */
    public static boolean usePathClip() {
        return info().usePathClip();
    }

    /**
     * 平台信息
     */
    public interface PlatformInfo {

        boolean isWindows();

        /**
         * 收银POS机（而不是手机、平板）
         */
        boolean isPos();

        boolean isPad();

        boolean hasHardKeyboard();

        boolean useNgKeyboard();

        boolean isKeyCompatDevice();

        boolean needFixKeyLayout();

        boolean isFlipByDefault();

        boolean usePathClip();
    }
}
