/*
 * Click handler for InfoErrorFragment buttons. It first notifies an optional CompleteListener,
 * then, if the fragment has a viewHost, asks that host to switch verification using the clicked
 * button's action and the static InfoErrorFragment.selectedType.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

import com.meituan.android.yoda.interfaces.CompleteListener;
import com.meituan.android.yoda.widget.view.BaseButton;

final class InfoErrorClickListener implements View.OnClickListener {

    private final InfoErrorFragment fragment;

    private final CompleteListener listener;

    private InfoErrorClickListener(InfoErrorFragment fragment, CompleteListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public static View.OnClickListener create(InfoErrorFragment fragment, CompleteListener listener) {
        return new InfoErrorClickListener(fragment, listener);
    }

    @Override
    public void onClick(View v) {
        // A null listener is allowed; the viewHost step still runs.
        if (listener != null) {
            listener.onComplete();
        }
        if (fragment.viewHost != null) {
            // The cast requires this listener to be attached only to BaseButton views; any other
            // view throws ClassCastException.
            fragment.viewHost.switchVerifyList(((BaseButton) v).getAction(), InfoErrorFragment.selectedType, null);
        }
    }
}
