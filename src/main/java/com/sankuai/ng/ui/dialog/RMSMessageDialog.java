/*
 * Builds a configurable message dialog. A Builder collects title, content, button and window
 * settings, and create() hands it to the constructor, which inflates the layout and applies
 * everything at once. Views are bound first, then the title is set, the scroll area's height
 * capped, the content filled as text, icon plus text or a custom view, and both buttons wired. The
 * builder is kept so onCreate can set window gravity and a transparent background. Sizes of zero
 * or less and colors of zero are not applied, leaving the layout's values.
 */
package com.sankuai.ng.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.IntDef;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.ui.component.common.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RMS 消息弹框
 */
public class RMSMessageDialog extends AppCompatDialog {

    static final String TAG = "RMSMessageDialog";

    /**
     * Share of the screen height, in percent, the content scroll area may take before title
     * estimates are subtracted.
     */
    private static final int MAX_HEIGHT_PERCENT = 80;

    private TextView titleView;

    private TextView contentView;

    private TextView contentDescriptionView;

    private TextView leftButton;

    private TextView rightButton;

    private MaxHeightNestScrollView scrollView;

    private LinearLayout contentLayout;

    private ImageView contentIcon;

    /**
     * Source-retention IntDefs only give lint checks on the int arguments; at runtime any int is
     * accepted, with unknown content types shown as text and unknown button types ignored.
     */
    @IntDef({CONTENT_TYPE_TEXT, CONTENT_TYPE_ICON, CONTENT_TYPE_CUSTOM_VIEW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RMSContentType {

    }

    public static final int CONTENT_TYPE_TEXT = 0;

    public static final int CONTENT_TYPE_ICON = 1;

    public static final int CONTENT_TYPE_CUSTOM_VIEW = 2;

    @IntDef({BUTTON_TYPE_NONE, BUTTON_TYPE_NEGATIVE, BUTTON_TYPE_POSITIVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RMSButtonType {

    }

    public static final int BUTTON_TYPE_NONE = 0;

    public static final int BUTTON_TYPE_NEGATIVE = 1;

    public static final int BUTTON_TYPE_POSITIVE = 2;

    /**
     * Kept after construction because onCreate reads the window gravity from it; setupTextContent
     * and setupIconContent also write resolved gravities back into it.
     */
    Builder builder;

    /**
     * Mutable settings holder with chainable setters; nothing is checked until the dialog is
     * built.
     */
    public static class Builder {
        Context context;
        CharSequence title;
        /**
         * Zero width falls back to a dimension resource and zero height to WRAP_CONTENT, as chosen
         * in bindViews.
         */
        int width;
        int height;
        // Gravity of the dialog window.
        int gravity = Gravity.CENTER;
        // Gravity for the title text view.
        int titleGravity = Gravity.LEFT;
        /**
         * Text sizes go to TextView.setTextSize, which reads them as scaled sp units.
         */
        int titleSize;
        /**
         * A color of 0 means unset, so fully transparent black cannot be chosen as a text color.
         */
        int titleColor;
        Drawable titleIcon;
        int titlePadding;
        int windowAnimations = 0;
        int windowStyle = 0;
        /**
         * Both default to false, so a dialog that sets neither can only be closed from code, such
         * as a button listener calling dismiss.
         */
        boolean canceledOnTouchOutside;
        boolean cancelable;

        // Content
        int contentType = CONTENT_TYPE_TEXT;
        Drawable contentIcon;
        CharSequence contentText;
        /**
         * NO_GRAVITY means unresolved: text content resolves it to LEFT and icon content to
         * CENTER.
         */
        int contentGravity = Gravity.NO_GRAVITY;
        int contentSize;
        int contentColor;
        CharSequence contentDescription;
        int contentDescriptionGravity = Gravity.NO_GRAVITY;
        int contentDescriptionSize;
        int contentDescriptionColor;

        // button
        int buttonType = BUTTON_TYPE_NONE;
        CharSequence leftButtonText;
        int leftButtonGravity = Gravity.CENTER;
        int leftButtonSize;
        int leftButtonColor;
        Drawable leftButtonBackground;
        DialogButtonListener leftButtonListener;
        CharSequence rightButtonText;
        int rightButtonGravity = Gravity.CENTER;
        int rightButtonTextSize;
        int rightButtonTextColor;
        Drawable rightButtonBackground;
        DialogButtonListener rightButtonListener;

        // custom view
        View customView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitleGravity(int gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleColor(@ColorInt int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleIcon(Drawable titleIcon) {
            this.titleIcon = titleIcon;
            return this;
        }

        public Builder setTitlePadding(int titlePadding) {
            this.titlePadding = titlePadding;
            return this;
        }

        // Content
        public Builder setContentType(@RMSContentType int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setContentIcon(Drawable contentIcon) {
            this.contentIcon = contentIcon;
            return this;
        }

        public Builder setContentText(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setContentColor(@ColorInt int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder setContentDescription(CharSequence contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public Builder setContentDescriptionGravity(int contentDescriptionGravity) {
            this.contentDescriptionGravity = contentDescriptionGravity;
            return this;
        }

        public Builder setContentDescriptionSize(int contentDescriptionSize) {
            this.contentDescriptionSize = contentDescriptionSize;
            return this;
        }

        public Builder setContentDescriptionColor(@ColorInt int contentDescriptionColor) {
            this.contentDescriptionColor = contentDescriptionColor;
            return this;
        }

        // button

        public Builder setButtonType(@RMSButtonType int buttonType) {
            this.buttonType = buttonType;
            return this;
        }

        public Builder setLeftButtonText(CharSequence leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setLeftButtonGravity(int gravity) {
            this.leftButtonGravity = gravity;
            return this;
        }

        public Builder setLeftButtonSize(int leftButtonSize) {
            this.leftButtonSize = leftButtonSize;
            return this;
        }

        public Builder setLeftButtonColor(@ColorInt int leftButtonColor) {
            this.leftButtonColor = leftButtonColor;
            return this;
        }

        public Builder setLeftButtonBackground(Drawable leftButtonBackground) {
            this.leftButtonBackground = leftButtonBackground;
            return this;
        }

        public Builder setLeftButtonListener(DialogButtonListener leftButtonListener) {
            this.leftButtonListener = leftButtonListener;
            return this;
        }

        public Builder setRightButtonText(CharSequence rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setRightButtonGravity(int gravity) {
            this.rightButtonGravity = gravity;
            return this;
        }

        public Builder setRightButtonSize(int rightButtonTextSize) {
            this.rightButtonTextSize = rightButtonTextSize;
            return this;
        }

        public Builder setRightButtonColor(@ColorInt int rightButtonTextColor) {
            this.rightButtonTextColor = rightButtonTextColor;
            return this;
        }

        public Builder setRightButtonBackground(Drawable rightButtonBackground) {
            this.rightButtonBackground = rightButtonBackground;
            return this;
        }

        public Builder setRightButtonListener(DialogButtonListener rightButtonListener) {
            this.rightButtonListener = rightButtonListener;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWindowAnimations(int windowAnimations) {
            this.windowAnimations = windowAnimations;
            return this;
        }

        public Builder setWindowStyle(int windowStyle) {
            this.windowStyle = windowStyle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        // 最终创建Dialog的生成函数
        public RMSMessageDialog create() {
            return new RMSMessageDialog(context, this);
        }
    }

    /**
     * A null builder only logs an error and leaves every view field null.
     */
    public RMSMessageDialog(Context context, Builder builder) {
        super(context);

        this.builder = builder;

        applyBuilder(builder);
    }

    /**
     * bindViews must run first: it inflates the layout and looks up the views that every later
     * step writes to.
     */
    private void applyBuilder(Builder builder) {
        if (builder == null) {
            Log.e(TAG, "builder is null");
            return;
        }
        //布局加载
        bindViews(builder);
        setupTitle(builder);
        setupContentArea(builder);
        setupButtons(builder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null || window.getAttributes() == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Gravity 0 falls back to CENTER; since the Builder already defaults to CENTER, this
        // matters only when 0 is set explicitly.
        layoutParams.gravity = builder.gravity != 0 ? builder.gravity : Gravity.CENTER;
        window.setAttributes(layoutParams);
        // The window background becomes transparent, leaving only what the inflated layout draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setupContentArea(Builder builder) {
        //内容区最大高度
        setupMaxHeight(builder);
        // The cap depends only on the builder, not on which content type is filled next.
        setupContentType(builder);
    }

    private void setupContentType(Builder builder) {
        switch (builder.contentType) {
            case CONTENT_TYPE_TEXT:
                setupTextContent(builder);
                break;
            case CONTENT_TYPE_ICON:
                setupIconContent(builder);
                break;
            case CONTENT_TYPE_CUSTOM_VIEW:
                setupCustomView(builder);
                break;
            default:
                setupTextContent(builder);
                break;
        }
    }

    /**
     * Each button is shown only when its text is non-empty, yet styling is applied even to a
     * hidden one. A click passes this dialog to the listener but does not dismiss it, so the
     * listener must call dismiss itself when needed.
     */
    private void setupButtons(Builder builder) {
        if (!TextUtils.isEmpty(builder.leftButtonText)) {
            leftButton.setText(builder.leftButtonText);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read from the builder at click time, so one set after
                    // creation is still used, and a null listener makes the click do nothing.
                    if (builder.leftButtonListener != null) {
                        builder.leftButtonListener.onClick(RMSMessageDialog.this);
                    }
                }
            });
        } else {
            leftButton.setVisibility(View.GONE);
        }
        //设置文本样式
        //尺寸
        if (builder.leftButtonSize > 0) {
            leftButton.setTextSize(builder.leftButtonSize);
        }
        //对齐
        if (builder.leftButtonGravity != Gravity.NO_GRAVITY) {
            leftButton.setGravity(builder.leftButtonGravity);
        }
        //颜色
        if (builder.leftButtonColor != 0) {
            leftButton.setTextColor(builder.leftButtonColor);
        }

        if (!TextUtils.isEmpty(builder.rightButtonText)) {
            rightButton.setText(builder.rightButtonText);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.rightButtonListener != null) {
                        builder.rightButtonListener.onClick(RMSMessageDialog.this);
                    }
                }
            });
        } else {
            rightButton.setVisibility(View.GONE);
        }
        if (builder.rightButtonTextSize > 0) {
            rightButton.setTextSize(builder.rightButtonTextSize);
        }
        if (builder.rightButtonGravity != Gravity.NO_GRAVITY) {
            rightButton.setGravity(builder.rightButtonGravity);
        }
        if (builder.rightButtonTextColor != 0) {
            rightButton.setTextColor(builder.rightButtonTextColor);
        }

        //如果有custom button 背景色，直接覆盖
        if (builder.leftButtonBackground != null) {
            ViewCompat.setBackground(leftButton, builder.leftButtonBackground);
        }
        if (builder.rightButtonBackground != null) {
            ViewCompat.setBackground(rightButton, builder.rightButtonBackground);
        }

        // This runs after the custom backgrounds. Under either button type, a custom right
        // background is kept and the default is not applied.
        switch (builder.buttonType) {
            case BUTTON_TYPE_NEGATIVE:
                //右边按钮使用 negative 圆角背景
                if (builder.rightButtonBackground == null) {
                    // Under NEGATIVE and POSITIVE only the right button gets a default background;
                    // the left keeps the layout's or its custom one.
                    ViewCompat.setBackground(rightButton, builder.context.getResources().getDrawable(R.drawable.rms_negative_normal_btn_no_border_shape_bg_bottom_round_corner));
                }
                break;
            case BUTTON_TYPE_POSITIVE:
                //右边按钮使用 positive 圆角背景
                if (builder.rightButtonBackground == null) {
                    ViewCompat.setBackground(rightButton, builder.context.getResources().getDrawable(R.drawable.rms_positive_normal_btn_shape_bg_bottom_round_corner));
                }
                break;
            case BUTTON_TYPE_NONE:
            default:
                break;
        }
    }

    /**
     * Unset gravities resolve to LEFT and are written back into the builder, so the check before
     * setGravity always passes; on the icon path unset values were already resolved to CENTER and
     * stay so.
     */
    private void setupTextContent(Builder builder) {
        if (!TextUtils.isEmpty(builder.contentText)) {
            contentView.setText(builder.contentText);
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }

        if (builder.contentGravity == Gravity.NO_GRAVITY) {
            builder.contentGravity = Gravity.LEFT;
        }
        if (builder.contentDescriptionGravity == Gravity.NO_GRAVITY) {
            builder.contentDescriptionGravity = Gravity.LEFT;
        }

        if (builder.contentSize > 0) {
            contentView.setTextSize(builder.contentSize);
        }
        if (builder.contentGravity != Gravity.NO_GRAVITY) {
            contentView.setGravity(builder.contentGravity);
        }
        if (builder.contentColor != 0) {
            contentView.setTextColor(builder.contentColor);
        }

        // The description is independent of the main text: either may be shown while the other is
        // hidden.
        if (!TextUtils.isEmpty(builder.contentDescription)) {
            contentDescriptionView.setText(builder.contentDescription);
            contentDescriptionView.setVisibility(View.VISIBLE);
        } else {
            contentDescriptionView.setVisibility(View.GONE);
        }

        //设置提示文本样式
        //尺寸
        if (builder.contentDescriptionSize > 0) {
            contentDescriptionView.setTextSize(builder.contentDescriptionSize);
        }
        //对齐
        if (builder.contentDescriptionGravity != 0) {
            contentDescriptionView.setGravity(builder.contentDescriptionGravity);
        }
        //颜色
        if (builder.contentDescriptionColor != 0) {
            contentDescriptionView.setTextColor(builder.contentDescriptionColor);
        }

    }

    /**
     * The icon is added on top of the text path: after showing or hiding the icon it presets
     * centered gravities and calls setupTextContent, so content text and description still appear
     * when set.
     */
    private void setupIconContent(Builder builder) {
        if (builder.contentIcon != null) {
            contentIcon.setVisibility(View.VISIBLE);
            contentIcon.setImageDrawable(builder.contentIcon);
        } else {
            contentIcon.setVisibility(View.GONE);
        }
        if (builder.contentGravity == Gravity.NO_GRAVITY) {
            builder.contentGravity = Gravity.CENTER;
        }
        if (builder.contentDescriptionGravity == Gravity.NO_GRAVITY) {
            builder.contentDescriptionGravity = Gravity.CENTER;
        }
        setupTextContent(builder);
    }

    private void setupCustomView(Builder builder) {
        if (builder.customView != null) {
            // addView throws if the custom view already has a parent, so one view can serve only
            // one dialog at a time; a null view keeps the layout's own children.
            contentLayout.removeAllViews();
            contentLayout.addView(builder.customView);
        }
    }

    /**
     * The cap is 80 percent of the screen height minus a title estimate and a top margin, both
     * dimension resources; the larger estimate is used when content text is present.
     */
    private void setupMaxHeight(Builder builder) {
        int titleEstimateHeight, titleContentMarginTop;
        titleContentMarginTop = (int) builder.context.getResources().getDimension(R.dimen.Height60a);
        if (TextUtils.isEmpty(builder.contentText)) {
            titleEstimateHeight = (int) builder.context.getResources().getDimension(R.dimen.Height40a);
        } else {
            titleEstimateHeight = (int) builder.context.getResources().getDimension(R.dimen.Height100a);
        }
        // Multiplying before dividing keeps integer precision: 1000 px tall gives 1000 * 80 / 100
        // = 800 before both dimensions are subtracted; a result of zero or less disables the cap
        // in the scroll view.
        int maxHeight = builder.context.getResources().getDisplayMetrics().heightPixels * MAX_HEIGHT_PERCENT / 100 - titleEstimateHeight - titleContentMarginTop;
        scrollView.setMaxHeight(maxHeight);
    }


    /**
     * The title is hidden when empty; its icon goes on the left at its intrinsic size.
     */
    private void setupTitle(Builder builder) {
        titleView.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);

        if (builder.title != null) {
            titleView.setText(builder.title);
        }
        if (builder.titleIcon != null) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(builder.titleIcon, null, null, null);
        }

        if (builder.titleSize > 0) {
            titleView.setTextSize(builder.titleSize);
        }
        // titleGravity defaults to LEFT in the builder, so the layout's title gravity is
        // overridden unless NO_GRAVITY is set.
        if (builder.titleGravity != Gravity.NO_GRAVITY) {
            titleView.setGravity(builder.titleGravity);
        }

        if (builder.titleColor != 0) {
            titleView.setTextColor(builder.titleColor);
        }
    }

    /**
     * setContentView must come before the findViewById calls, which search the view set here.
     */
    private void bindViews(Builder builder) {
        int width = builder.width == 0 ? (int) builder.context.getResources().getDimension(R.dimen.Width400a) : builder.width;
        // Only 0 counts as unset, so an explicit MATCH_PARENT or WRAP_CONTENT passes through
        // unchanged.
        int height = builder.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.height;
        // Inflating with a null parent drops the root's XML layout params; the width and height
        // computed above replace them.
        setContentView(LayoutInflater.from(builder.context).inflate(R.layout.rms_message_dialog, null), new ViewGroup.LayoutParams(width, height));
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        contentDescriptionView = (TextView) findViewById(R.id.tv_content_description);
        contentIcon = (ImageView) findViewById(R.id.iv_content);
        // Title and buttons are cast to TextView, so the layout must declare these ids as TextView
        // or a subclass, or the casts throw.
        leftButton = (TextView) findViewById(R.id.tv_btn_left);
        rightButton = (TextView) findViewById(R.id.tv_btn_right);
        scrollView = (MaxHeightNestScrollView) findViewById(R.id.ns_scroll);
        contentLayout = (LinearLayout) findViewById(R.id.lv_content);

    }

    /**
     * The view getters allow further changes after create(); they return null when the dialog was
     * built with a null builder.
     */
    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getContentDescriptionView() {
        return contentDescriptionView;
    }

    public TextView getLeftButton() {
        return leftButton;
    }

    public TextView getRightButton() {
        return rightButton;
    }

    public MaxHeightNestScrollView getScrollView() {
        return scrollView;
    }

    public ImageView getContentIcon() {
        return contentIcon;
    }

    /**
     * Any exception thrown while showing is printed and swallowed, so a failed show gives the
     * caller no signal.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismissal errors are handled the same way, printed and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
