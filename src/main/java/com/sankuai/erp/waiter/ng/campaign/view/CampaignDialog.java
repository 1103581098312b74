/*
 * Builds and shows a prompt dialog with a title, optional content and message lines, and up to two
 * buttons. The nested Builder collects texts, callbacks and cancel flags, and create() makes the
 * dialog, hides each view whose text is empty, attaches the callbacks and shows it straight away.
 * The constructor inflates the layout and binds views through ButterKnife, which fills the public
 * view fields that create() then writes to. Button presses reach onLeftClick or onRightClick,
 * which share one 800 ms debounce timestamp before they call the stored callback.
 */
package com.sankuai.erp.waiter.ng.campaign.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.dialog.BaseDialog;

public class CampaignDialog extends BaseDialog {

    /**
     * Robust hot-patch slot checked by PatchProxy.isSupport at the top of several methods; when a
     * patch is reported, accessDispatch runs it in place of the body that follows.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Receives the dialog itself so the handler can dismiss it; the click handlers below never
     * dismiss on their own.
     */
    public interface ButtonCallback {
        /**
         * 按钮点击回调
         *
         * @param dialog 弹窗本身
         */
        void onClick(Dialog dialog);
    }

    /**
     * Mutable collector of dialog settings; each setter returns the same builder for chaining, and
     * no view is touched until create(). Unset strings stay null, which create() treats the same
     * as empty.
     */
    public static class Builder {
        public static ChangeQuickRedirect quickRedirect;

        private String title;
        private String content;
        private String message;

        private String leftText;
        private String rightText;

        private ButtonCallback leftListener;
        private ButtonCallback rightListener;

