package com.meituan.android.yoda.widget.tool;

import android.view.View;

/**
 * Forwards a click on a list item to the adapter's listener with the item position.
 */
final class ButtonClickListener implements View.OnClickListener {

    private final ActionDialogBuilder.ButtonAdapter adapter;
    private final int position;

    private ButtonClickListener(ActionDialogBuilder.ButtonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ActionDialogBuilder.ButtonAdapter adapter, int position) {
        return new ButtonClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a null listener makes the click a no-op.
        if (null != adapter.listener) {
            // The dialog argument is always null. Listeners must rely only on the position.
            adapter.listener.onClick(null, position);
        }
    }

}
