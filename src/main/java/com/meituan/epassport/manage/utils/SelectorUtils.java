/*
 * Builds state-dependent drawables and colors in code. createSelector loads up to four drawable
 * resources into a StateListDrawable, with -1 meaning none, and createColorStateList maps three
 * colors onto selection states. Both rely on the Android rule that the first entry whose states
 * all match the view's current state wins. The order of the addState calls and of the state arrays
 * therefore decides the result.
 */
package com.meituan.epassport.manage.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectorUtils {

    /**
     * 用于创建状态选择器
     *
     * @param context         上下文
     * @param resourceNormal  normal状态下的背景
     * @param resourcePressed pressed状态下的背景
     * @param resourceFocused Focused状态下的背景
     * @param windowFocused   window_focused状态下的背景
     * @return StateListDrawable对象
     */
    public static StateListDrawable createSelector(Context context,
                                                   int resourceNormal, int resourcePressed,
                                                   int resourceFocused, int windowFocused) {
        StateListDrawable selector = new StateListDrawable();
        // -1 means no drawable, and a state mapped to it draws nothing.
        Drawable normal = resourceNormal == -1 ? null : context.getResources()
                .getDrawable(resourceNormal);
        Drawable pressed = resourcePressed == -1 ? null : context.getResources()
                .getDrawable(resourcePressed);
        Drawable focused = resourceFocused == -1 ? null : context.getResources()
                .getDrawable(resourceFocused);
        Drawable window = windowFocused == -1 ? null : context.getResources()
                .getDrawable(windowFocused);
        /**
         * state_pressed:   表示是否点击的状态。true表示点击进来的，点击后恢复false
         *
         * state_enabled:   表示是否可点击的状态。true表示可点击，然后立到pressed状态
         */
        selector.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                pressed);
        // Entries are tried in order. A pressed, enabled view gets pressed, and an enabled,
        // focused one gets focused. Any other enabled view gets normal, and a disabled, focused
        // view gets focused. A disabled, unfocused view in a focused window gets the window
        // drawable.
        selector.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused},
                focused);
        selector.addState(new int[]{android.R.attr.state_enabled}, normal);
        selector.addState(new int[]{android.R.attr.state_focused}, focused);
        selector.addState(new int[]{android.R.attr.state_window_focused}, window);
        // The empty set matches every state, so any view that is left over falls back to normal.
        selector.addState(new int[]{}, normal);
        return selector;
    }

    public static ColorStateList createColorStateList(int normal, int pressed,
                                                      int focused) {
        // Colors line up with the states by index. Index 0 (activated and selected) uses pressed,
        // index 1 (selected alone) uses focused, and index 2 catches everything else with normal.
        // A view that is activated but not selected therefore gets normal.
        int[] colors = new int[]{pressed, focused, normal};
        int[][] states = new int[3][];
        states[0] = new int[]{android.R.attr.state_activated, android.R.attr.state_selected};
        states[1] = new int[]{android.R.attr.state_selected};
        states[2] = new int[]{};
        return new ColorStateList(states, colors);
    }

}
