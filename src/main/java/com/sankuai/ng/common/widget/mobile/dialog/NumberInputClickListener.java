/*
 * Forwards every click to toggleChecked on the NumberInputDialog it was built with, passing along
 * the clicked view.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.view.View;

class NumberInputClickListener implements View.OnClickListener {
    private final NumberInputDialog dialog;

    public NumberInputClickListener(NumberInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.toggleChecked(v);
    }
}
