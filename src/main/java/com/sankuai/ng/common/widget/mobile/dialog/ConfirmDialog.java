/*
 * Builds a confirm dialog with a title, a main tip, a confirm title, optional custom content, left
 * and right buttons and a close icon. The public setters only record values in a ConfirmParams
 * object. onCreate sets the layout and calls initViews, which reads that object once to bind text,
 * visibility, styles and click handlers. For that reason the setters, buttonStyle and buttonMode
 * take effect only if set before the dialog is first created. Each click on the left, right or
 * close control runs its stored listener and then dismisses the dialog, and dismiss nulls the
 * params, which is why the click paths and several setters check it for null first.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.utils.ClickThrottle;

/**
 * 公用确认对话框，包含标题、提示文案以及左右两个按钮
 */
public class ConfirmDialog extends BaseDialog {

    /**
     * 同时显示左右按钮
     */
    public static final int MODE_BOTH_BUTTONS = 1;

    /**
     * 只显示右边按钮
     */
    public static final int MODE_RIGHT_ONLY = 2;

    /**
     * 只显示左边按钮
     */
    public static final int MODE_LEFT_ONLY = 3;

    /**
     * 大于1时对右边按钮的点击做节流处理
     *
     * @see ClickThrottle
     */
    protected int buttonStyle = 1;

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * 主提示文案
     */
    private TextView mainTipsView;

    /**
     * 确认标题文案
     */
    private TextView confirmTitleView;

    /**
     * 左边按钮
     */
    private TextView leftButton;

    /**
     * 右边按钮
     */
    private TextView rightButton;

    /**
     * 关闭按钮
     */
    private ImageView closeButton;

    /**
     * 是否标题左对齐 默认true
     */
    private boolean titleLeftAligned = true;

    /**
     * 分割线
     */
    private View dividerView;

    /**
     * 按钮显示模式
     *
     * @see #MODE_BOTH_BUTTONS
     * @see #MODE_RIGHT_ONLY
     * @see #MODE_LEFT_ONLY
     */
    private int buttonMode = MODE_BOTH_BUTTONS;
    /**
     * Holds the values the setters record until initViews applies them. It is created eagerly so
     * setters can run before onCreate, and dismiss sets it to null.
     */
    private ConfirmParams params = new ConfirmParams();

