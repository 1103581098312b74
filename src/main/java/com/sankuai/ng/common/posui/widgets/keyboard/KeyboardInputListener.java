package com.sankuai.ng.common.posui.widgets.keyboard;

/**
 * 自定义键盘事件监听，提供用户的输入相关回调
 */

public interface KeyboardInputListener {
    /**
     * 点击字符按钮的回调
     *
     * @param key
     */
    void onInput(CharSequence key);

    /**
     * 输入后文本框显示的结果
     *
     * @param text
     */
    void onInputText(String text);

    /**
     * 点击删除按钮回调
     */
    void onDelete();

    /**
     * 关闭自定义键盘的回调
     */
    void onClose();
}
