/*
 * An input field built on BasicInputText that empties itself through the clearText hook and
 * forwards finished edits to callers. After XML inflation it calls setupEditorActionListener, an
 * empty hook here for subclasses.
 */
package com.meituan.epassport.base.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class InputClearText extends BasicInputText {
    public InputClearText(Context context) {
        super(context);
    }

    public InputClearText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputClearText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void clearText() {
        // Skipping setText on an empty field avoids firing text watchers for a change that would
        // not alter anything.
        if (!TextUtils.isEmpty(getText())) {
            setText(null);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupEditorActionListener();
    }

    /**
     * Each call adds a new watcher that is never removed; registering the same listener twice
     * delivers every change twice. Only afterTextChanged is forwarded.
     */
    public void addTextChangeListener(final TextChangeListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged(s);
            }
        });
    }

    /**
     * Runs only for inflated views, not for views built in code.
     */
    protected void setupEditorActionListener() {
    }

    public interface TextChangeListener {
        void onTextChanged(Editable s);
    }
}
