/*
 * Editor-action listener that forwards each IME action unchanged to
 * BasicInputText.handleEditorAction and returns its result, so that method alone decides whether
 * the action is consumed.
 */
package com.meituan.epassport.base.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Handles IME action events.
 */
class BasicInputEditorListener implements TextView.OnEditorActionListener {

    private final BasicInputText inputText;

    public BasicInputEditorListener(final BasicInputText inputText) {
        this.inputText = inputText;
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
        return inputText.handleEditorAction(textView, actionId, event);
    }
}
