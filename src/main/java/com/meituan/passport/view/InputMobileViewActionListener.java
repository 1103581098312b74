/*
 * Adapts an InputMobileView to the ClickAction interface. Each click calls the static
 * InputMobileView.jumpToInternationalActivity with the bound view and the clicked View.
 */
package com.meituan.passport.view;

import android.view.View;

import com.meituan.passport.clickaction.ClickAction;

final class InputMobileViewActionListener implements ClickAction {

    private final InputMobileView view;

    /**
     * The constructor is private, so instances come only from create.
     */
    private InputMobileViewActionListener(final InputMobileView view) {
        this.view = view;
    }

    public static ClickAction create(final InputMobileView view) {
        return new InputMobileViewActionListener(view);
    }

    @Override
    public void onClick(final View v) {
        InputMobileView.jumpToInternationalActivity(this.view, v);
    }

}
