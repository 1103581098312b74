/*
 * Builds a message dialog with an optional title, icon, message body, close icon and up to two
 * buttons. Callers fill a Builder through chained setters and call build(). The private
 * constructor inflates the layout, and applyParams copies the Builder's options onto the views.
 * The Builder is kept as params, so onCreate, the close icon, handleBack and handleCancel read
 * gravity, cancelability and the back and cancel listeners from it later. A button is shown only
 * when it has a listener, and showing or hiding one button rewrites the other's background. The
 * dialog's own setters change text, listeners, colours and backgrounds after construction.
 */
package com.sankuai.ng.common.posui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.common.base.DefaultDialog;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.toast.ToastFacade;
import com.sankuai.ng.common.utils.ResourceUtils;

public class MessageDialog extends DefaultDialog {

    /**
     * Sentinel for the two top-margin fields: a margin equal to -1 means the layout's margin is
     * left alone, so -1 itself can never be requested as a margin.
     */
    private static final int NO_VALUE = -1;
    private TextView titleView;
    private TextView contentView;
    private Button leftButton;
    private Button rightButton;
    private ImageView imageView;
    /**
     * The Builder this dialog was made from, kept after construction. The close icon click,
     * onCreate, handleBack and handleCancel read its fields when they run, so setter calls made on
     * the Builder after build() still show through.
     */
    private Builder params;
    private View marginTopView;
    private ImageView closeView;

