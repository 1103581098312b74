/*
 * Keeps one shared map of dialog button callbacks, keyed by button side plus the dialog's tag, so
 * a dialog Activity can hand clicks to code that only knows its tag. Callers register a left or
 * right listener under a tag. ForceOffDialog dispatches by that tag when a button is clicked, and
 * removeListener drops one side. Registering again under the same tag and side replaces the
 * earlier listener. Dispatching with no listener does nothing.
 */
package com.sankuai.ng.account.waiter.forceoff;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog 按钮点击监听的保存与分发
 * <p>
 * 如果某个 tag 监听了 dialog 的按钮点击事件，后续可以及时移除。
 * </p>
 * <p>
 * 【参阅】：ForceOffDialog.Builder
 * </p>
 */
public final class DialogActionManager {

    /**
     * The prefixes keep one tag's two sides apart, e.g. tag "kick" gives keys "left_tag:kick" and
     * "right_tag:kick".
     */
    private final static String LEFT_TAG_PREFIX = "left_tag:";
    private final static String RIGHT_TAG_PREFIX = "right_tag:";

    private Map<String, ClickListener> listeners = new HashMap<>();

    private DialogActionManager() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and once, on first getInstance call.
     */
    private static class DialogActionManagerHolder {
        private final static DialogActionManager INSTANCE = new DialogActionManager();
    }

    public static DialogActionManager getInstance() {
        return DialogActionManagerHolder.INSTANCE;
    }

    public void registerLeftListener(String tag, ClickListener listener) {
        String key = LEFT_TAG_PREFIX + tag;
        if (this.listeners.get(key) != null) {
            ClickListener existed = this.listeners.get(key);
        }
        // Overwrites any earlier listener for this key.
        this.listeners.put(key, listener);
    }

    public void registerRightListener(String tag, ClickListener listener) {
        String key = RIGHT_TAG_PREFIX + tag;
        if (this.listeners.get(key) != null) {
            ClickListener existed = this.listeners.get(key);
        }
        this.listeners.put(key, listener);
    }

    public void dispatchLeftClick(String tag, ForceOffDialog dialog) {
        String key = LEFT_TAG_PREFIX + tag;

        if (this.listeners.get(key) != null) {
            this.listeners.get(key).onClick(dialog);
        }
    }

    public void dispatchRightClick(String tag, ForceOffDialog dialog) {
        String key = RIGHT_TAG_PREFIX + tag;

        if (this.listeners.get(key) != null) {
            this.listeners.get(key).onClick(dialog);
        }
    }

    public void removeListener(boolean left, String tag) {
        String key = (left ? LEFT_TAG_PREFIX : RIGHT_TAG_PREFIX) + tag;
        this.listeners.remove(key);
    }

    public interface ClickListener {
        void onClick(ForceOffDialog dialog);
    }


}