    public ConfirmDialog(Context context) {
        // Nothing is built here; views exist only after onCreate has run.
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_mobile_dialog_confirm);
        // Hiding the system UI depends only on this resource bool, not on any setter, and it is
        // read again on every onCreate.
        if (ResourceUtils.getResources().getBoolean(R.bool.widget_mobile_confirm_dlg_hide_system_ui)) {
            ImmersiveUtils.hideSystemUI(getWindow());
        }
        // initViews finds each child by id, so it must run after setContentView above.
        initViews();
    }

    /**
     * Binds the views and applies params in a single pass; nothing re-applies them later, so a
     * value changed after this only reaches params, not the screen.
     */
    protected void initViews() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        mainTipsView = (TextView) findViewById(R.id.tvMainTips);
        confirmTitleView = (TextView) findViewById(R.id.tv_confirm_title);
        leftButton = (TextView) findViewById(R.id.btnLeft);
        rightButton = (TextView) findViewById(R.id.btnRight);
        dividerView = findViewById(R.id.divider_ver);
        closeButton = (ImageView) findViewById(R.id.dialog_close);
        // The three click handlers forward to onCloseClick, onLeftClick and onRightClick, and each
        // of those dismisses after running its listener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick(v);
            }
        });

        // buttonStyle is read only here, so setButtonStyle after creation has no effect. A value
        // of 1 or less gives a plain listener, while 2 or more is passed to ClickThrottle.throttle
        // along with the right-button handler.
        if (buttonStyle <= 1) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick(v);
                }
            });
        } else {
            rightButton.setOnClickListener(ClickThrottle.throttle(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick(v);
                }
            }, buttonStyle));
        }
        // Null or empty text hides the view with GONE so it takes no space; the main tips and
        // confirm title below follow the same rule.
        if (TextUtils.isEmpty(params.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(params.getTitle());
        }
        if (TextUtils.isEmpty(params.getMainTips())) {
            mainTipsView.setVisibility(View.GONE);
        } else {
            mainTipsView.setText(params.getMainTips());
        }
        if (TextUtils.isEmpty(params.getConfirmTitle())) {
            confirmTitleView.setVisibility(View.GONE);
        } else {
            confirmTitleView.setText(params.getConfirmTitle());
        }
        // A positive layout id is set on the ViewStub and inflated, and the stored listener
        // receives the inflated view. The default of 0 leaves the stub uninflated.
        if (params.contentLayoutRes > 0) {
            ViewStub stub = (ViewStub) findViewById(R.id.custom_layout_content);
            stub.setLayoutResource(params.contentLayoutRes);
            stub.setOnInflateListener(params.inflateListener);
            stub.inflate();
        }
        // Only MODE_LEFT_ONLY hides the right button. With any other mode value, the right text is
        // applied when non-empty; otherwise the layout's own label stays.
        if (buttonMode == MODE_LEFT_ONLY) {
            rightButton.setVisibility(View.GONE);
            // 只显示一个按钮的话，分割线不显示
            dividerView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(params.getRightText())) {
            rightButton.setText(params.getRightText());
        }
        // Likewise, only MODE_RIGHT_ONLY hides the left button. The default MODE_BOTH_BUTTONS, or
        // any unlisted value, keeps both buttons and the divider visible.
        if (buttonMode == MODE_RIGHT_ONLY) {
            leftButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(params.getLeftText())) {
            leftButton.setText(params.getLeftText());
        }
        // A value of 0 means no color was set, so a resolved color int of 0 cannot be applied. The
        // color goes to confirmTitleView; titleView keeps its layout color.
        if (params.getTitleColor() != 0) {
            confirmTitleView.setTextColor(params.getTitleColor());
        }
        // Always applied, so with the default false the title is not limited to one line.
        titleView.setSingleLine(params.isSingleLine());
        // When false, both views keep the gravity from the layout rather than being reset.
        if (titleLeftAligned) {
            titleView.setGravity(Gravity.START);
            confirmTitleView.setGravity(Gravity.START);
        }
        // A style id of 0 means unset and leaves the layout's text appearance in place; the main
        // tips style below follows the same rule.
        if (params.getTitleStyle() != 0) {
            titleView.setTextAppearance(getContext(), params.getTitleStyle());
        }
        if (params.getMainTipsStyle() != 0) {
            mainTipsView.setTextAppearance(getContext(), params.getMainTipsStyle());
        }
        // The close icon is hidden unless setCloseVisible(true) was called before creation,
        // because closeVisible defaults to false.
        closeButton.setVisibility(
                (params != null && params.isCloseVisible()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dropping params releases the stored listeners and the inflate listener. Any later code
        // that reads params must check for null, as the click handlers and the style, close and
        // content setters do.
        params = null;
    }

    /**
     * 设置按钮模式
     *
     * @param mode 按钮模式
     * @see #MODE_BOTH_BUTTONS
     * @see #MODE_RIGHT_ONLY
     * @see #MODE_LEFT_ONLY
     */
    public void setButtonMode(int mode) {
        // Read only by initViews, so the mode must be set before the first show.
        this.buttonMode = mode;
    }

    public void setConfirmTitle(String title) {
        params.setConfirmTitle(title);
    }

    /**
     * The resource-based setters resolve strings through the app-wide context from AppContext
     * rather than the dialog's context, and they silently do nothing when that context is null.
     */
    public void setConfirmTitleRes(int res) {
        if (AppContext.getContext() == null) {
            return;
        }
        setConfirmTitle(AppContext.getContext().getString(res));
    }

    /**
     * Resources.getColor turns the color resource id into an ARGB int; for example, a resource
     * holding #FF0000 stores 0xFFFF0000.
     */
    public void setTitleColor(@ColorRes int res) {
        if (AppContext.getContext() == null) {
            return;
        }
        params.setTitleColor((AppContext.getContext().getResources().getColor(res)));
    }

    public void setTitleText(String title) {
        this.params.setTitle(title);
    }

    /**
     * Overrides Dialog.setTitle(int) so the string is stored in params for titleView instead of
     * becoming the window title.
     */
    @Override
    public void setTitle(int resid) {
        if (AppContext.getContext() == null) {
            return;
        }
        this.params.setTitle(AppContext.getContext().getResources().getString(resid));
    }

    public void setTitleSingleLine(boolean isSingleLine) {
        params.setSingleLine(isSingleLine);
    }

    public void setMainTips(String mainTips) {
        params.setMainTips(mainTips);
    }

    public void setLeftText(String text) {
        params.setLeftText(text);
    }

    public void setLeftTextRes(int res) {
        if (AppContext.getContext() == null) {
            return;
        }
        setLeftText(AppContext.getContext().getString(res));
    }

    public void setRightText(String text) {
        params.setRightText(text);
    }

    public void setRightTextRes(int res) {
        if (AppContext.getContext() == null) {
            return;
        }
        setRightText(AppContext.getContext().getString(res));
    }

    public void setLeftListener(DebouncedClickListener listener) {
        params.setLeftListener(listener);
    }

    public void setRightListener(DebouncedClickListener listener) {
        params.setRightListener(listener);
    }

    /**
     * The listener runs before dismiss, so it can still reach the dialog's views and params.
     * dismiss follows even when no listener is set, and it clears params last.
     */
    public void onLeftClick(View view) {
        if (params != null && params.getLeftListener() != null) {
            params.getLeftListener().onClick(view);
        }
        dismiss();
    }

    /**
     * Reached directly, or through ClickThrottle when buttonStyle is above 1; like onLeftClick, it
     * always dismisses after the listener.
     */
    public void onRightClick(View view) {
        if (params != null && params.getRightListener() != null) {
            params.getRightListener().onClick(view);
        }
        dismiss();
    }

    /**
     * 设置标题 左对齐，默认true
     *
     * @param left 左对齐
     */
    public void setTitleLeftAligned(boolean left) {
        titleLeftAligned = left;
    }

    /**
     * Returns a fixed false that no setter in this class can change.
     */
    @Override
    public boolean allowsBackDismiss() {
        return false;
    }

    /**
     * 大于1时对右边按钮的点击做节流处理
     *
     * @param style style
     * @see ClickThrottle
     */
    @Deprecated
    public void setButtonStyle(int style) {
        buttonStyle = style;
    }

    /**
     * 设置MainTips的style
     *
     * @param style style
     */
    public void setMainTipsStyle(@StyleRes int style) {
        if (params != null) {
            this.params.setMainTipsStyle(style);
        }
    }

    /**
     * 设置Title的style
     *
     * @param style style
     */
    public void setTitleStyle(@StyleRes int style) {
        if (params != null) {
            this.params.setTitleStyle(style);
        }
    }

    /**
     * 设置关闭按钮是否可见
     */
    public void setCloseVisible(boolean closeVisible) {
        if (params != null) {
            // Only stored here; the icon's visibility is decided once in initViews.
            this.params.setCloseVisible(closeVisible);
        }
    }

    /**
     * 设置关闭按钮事件
     */
    public void setCloseListener(DebouncedClickListener closeListener) {
        if (params != null) {
            this.params.setCloseListener(closeListener);
        }
    }

    /**
     * 点击关闭按钮事件
     */
    private void onCloseClick(View view) {
        // Follows the same pattern as the button handlers: the optional close listener runs first,
        // then the dialog is dismissed.
        if (params != null && params.getCloseListener() != null) {
            params.getCloseListener().onClick(view);
        }
        dismiss();
    }

    /**
     * 设置弹框中的自定义内容布局
     *
     * @param contentLayoutRes 待添加的布局
     */
    public void setContentLayout(@LayoutRes int contentLayoutRes,
            ViewStub.OnInflateListener inflateListener) {
        if (params != null) {
            // The layout id and its inflate listener are stored together, and initViews uses them
            // only when the id is positive.
            this.params.setContentLayout(contentLayoutRes, inflateListener);
        }
    }

    /**
     * A plain holder for the dialog settings. A value of 0 in titleColor, titleStyle,
     * mainTipsStyle or contentLayoutRes means not set. A null title, main tip or confirm title
     * hides its view, while a null button text keeps the layout's label.
     */
    private static class ConfirmParams {

        private String title;
        private String mainTips;
        private String confirmTitle;
        private String leftText;
        private String rightText;
        private boolean closeVisible = false;
        private DebouncedClickListener closeListener;
        private DebouncedClickListener leftListener;
        private DebouncedClickListener rightListener;
        private int titleColor = 0;
        private int titleStyle = 0;
        private int mainTipsStyle = 0;
        private boolean singleLine = false;

        /**
         * 设置自定义布局的内容
         */
        @LayoutRes
        private int contentLayoutRes;
        private ViewStub.OnInflateListener inflateListener;

        public String getTitle() {
            return title;
        }

        public boolean isSingleLine() {
            return singleLine;
        }

        public void setSingleLine(boolean singleLine) {
            this.singleLine = singleLine;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMainTips() {
            return mainTips;
        }

        public void setMainTips(String mainTips) {
            this.mainTips = mainTips;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public String getConfirmTitle() {
            return confirmTitle;
        }

        public void setConfirmTitle(String confirmTitle) {
            this.confirmTitle = confirmTitle;
        }

        public String getLeftText() {
            return leftText;
        }

        public void setLeftText(String leftText) {
            this.leftText = leftText;
        }

        public String getRightText() {
            return rightText;
        }

        public void setRightText(String rightText) {
            this.rightText = rightText;
        }

        public DebouncedClickListener getLeftListener() {
            return leftListener;
        }

        public void setLeftListener(DebouncedClickListener leftListener) {
            this.leftListener = leftListener;
        }

        public DebouncedClickListener getRightListener() {
            return rightListener;
        }

        public void setRightListener(DebouncedClickListener rightListener) {
            this.rightListener = rightListener;
        }

        public int getMainTipsStyle() {
            return mainTipsStyle;
        }

        public void setMainTipsStyle(int mainTipsStyle) {
            this.mainTipsStyle = mainTipsStyle;
        }

        public int getTitleStyle() {
            return titleStyle;
        }

        public void setTitleStyle(int titleStyle) {
            this.titleStyle = titleStyle;
        }

        public boolean isCloseVisible() {
            return closeVisible;
        }

        public void setCloseVisible(boolean closeVisible) {
            this.closeVisible = closeVisible;
        }

        public DebouncedClickListener getCloseListener() {
            return closeListener;
        }

        public void setCloseListener(DebouncedClickListener closeListener) {
            this.closeListener = closeListener;
        }

        public void setContentLayout(@LayoutRes int contentLayoutRes,
                ViewStub.OnInflateListener inflateListener) {
            this.contentLayoutRes = contentLayoutRes;
            this.inflateListener = inflateListener;
        }
    }
}
