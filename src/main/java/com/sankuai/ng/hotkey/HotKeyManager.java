/*
 * Holds the process-wide hotkey configuration and turns Android key-downs into bus events. On
 * creation and on reload it reads saved groups from preferences, falling back to DefaultHotKeys,
 * and builds an index from key code to the keys bound to it; saveGroups writes JSON and rebuilds
 * that index. handleKeyEvent drops key-ups and the Enter presses the debouncer flags, looks up the
 * key code, takes the first entry whose Ctrl/Alt/Shift state matches exactly, and posts a
 * HotKeyEvent on RxBus. Scope plays no part in matching.
 */
package com.sankuai.ng.hotkey;

import android.util.SparseArray;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public final class HotKeyManager implements HotKeyStore {

    private final String PREF_FILE = "file_common_hot_key_config";
    private final String PREF_KEY = "key_common_hot_key_config";


    private EnterKeyDebouncer enterKeyChecker;
    /**
     * Maps key code to the keys bound to it in group order, so a lookup scans only keys sharing
     * the pressed code; replaced as a whole on each rebuild.
     */
    private SparseArray<List<HotKey>> keyIndex;
    private List<HotKeyGroup> groups;

    private HotKeyManager() {
        reload();
    }

    private static class SingletonHolder {
        /**
         * The JVM initializes the holder class once, on the first getInstance call, so preferences
         * are first read then.
         */
        private static final HotKeyManager INSTANCE = new HotKeyManager();
    }

    public static HotKeyManager getInstance() {
        return HotKeyManager.SingletonHolder.INSTANCE;
    }

    public void reload() {
        // A new debouncer forgets the last key time, so the first Enter after a reload is never
        // suppressed.
        enterKeyChecker = new EnterKeyDebouncer();
        indexGroups(loadGroups());
    }

    @Override
    public synchronized void saveGroups(List<HotKeyGroup> groups) {
        // A null or empty list is ignored: nothing is stored and the current index stays.
        if (groups == null || groups.size() == 0) return;
        Preferences2 pref = PreferenceManager2.getInstance().getPreferences(PREF_FILE);
        // If the preference file is unavailable, neither storage nor the index changes.
        if (pref != null) {
            pref.putString(PREF_KEY, new Gson().toJson(new GroupsHolder(groups))).commit();
            indexGroups(groups);
        }
    }

    private void indexGroups(List<HotKeyGroup> groups) {
        this.groups = groups;
        keyIndex = new SparseArray<>();
        // Each group must have a non-null key list; keys with the same code from different groups
        // share one bucket, kept in group order.
        for (HotKeyGroup group : this.groups) {
            for (HotKey key : group.getHotKeys()) {
                List<HotKey> keys = keyIndex.get(key.getKeyCode());
                if (keys == null) {
                    keys = new ArrayList<>();
                    keyIndex.put(key.getKeyCode(), keys);
                }
                keys.add(key);
            }
        }
    }

    @Override
    public synchronized List<HotKeyGroup> loadGroups() {
        Preferences2 pref = PreferenceManager2.getInstance().getPreferences(PREF_FILE);
        if (pref != null) {
            String pre = pref.getString(PREF_KEY, (String) null);
            if (pre != null) {
                // The stored text is an object with a groups field, matching GroupsHolder; a null
                // result or missing field falls back to defaults, while malformed JSON makes Gson
                // throw instead.
                GroupsHolder holder = new Gson().fromJson(pre, GroupsHolder.class);
                if (holder != null && holder.groups != null) {
                    return holder.groups;
                }
            }
        }
        return DefaultHotKeys.getDefaultGroups();
    }

    /**
     * 判断key是否已经注册过
     *
     * @param key 要检查的 key
     * @return 是否已经存在
     */
    @Override
    public synchronized boolean isRegistered(HotKey key) {
        List<HotKey> hotKeys = keyIndex.get(key.getKeyCode());
        if (hotKeys != null) {
            // Membership uses HotKey.equals, so the result depends on how HotKey defines equality.
            return hotKeys.contains(key);
        }
        return false;
    }

    @Override
    public synchronized boolean handleKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Returning false lets a debounced Enter continue to normal handling instead of firing the
        // Enter hotkey.
        if (enterKeyChecker.isRepeatedEnter(event)) {
            return false;
        }
        HotKey hotkey = findMatchingKey(event);
        if (hotkey != null) {
            HotKeyEvent busEvent = new HotKeyEvent( HotKeyEnum.matchByCode(hotkey.getHotKeyEnumCode()));
            RxBus.getInstance().post(busEvent);
            // True tells the caller the event was consumed.
            return true;
        }
        return false;
    }

    public HotKey findMatchingKey(KeyEvent event) {
        List<HotKey> hotKeys = keyIndex.get(event.getKeyCode());
        if (hotKeys == null) {
            return null;
        }
        for (HotKey key : hotKeys) {
            // The first key in group order with matching modifiers wins.
            if (modifiersMatch(key.getModifiers(), event)) {
                return key;
            }
        }
        return null;
    }

    // 只比较 Ctrl/Alt/Shift 修饰位
    private boolean modifiersMatch(int keyMetaState, KeyEvent event) {
        // 0x1003 is META_CTRL_ON (0x1000) | META_ALT_ON (0x2) | META_SHIFT_ON (0x1). Left Ctrl
        // with left Shift yields 0x1000|0x2000|0x1|0x40, which masks to 0x1001 and matches only
        // Ctrl+Shift entries.
        return keyMetaState == (event.getModifiers() & 0x1003);
    }

    private class GroupsHolder {
        /**
         * Gson writes the list wrapped as an object with a groups field.
         */
        List<HotKeyGroup> groups;

        GroupsHolder(List<HotKeyGroup> groups) {
            this.groups = groups;
        }
    }

}
