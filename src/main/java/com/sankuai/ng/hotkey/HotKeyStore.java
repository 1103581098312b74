/*
 * Contract the manager implements: save and load groups, dispatch key events, check registration.
 */
package com.sankuai.ng.hotkey;

import android.view.KeyEvent;

import java.util.List;

/**
 * 保存用户的热键配置
 */
interface HotKeyStore {
    void saveGroups(List<HotKeyGroup> groups);

    List<HotKeyGroup> loadGroups();

    boolean handleKeyEvent(KeyEvent event);

    boolean isRegistered(HotKey key);
}
