/*
 * Shows a numeric amount keyboard in a popup anchored to another view, configured through the
 * nested Builder2. The builder's build() hands itself to the constructor, which inflates the
 * layout, keeps the keyboard view and copies the builder's input settings and listeners into it.
 * The builder stays referenced, because showDropView reads its size, offsets and alignment to
 * place the popup, and dismiss reads its dismiss listener. showDropView places the popup below the
 * anchor, or higher up when the anchor sits too low on the screen.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DimenRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.base.BasePopupWindow;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.view.CommonNumKeyboardView;
import com.sankuai.ng.common.utils.ScreenUtils;

/**
 * <p>
 * 金额键盘控件
 */
public class CommonNumKeyboardPopup extends BasePopupWindow {

    /**
     * Tag for the monitor logs written when the anchor view or the context is missing.
     */
    private static final String TAG = "CommonNumKeyboardPopup";

    public enum BaseAlign {
        Left, Center, Right
    }

    public interface DismissListener {
        void onDismiss();
    }

    private Context context;

    /**
     * Kept for the popup's whole life: showDropView and dismiss read it after construction, so
     * later changes to the same builder object affect them.
     */
    private Builder2 builder;

    private CommonNumKeyboardView keyboardView;

    /**
     * Default keyboard size in pixels, taken from dimension resources in applyBuilder;
     * showDropView uses it when the builder's width or height is not positive.
     */
    private int contentWidth;

    private int contentHeight;

    /**
     * Horizontal dimension in pixels, used both to shrink an explicit builder size (once per side)
     * and as the margin in the positioning arithmetic.
     */
    private int padding;

    /**
     * 金额控件默认最大值
     */
    public static final double DEFAULT_MAX_VALUE = 9999999.99;

    /**
     *  金额控件默认最大长度
     */
    public static final int DEFAULT_MAX_LENGTH = 10;

    /**
     * 金额控件默认最小值
     */
    public static final double DEFAULT_MIN_VALUE = 0.0;

    /**
     * 必须在构造器前设置builder,applyBuilder需要该值
     *
     * @param context Context
     * @see BasePopupWindow#BasePopupWindow(Context)
     */
    public CommonNumKeyboardPopup(Context context, Builder2 builder) {
        // The builder is assigned before initView and applyBuilder, because applyBuilder reads it
        // and would fail on a null builder.
        super(context);
        this.builder = builder;
        // 后面接着执行的initView依赖该context
        this.context = context;
        // initView must come first, since applyBuilder writes into the keyboardView that initView
        // looks up.
        initView();
        applyBuilder();
    }

    /**
     * Builder2's constructor is private, so outside this class this method is the way to get a
     * builder.
     */
    public static Builder2 ensureFocusable() {
        return new Builder2();
    }

