/*
 * Holds one row of the selection dialog: its text and an optional click handler. Both fields can
 * be changed after construction. A null handler makes the row only close the dialog.
 */
package com.meituan.msi.api.selectedDialog;

import android.view.View;

public class SelectedItem {
    private String label;
    private View.OnClickListener listener;

    public SelectedItem(View.OnClickListener listener, String label) {
        this.label = label;
        this.listener = listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public String getLabel() {
        return label;
    }
}
