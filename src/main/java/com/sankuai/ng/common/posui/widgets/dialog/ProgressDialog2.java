/*
 * Shows a centred progress dialog without a title, whose single text view combines a title and a
 * coloured percentage. setTitle stores the title and resets the shown progress to 0. setProgress
 * clamps the value, moves the bar and rebuilds the text. setCancelable shows the cancel icon,
 * which dismisses the dialog, only while the dialog is cancelable. show and dismiss catch and
 * print any exception instead of throwing it.
 */
package com.sankuai.ng.common.posui.widgets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sankuai.ng.common.base.DefaultDialog;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.ResourceUtils;

public class ProgressDialog2 extends DefaultDialog {
    private ProgressBar progressBar;
    private TextView titleView;
    private ImageView cancelButton;
    private String title;
    private boolean cancelable;

    public ProgressDialog2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pos_ui_layout_progress_dialog);
        progressBar = (ProgressBar) findViewById(R.id.posui_progress);
        titleView = (TextView) findViewById(R.id.posui_title);
        cancelButton = (ImageView) findViewById(R.id.posui_dialog_cancel);
        // cancelable is still false at this point, so the dialog starts non-cancelable with the
        // cancel icon hidden. This call must come after cancelButton is found, because the
        // override uses it.
        setCancelable(cancelable);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A String argument picks the overload below rather than Dialog.setTitle(CharSequence), so
        // the text goes into titleView.
        setTitle(ResourceUtils.getString(R.string.posui_progress_title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null && window.getAttributes() != null) {
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            windowAttributes.gravity = Gravity.CENTER;
            window.setAttributes(windowAttributes);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // Setting a title therefore also resets the bar and the percentage to 0.
        setProgress(0);
    }

    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        progressBar.setProgress(progress);
        String progressString = progress + "%";
        // Example: title "Uploading" (9 chars) with 42 gives "Uploading 42%", and the span from 9
        // to 13 colours " 42%". A null title is joined as "null" while start is 0, so the whole
        // text gets the caution colour.
        String contentText = title + " " + progressString;
        int start = title != null ? title.length() : 0;
        int end = contentText.length();
        SpannableString contentSpannable = new SpannableString(contentText);
        contentSpannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.widgetCautionColor)),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleView.setText(contentSpannable);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ImageView getUuid() {
        return cancelButton;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // The field is updated together with the icon, so the icon's visibility matches the last
        // flag passed.
        cancelable = flag;
        cancelButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }

}
