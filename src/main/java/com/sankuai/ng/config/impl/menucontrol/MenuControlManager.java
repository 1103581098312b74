/*
 * A singleton that holds the current menu control info as one value, tied to the menu control
 * update event. getMenuControl returns the held value.
 */
package com.sankuai.ng.config.impl.menucontrol;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.menucontrol.MenuControlInfo;
import com.sankuai.ng.config.sdk.menucontrol.MenuControlProvider;

/**
 * 菜品在POS端售卖控制 配置管理器
 *
 */
public final class MenuControlManager extends ConfigHolder<MenuControlInfo> implements MenuControlProvider {
    /**
     * The constructor is public, so instances other than the one returned by getInstance can be
     * created.
     */
    public MenuControlManager() {
        super(ConfigUpdateEvent.MENU_CONTROL);
    }

    public static MenuControlManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The instance is created on the first getInstance call, through JVM class initialization.
     */
    private static class InstanceHolder {
        static final MenuControlManager INSTANCE = new MenuControlManager();
    }

    @Override
    public MenuControlInfo getMenuControl() {
        return get();
    }

}
