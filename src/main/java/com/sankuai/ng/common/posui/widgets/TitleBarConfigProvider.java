package com.sankuai.ng.common.posui.widgets;

/**
 * 系统标题栏配置
 *
 */
public interface TitleBarConfigProvider {
    /**
     * 获取系统标题栏配置
     */
    CommonTitleMenu.ShortcutMenuItem.ShortcutInfo getTitleBarConfig();
}
