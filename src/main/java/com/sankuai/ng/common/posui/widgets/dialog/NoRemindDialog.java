/*
 * Shows a message dialog like MessageDialog that also has a no-remind checkbox, whose checked
 * state is passed to the button callbacks. NoRemindBuilder collects options through chained
 * setters, and build() passes itself to the public constructor. The constructor inflates the
 * layout, and applyParams copies the options onto the views. Button visibility follows listener
 * presence, and each visibility setter rewrites the other button's background.
 */
package com.sankuai.ng.common.posui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.common.base.DefaultDialog;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.toast.ToastFacade;
import com.sankuai.ng.common.utils.ResourceUtils;

public class NoRemindDialog extends DefaultDialog {

    private static final int NO_VALUE = -1;

    private NoRemindBuilder params;

    private TextView titleView;
    private TextView contentView;
    private Button leftButton;
    private Button rightButton;
    private CheckBox noRemindBox;
    private ImageView imageView;
    private View marginTopView;
    private ImageView closeView;

    /**
     * Public, so a dialog can be made from a builder directly as well as through build(). The
     * layout must be inflated before applyParams looks up views.
     */
    public NoRemindDialog(NoRemindBuilder builder) {
        super(builder.context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(builder.layoutRes);
        applyParams(builder);
    }

    private void applyParams(NoRemindBuilder builder) {
        this.params = builder;
        titleView = (TextView) findViewById(R.id.posuiMsgDialogTvTitle);
        contentView = (TextView) findViewById(R.id.posuiMsgDialogTvContent);
        leftButton = (Button) findViewById(R.id.posuiMsgDialogBtnLeft);
        rightButton = (Button) findViewById(R.id.psouiMsgDialogBtnRight);
        marginTopView = findViewById(R.id.margin_top);
        closeView = (ImageView) findViewById(R.id.iv_close);
        imageView = (ImageView) findViewById(R.id.iv_image);
        // The checkbox is optional: without cb_no_remind in the layout, the callbacks receive
        // false as the checked state.
        noRemindBox = (CheckBox) findViewById(R.id.cb_no_remind);
        leftButton.setFocusable(false);
        rightButton.setFocusable(false);
        //宽度
        if (builder.width > 0) {
            // Only a positive width resizes the container; giving the same params object back to
            // setLayoutParams requests a layout with the new width.
            findViewById(R.id.container).getLayoutParams().width = builder.width;
            findViewById(R.id.container).setLayoutParams(findViewById(R.id.container).getLayoutParams());
        }

        // NO_VALUE (-1) keeps the layout's title margin; any other value is set only when the
        // parent supplies margin params.
        if (NO_VALUE != builder.titleTopMargin) {
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = builder.titleTopMargin;
            }
        }

        if (marginTopView != null) {
            marginTopView.setVisibility(builder.showCloseIcon ? View.GONE : View.VISIBLE);
        }
        if (closeView != null) {
            closeView.setVisibility(builder.showCloseIcon ? View.VISIBLE : View.GONE);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close icon always dismisses, even when the dialog is cancelable, so
                    // cancel handling never runs from this click.
                    dismiss();
                }
            });
        }
        if (imageView != null) {
            // iconRes takes priority over iconBitmap; with neither, the image view is hidden.
            if (builder.iconRes != 0) {
                imageView.setImageResource(builder.iconRes);
                imageView.setVisibility(View.VISIBLE);
            } else if (builder.iconBitmap != null) {
                imageView.setImageBitmap(builder.iconBitmap);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // Title and message views are hidden whenever their text is null or empty, and their text
        // is blanked.
        titleView.setVisibility(!TextUtils.isEmpty(builder.title) ? View.VISIBLE : View.GONE);
        titleView.setText(!TextUtils.isEmpty(builder.title) ? builder.title : "");
        // titleColor and messageColor are colour resource ids; 0 (never set) keeps the layout's
        // colours.
        if (builder.titleColor > 0) {
            titleView.setTextColor(ResourceUtils.getColor(builder.titleColor));
        }
        contentView.setVisibility(!TextUtils.isEmpty(builder.message) ? View.VISIBLE : View.GONE);
        contentView.setText(!TextUtils.isEmpty(builder.message) ? builder.message : "");
        // Link spans become tappable; focusability, which setMovementMethod turns on, is switched
        // back off.
        if (builder.linkable) {
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setFocusable(false);
        }
        if (builder.messageColor > 0) {
            contentView.setTextColor(ResourceUtils.getColor(builder.messageColor));
        }
        if (NO_VALUE != builder.contentTopMargin) {
            if (contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) contentView.getLayoutParams()).topMargin = builder.contentTopMargin;
            }
        } else {
            //标题和icon都为空的时候，调整文字的距离顶部的距离
            if (TextUtils.isEmpty(builder.title) && builder.iconRes == 0 && !TextUtils.isEmpty(builder.message)) {
                // With no explicit content margin and a message shown without title or iconRes, a
                // NestedScrollView parent gets the yn40 top margin; otherwise the content's own
                // top margin becomes 0.
                NestedScrollView parent = null;
                if (contentView.getParent() instanceof NestedScrollView) {
                    parent = (NestedScrollView) contentView.getParent();
                }if (parent == null) {
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = 0;
                    }
                } else {
                    ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ResourceUtils.getDimen(R.dimen.yn40);
                    }
                }
            }
        }
        if (builder.maxHeight > 0) {
            contentView.setMaxHeight(builder.maxHeight);
        }
        // Visibility follows the listeners, left first, right second. With both listeners set,
        // setLeftVisibility gives right pos_ui_btn_brand_color_selector, then setRightVisibility
        // gives left pos_ui_btn_white_color_selector.
        setLeftVisibility(builder.leftListener != null ? View.VISIBLE : View.GONE);
        leftButton.setText(!TextUtils.isEmpty(builder.leftText) ? builder.leftText : "");
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.leftListener != null) {
                    // The checkbox and builder.leftListener are both read when the button is
                    // tapped, so the callback gets the box as the user left it.
                    builder.leftListener.onClick(NoRemindDialog.this, noRemindBox != null ? noRemindBox.isChecked() : false);
                }
            }
        });
        setRightVisibility(builder.rightListener != null ? View.VISIBLE : View.GONE);
        rightButton.setText(!TextUtils.isEmpty(builder.rightText) ? builder.rightText : "");
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.rightListener != null) {
                    builder.rightListener.onClick(NoRemindDialog.this, noRemindBox != null ? noRemindBox.isChecked() : false);
                }
            }
        });
        //如果无右边按钮,恢复左边按钮颜色
        if (builder.rightListener == null) {
            leftButton.setTextColor(getContext().getResources().getColorStateList(R.color.posui_dailog_single_btn_text_color));
        }

        Window window = getWindow();
        // Applies only when systemWindow was requested. From M on without overlay permission, the
        // window type stays unchanged and a toast with
        // posui_message_dialog_system_window_permission is shown.
        if (window != null && builder.systemWindow) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            } else {
                if (Settings.canDrawOverlays(builder.context)) {
                    window.setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                } else {
                    ToastFacade.show(ResourceUtils.getString(R.string.posui_message_dialog_system_window_permission));
                }
            }
        }
    }

    /**
     * Overwrites the left button's background as well as toggling the right one, so a custom
     * setLeftBackground must come afterwards.
     */
    public void setRightVisibility(int flag) {
        setLeftBackground(flag == View.VISIBLE ? R.drawable.pos_ui_btn_white_color_selector : R.drawable.widget_negative_normal_btn_no_border_shape_bg_bottom_round_corner);
        rightButton.setVisibility(flag);
    }


    /**
     * Overwrites the right button's background while toggling the left one; apply a custom right
     * background after this call.
     */
    public void setLeftVisibility(int flag) {
        setRightBackground(flag == View.VISIBLE ? R.drawable.pos_ui_btn_brand_color_selector : R.drawable.widget_positive_normal_btn_shape_bg_bottom_round_corner);
        leftButton.setVisibility(flag);
    }

    public void setRightBackground(@DrawableRes int resId) {
        rightButton.setBackgroundResource(resId);
    }

    public void setLeftBackground(@DrawableRes int resId) {
        leftButton.setBackgroundResource(resId);
    }

    /**
     * Holds the same options as MessageDialog.Builder, but with CheckClickListener callbacks and a
     * default layout containing the checkbox.
     */
    public static class NoRemindBuilder {
        private String title;
        private CharSequence message;
        private String leftText;
        private CheckClickListener leftListener;
        private String rightText;
        private CheckClickListener rightListener;
        private boolean canceledOnTouchOutside;
        private boolean cancelable;
        private boolean linkable;
        private boolean systemWindow;
        private int gravity;
        private boolean showCloseIcon;
        /**
         * Public, so it can be assigned without setIconRes; a non-zero value beats iconBitmap.
         */
        @DrawableRes
        public int iconRes;
        private Bitmap iconBitmap;
        /**
         * -1 (NO_VALUE) marks an unset margin, so -1 itself cannot be requested.
         */
        private int titleTopMargin = NO_VALUE;
        private int contentTopMargin = NO_VALUE;
        /**
         * Default layout with the checkbox; a replacement needs at least the title, content and
         * both button ids, which are used unchecked.
         */
        @LayoutRes
        private int layoutRes = R.layout.posui_dialog_message_with_no_remind;
        @DrawableRes
        private int backgroundRes;
        @DrawableRes
        private int buttonBackgroundRes;
        @ColorRes
        private int titleColor;
        @ColorRes
        private int messageColor;
        private int maxHeight;
        private int width;
        private CheckClickListener backListener;
        private CheckClickListener cancelListener;

        private Context context;

        public NoRemindBuilder(Context context) {
            this.context = context;
        }

        public NoRemindBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public NoRemindBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public NoRemindBuilder setTitleColor(@ColorRes int descColor) {
            this.titleColor = descColor;
            return this;
        }

        public NoRemindBuilder setMessageColor(@ColorRes int descColor) {
            this.messageColor = descColor;
            return this;
        }

        public NoRemindBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * Stores any CharSequence, so spans survive; this, setMessage(String) and
         * setSpannableMessage share one field, and the last call wins.
         */
        public NoRemindBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public NoRemindBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public NoRemindBuilder setLeftListener(final CheckClickListener listener) {
            this.leftListener = listener;
            return this;
        }

        public NoRemindBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public NoRemindBuilder setRightListener(final CheckClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public NoRemindBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public NoRemindBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public NoRemindBuilder setSpannableMessage(SpannableString message) {
            this.message = message;
            return this;
        }

        public NoRemindBuilder setLinkable(boolean linkable) {
            this.linkable = linkable;
            return this;
        }

        public NoRemindBuilder setSystemWindow(boolean systemWindow) {
            this.systemWindow = systemWindow;
            return this;
        }

        public NoRemindBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public NoRemindBuilder setShowCloseIcon(boolean show) {
            this.showCloseIcon = show;
            return this;
        }

        /**
         * Besides choosing the image, a non-zero value stops the top spacing of a lone message
         * from being reduced.
         */
        public NoRemindBuilder setIconRes(int res) {
            this.iconRes = res;
            return this;
        }

        public NoRemindBuilder setIconBitmap(Bitmap bitmap) {
            this.iconBitmap = bitmap;
            return this;
        }

        public NoRemindBuilder setTitleTopMargin(int topMargin) {
            this.titleTopMargin = topMargin;
            return this;
        }

        public NoRemindBuilder setBackgroundRes(@DrawableRes int res) {
            this.backgroundRes = res;
            return this;
        }

        public NoRemindBuilder setButtonBackgroundRes(@DrawableRes int res) {
            this.buttonBackgroundRes = res;
            return this;
        }

        public NoRemindBuilder setContentTopMargin(int topMargin) {
            this.contentTopMargin = topMargin;

            return this;
        }

        public NoRemindBuilder setMaxHeight(int value) {
            this.maxHeight = value;
            return this;
        }

        public NoRemindBuilder setBackListener(CheckClickListener listener) {
            this.backListener = listener;
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot be chained.
         */
        public void setCancelListener(CheckClickListener listener) {
            this.cancelListener = listener;
        }

        /**
         * Each call makes a new dialog that keeps this builder; the button handlers read its
         * listeners when tapped, so later setter calls change them.
         */
        public NoRemindDialog build() {
            return new NoRemindDialog(this);
        }

    }

    /**
     * Callback for both buttons: receives the dialog and whether the no-remind box was checked, or
     * false when the layout lacks the box.
     */
    public interface CheckClickListener {
        void onClick(Dialog dialog, boolean checked);
    }
}
