/*
 * Mirrors a State onto a view's enabled flag, handling the initial state and later changes
 * identically: ENABLED enables the view, DISABLED disables it.
 */
package com.meituan.epassport.base.staterx;

import android.support.annotation.NonNull;
import android.view.View;

public class ViewStateListener implements StateListener {

    private final View view;

    public ViewStateListener(@NonNull final View view) {
        this.view = view;
    }

    @Override
    public void onInitialState(final State state) {
        view.setEnabled(state == State.ENABLED);
    }

    @Override
    public void onStateChanged(final State state) {
        view.setEnabled(state == State.ENABLED);
    }

}
