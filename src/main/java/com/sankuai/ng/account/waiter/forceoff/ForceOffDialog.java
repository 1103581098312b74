/*
 * Shows a force-offline prompt as a dialog-styled Activity. show() puts the Serializable Builder
 * into the launch Intent. initData reads it back and fills the title, message and buttons from it.
 * setListener wires both buttons to DialogActionManager by the builder's tag. The click handlers
 * only dispatch, so the listener registered for that tag decides what to do with the passed dialog
 * instance, such as finishing it. With no builder extra, a default builder with a fixed message
 * and only a right button is used.
 */
package com.sankuai.ng.account.waiter.forceoff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.widget.CommonDialogActivity;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;

/**
 * 强制下线 Dialog
 * <p>
 * 【参阅】：{@link ForceOffManager}
 * </p>
 */
public class ForceOffDialog extends CommonDialogActivity {

    private final static String DIALOG_VIEWVO = "dialog_viewVo";
    private TextView tvTitle, tvContent, btnLeft, btnRight;
    private View divider;
    private Builder mBuilder;


    public static void show(Context context, Builder builder) {
        Intent intent = new Intent();
        intent.setClassName(context, ForceOffDialog.class.getName());
        // Needed because the context may not be an Activity; starting an Activity from a
        // non-Activity context without this flag throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The extra is marshalled when the Activity starts, so the dialog works on a deserialized
        // copy of the builder.
        intent.putExtra(DIALOG_VIEWVO, builder);
        context.startActivity(intent);
    }

    @Override
    protected int getBasicContentLayoutResId() {
        return R.layout.activity_force_off_dialog;
    }

    @Override
    protected void findViews() {
        tvTitle = this.findViewById(R.id.tvTitle);
        tvContent = this.findViewById(R.id.tv_confirm_title);
        btnLeft = this.findViewById(R.id.btnLeft);
        btnRight = this.findViewById(R.id.btnRight);
        divider = this.findViewById(R.id.divider);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBuilder = (Builder) bundle.getSerializable(DIALOG_VIEWVO);
        }

        // Fallback when the Intent has no builder, e.g. started directly. Its tag is
        // "ForceOffDialog", so clicks reach only listeners registered under that tag, and with
        // none the button does nothing.
        if (mBuilder == null) {
            mBuilder = new Builder("ForceOffDialog")
                    .setMessage("登录已失效，请重新登录")
                    .setRightButtonText("我知道了");
        }

        // cancelable defaults to false, so an unset builder keeps the dialog open on outside
        // touches.
        setCanFinishOnTouchOutside(mBuilder.cancelable);
        // A null or empty title hides the view instead of leaving a blank line; the message is
        // handled the same way.
        tvTitle.setVisibility(TextUtils.isEmpty(mBuilder.title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(mBuilder.title);
        tvContent.setVisibility(TextUtils.isEmpty(mBuilder.message) ? View.GONE : View.VISIBLE);
        tvContent.setText(mBuilder.message);
        btnLeft.setText(!TextUtils.isEmpty(mBuilder.leftText) ? mBuilder.leftText : "");
        // Without left text the left button and its divider are hidden, leaving only the right
        // button. The right button stays visible even with empty text.
        if (StringUtils.isEmpty((CharSequence) mBuilder.leftText)) {
            btnLeft.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        btnRight.setText((!TextUtils.isEmpty(mBuilder.rightText) ? mBuilder.rightText : ""));
    }

    @Override
    protected void setListener() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBuilder is read at click time, so the tag set in initData is the one used for
                // dispatch.
                DialogActionManager.getInstance().dispatchLeftClick(mBuilder.getTag(), ForceOffDialog.this);
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogActionManager.getInstance().dispatchRightClick(mBuilder.getTag(), ForceOffDialog.this);
            }
        });
    }


    @Override
    protected int getWidth() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.widget_mobile_dlg_width);
    }


    public static Builder newBuilder(String tag) {
        return new Builder(tag);
    }


    /**
     * 构造者
     */
    @Keep
    public static class Builder implements Serializable {
        /**
         * Key that DialogActionManager uses to find this dialog's click listeners.
         */
        private String tag;
        private String title;
        private String message;
        private String leftText;
        private String rightText;
        /**
         * Defaults to false: touching outside does not finish the dialog.
         */
        private boolean cancelable;

        public Builder(String tag) {
            this.tag = tag;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLeftButtonText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightButtonText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Returns the same instance; the setters above already mutated it.
         */
        public Builder build() {
            return this;
        }

    }


}
