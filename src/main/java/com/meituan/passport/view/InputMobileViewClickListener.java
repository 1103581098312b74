/*
 * A plain View.OnClickListener that passes each click, along with the InputMobileView it was
 * created for, to the static InputMobileView.mobileEditText_clicked.
 */
package com.meituan.passport.view;

import android.view.View;

final class InputMobileViewClickListener implements View.OnClickListener {

    private final InputMobileView view;

    private InputMobileViewClickListener(final InputMobileView view) {
        this.view = view;
    }

    public static View.OnClickListener create(final InputMobileView view) {
        return new InputMobileViewClickListener(view);
    }

    @Override
    public void onClick(final View v) {
        InputMobileView.mobileEditText_clicked(this.view, v);
    }

}