        /**
         * Both default to false, so unless these setters are called the dialog ignores the back
         * key and touches outside it.
         */
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        public Builder() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "d3f5985582f873e2a63008e44d64d04e",
                    4611686018427387904L, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false,
                        "d3f5985582f873e2a63008e44d64d04e", new Class[0], void.class);
            }
        }

        /**
         * 设置点击返回键能否取消
         * 默认false
         *
         * @param cancelable 是否可取消
         * @return 自身
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置点击外部是否能取消
         * 默认false
         *
         * @param canceledOnTouchOutside is cancelable when touched outside
         * @return Builder
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setLeftListener(ButtonCallback leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setRightListener(ButtonCallback rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        /**
         * Builds, fills and immediately shows the dialog, so the returned dialog is already
         * visible; each call makes and shows a new dialog. It attaches to the activity returned by
         * ResourceUtils.getTopActivity(), not to a context supplied by the caller.
         */
        public CampaignDialog create() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "7565acd38d3670379dc78f655c0b2557",
                    4611686018427387904L, new Class[0], CampaignDialog.class)) {
                return (CampaignDialog) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false,
                        "7565acd38d3670379dc78f655c0b2557", new Class[0], CampaignDialog.class);
            }
            Activity activity = ResourceUtils.getTopActivity();
            CampaignDialog dialog = new CampaignDialog(activity);
            // An empty title leaves the title view's existing text and keeps it visible, unlike
            // content and message, which are hidden when empty.
            if (!TextUtils.isEmpty(title)) {
                dialog.mTitle.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                dialog.mContent.setVisibility(View.VISIBLE);
                dialog.mContent.setText(content);
            } else {
                dialog.mContent.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(message)) {
                dialog.mMessage.setVisibility(View.VISIBLE);
                dialog.mMessage.setText(message);
            } else {
                dialog.mMessage.setVisibility(View.GONE);
            }
            // A button is shown and given its callback only when it has text, so a listener set
            // without text is dropped. Example: leftText null and rightText "OK" give a single
            // right button and no divider.
            if (!TextUtils.isEmpty(leftText)) {
                dialog.mLeftBtn.setText(leftText);
                dialog.mLeftBtn.setVisibility(View.VISIBLE);
                dialog.setLeftCallback(leftListener);
            } else {
                dialog.mLeftBtn.setVisibility(View.GONE);
                // The divider separates the two buttons, so it stays visible only when both button
                // texts are set.
                dialog.mDivider.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(rightText)) {
                dialog.mRightBtn.setText(rightText);
                dialog.mRightBtn.setVisibility(View.VISIBLE);
                dialog.setRightCallback(rightListener);
            } else {
                dialog.mRightBtn.setVisibility(View.GONE);
                dialog.mDivider.setVisibility(View.GONE);
            }
            // The flags are applied before show(), so they already hold for the first display.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialog;
        }

    }

    /**
     * Minimum gap between accepted clicks, shared by both buttons through lastClickTime.
     */
    private static final long clickIntervalMillis = 800;

    @BindView(R.layout.nw_activity_container)
    public TextView mContent;

    @BindView(R.layout.nw_activity_member_benefit)
    public TextView mTitle;

    @BindView(R.layout.nw_activity_dish_search)
    public TextView mMessage;

    @BindView(R.layout.nw_activity_dish)
    public TextView mLeftBtn;

    @BindView(R.layout.nw_activity_input_pos_ip)
    public TextView mRightBtn;

    @BindView(R.layout.nw_activity_change_member_card)
    public View mDivider;

    /**
     * Null means a press passes the debounce check and then does nothing.
     */
    private ButtonCallback leftCallback;
    private ButtonCallback rightCallback;

    /**
     * Time of the last accepted click on either button. It starts at 0, so the first click always
     * passes, because the current epoch time is far larger than 800.
     */
    private long lastClickTime;

    public static Builder builder() {
        if (PatchProxy.isSupport(new Object[0], null, quickRedirect, true, "a568b959ce26e68fa440d2fb91526fd7",
                4611686018427387904L, new Class[0], Builder.class)) {
            return (Builder) PatchProxy.accessDispatch(new Object[0], null, quickRedirect, true,
                    "a568b959ce26e68fa440d2fb91526fd7", new Class[0], Builder.class);
        }
        return new Builder();
    }

    public CampaignDialog(Context context) {
        super(context);

        if (PatchProxy.isSupport(new Object[]{context}, this, quickRedirect, false, "8c57b0f1c4fc6f131aaddd4759197427",
                4611686018427387904L, new Class[]{Context.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, quickRedirect, false,
                    "8c57b0f1c4fc6f131aaddd4759197427", new Class[]{Context.class}, void.class);
            return;
        }
        // The layout must be set before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view and fails if a required id is missing.
        setContentView(R.layout.nw_dialog_campaign);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.campaign_tip_left_btn)
    public void onLeftClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, quickRedirect, false, "1ed1b7428a17c0582dfc0621a37c015a",
                4611686018427387904L, new Class[]{View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, quickRedirect, false,
                    "1ed1b7428a17c0582dfc0621a37c015a", new Class[]{View.class}, void.class);
            return;
        }
        // Debounce shared with onRightClick. Example: if a left click is accepted at t=10000 ms,
        // any click on either button before t=10800 ms returns here without a callback. Rejected
        // clicks do not move lastClickTime, so the window is always measured from the last
        // accepted click.
        if (System.currentTimeMillis() - lastClickTime < clickIntervalMillis) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (this.leftCallback != null) {
            this.leftCallback.onClick(this);
        }
    }

    @OnClick(R.id.campaign_tip_right_btn)
    public void onRightClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, quickRedirect, false, "70a9c99c18c6bb7d7c7ad2fd0356fe06",
                4611686018427387904L, new Class[]{View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, quickRedirect, false,
                    "70a9c99c18c6bb7d7c7ad2fd0356fe06", new Class[]{View.class}, void.class);
            return;
        }
        // Same shared window as onLeftClick, so a right press shortly after a left press is
        // ignored too.
        if (System.currentTimeMillis() - lastClickTime < clickIntervalMillis) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // Only the callback runs; the dialog stays open unless the callback dismisses it.
        if (rightCallback != null) {
            rightCallback.onClick(this);
        }
    }

    public void setLeftCallback(ButtonCallback leftCallback) {
        this.leftCallback = leftCallback;
    }

    public void setRightCallback(ButtonCallback rightCallback) {
        this.rightCallback = rightCallback;
    }
}
