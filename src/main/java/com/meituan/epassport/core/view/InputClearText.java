/*
 * Text input whose right-side icon clears the field. addTextChangeWatcher adapts a TextWatcher so
 * callers get only the afterTextChanged callback through TextChangeListener.
 */
package com.meituan.epassport.core.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.meituan.epassport.core.view.basis.BasicInputText;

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
    protected void onRightBitmapClick() {
        // Clears only non-empty text, so tapping the icon on an empty field does not set the text
        // again.
        if (!TextUtils.isEmpty(getText())) {
            setText(null);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initAction();
    }

    /**
     * Each call adds another watcher and none are removed, so calling this twice delivers every
     * change twice; the listener must not be null or the first edit throws.
     */
    public void addTextChangeWatcher(final TextChangeListener textChangeListener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Receives the whole edited text, which TickerInputText validates as a phone
                // number.
                textChangeListener.onAfterTextChanged(s);
            }
        });
    }

    private void initAction() {
    }

    public interface TextChangeListener {
        void onAfterTextChanged(Editable s);
    }
}
