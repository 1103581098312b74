/*
 * Shows a two-button confirmation dialog. Callers supply the titles, button texts and optional
 * listeners through the setters before the dialog is shown, and onCreate copies those stored
 * values into the layout. Either button runs its listener if one is set and then dismisses the
 * dialog. dismiss also drops both listener references, so the dialog no longer holds them once it
 * is closed.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

public class RepeatPayDialog extends CancelableDialog {

    /**
     * These values are read only in onCreate, so changes made through the setters after the dialog
     * is first created do not reach the views.
     */
    private String confirmTitle;
    private String mainTitle;
    private String leftText;
    private String rightText;
    private DebouncedClickListener leftClickListener;
    private DebouncedClickListener rightClickListener;

    public RepeatPayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ck_mobile_repeat_pay_dialog);
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and the dialog is dismissed even when none was set.
                if (leftClickListener != null) {
                    leftClickListener.onClick(v);
                }
                dismiss();

            }
        });
        findViewById(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
                dismiss();
            }
        });
        TextView confirmText = findViewById(R.id.tv_confirm_title);
        TextView title = findViewById(R.id.tvTitle);
        TextView leftBtn = findViewById(R.id.btnLeft);
        TextView rightBtn = findViewById(R.id.btnRight);
        // The confirm title, main title and left text are set unconditionally, so a null field
        // gives an empty view.
        confirmText.setText(confirmTitle);
        title.setText(mainTitle);
        leftBtn.setText(leftText);
        // The right text is applied only when it is non-empty, so a null or empty value keeps the
        // text defined in the layout.
        if (rightText != null && rightText.length() > 0) {
            rightBtn.setText(rightText);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listeners are cleared after super.dismiss, so a dialog that is shown again has no
        // listeners unless they are set again.
        leftClickListener = null;
        rightClickListener = null;
    }

    public void setConfirmTitle(String title) {
        this.confirmTitle = title;
    }

    public void setMainTitle(String title) {
        this.mainTitle = title;
    }

    public void setLeftButtonText(String text) {
        this.leftText = text;
    }

    public void setRightButtonText(String text) {
        this.rightText = text;
    }

    public void setLeftClickListener(DebouncedClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(DebouncedClickListener listener) {
        this.rightClickListener = listener;
    }
}
