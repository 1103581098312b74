/*
 * Forwards each View click, with the clicked View, to the bound TextButton's onClick so it can be
 * set as a standard listener.
 */
package com.meituan.passport.view;

import android.view.View;

final class TextButtonClickListener implements View.OnClickListener {

    private final TextButton button;

    private TextButtonClickListener(final TextButton button) {
        this.button = button;
    }

    public static View.OnClickListener create(final TextButton button) {
        return new TextButtonClickListener(button);
    }

    @Override
    public void onClick(final View v) {
        this.button.onClick(v);
    }

}