    private void initView() {
        // Inflated without a parent; keyboardView is a child inside this layout, so it gets layout
        // params that showDropView later edits.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_ui_common_num_keyboard_popup_layout, null);
        keyboardView = contentView.findViewById(R.id.common_num_keyboard_view);

        setContentView(contentView);
        // Focusable is turned on here but showDropView turns it off again just before showing.
        setFocusable(true);
        setOutsideTouchable(true);
        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable leaves everything outside the keyboard layout
        // see-through.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The builder's unset markers pass through unchanged: -1 for max value, min value and
     * accuracy, and null for text, listeners and custom string; the DEFAULT_ constants of this
     * class are not applied here.
     */
    private void applyBuilder() {
        contentWidth = getDimensionPx(R.dimen.xn360);
        contentHeight = getDimensionPx(R.dimen.yn280);
        padding = getDimensionPx(R.dimen.xn6);

        keyboardView.setInputView(builder.inputView);
        keyboardView.setDotVisible(builder.dotVisible);
        keyboardView.setIsCheckNum(builder.checkNum);
        keyboardView.setCustomStr(builder.customStr);
        keyboardView.setAccuracy(builder.accuracy);
        keyboardView.setMaxValue(builder.maxValue);
        keyboardView.setMinValue(builder.minValue);
        keyboardView.setFirstCover(builder.firstCover);
        keyboardView.setTextChangeListener(builder.textChangeListener);
        keyboardView.setTextOverMaxValue(builder.overMaxListener);

    }

    /**
     * 显示
     */
    public void showDropView() {
        // Without an anchor nothing is shown and the size is not applied.
        if (null == builder.dropView) {
            LogHelper.monitor(TAG, "mBuilder.mDropView is null");
            return;
        }

        // An explicit size includes padding on both sides; for example width 400 with padding 6
        // gives a 388 px keyboard, while width 0 falls back to contentWidth.
        int realWidth = builder.width > 0 ? builder.width - padding * 2 : contentWidth;
        int realHeight = builder.height > 0 ? builder.height - padding * 2 : contentHeight;
        ViewGroup.LayoutParams layoutParams = keyboardView.getLayoutParams();
        layoutParams.width = realWidth;
        layoutParams.height = realHeight;
        keyboardView.setLayoutParams(layoutParams);

        int screenHeight = ScreenUtils.getScreenHeight(context);
        int popupWidth = realWidth;
        int padding = this.padding;
        int xpos = builder.xOffset;
        int bottomLimit = builder.bottomLimit;
        int ypos = builder.yOffset;
        int[] location = new int[2];
        builder.dropView.getLocationInWindow(location);
        int anchorLoc = location[0];

        // Flips when the space below the anchor is too small: the anchor's window top, its height,
        // the keyboard height, four paddings and yOffset are added and compared with the screen
        // height. Example: anchor at y 600, 50 high, keyboard 268, padding 6, screen 800 gives 942
        // > 800, so ypos becomes bottomLimit - 50 - 268 - 6, which is -324 with bottomLimit 0.
        // This moves the popup up from the anchor's bottom; yOffset is ignored in that branch.
        if (location[1] + builder.dropView.getHeight() + realHeight + 4 * padding + ypos > screenHeight) {
            ypos = bottomLimit - builder.dropView.getHeight() - realHeight - padding;
        } else {
            ypos = ypos - padding;
        }

        // Horizontal placement relative to the anchor's left edge. Example: anchor 500 wide,
        // keyboard 348, padding 6, xOffset 0 gives Right 146, Center (152 >> 1) = 76 and Left -6.
        if (builder.align == BaseAlign.Right) {
            xpos = xpos + (builder.dropView.getWidth() - popupWidth - padding);
        } else if (builder.align == BaseAlign.Center) {
            xpos = xpos + ((builder.dropView.getWidth() - popupWidth) >> 1);
        } else {
            xpos = xpos - padding;
        }
        // 点击window外面可穿透
        setClippingEnabled(false);
        // Set after the window settings of initView and before showing, so the shown window does
        // not take input focus.
        setFocusable(false);
        showAsDropDown(builder.dropView, xpos, ypos);
    }

    /**
     * The listener runs after the window is closed, on every call to dismiss, including repeated
     * calls.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (builder.dismissListener != null) {
            builder.dismissListener.onDismiss();
        }
    }

    /**
     * Returns 0 when there is no context, which leaves the default size and padding at zero.
     */
    private int getDimensionPx(@DimenRes int id) {
        if (context == null) {
            LogHelper.monitor(TAG, "[getDimensionPixelSize] mContent is null");
            return 0;
        }
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * Holds the settings that the popup reads both at construction and later at show time.
     */
    public static final class Builder2 {
        private Context context;
        private View dropView;
        private TextView inputView;
        private boolean dotVisible;
        private boolean checkNum;
        /**
         * -1 marks an unset value; it is forwarded to the keyboard view as is.
         */
        private double maxValue = -1;
        private double minValue = -1;
        private boolean firstCover;//是否第一次输入是否覆盖默认显示值
        private int accuracy = -1;
        private String customStr;
        /**
         * Total popup size including padding; 0 or less selects the resource defaults.
         */
        private int width;
        private int height;
        private int xOffset;
        /**
         * Read only when the popup must be moved up; it replaces yOffset in that case.
         */
        private int bottomLimit;
        private int yOffset;
        private CommonNumKeyboardView.TextChangeListener textChangeListener;
        private CommonNumKeyboardView.OverMaxListener overMaxListener;
        private DismissListener dismissListener;
        private BaseAlign align = BaseAlign.Left;

        private Builder2() {
        }

        public Builder2 setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder2 setDropView(View dropView) {
            this.dropView = dropView;
            return this;
        }

        public Builder2 setInputView(TextView inputView) {
            this.inputView = inputView;
            return this;
        }

        public Builder2 setDotVisible(boolean dotVisible) {
            this.dotVisible = dotVisible;
            return this;
        }

        public Builder2 setCheckNum(boolean checkNum) {
            this.checkNum = checkNum;
            return this;
        }

        public Builder2 setMaxValue(double maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public Builder2 setMinValue(double minValue) {
            this.minValue = minValue;
            return this;
        }

        public Builder2 setFirstCover(boolean firstCover) {
            this.firstCover = firstCover;
            return this;
        }

        public Builder2 setAccuracy(int accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder2 setCustomStr(String customStr) {
            this.customStr = customStr;
            return this;
        }

        public Builder2 setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder2 setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder2 setXOffset(int xOffset) {
            this.xOffset = xOffset;
            return this;
        }

        public Builder2 setBottomLimit(int bottomLimit) {
            this.bottomLimit = bottomLimit;
            return this;
        }

        public Builder2 setYOffset(int yOffset) {
            this.yOffset = yOffset;
            return this;
        }

        public Builder2 setTextChangeListener(CommonNumKeyboardView.TextChangeListener textChangeListener) {
            this.textChangeListener = textChangeListener;
            return this;
        }

        public Builder2 setOverMaxListener(CommonNumKeyboardView.OverMaxListener overMaxListener) {
            this.overMaxListener = overMaxListener;
            return this;
        }

        public Builder2 setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder2 setAlign(BaseAlign align) {
            this.align = align;
            return this;
        }

        public CommonNumKeyboardPopup build() {
            // setContext must be called first, because the constructor passes this context to the
            // base popup and uses it to inflate the layout.
            return new CommonNumKeyboardPopup(context, this);
        }
    }
}
