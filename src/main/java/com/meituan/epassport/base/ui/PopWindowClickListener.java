/*
 * Forwards each tap on a BasicInputText right compound drawable, with the tapped view, to
 * PopWindowInputText.onDrawableClicked; no state is kept here.
 */
package com.meituan.epassport.base.ui;

import android.view.View;

/**
 * Shows/hides popups.
 */
class PopWindowClickListener implements BasicInputText.OnRightCompoundDrawableListener {

    private final PopWindowInputText popInput;

    public PopWindowClickListener(final PopWindowInputText popInput) {
        this.popInput = popInput;
    }

    @Override
    public void onClick(final View clicked) {
        popInput.onDrawableClicked(clicked);
    }
}
