package com.sankuai.ng.member.verification.sdk.vo;

/**
 * A message dialog the member verification presenters ask their view to show: a message and an
 * optional sub message, a left (cancel) and a right (confirm) button with their texts and click
 * listeners, or a single button. The builder takes the names both presenter families use:
 * msg/message/content set the message, leftText/cancelText and rightText/confirmText the button
 * texts, cancelListener and rightListener/confirmListener/clickListener the listeners.
 */
public class MsgDialogVO {

    /**
     * Called when a dialog button is pressed; the dialog closes either way.
     */
    public interface ClickListener {
        void onClick();
    }

    private final String msg;
    private final String subMsg;
    private final String leftText;
    private final String rightText;
    private final ClickListener leftListener;
    private final ClickListener rightListener;
    private final boolean showLeftButton;
    private final boolean showRightButton;
    private final boolean singleButton;
    private final boolean cancelable;
    private final boolean cancelOnTouchOutside;

    private MsgDialogVO(Builder builder) {
        this.msg = builder.msg;
        this.subMsg = builder.subMsg;
        this.leftText = builder.leftText;
        this.rightText = builder.rightText;
        this.leftListener = builder.leftListener;
        this.rightListener = builder.rightListener;
        this.showLeftButton = builder.showLeftButton;
        this.showRightButton = builder.showRightButton;
        this.singleButton = builder.singleButton;
        this.cancelable = builder.cancelable;
        this.cancelOnTouchOutside = builder.cancelOnTouchOutside;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getMsg() {
        return msg;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public ClickListener getLeftListener() {
        return leftListener;
    }

    public ClickListener getRightListener() {
        return rightListener;
    }

    /**
     * False for a single-button dialog or when the left button was switched off.
     */
    public boolean isShowLeftButton() {
        return showLeftButton && !singleButton;
    }

    public boolean isShowRightButton() {
        return showRightButton;
    }

    public boolean isSingleButton() {
        return singleButton;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCancelOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    /**
     * Both buttons are shown and the dialog is cancelable unless set otherwise.
     */
    public static final class Builder {
        private String msg;
        private String subMsg;
        private String leftText;
        private String rightText;
        private ClickListener leftListener;
        private ClickListener rightListener;
        private boolean showLeftButton = true;
        private boolean showRightButton = true;
        private boolean singleButton;
        private boolean cancelable = true;
        private boolean cancelOnTouchOutside = true;

        private Builder() {
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder message(String message) {
            return msg(message);
        }

        public Builder content(String content) {
            return msg(content);
        }

        public Builder subMsg(String subMsg) {
            this.subMsg = subMsg;
            return this;
        }

        public Builder leftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder cancelText(String cancelText) {
            return leftText(cancelText);
        }

        public Builder rightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder confirmText(String confirmText) {
            return rightText(confirmText);
        }

        public Builder cancelListener(ClickListener listener) {
            this.leftListener = listener;
            return this;
        }

        public Builder rightListener(ClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public Builder confirmListener(ClickListener listener) {
            return rightListener(listener);
        }

        public Builder clickListener(ClickListener listener) {
            return rightListener(listener);
        }

        public Builder showCancelButton(boolean show) {
            this.showLeftButton = show;
            return this;
        }

        public Builder showConfirmButton(boolean show) {
            this.showRightButton = show;
            return this;
        }

        public Builder singleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder cancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public MsgDialogVO build() {
            return new MsgDialogVO(this);
        }
    }
}
