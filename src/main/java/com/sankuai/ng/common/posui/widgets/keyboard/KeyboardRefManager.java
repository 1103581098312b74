/*
 * A process-wide singleton that KeyboardDialog uses on Windows builds. It stores the last dragged
 * keyboard position and holds weak references to registered dialogs, so that showing one dialog
 * can dismiss every other showing one without keeping discarded dialogs alive.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import com.sankuai.ng.common.log.LogHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KeyboardRefManager {

    private List<WeakReference<KeyboardDialog>> instances;
    private int posX;
    private int posY;

    private KeyboardRefManager() {
        instances = new ArrayList<>();
        posX = 0;
        // MAX_VALUE marks that no y has been set yet; getPosY then replaces it with half the
        // screen height, for example 540 for 1080.
        posY = Integer.MAX_VALUE;
    }

    /**
     * The holder class defers creation until the first getInstance call, and class initialization
     * makes that creation happen only once.
     */
    private static class InstanceHolder {
        static final KeyboardRefManager INSTANCE = new KeyboardRefManager();
    }

    public static KeyboardRefManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void onKeyboardShown(KeyboardDialog dialog) {
        dismissOthers(dialog);
    }

    public void register(KeyboardDialog keyboardDialog) {
        if (keyboardDialog != null) {
            instances.add(new WeakReference<>(keyboardDialog));
        }
    }

    private void dismissOthers(KeyboardDialog target) {
        Iterator<WeakReference<KeyboardDialog>> iterator = instances.iterator();
        while (iterator.hasNext()) {
            WeakReference<KeyboardDialog> next = iterator.next();
            if (next == null) {
                return;
            }
            KeyboardDialog dialog = next.get();
            if (dialog == null) {
                // Cleared references are pruned as the loop meets them.
                iterator.remove();
                continue;
            }
            if (target != dialog) {
                if (dialog.isShowing()) {
                    // A failing dismiss is logged, so the remaining dialogs are still handled.
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        LogHelper.logError("KeyboardRefManager", e);
                    }
                }
            }
        }
        LogHelper.debug("KeyboardRefManager", "当前键盘实例的数量是:" + instances.size());
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY(int screenHeight) {
        if (posY ==Integer.MAX_VALUE) {
            // 默认弹出中间的位置,上下居中
            posY = screenHeight / 2;
        }
        return posY;
    }

    public void setPosition(int x, int y) {
        this.posX = x;
        this.posY = y;
    }
}
