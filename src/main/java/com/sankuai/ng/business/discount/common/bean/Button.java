/*
 * Models a button as a label plus a click listener. A fluent Builder writes directly into a single
 * Button instance, and the listener is handed the Button that was clicked.
 */
package com.sankuai.ng.business.discount.common.bean;

public class Button {
    private String mBtnText;
    private OnButtonClickListener mClickListener;

    public String getBtnText() {
        return mBtnText;
    }

    public OnButtonClickListener getClickListener() {
        return mClickListener;
    }

    public interface OnButtonClickListener {
        void onButtonClicked(Button btn);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Button mButton;

        public Builder() {
            mButton = new Button();
        }

        public Builder text(String btnText) {
            mButton.mBtnText = btnText;
            return this;
        }

        public Builder onClick(OnButtonClickListener listener) {
            mButton.mClickListener = listener;
            return this;
        }

        /**
         * Returns the same instance the builder has been filling. Calling text or onClick after
         * build still changes that Button, and a second build returns the identical object.
         */
        public Button build() {
            return mButton;
        }
    }
}