    /**
     * The window feature request and setContentView must come before applyParams, which looks up
     * views in the inflated layout; the constructor is private, so dialogs come only from
     * Builder.build().
     */
    private MessageDialog(Builder builder) {
        super(builder.context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(builder.layoutRes);
        applyParams(builder);
    }

    private void applyParams(Builder builder) {
        this.params = builder;
        // The title, content and both buttons are used below without null checks, so any layout
        // passed to setLayoutRes must contain these ids; the margin-top, close and image views are
        // optional and are checked before use.
        titleView = (TextView) findViewById(R.id.posuiMsgDialogTvTitle);
        contentView = (TextView) findViewById(R.id.posuiMsgDialogTvContent);
        leftButton = (Button) findViewById(R.id.posuiMsgDialogBtnLeft);
        rightButton = (Button) findViewById(R.id.psouiMsgDialogBtnRight);
        marginTopView = findViewById(R.id.margin_top);
        closeView = (ImageView) findViewById(R.id.iv_close);
        imageView = (ImageView) findViewById(R.id.iv_image);
        leftButton.setFocusable(false);
        rightButton.setFocusable(false);
        //宽度
        if (builder.width > 0) {
            // Only a positive width is applied; passing the same LayoutParams object back to
            // setLayoutParams makes the container request a new layout with the changed width.
            findViewById(R.id.container).getLayoutParams().width = builder.width;
            findViewById(R.id.container).setLayoutParams(findViewById(R.id.container).getLayoutParams());
        }

        // A value other than NO_VALUE replaces the title's top margin, but only if its parent
        // supplies margin params. The params object is changed in place before the window is first
        // laid out, so no setLayoutParams call follows.
        if (NO_VALUE != builder.titleTopMargin) {
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = builder.titleTopMargin;
            }
        }

        // The close icon and the margin-top spacer are mutually exclusive: showing the icon hides
        // the spacer, and hiding it shows the spacer.
        if (marginTopView != null) {
            marginTopView.setVisibility(builder.showCloseIcon ? View.GONE : View.VISIBLE);
        }
        if (closeView != null) {
            closeView.setVisibility(builder.showCloseIcon ? View.VISIBLE : View.GONE);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelability is read from params at click time. A cancelable dialog goes
                    // through cancel(), so cancel handling runs; a non-cancelable one is only
                    // dismissed.
                    if (params.cancelable) {
                        cancel();
                    } else {
                        dismiss();
                    }
                }
            });
        }
        if (imageView != null) {
            // A drawable resource takes priority over a bitmap, whatever order the Builder setters
            // were called in; with neither, the image view is hidden.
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
        // An empty or null title hides the title view and blanks its text, so no text from the
        // layout remains.
        titleView.setVisibility(!TextUtils.isEmpty(builder.title) ? View.VISIBLE : View.GONE);
        titleView.setText(!TextUtils.isEmpty(builder.title) ? builder.title : "");
        // The colour fields hold colour resource ids, so 0 (never set) keeps the layout's colour;
        // ResourceUtils turns the id into a colour value.
        if (builder.titleColor > 0) {
            titleView.setTextColor(ResourceUtils.getColor(builder.titleColor));
        }
        contentView.setVisibility(!TextUtils.isEmpty(builder.message) ? View.VISIBLE : View.GONE);
        contentView.setText(!TextUtils.isEmpty(builder.message) ? builder.message : "");
        // LinkMovementMethod makes clickable spans in the message respond to taps. Setting a
        // movement method makes a TextView focusable, so focusability is switched off again here.
        if (builder.linkable) {
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setFocusable(false);
        }
        if (builder.messageColor > 0) {
            contentView.setTextColor(ResourceUtils.getColor(builder.messageColor));
        }
        // An explicit content margin wins, and as with the title it applies only when the parent
        // gives margin params.
        if (NO_VALUE != builder.contentTopMargin) {
            if (contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) contentView.getLayoutParams()).topMargin = builder.contentTopMargin;
            }
        } else {
            //标题和icon都为空的时候，调整文字的距离顶部的距离
            if (TextUtils.isEmpty(builder.title) && builder.iconRes == 0 && !TextUtils.isEmpty(builder.message)) {
                // With no explicit margin and a message standing alone (no title, no iconRes), the
                // spacing is reduced. If the content sits directly in a NestedScrollView, the
                // scroll view gets the yn40 dimension as its top margin; otherwise the content's
                // own top margin becomes 0. Only iconRes is tested, so a bitmap icon alone still
                // takes this path.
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
        // maxHeight is in pixels as TextView.setMaxHeight expects; 0 or less keeps the layout's
        // limit.
        if (builder.maxHeight > 0) {
            contentView.setMaxHeight(builder.maxHeight);
        }
        // Each button is visible only when it has a listener, whatever its text. Left is set up
        // first, right second, and each call writes the other button's background. With only a
        // left listener, setLeftVisibility gives right pos_ui_btn_brand_color_selector, then
        // setRightVisibility(GONE) gives left
        // widget_negative_normal_btn_no_border_shape_bg_bottom_round_corner.
        setLeftVisibility(builder.leftListener != null ? View.VISIBLE : View.GONE);
        leftButton.setText(!TextUtils.isEmpty(builder.leftText) ? builder.leftText : "");
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // builder.leftListener is read when the button is tapped, not when the dialog is
                // built. A listener set on the Builder later therefore takes effect, but the
                // button's visibility does not follow it.
                if (builder.leftListener != null) {
                    builder.leftListener.onClick(MessageDialog.this);
                }
            }
        });
        setRightVisibility(builder.rightListener != null ? View.VISIBLE : View.GONE);
        rightButton.setText(!TextUtils.isEmpty(builder.rightText) ? builder.rightText : "");
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.rightListener != null) {
                    builder.rightListener.onClick(MessageDialog.this);
                }
            }
        });
        //如果无右边按钮,恢复左边按钮颜色
        if (builder.rightListener == null) {
            leftButton.setTextColor(getContext().getResources().getColorStateList(R.color.posui_dailog_single_btn_text_color));
        }

        // Below M, TYPE_SYSTEM_ALERT is set directly. From M on, an overlay type
        // (TYPE_APPLICATION_OVERLAY from O) is set only if overlay permission is granted. Otherwise
        // a toast is shown and the dialog stays an ordinary window. The type is set here, before
        // show().
        Window window = getWindow();
        // systemWindow defaults to false, so an ordinary dialog skips the whole block and keeps
        // the default window type.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate runs on the first show(), after the constructor has stored params. A gravity of
        // 0 (never set) falls back to CENTER. The transparent window background leaves the
        // layout's own background as the visible shape.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null && window.getAttributes() != null) {
            WindowManager.LayoutParams params1 = window.getAttributes();
            params1.gravity = params.gravity != 0 ? params.gravity : Gravity.CENTER;
            window.setAttributes(params1);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    public void setTitle(String title) {
        titleView.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    public void setMessage(String message) {
        contentView.setVisibility(!TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);
        contentView.setText(TextUtils.isEmpty(message) ? "" : message);
    }

    /**
     * Only null hides the message here; an empty SpannableString leaves the view visible, unlike
     * setMessage, which hides on empty text too.
     */
    public void setSpannableMessage(SpannableString message) {
        contentView.setVisibility(message != null ? View.VISIBLE : View.GONE);
        contentView.setText(message == null ? "" : message);
    }

    public void setLeftText(String leftText) {
        leftButton.setText(TextUtils.isEmpty(leftText) ? "" : leftText);
    }

    /**
     * Replaces the click handler installed from the Builder. Passing null hides the button and
     * leaves a handler that does nothing. Either way, the right button's background is reset
     * through setLeftVisibility.
     */
    public void setLeftListener(final ButtonListener listener) {
        setLeftVisibility(listener != null ? View.VISIBLE : View.GONE);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(MessageDialog.this);
                }
            }
        });
    }

    public void setRightText(String rightText) {
        rightButton.setText(TextUtils.isEmpty(rightText) ? "" : rightText);
    }

    public void setRightListener(final ButtonListener listener) {
        setRightVisibility(listener != null ? View.VISIBLE : View.GONE);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(MessageDialog.this);
                }
            }
        });
    }

    /**
     * Takes a colour resource id and resolves it through ResourceUtils; the ColorStateList
     * overload keeps state-dependent colours.
     */
    public void setRightTextColor(@ColorRes int resId) {
        rightButton.setTextColor(ResourceUtils.getColor(resId));
    }

    public void setRightTextColor(ColorStateList color) {
        rightButton.setTextColor(color);
    }

    public void setRightBackground(@DrawableRes int resId) {
        rightButton.setBackgroundResource(resId);
    }

    public void setLeftTextColor(@ColorRes int resId) {
        leftButton.setTextColor(ResourceUtils.getColor(resId));
    }

    public void setLeftTextColor(ColorStateList color) {
        leftButton.setTextColor(color);
    }

    public void setLeftBackground(@DrawableRes int resId) {
        leftButton.setBackgroundResource(resId);
    }


    /**
     * Besides showing or hiding the right button, this overwrites the left button's background, so
     * a custom setLeftBackground must be called after it to last.
     */
    public void setRightVisibility(int flag) {
        setLeftBackground(flag == View.VISIBLE ? R.drawable.pos_ui_btn_white_color_selector : R.drawable.widget_negative_normal_btn_no_border_shape_bg_bottom_round_corner);
        rightButton.setVisibility(flag);
    }

    /**
     * Overwrites the right button's background as well as toggling the left one; a custom
     * setRightBackground has to come afterwards.
     */
    public void setLeftVisibility(int flag) {
        setRightBackground(flag == View.VISIBLE ? R.drawable.pos_ui_btn_brand_color_selector : R.drawable.widget_positive_normal_btn_shape_bg_bottom_round_corner);
        leftButton.setVisibility(flag);
    }

    /**
     * Holds every option until build(). Fields start at Java defaults (false, 0, null), except the
     * two top margins, which start at NO_VALUE, and layoutRes. The Context goes to the dialog's
     * constructor and to the overlay-permission check.
     */
    public static class Builder {
        private String title;
        private CharSequence message;
        private String leftText;
        private ButtonListener leftListener;
        private String rightText;
        private ButtonListener rightListener;
        private boolean canceledOnTouchOutside;
        private boolean cancelable;
        private boolean linkable;
        private boolean systemWindow;
        private int gravity;
        private boolean showCloseIcon;
        @DrawableRes
        private int iconRes;
        private Bitmap iconBitmap;
        private int titleTopMargin = NO_VALUE;
        private int contentTopMargin = NO_VALUE;
        /**
         * Default layout; a replacement must provide at least the title, content and both button
         * ids, since those are used unchecked.
         */
        @LayoutRes
        private int layoutRes = R.layout.posui_dialog_message;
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
        /**
         * Optional overrides for handleBack and handleCancel; when null, those fall back to
         * clicking the right or left button.
         */
        private ButtonListener backListener;
        private ButtonListener cancelListener;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitleColor(@ColorRes int descColor) {
            this.titleColor = descColor;
            return this;
        }

        public Builder setMessageColor(@ColorRes int descColor) {
            this.messageColor = descColor;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * Accepts any CharSequence, so styled text keeps its spans. Both setMessage overloads and
         * setSpannableMessage write the same field, and the last call wins.
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setLeftListener(final ButtonListener listener) {
            this.leftListener = listener;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setRightListener(final ButtonListener listener) {
            this.rightListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setSpannableMessage(SpannableString message) {
            this.message = message;
            return this;
        }

        public Builder setLinkable(boolean linkable) {
            this.linkable = linkable;
            return this;
        }

        public Builder setSystemWindow(boolean systemWindow) {
            this.systemWindow = systemWindow;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setShowCloseIcon(boolean show) {
            this.showCloseIcon = show;
            return this;
        }

        /**
         * A non-zero resource overrides any bitmap from setIconBitmap. It also counts in the check
         * that reduces the top spacing of a lone message.
         */
        public Builder setIconRes(int res) {
            this.iconRes = res;
            return this;
        }

        public Builder setIconBitmap(Bitmap bitmap) {
            this.iconBitmap = bitmap;
            return this;
        }

        /**
         * In pixels; passing -1 is the same as never calling this, because -1 is NO_VALUE.
         */
        public Builder setTitleTopMargin(int topMargin) {
            this.titleTopMargin = topMargin;
            return this;
        }

        public Builder setBackgroundRes(@DrawableRes int res) {
            this.backgroundRes = res;
            return this;
        }

        public Builder setButtonBackgroundRes(@DrawableRes int res) {
            this.buttonBackgroundRes = res;
            return this;
        }

        public Builder setContentTopMargin(int topMargin) {
            this.contentTopMargin = topMargin;

            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setMaxHeight(int value) {
            this.maxHeight = value;
            return this;
        }

        public Builder setBackListener(ButtonListener listener) {
            this.backListener = listener;
            return this;
        }

        /**
         * Unlike the other setters, this returns void, so it cannot be chained and ends any chain
         * it is placed in.
         */
        public void setCancelListener(ButtonListener listener) {
            this.cancelListener = listener;
        }

        /**
         * Each call creates a new dialog that keeps this Builder. Later setter calls therefore
         * change the clicks, back and cancel handling of every dialog already built from it.
         */
        public MessageDialog build() {
            return new MessageDialog(this);
        }

    }

    @Override
    public void show() {
        // Any exception from showing is printed and swallowed, so a failed show leaves the dialog
        // unshown and the caller is not told.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // As with show(), an exception while dismissing is only printed, and the caller carries
        // on.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void handleBack() {
        // With no back listener, back acts like tapping the right button, but only if that button
        // is shown, enabled and clickable; otherwise nothing happens here. isShown also needs
        // every ancestor to be visible.
        if (params.backListener != null) {
            params.backListener.onClick(this);
        } else {
            if (rightButton != null && rightButton.isShown() && rightButton.isEnabled() && rightButton.isClickable()) {
                rightButton.performClick();
            }
        }
    }

    @Override
    protected void handleCancel() {
        // A cancel listener replaces the default handling entirely, including super.handleCancel.
        // Without one, the base handling runs first, then the left button is clicked under the
        // same shown, enabled and clickable checks.
        if (params.cancelListener != null){
            params.cancelListener.onClick(this);
        } else{
            super.handleCancel();
            if (leftButton != null && leftButton.isShown() && leftButton.isEnabled() && leftButton.isClickable()) {
                leftButton.performClick();
            }
        }
    }

    /**
     * Callback used for both buttons and for back and cancel; the argument is the dialog the event
     * came from.
     */
    public interface ButtonListener {
        void onClick(Dialog dialog);
    }
}
