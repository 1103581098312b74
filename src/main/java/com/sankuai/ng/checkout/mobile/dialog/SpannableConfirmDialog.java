/*
 * Confirm dialog that can show a styled title, and whose back-key dismissal follows a flag from
 * setDismissible, default true. Like CancelableDialog, it registers with MobileDialogManager.track
 * before every show.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.widget.mobile.MobileDialogManager;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;

public class SpannableConfirmDialog extends ConfirmDialog {

    private SpannableStringBuilder titleSpannable;

    protected boolean cancelable3 = true;

    public SpannableConfirmDialog(Context context) {
        super(context);
    }

    public void setDismissible(boolean cancelable) {
        this.cancelable3 = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The spannable is read only here, so setTitleSpannable must be called before the dialog
        // is created. Without it, the base dialog's handling of that view is left as it is.
        if (titleSpannable != null) {
            TextView confirmTitleView = findViewById(R.id.tv_confirm_title);
            confirmTitleView.setVisibility(View.VISIBLE);
            confirmTitleView.setText(titleSpannable);
        }
    }

    public void setTitleSpannable(SpannableStringBuilder titleSpannable) {
        this.titleSpannable = titleSpannable;
    }

    @Override
    public boolean allowsBackDismiss() {
        return cancelable3;
    }

    @Override
    public void show() {
        MobileDialogManager.track(this);
        super.show();
    }
}
