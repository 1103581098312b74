package com.sankuai.ng.common.widget;

import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * EditText软键盘中的回车监听处理工具类(对于一般的IME软键盘以及外接输入设备的回车键，均有相同的处理逻辑)
 */
public class EditorActionHelper {
    /*
     * 回车键(IME默认、外接输入设备)监听的处理，要合并 {@link EditText#setOnEditorActionListener} 和 {@link EditText#setOnKeyListener} 两个监听：
     * 前者适用于IME回车键，后者适用于物理按键/外接设备的回车键。
     */

    /**
     * 判断当前按键事件是否是回车键的DOWN按下事件
     *
     * @param event KeyEvent按键事件
     * @return true 当前是回车键的DOWN按下事件
     */
    public static boolean isEnterKeyDown(KeyEvent event) {
        // A null event, which IME actions may deliver, never counts as an Enter press.
        if (event == null) {
            return false;
        }
        return isEnterKey(event) && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    /**
     * 判断当前按键事件是否是回车键的UP抬起事件
     *
     * @param event KeyEvent按键事件
     * @return true 当前是回车键的UP抬起事件
     */
    public static boolean isEnterKeyUp(KeyEvent event) {
        if (event == null) {
            return false;
        }
        return isEnterKey(event) && event.getAction() == KeyEvent.ACTION_UP;
    }

    /**
     * 当前按键事件是否是IME软键盘或物理键盘的回车键事件
     *
     * @param event KeyEvent事件
     * @return true 当前是回车键事件
     */
    public static boolean isEnterKey(KeyEvent event) {
        if (event == null) {
            return false;
        }

        // Enter pressed with any modifier such as Shift or Ctrl held is not treated as Enter.
        int keyCode = event.getKeyCode();
        // 有些键盘输入回车时发送的是小键盘回车键 KEYCODE_NUMPAD_ENTER
        return event.hasNoModifiers() && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER);
    }

    /**
     * 判断TextView中的IME输入法的Enter键，是否已设置了指定的IME action
     *
     * @param textView 文本输入View
     * @param action   IME动作类型
     * @return true 已设置了指定的IME action
     */
    public static boolean hasImeAction(TextView textView, int action) {
        if (textView == null) {
            return false;
        }

        // Only the action part of the options is compared with the given action. An action of 0
        // always gives false.
        return action != 0 && (textView.getImeOptions() & EditorInfo.IME_MASK_ACTION) == action;
    }

    /**
     * 设置TextView中的IME输入法的Enter回车键按钮动作类型，以及IME回车的通用监听等
     *
     * @param textView 文本输入View，如输入EditText
     * @param action   IME动作类型
     * @param listener 回车键触发的监听（区分IME触发的ImeAction还是设备的回车键）
     */
    public static void setOnEnterAction(final TextView textView, int action, final EnterActionListener listener) {
        // With a null view or listener nothing is changed, not even imeOptions.
        if (textView == null || listener == null) {
            return;
        }

        // Replaces all existing imeOptions flags with this single action.
        textView.setImeOptions(action);

        // DeviceInputEditText takes the listener itself. Other views get both an editor listener
        // and a key listener, which replace any set earlier.
        if (textView instanceof DeviceInputEditText) {
            ((DeviceInputEditText) textView).setEnterActionListener(action, listener);
        } else {
            textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The IME action button delivers an actionId that is set in the view's
                    // options.
                    if (hasImeAction(textView, actionId)) {
                        listener.onEnterAction(actionId, event);
                        return true; // 拦截IME软键盘的回车点击事件
                    }

                    // Enter can also arrive here as a key event. Only DOWN fires, so one press
                    // calls the listener once.
                    if (isEnterKeyDown(event)) {
                        listener.onEnterAction(actionId, event);
                        return true; // 拦截回车按下事件
                    }
                    return false; // 其他按键事件交由系统处理
                }
            });

            // 物理按键/外接设备按下回车时触发
            textView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (isEnterKeyDown(event)) {
                        // Hardware Enter reports IME_NULL so the listener can tell it apart from
                        // an IME action. UP events return false and are not consumed.
                        listener.onEnterAction(EditorInfo.IME_NULL, event);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 设置回车键监听(使用默认的回车键按钮样式)
     *
     * @param textView 文本输入View，如输入EditText
     * @param listener 回车键触发的监听（区分IME触发的ImeAction还是设备的回车键）
     */
    public static void setOnEnterAction(TextView textView, EnterActionListener listener) {
        setOnEnterAction(textView, EditorInfo.IME_ACTION_DONE, listener);
    }

    /**
     * 清除最初设置的回车监听
     *
     * @param textView 文本输入View，如输入EditText
     */
    public static void clearOnEnterAction(TextView textView) {
        if (textView == null) {
            return;
        }
        if (textView instanceof DeviceInputEditText) {
            ((DeviceInputEditText) textView).setEnterActionListener(null);
        } else {
            textView.setOnEditorActionListener(null);
            textView.setOnKeyListener(null);
        }
    }

    /**
     * 回车键(IME、设备)的合并监听
     */
    public interface EnterActionListener {
        /**
         * 回车键(IME、设备)触发回调
         *
         * @param actionId IME中指定的actionId，如{@link EditorInfo#IME_ACTION_DONE} 等
         * @param event    触发的按键事件，可能为null
         */
        void onEnterAction(int actionId, @Nullable KeyEvent event);
    }
}
