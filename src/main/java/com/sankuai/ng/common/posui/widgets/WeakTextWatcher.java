/*
 * Forwards TextWatcher callbacks to a delegate held only through a weak reference, so registering
 * this watcher does not keep that delegate reachable. Once the delegate has been garbage
 * collected, all three callbacks do nothing.
 */
package com.sankuai.ng.common.posui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

import java.lang.ref.WeakReference;

public class WeakTextWatcher implements TextWatcher {

    private WeakReference<TextWatcher> delegateRef;

    /**
     * The caller must keep its own strong reference to the delegate, or it may be collected and
     * stop receiving events.
     */
    public WeakTextWatcher(TextWatcher delegate) {
        this.delegateRef = new WeakReference<>(delegate);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (delegateRef != null && delegateRef.get() != null) {
            delegateRef.get().beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (delegateRef != null && delegateRef.get() != null) {
            delegateRef.get().onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (delegateRef != null && delegateRef.get() != null) {
            delegateRef.get().afterTextChanged(s);
        }
    }
}
