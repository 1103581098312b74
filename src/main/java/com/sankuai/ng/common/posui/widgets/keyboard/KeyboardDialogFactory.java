/*
 * Implements KeyboardHelper's factory by building a KeyboardDialog that opens on every touch of
 * the given EditTexts, and returns it as a KeyboardSession.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.sankuai.ng.common.widget.KeyboardHelper;

public class KeyboardDialogFactory implements KeyboardHelper.KeyboardFactory {

    @Override
    public KeyboardHelper.KeyboardSession create(Context context, View anchorView, EditText... usages) {
        KeyboardDialog keyboardDialog = KeyboardDialog.createShowOnTouch(context, anchorView, usages);
        // 返回接口，而不是实现
        return keyboardDialog;
    }
}
