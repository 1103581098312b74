/*
 * Gives BasicInputText a clearContent that empties the text. The base class calls it when a
 * focused field is tapped near its right edge. Callers can also register a TextChangeListener that
 * receives the Editable after each change.
 */
package com.sankuai.ng.business.epassport.common.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 账号密码输入框封装【输入内容之后才显示右icon】
 */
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

    /**
     * Clear InPut content
     */
    @Override
    protected void clearContent() {
        // Skips setText when the text is already empty, so text watchers do not fire for an empty
        // clear.
        if (!TextUtils.isEmpty(getText())) {
            setText(null);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initAfterInflate();
    }

    /**
     * 监听输入框文本改变
     * @param textChangeListener
     */
    public void setTextChangeListener(final TextChangeListener textChangeListener) {
        // Each call adds another watcher and none is removed, so two calls notify both listeners
        // on every change.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                textChangeListener.onTextChange(editable);
            }
        });
    }

    // 布局加载完成后无需额外初始化
    private void initAfterInflate() {
    }

    /**
     * Text Change Listener
     */
    public interface TextChangeListener {

        /**
         * On Input Text Change
         *
         * @param editable new InputText
         */
        void onTextChange(Editable editable);
    }
}
