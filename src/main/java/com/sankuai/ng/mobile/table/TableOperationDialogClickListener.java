/*
 * Click handler holding a fragment and one dialog; a click passes that dialog and the clicked view
 * to fragment.dismissDialogAndTrack, so a listener serves only the dialog it was built for.
 */
package com.sankuai.ng.mobile.table;

import android.view.View;

import com.sankuai.ng.mobile.table.dialog.TableOperationDialog;

class TableOperationDialogClickListener implements View.OnClickListener {
    private final TableMainFragment fragment;
    private final TableOperationDialog dialog;

    public TableOperationDialogClickListener(TableMainFragment fragment, TableOperationDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissDialogAndTrack(dialog, v);
    }
}
