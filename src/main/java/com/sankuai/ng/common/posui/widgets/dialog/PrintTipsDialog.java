/*
 * Builds a print reminder dialog that cannot be cancelled, with every view filled in the
 * constructor from a Builder2. The success flag picks the title and image, and an optional extra
 * message and an optional "never show again" check box are shown or hidden. The separator's top
 * margin then adapts to whichever rows are visible. The check box state is held in
 * neverShowChecked, and the confirm button reports it to the callback and dismisses the dialog.
 */
package com.sankuai.ng.common.posui.widgets.dialog;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sankuai.ng.common.base.DefaultDialog;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.checkbox.NgCheckBox;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 打印提醒
 */
public class PrintTipsDialog extends DefaultDialog {
    /**
     * Kept after construction because the confirm handler reads callback from it at click time.
     */
    private Builder2 params;

    private AppCompatTextView titleFirstView;
    private AppCompatImageView imageView;
    private AppCompatTextView messageView;
    private NgCheckBox neverShowCheckBox;
    private View splitLine;
    private AppCompatButton confirmButton;
    private AppCompatTextView whatView;

    /**
     * Source of truth for the check box: the view is only set from this field. It starts false and
     * stays false when the box is hidden.
     */
    private boolean neverShowChecked = false;

    public PrintTipsDialog(Builder2 p) {
        super(p.context);
        params = p;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pos_ui_dialog_print_tips);
        // With both flags off, the back key and outside touches cannot close the dialog. The
        // confirm button is the close path this class sets up.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Must run after setContentView, since it looks up views in that layout and fills them
        // immediately.
        getUuid();
    }

    private void getUuid() {
        titleFirstView = (AppCompatTextView) findViewById(R.id.print_title_first);
        imageView = (AppCompatImageView) findViewById(R.id.print_image);
        messageView = (AppCompatTextView) findViewById(R.id.print_message);
        neverShowCheckBox = (NgCheckBox) findViewById(R.id.print_never_show_again);
        splitLine = (View) findViewById(R.id.print_split_line);
        confirmButton = (AppCompatButton) findViewById(R.id.print_i_know);
        whatView = (AppCompatTextView) findViewById(R.id.print_what);

        // printSuccess false, the builder default, picks the not-printed title and image.
        titleFirstView.setText(params.printSuccess ? R.string.posui_print_title : R.string.posui_do_not_print_title);

        whatView.setText(params.contentText);

        imageView.setImageResource(params.printSuccess ? R.drawable.pos_ui_print : R.drawable.pos_ui_not_print);
        // The extra text is shown only when StringUtils.isEmpty reports it non-empty. Otherwise
        // the view is GONE and takes no space.
        if (!StringUtils.isEmpty(params.extraText)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(params.extraText);
        } else {
            messageView.setVisibility(View.GONE);
        }

        if (params.showNeverShow) {
            updateNeverShowCheckBox();
            neverShowCheckBox.setVisibility(View.VISIBLE);
            neverShowCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click toggles the field first and then pushes it to the view, so the check
                    // box mirrors neverShowChecked.
                    neverShowChecked = !neverShowChecked;
                    updateNeverShowCheckBox();
                }
            });
        } else {
            neverShowCheckBox.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (params.callback != null) {
                    // Reports the state only at confirm time; toggling the box alone never calls
                    // the callback.
                    params.callback.onCheckedChanged(neverShowChecked);
                }
                PrintTipsDialog.this.dismiss();
            }
        });

        ViewGroup.MarginLayoutParams splitLineParams = (ViewGroup.MarginLayoutParams) splitLine.getLayoutParams();
        // Depends on the visibilities set above, so it must stay after them. The margin is yn30
        // when both the message and the check box are visible, and yn40 in every other case.
        if (messageView.getVisibility() == View.VISIBLE && neverShowCheckBox.getVisibility() == View.VISIBLE) {
            splitLineParams.topMargin = params.context.getResources().getDimensionPixelSize(R.dimen.yn30);
        } else {
            splitLineParams.topMargin = params.context.getResources().getDimensionPixelSize(R.dimen.yn40);
        }
        splitLine.setLayoutParams(splitLineParams);


    }

    private void updateNeverShowCheckBox() {
        neverShowCheckBox.setChecked(neverShowChecked);
    }

    public interface OnNeverShowCheckedListener {
        /**
         * 选项选择
         *
         * @param isNeverShow 选中状态判断
         */
        void onCheckedChanged(boolean isNeverShow);
    }

    public static class Builder2 {
        private Context context;
        private OnNeverShowCheckedListener callback;
        private CharSequence contentText;
        private CharSequence extraText;
        private boolean printSuccess;
        /**
         * context must be set: the dialog's constructor and the margin lookup both use it.
         */
        private boolean showNeverShow = false;

        public Builder2(Context context) {
            this.context = context;
        }

        public Builder2 setContentText(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder2 setPrintSuccess(boolean printSuccess) {
            this.printSuccess = printSuccess;
            return this;
        }

        public Builder2 setExtraText(CharSequence extraText) {
            this.extraText = extraText;
            return this;
        }

        public Builder2 setShowNeverShow(boolean showNeverShow) {
            this.showNeverShow = showNeverShow;
            return this;
        }

        public Builder2 setCallback(OnNeverShowCheckedListener callback) {
            this.callback = callback;
            return this;
        }

        public PrintTipsDialog build() {
            // Texts, image and visibilities are fixed at construction, so later builder changes do
            // not show. The callback, however, is read from the builder when confirm is clicked.
            return new PrintTipsDialog(this);
        }
    }
}
