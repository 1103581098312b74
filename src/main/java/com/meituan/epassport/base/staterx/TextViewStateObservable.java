/*
 * Reports a TextView as DISABLED when its text is empty and ENABLED otherwise, read through
 * getState and pushed after each text edit.
 */
package com.meituan.epassport.base.staterx;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public class TextViewStateObservable implements StateObservable {

    private final TextView textView;
    private StateListener listener;

    public TextViewStateObservable(final TextView textView) {
        this.textView = textView;
        attachWatcher();
    }

    private void attachWatcher() {
        // Adds a watcher rather than replacing one, so other watchers keep working; nothing here
        // removes it, and each new wrapper on the same view adds another.
        this.textView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s,
                                          final int start,
                                          final int count,
                                          final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s,
                                      final int start,
                                      final int before,
                                      final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (listener != null) {
                    // Only zero length counts as empty: a single space already gives ENABLED.
                    listener.onStateChanged(TextUtils.isEmpty(s) ? State.DISABLED : State.ENABLED);
                }
            }
        });
    }

    @Override
    public State getState() {
        return TextUtils.isEmpty(textView.getText()) ? State.DISABLED : State.ENABLED;
    }

    /**
     * 当前类只能添加一个listener
     */
    @Override
    public void bind(final StateListener listener) {
        this.listener = listener;
        // The current state is sent at once through onStateChanged, not onInitialState.
        this.listener.onStateChanged(getState());
    }
}
