/*
 * Wraps an InputMobileView as a PassportEditText.EditableFilter. filter hands the Editable and the
 * bound view to InputMobileView.access$26600 and returns that boolean unchanged.
 */
package com.meituan.passport.view;

import android.text.Editable;

final class InputMobileViewEditFilter implements PassportEditText.EditableFilter {

    private final InputMobileView view;

    private InputMobileViewEditFilter(final InputMobileView view) {
        this.view = view;
    }

    public static PassportEditText.EditableFilter create(final InputMobileView view) {
        return new InputMobileViewEditFilter(view);
    }

    @Override
    public boolean filter(final Editable s) {
        return InputMobileView.access$26600(this.view, s);
    }

}
